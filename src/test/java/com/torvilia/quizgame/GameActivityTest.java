/*
 * Robolectric tests that play GameActivity through its answer buttons. start stores the level in
 * the preferences and builds the activity. It then reads each question's right option and level
 * from the question database on external storage, so answer can press the right or a wrong button
 * for whatever question is shown. The title button shows the question number, and the score dialog
 * that ends a game is fetched as the latest dialog.
 */
package com.torvilia.quizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private static final int[] BUTTONS = { R.id.aButton, R.id.bButton, R.id.cButton, R.id.dButton };

	private GameActivity activity;
	private Map<String, Integer> answers;
	private Map<String, Integer> levels;

	private void start(int level) {
		RuntimeEnvironment.getApplication().getSharedPreferences("preferencias", 0).edit()
				.putInt("animation", level).commit();
		// The level is written under the animation key before the activity is built, so it is
		// already stored when the activity starts.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// The right option of each question, read from the copy the game made.
		answers = new HashMap<String, Integer>();
		levels = new HashMap<String, Integer>();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()
				+ "/QuizGame/cat.db", null, SQLiteDatabase.OPEN_READONLY);
		// id - code - 9 gives the right option as 1 to 4 for A to D: in the table built below, id
		// 11 with code 1 gives 1.
		Cursor c = db.rawQuery("SELECT id - code - 9, title, level FROM quiz_title", null);
		while (c.moveToNext()) {
			answers.put(c.getString(1), c.getInt(0));
			levels.put(c.getString(1), c.getInt(2));
		}
		db.close();
	}

	private String question() {
		String text = ((TextView) activity.findViewById(R.id.operationText)).getText().toString();
		// The question is the text before the blank line that starts the option list.
		return text.substring(0, text.indexOf("\n\nA: "));
	}

	private void answer(boolean right) {
		int option = answers.get(question());
		// A right answer presses button option - 1. A wrong answer presses option % 4, the next
		// button with wraparound, so option 4 gives index 0 and never the right button.
		activity.findViewById(BUTTONS[right ? option - 1 : option % 4]).performClick();
	}

	private String title() {
		return ((Button) activity.findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void quizAsksQuestionsOfTheStoredLevel() {
		for (int level = 1; level <= 3; level++) {
			start(level);
			assertEquals("1", title());
			assertEquals(level, (int) levels.get(question()));
			String first = question();
			answer(true);
			assertEquals("2", title());
			// Every answer, right or wrong, moves on to a different question of the same level.
			assertTrue(!first.equals(question()));
			assertEquals(level, (int) levels.get(question()));
			answer(false);
			assertEquals("3", title());
			activity.finish();
		}
	}

	private Dialog play(int right, int wrong) {
		start(2);
		for (int i = 0; i < right; i++)
			answer(true);
		for (int i = 0; i < wrong; i++)
			answer(false);
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void thirdWrongAnswerEndsTheGameWithTheScore() {
		// Three wrong answers end the game. The accepted range of 141 to 150 leaves room for up to
		// nine points lost to elapsed seconds, and the yes button is hidden after a loss.
		Dialog score = play(5, 3);
		assertTrue(score.isShowing());
		// 100 + 5 * level 2 * 5 right, less the seconds spent.
		int points = Integer.parseInt(text(score, R.id.show_score).substring("游戏得分 ".length()));
		assertTrue(points <= 150 && points > 140);
		assertEquals("您需加强自身文学修养!", text(score, R.id.scorename));
		assertEquals(View.GONE, score.findViewById(R.id.botonyes).getVisibility());
		score.findViewById(R.id.botonno).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void twoWrongAnswersDoNotEndTheGame() {
		// Two wrong answers leave the game on question 3 with no dialog shown.
		play(0, 2);
		assertEquals("3", title());
		assertTrue(ShadowDialog.getLatestDialog() == null);
	}

	@Test
	public void twentiethAnswerEndsTheGame() {
		// Twenty right answers end the game with only the yes button shown and the answer buttons
		// disabled.
		Dialog score = play(20, 0);
		assertEquals("您真称得上是一代文豪!", text(score, R.id.scorename));
		assertEquals(View.GONE, score.findViewById(R.id.botonno).getVisibility());
		assertFalse(activity.findViewById(R.id.aButton).isEnabled());
		score.findViewById(R.id.botonyes).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gameEndsWhenTheLevelRunsOutOfQuestions() {
		// Writing cat.db in place before start makes this small table the question source, because
		// initialize returns without copying when the file already exists.
		File file = new File(Environment.getExternalStorageDirectory() + "/QuizGame", "cat.db");
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		db.execSQL("CREATE TABLE quiz_title (id INTEGER PRIMARY KEY, code INTEGER, category TEXT, title TEXT,"
				+ " a TEXT, b TEXT, c TEXT, d TEXT, level INTEGER)");
		// Two questions of level 1, one of them twice, and none of level 2; A is right.
		for (int id = 11; id <= 13; id++)
			db.execSQL("INSERT INTO quiz_title VALUES (?, ?, 'c', ?, 'a', 'b', 'c', 'd', 1)",
					new Object[] { id, id - 10, id < 13 ? "Q1" : "Q2" });
		db.close();
		// With no level-2 questions, the activity finishes at once. At level 1 there are only two
		// distinct titles, so two right answers run out of questions and the game ends with the
		// lowest message.
		start(2);
		assertTrue(activity.isFinishing());
		start(1);
		answer(true);
		answer(true);
		assertEquals("认真答题,不要瞎点!", text(ShadowDialog.getLatestDialog(), R.id.scorename));
	}

	@Test
	public void messageFollowsTheRightAnswers() {
		// The message depends on the number of right answers: 2, 12 and 15 give three different
		// messages, and 15 gives the same message as the 20 of a full game.
		assertEquals("认真答题,不要瞎点!", text(play(2, 3), R.id.scorename));
		assertEquals("您的文学水平还不错!", text(play(12, 3), R.id.scorename));
		assertEquals("您真称得上是一代文豪!", text(play(15, 3), R.id.scorename));
	}
}
