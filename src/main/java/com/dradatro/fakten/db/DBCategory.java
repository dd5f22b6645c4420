package com.dradatro.fakten.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A category row of the prebuilt database. -1 (all facts) and 0 (favorites) are not stored:
 * DatabaseHelper.categories() puts them first.
 */
@DatabaseTable(tableName = "kategorien")
public class DBCategory
{
	public static final String KATEGORIE_ID = "_id";
	public static final String KATEGORIE_NAME = "name";

	@DatabaseField(columnName = KATEGORIE_ID, generatedId = false, id = true)
	private int id;
	@DatabaseField(columnName = KATEGORIE_NAME)
	private String name;

	public DBCategory()
	{
		// needed by ormlite
	}

	public DBCategory(int pid, String pname)
	{
		id = pid;
		name = pname;
	}

	public int id()
	{
		return id;
	}

	public String name()
	{
		return name;
	}
}
