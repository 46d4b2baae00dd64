/*
 * Keeps one game's attempt count and total time in static fields, from which calculateScore
 * derives the score.
 */
package com.torvilia.quizgame;

public class Score {
	private static int attempts;
	private static int score;
	private static float totalTime;

	public static void setTotalTime(float totalTime) {
		Score.totalTime = totalTime;
	}

	public static float getTotalTime() {
		return totalTime;
	}

	public static void setAttempts(int attemps) {
		Score.attempts = attemps;
	}

	public static int getAttempts() {
		return attempts;
	}

	public static int getScore() {
		return score;
	}

	public static int setScore(int score) {
		Score.score = score;
		return score;
	}

	/**
	 * For example, 2 attempts over 50.0 gives 100000 / 100 = 1000; if either is zero the quotient
	 * is infinite and the int cast yields Integer.MAX_VALUE.
	 */
	public static void calculateScore() {

		score = (int) (100000.0 / (attempts * totalTime));

	}

}
