/*
 * Robolectric tests for quizgame helpers: level settings, the digit-guessing Number, the static
 * Score calculation, Tablero cell storage and GameActivity.replaceString. Several helpers hold
 * values set through static calls, so each test sets what it reads just before reading it.
 */
package com.torvilia.quizgame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvilia.assets.GameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Test
	public void levelSettingsFollowTheLevel() {
		// Levels 0 to 2 set the digit count, the shown lines and the countdown in milliseconds,
		// and level 7 is expected to keep the level-2 digit count of 5.
		int[][] expected = { { 3, 10, 35000 }, { 4, 6, 25000 }, { 5, 3, 15000 } };
		for (int level = 0; level < 3; level++) {
			GameManager.setLevel(level);
			LevelSettings.setLevelAttribution();
			assertArrayEquals(expected[level], new int[] { LevelSettings.digitLevel,
					LevelSettings.showedLines, LevelSettings.countDownTime });
		}
		GameManager.setLevel(7);
		LevelSettings.setLevelAttribution();
		assertEquals(5, LevelSettings.digitLevel);
	}

	/**
	 * Splits value into count decimal digits, most significant first and zero-padded: digits(42,
	 * 4) is 0, 0, 4, 2.
	 */
	private static int[] digits(int value, int count) {
		int[] digits = new int[count];
		for (int i = count - 1; i >= 0; i--, value /= 10)
			digits[i] = value % 10;
		return digits;
	}

	@Test
	public void numberGuessComparesDigits() {
		Number secret = new Number(4);
		secret.generateRandomNumber();
		// Find the secret by its answer of four digits in place.
		int[] found = null;
		// Tries every four-digit pattern until one has all four digits in place. The secret must
		// then start with a nonzero digit and repeat no digit.
		for (int value = 0; value < 10000 && found == null; value++)
			if (secret.compareNumbers(digits(value, 4))[0] == 4)
				found = digits(value, 4);
		assertTrue(found[0] != 0);
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < i; j++)
				assertTrue(found[i] != found[j]);
		// Swapping the first two digits leaves two digits in place, the first entry, and the
		// second entry is expected to be 2 as well.
		int[] swapped = { found[1], found[0], found[2], found[3] };
		assertArrayEquals(new int[] { 2, 2 }, secret.compareNumbers(swapped));
	}

	@Test
	public void scoreFallsWithAttemptsAndTime() {
		// Four attempts in 12.5 seconds are expected to score 2000.
		Score.setAttempts(4);
		Score.setTotalTime(12.5f);
		Score.calculateScore();
		assertEquals(2000, Score.getScore());
	}

	static class Cell extends Casilla {
		Cell(Context context, int x, int y) {
			super(context, null);
			setX(x);
			setY(y);
		}

		public void setEstado(int estado) {
			this.estado = estado;
		}
	}

	@Test
	public void tableroKeepsEachCellAtItsPlace() {
		Tablero board = new Tablero(3, 2) {
			public boolean victoria(int x) {
				return false;
			}
		};
		Context context = RuntimeEnvironment.getApplication();
		Cell cell = new Cell(context, 2, 1);
		board.setCasilla(cell);
		assertSame(cell, board.getCasilla(2, 1));
		assertNull(board.getCasilla(1, 1));
		Cell other = new Cell(context, 2, 1);
		// A second cell at the same position replaces the first one.
		board.setCasilla(other);
		assertSame(other, board.getCasilla(2, 1));
	}

	@Test
	public void replaceStringReplacesEveryMatch() {
		// Every match is replaced, input with no match comes back unchanged, and null input gives
		// null.
		assertEquals("a+b+c", GameActivity.replaceString("a--b--c", "--", "+"));
		assertEquals("abc", GameActivity.replaceString("abc", "x", "+"));
		assertNull(GameActivity.replaceString(null, "x", "+"));
	}
}
