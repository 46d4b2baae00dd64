package com.torvilia.assets;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * The high-score table of one type, holding at most maxRecords records.
 */
public class HighScore {
	private HighscoreDBAdapter dbAdapter;
	private HighScoreType type;
	/**
	 * Upper bound on the returned list. A value of 0 or less gives an empty list.
	 */
	private int maxRecords;

	public HighScore(Context ctx, HighScoreType type, int maxRecords) {
		dbAdapter = new HighscoreDBAdapter(ctx);
		this.type = type;
		this.maxRecords = maxRecords;
	}

	/**
	 * The best records of this type, best first.
	 */
	public ArrayList<Record> getRecords() {
		// The database is opened and closed on every call, so no connection outlives it.
		dbAdapter.open();
		Cursor c = dbAdapter.getAllRecords(type);
		ArrayList<Record> records = new ArrayList<Record>();
		// Rows past maxRecords are dropped. The cursor is already sorted best first, so the cut
		// keeps the best.
		while (c.moveToNext() && records.size() < maxRecords) {
			Record r = new Record();
			// These indexes follow the projection in getAllRecords: 0 id, 1 PlayerName, 2 Score.
			// Reordering that projection breaks these reads.
			r.setPlayerName(c.getString(1));
			r.setScore(c.getInt(2));
			records.add(r);
		}
		c.close();
		dbAdapter.close();
		return records;
	}
}
