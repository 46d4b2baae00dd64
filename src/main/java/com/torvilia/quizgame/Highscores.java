/*
 * List screen for the points high score table. onCreate reads the records through HighScore, keeps
 * at most the first ten in the order returned, and binds them to the list through ScoreAdapter.
 * The reset button asks for confirmation, deletes every points record through HighscoreDBAdapter,
 * then relaunches this screen so the list reloads. Leaving the screen finishes it.
 */
package com.torvilia.quizgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvilia.assets.HighScore;
import com.torvilia.assets.HighScoreType;
import com.torvilia.assets.HighscoreDBAdapter;
import com.torvilia.assets.Record;

import java.util.ArrayList;

public class Highscores extends ListActivity {

	public HighScore hs;
	/**
	 * Rows the adapter shows; replaced by the capped list before the adapter is built, so the cap
	 * must run before setListAdapter.
	 */
	ArrayList<Record> records;
	HighscoreDBAdapter db = null;
	ArrayList<Record> topRecords;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.highscorelist);

		db = new HighscoreDBAdapter(this);

		// The logo and the home image both just finish this screen.
		ImageView logo = (ImageView) findViewById(R.id.ImgLogoHighScore);
		logo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				finish();
			}
		});

		ImageView home = (ImageView) findViewById(R.id.goHome);
		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Highscores.this.finish();
			}
		});

		hs = new HighScore(this, HighScoreType.POINTS, 10);
		records = hs.getRecords();
		
        // 此处为了要限制显示榜上的个数
        if(records.size() >10){
			topRecords = new ArrayList<Record>();
			Log.i("HAHASZ", ":"+records.size());
			// Copies records 0 to 9 only; e.g. 14 records returned leave the first ten in the
			// order getRecords gave them.
			for (int i=0;i<10;i++){
				topRecords.add(records.get(i));
			}
			records = topRecords;
		}
		
		setListAdapter(new ScoreAdapter(this));

		ImageView reset = (ImageView) findViewById(R.id.resetHighScore);

		reset.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(
						Highscores.this).create();
				alertDialog.setTitle("Warning!");
				alertDialog.setMessage("Reset High Score List!!!");
				alertDialog.setCancelable(true);
				alertDialog.setButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								// deleteAll needs the adapter open, so it runs between open and
								// close.
								db.open();
								deleteAll();
								db.close();

								// Finishing and starting a fresh copy of this activity makes
								// onCreate read the table again after the delete.
								finish();
								Intent intent = new Intent(Highscores.this,
										Highscores.class);
								startActivity(intent);

							}
						});
				// No has an empty handler, so the dialog just closes.
				alertDialog.setButton2("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});

				alertDialog.show();

			}
		});
	};

	/**
	 * Column 0 of each POINTS record is parsed as its id and deleted one row at a time; a
	 * non-integer id throws NumberFormatException.
	 */
	public void deleteAll() {
		Cursor c = db.getAllRecords(HighScoreType.POINTS);
		while (c.moveToNext()) {
			int id = Integer.parseInt(c.getString(0));
			db.deleteRecord(id);
		}
		c.close();
	}

	/**
	 * Finishing on stop keeps the list off the back stack, so the next visit rebuilds it from the
	 * database.
	 */
	@Override
	protected void onStop() {
		finish();

		super.onStop();
	}

	class ScoreAdapter extends ArrayAdapter<Record> {
		Activity context;

		ScoreAdapter(Activity context) {
			super(context, R.layout.highscore_row, records);
			this.context = context;
		}

		/**
		 * Inflates a new row on every call instead of reusing convertView, and reads from the
		 * records field, the same list passed to super.
		 */
		public View getView(int posicion, View convertView, ViewGroup parent) {
			View item = context.getLayoutInflater().inflate(
					R.layout.highscore_row, null);
			TextView player = (TextView) item.findViewById(R.id.player);
			player.setText(records.get(posicion).getPlayerName());
			TextView score = (TextView) item.findViewById(R.id.score);
			score.setText(String.valueOf(records.get(posicion).getScore()));
			return (item);
		}
	}
}
