package com.torvilia.assets;

/**
 * One row of the online leaderboard: the player's email, game time and score, as text.
 */
public class Score {
	private String firstName;
	private String number;
	private String py;

	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getPy() {
		return py;
	}
	public void setPy(String py) {
		this.py = py;
	}
}
