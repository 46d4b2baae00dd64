/*
 * Robolectric tests for the Highscores list screen, which is fed from the same gamespacecore.db
 * file that HighscoreDBAdapter uses. The setup opens and closes the adapter so the Records table
 * exists, then inserts rows directly. The tests read list rows, press the reset and close
 * controls, and build a fresh screen to see which records were kept.
 */
package com.torvilia.quizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.torvilia.assets.HighscoreDBAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HighscoresTest {

	@Before
	public void twelvePointsRecordsAndOneTimeRecord() {
		// Opening the adapter once creates the Records table before the raw inserts below.
		new HighscoreDBAdapter(RuntimeEnvironment.getApplication()).open().close();
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("gamespacecore.db", 0, null);
		// Twelve POINTS rows scoring 10 to 120 and one TIME row. The list is expected to show only
		// POINTS rows and at most ten of them, so it runs from 120 down to 30.
		for (int i = 1; i <= 12; i++)
			db.execSQL("INSERT INTO Records (PlayerName, Type, Score) VALUES (?, 'POINTS', ?)",
					new Object[] { "player" + i, i * 10 });
		db.execSQL("INSERT INTO Records (PlayerName, Type, Score) VALUES ('fast', 'TIME', 999)");
		db.close();
	}

	/**
	 * Builds the row view at a position from the list's own adapter and reads one text field from
	 * it.
	 */
	private static String row(Highscores screen, int position, int id) {
		ListView list = screen.getListView();
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheTenBestPointsRecordsAndResets() {
		Highscores screen = Robolectric.buildActivity(Highscores.class).setup().get();
		assertEquals(10, screen.getListAdapter().getCount());
		assertEquals("player12", row(screen, 0, R.id.player));
		assertEquals("120", row(screen, 0, R.id.score));
		assertEquals("30", row(screen, 9, R.id.score));

		screen.findViewById(R.id.resetHighScore).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// Declining the reset keeps the records, and idling runs any posted work before a fresh
		// screen is checked.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(10, Robolectric.buildActivity(Highscores.class).setup().get().getListAdapter().getCount());

		screen.findViewById(R.id.resetHighScore).performClick();
		// Accepting the reset clears the records, finishes this screen and starts a new
		// Highscores, which then lists nothing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
		assertEquals(Highscores.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, Robolectric.buildActivity(Highscores.class).setup().get().getListAdapter().getCount());
	}

	@Test
	public void logoAndHomeCloseTheList() {
		Highscores logo = Robolectric.buildActivity(Highscores.class).setup().get();
		// The logo and the home button each close the screen.
		logo.findViewById(R.id.ImgLogoHighScore).performClick();
		assertTrue(logo.isFinishing());
		Highscores home = Robolectric.buildActivity(Highscores.class).setup().get();
		home.findViewById(R.id.goHome).performClick();
		assertTrue(home.isFinishing());
	}
}
