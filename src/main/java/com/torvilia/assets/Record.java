/*
 * A plain holder that HighScore fills from one query row, with no checks on the name or the score.
 */
package com.torvilia.assets;

/**
 * One row of the high-score table.
 */
public class Record {
	private String playerName;
	private int score;

	public String getPlayerName() {
		return playerName;
	}
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
}
