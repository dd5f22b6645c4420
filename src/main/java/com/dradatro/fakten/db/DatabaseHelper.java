package com.dradatro.fakten.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.dradatro.fakten.R;
import com.dradatro.fakten.interfaces.DBDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper implements DBDelegate
{

	private static final String TAG = DatabaseHelper.class.getSimpleName();

	private static final int DATABASE_VERSION = 1;

	private String dbName;
	private String dbPath;

	private Dao<DBCategory, Integer> categoryDao = null;
	private Dao<DBWissen, Integer> factDao = null;
	
	private Context context;

	public DatabaseHelper(Context context, String dbName)
	{
		super(context, dbName, null, DATABASE_VERSION);
		this.dbName = dbName;
		dbPath = context.getDatabasePath(dbName).getPath();
		Log.i("dbPath", dbPath);
		// This is checked before getWritableDatabase() creates the file, so it is false only when
		// no database file is there yet.
		boolean exists = dbExists(context);
		Log.i("DB exists?", Boolean.toString(exists));
		// Opening first creates the database file and its folder. dbCopy then overwrites that
		// empty file with the asset of the same name.
		getWritableDatabase();	// create the database
		if (!exists)
			dbCopy(context);
		
		this.context = context;
	}

	/**
	 * Cached DAOs are dropped so the getters fetch new ones. Context is cleared too, so position()
	 * and categories() need a helper that is not closed.
	 */
	@Override
	public void close()
	{
		super.close();
		categoryDao = null;
		factDao = null;
		context = null;
	}

	/**
	 * Left empty because the tables come from the copied asset file, not from ORMLite table
	 * creation.
	 */
	@Override
	public void onCreate(SQLiteDatabase database,
			ConnectionSource connectionSource)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase,
			ConnectionSource connectionSource, int oldVersion, int newVersion)
	{
	}

	/**
	 * Überprüft ob die Datenbank existiert
	 * 
	 * @param context
	 * @return bool Wahrheitswert ob die Datenbank existiert
	 */
	private boolean dbExists(Context context)
	{
		File dbfile = new File(dbPath);
		return dbfile.exists();
	}

	private void dbCopy(Context context)
	{
		try
		{
			InputStream myInput = context.getAssets().open(dbName);
					// Stream um die Daten
			// aus dem Apk zu empfangen
			// d.h. aus unserer Datenbank

			File dir = new File(dbPath); // wir erzeugen ein Verzeichnis wo wir
											// dieDatenbank platzieren wollen.

			dir.mkdir();

			OutputStream myOutput = new FileOutputStream(dbPath, false); // Und
																			// wir
																			// machen
																			// einen
																			// OuputStream
																			// hin
																			// in
																			// die
																			// Datenbank.
			byte[] buffer = new byte[1024]; // dann erzeugen wir einen Buffer
			int length; // eine Variable für die Länge des Buffers

			// read() returns -1 at the end. Only length bytes are written because the last chunk
			// is short, e.g. 2500 bytes go out as 1024, 1024 and 452.
			while ((length = myInput.read(buffer)) > 0) // also so lange es noch
														// Daten gibt wollen wir
														// die Daten in den
														// Buffer packen
			{
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush(); // und nun flushen wir...
			myOutput.close(); // Streams wieder schliessen.
			myInput.close();
			Log.i("Copy", "Success");
		} catch (IOException e)
		{
			Log.i("Copy", "Error");
			e.printStackTrace();
			// The empty or partial file goes, so the next start copies again.
			context.deleteDatabase(dbName);
		}
	}

	protected Dao<DBCategory, Integer> categoryDao() throws SQLException
	{
		if (categoryDao == null)
		{
			categoryDao = getDao(DBCategory.class);
		}
		return categoryDao;
	}
	
	protected Dao<DBWissen, Integer> factDao() throws SQLException
	{
		if (factDao == null)
		{
			factDao = getDao(DBWissen.class);
		}
		return factDao;
	}

	@Override
	public int position(int category)
	{
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(),Context.MODE_PRIVATE);
		// There is one key per category, e.g. category 3 uses currentFact3. The default is 0.
		return prefs.getInt("currentFact"+category, 0);
	}

	@Override
	public void setPosition(int category, int position)
	{
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(),Context.MODE_PRIVATE);
		prefs.edit().putInt("currentFact"+category,position).commit();
	}


	@Override
	public boolean favorite(DBWissen fact)
	{
		try
		{
	        Log.i("Fav : ",""+fact.favorite());
			// The flag is toggled in memory before the update. If the update fails, it is toggled
			// back, so the returned value matches the stored row.
			fact.switchFavorite();
			factDao().update(fact);
		} catch (SQLException e)
		{
			e.printStackTrace();
			fact.switchFavorite();
		}
        Log.i("Fav After : ",""+fact.favorite());
		return fact.favorite();
	}

	@Override
	public List<DBWissen> favorites()
	{
		List<DBWissen> result = new ArrayList<DBWissen>();
		try
		{
			result = factDao().queryBuilder().where().eq(DBWissen.WISSEN_FAVORITE, 1).query();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public List<DBWissen> facts(int category)
	{
		List<DBWissen> result = new ArrayList<DBWissen>();
		switch (category)
		{
		// -1 and 0 are the pseudo-categories that categories() puts first.
		case -1:
			try
			{
				result = factDao().queryForAll();
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
			break;
			
		case 0: // Substitute 0 with Favorite
			result = favorites();
			break;

		default:
			try
			{
				result = factDao().queryBuilder().where().eq(DBWissen.WISSEN_KATEGORIE, category).query();
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
			
			break;
		}
		return result;
	}

	@Override
	public List<DBCategory> categories()
	{
		List<DBCategory> ret = new ArrayList<DBCategory>();
		// These pseudo-entries come first and stay in the list even if the query fails.
		ret.add(new DBCategory(-1,context.getResources().getString(R.string.all)));
		ret.add(new DBCategory(0,context.getResources().getString(R.string.favorites)));
		List<DBCategory> result = new ArrayList<DBCategory>();
		try
		{
			result = categoryDao().queryForAll();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		ret.addAll(result);
		return ret;
	}

}
