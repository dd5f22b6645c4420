/*
 * Maps one row of the ORMLite table "wissen" to an object holding a fact's id, text, category,
 * seen value and favorite flag. Fields are set only through the constructor and read through
 * accessors, except for the favorite flag, which can be toggled in place. The flag is stored as an
 * int.
 */
package com.dradatro.fakten.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "wissen")
public class DBWissen
{
	

	
	public static final String WISSEN_ID = "_id";
	public static final String WISSEN_FAKT = "fakt";
	public static final String WISSEN_KATEGORIE = "kategorie";
	public static final String WISSEN_SEEN = "seen";
	public static final String WISSEN_FAVORITE = "favorite";
		
	
	/**
	 * The caller supplies the primary key, because generatedId is false.
	 */
	@DatabaseField(columnName = WISSEN_ID, generatedId = false, id = true)
	private int id;
	@DatabaseField(columnName = WISSEN_FAKT)
	private String fact;
	@DatabaseField(columnName = WISSEN_KATEGORIE)
	private int category;
	@DatabaseField(columnName = WISSEN_SEEN)
	private int seen;

	@DatabaseField(columnName = WISSEN_FAVORITE)
	private int favorite;
	
	public DBWissen()
	{
		// needed by ormlite
	}
	
	public DBWissen(int pid, String pfact, int pcategory, int pseen, int pfavorite)
	{
		id = pid;
		fact = pfact;
		category = pcategory;
		seen = pseen;
		favorite = pfavorite;
	}
	
	public int id()
	{
		return id;
	}
	
	public int category()
	{
		return category;
	}
	
	public int seen()
	{
		return seen;
	}
	
	public boolean favorite()
	{
		// True only when the stored value is exactly 1; 0 or any other value reads as false.
		return (favorite == 1);
	}
	
	public String fact()
	{
		return fact;
	}
	
	public void switchFavorite()
	{
		// Flips 0 to 1 and 1 to 0 on this object only; the row changes once it is saved again.
		favorite = 1 - favorite;
	}
	

}
