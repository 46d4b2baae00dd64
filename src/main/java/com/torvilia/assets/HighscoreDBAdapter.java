/*
 * Stores high-score rows in one SQLite table, each tagged with a HighScoreType name, and reads
 * them back sorted per type. Callers must call open before getAllRecords or deleteRecord, since
 * both use the db field that open sets, and must call close afterwards. The nested helper creates
 * the table when the file is first created. On a version change it drops and recreates the table,
 * and every row is lost.
 */
package com.torvilia.assets;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HighscoreDBAdapter {
	public static final String KEY_ID = "id";
	public static final String KEY_PLAYER_NAME = "PlayerName";
	public static final String KEY_TYPE = "Type";
	public static final String KEY_SCORE = "Score";

	private static final String DATABASE_NAME = "gamespacecore.db";
	private static final String DATABASE_TABLE = "Records";
	private static final int DATABASE_VERSION = 1;

	private static final String DATABASE_CREATE =
		"CREATE TABLE IF NOT EXISTS " + DATABASE_TABLE + " (id integer primary key autoincrement, "
		+ KEY_PLAYER_NAME + " text, " + KEY_TYPE + " text, " + KEY_SCORE + " integer);";

	private DatabaseHelper DBHelper;
	private SQLiteDatabase db;

	public HighscoreDBAdapter(Context ctx) {
		DBHelper = new DatabaseHelper(ctx);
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
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}

	//---opens the database; the file is shared, so the table is made here when missing---
	public HighscoreDBAdapter open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		// IF NOT EXISTS makes this statement do nothing when the table is already there, so
		// repeating it on every open is harmless.
		db.execSQL(DATABASE_CREATE);
		return this;
	}

	//---closes the database---
	public void close() {
		DBHelper.close();
	}

	//---retrieves the records of one type, best first: highest points, or shortest time---
	public Cursor getAllRecords(HighScoreType type) {
		// POINTS sorts descending and any other type ascending: scores 30, 120, 80 come back as
		// 120, 80, 30 for POINTS and as 30, 80, 120 for TIME.
		String orderby = KEY_SCORE + (type == HighScoreType.POINTS ? " DESC" : " ASC");
		// The column order id, name, score is what HighScore relies on when it reads indexes 1 and
		// 2, and rows match only when their type text equals the enum name, such as POINTS.
		return db.query(DATABASE_TABLE, new String[] { KEY_ID, KEY_PLAYER_NAME, KEY_SCORE },
				KEY_TYPE + "=?", new String[] { type.name() }, null, null, orderby);
	}

	//---deletes a particular record---
	public boolean deleteRecord(int id) {
		// Returns true only when at least one row with that id was removed.
		return db.delete(DATABASE_TABLE, KEY_ID + "=?", new String[] { String.valueOf(id) }) > 0;
	}
}
