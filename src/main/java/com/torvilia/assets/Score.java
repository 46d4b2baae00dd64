package com.torvilia.assets;

/**
 * One row of the online leaderboard: the player's email, game time and score, as text.
 */
public class Score {
	private String email;
	private String gameTime;
	/**
	 * Kept as text like the other fields. Nothing here checks that it is numeric.
	 */
	private String score;

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getGameTime() {
		return gameTime;
	}
	public void setGameTime(String gameTime) {
		this.gameTime = gameTime;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
}
