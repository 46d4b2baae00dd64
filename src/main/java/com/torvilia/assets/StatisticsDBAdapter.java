package com.torvilia.assets;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StatisticsDBAdapter {

	// column names of the statistics table
	public static final String KEY_ID = "id";
	public static final String KEY_PLAYER_NAME = "PlayerName";
	public static final String KEY_TYPE = "Type";
	public static final String KEY_LABEL = "Label";
	public static final String KEY_VALUE = "Value";
	
	private static final String DATABASE_NAME = "gamespacecore.db";
	private static final String DATABASE_TABLE = "Statistics";
	private static final int DATABASE_VERSION = 1;

	/**
	 * The id column is written literally and must stay equal to KEY_ID.
	 */
	private static final String DATABASE_CREATE = 
		"CREATE TABLE  IF NOT EXISTS "+DATABASE_TABLE+" (id integer primary key autoincrement, "+KEY_PLAYER_NAME+" text, "+KEY_TYPE+" text, "+KEY_LABEL +" text, "+KEY_VALUE +" text);";


	private SQLiteDatabase db;
	private final Context context;
	private DatabaseHelper DBHelper;
	public StatisticsDBAdapter(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Any version change drops the table and all stored statistics before recreating it.
			db.execSQL("DROP TABLE IF EXISTS "+DATABASE_TABLE);
			onCreate(db);
		}    
	}
	/**
	 * Open the database
	 * @return this adapter
	 **/
	public StatisticsDBAdapter open() throws SQLException 
	{
		// Each open replaces db; close shuts the helper, so db must not be used after close. The
		// file is shared with other tables, so the table is made here when missing.
		db = DBHelper.getWritableDatabase();
		db.execSQL(DATABASE_CREATE);
		return this;
	}   
	/**
	 * Close the database
	 **/
	public void close() {
		DBHelper.close();
	}


	/**
	 * Insert a new statistic
	 * @param s statistic to insert
	 * @return row id of the inserted statistic
	 **/

	public long insertStatistic(Statistic s) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_PLAYER_NAME, s.getPlayerName());
		initialValues.put(KEY_TYPE, s.getType());
		initialValues.put(KEY_LABEL, s.getLabel());
		initialValues.put(KEY_VALUE, s.getValue());
		return db.insert(DATABASE_TABLE, null, initialValues);
	}
	/**
	 * Update the statistic of the player with the label of the given statistic
	 * @param s statistic with the new values
	 * @return true if a row was updated
	 **/
	public boolean updateStatistic(Statistic s) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_PLAYER_NAME, s.getPlayerName());
		initialValues.put(KEY_TYPE, s.getType());
		initialValues.put(KEY_LABEL, s.getLabel());
		initialValues.put(KEY_VALUE, s.getValue());
		
		// String.valueOf turns a null name into the text "null", so a null name only matches rows
		// holding that text. The player's other statistics are left as they are.
		return db.update(DATABASE_TABLE, initialValues, KEY_PLAYER_NAME+"="+ DatabaseUtils.sqlEscapeString(String.valueOf(s.getPlayerName()))
				+" AND "+KEY_LABEL+"=?", new String[] { String.valueOf(s.getLabel()) }) > 0;	
	}

	/**
	 * Delete the statistics of a player from the database
	 * @param name player name
	 * @return true if a row was deleted
	 **/
	public boolean deleteStatistic(String name) {
		// Same null handling as updateStatistic; returns false when no row matched.
		return db.delete(DATABASE_TABLE, KEY_PLAYER_NAME+"="+ DatabaseUtils.sqlEscapeString(String.valueOf(name)), null) > 0;
	}   
	
	/**
	 * Retrieves the statistics with the given label
	 * @param label statistic label
	 * @return Cursor with the matching statistics
	 **/

	public Cursor getStatistic(String label ) {
		
		final String orderby = KEY_TYPE + " ASC";
		// The label is escaped and quoted into the where clause instead of passed as a selection
		// argument.
		Cursor c = db.query(DATABASE_TABLE, new String[] {KEY_ID,
				  KEY_TYPE, KEY_LABEL, KEY_VALUE }, 
				  KEY_LABEL + "=" +
			     DatabaseUtils.sqlEscapeString(String.valueOf(label)), null, null, null, orderby);
		return c;
	}

	/**
	 * Retrieves all statistics
	 * @return Cursor with all statistics
	 **/
	public Cursor getAllStatistics() {
		final String orderby = KEY_TYPE + " ASC";
		Cursor c = db.query(DATABASE_TABLE, new String[] {KEY_ID, KEY_PLAYER_NAME,
				  KEY_TYPE, KEY_LABEL, KEY_VALUE }, 
				  null, null, null, null, orderby);
		return c;
	}
}
