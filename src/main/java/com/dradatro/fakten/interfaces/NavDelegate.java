package com.dradatro.fakten.interfaces;

import com.dradatro.fakten.db.DBCategory;

/**
 * These are the navigation callbacks for moving between a category's facts and the previous page.
 */
public interface NavDelegate
{
	/**
	 * Der Zurück-Button kann auf un/klickbar gestellt werden
	 * @param enabled
	 */
	void setBackButtonEnabled(boolean enabled);

	/**
	 * Der Hintergrund der Actionbar ist passend zur aktuellen Kategorie eingefaerbt
	 * @param color
	 */
	void setActionbarColor(int color);

	/**
	 * Navigiere zu der jeweiligen Kategorie
	 * @param category
	 */
	void showFacts(DBCategory category);

	/**
	 * Gehe ein Fragment bzw. eine Seite zurueck
	 */
	void goBack();
}
