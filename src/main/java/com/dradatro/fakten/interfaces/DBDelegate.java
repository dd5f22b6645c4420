/*
 * Declares data access for the screens: the list of categories, facts by category, favorites, a
 * saved position per category, and toggling a fact's favorite flag.
 */
package com.dradatro.fakten.interfaces;

import com.dradatro.fakten.db.DBCategory;
import com.dradatro.fakten.db.DBWissen;

import java.util.List;

public interface DBDelegate
{
	public List<DBCategory> categories();
	
	public List<DBWissen> facts(int category);
	
	public List<DBWissen> favorites();
	
	public int position(int category);
	
	public void setPosition(int category, int pos);
	
	public boolean favorite(DBWissen fact);
}
