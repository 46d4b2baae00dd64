package com.torvilia.assets;

/**
 * A cell position on a Board, in columns and rows.
 */
public class Coordinate {
	/**
	 * Column index. Both fields stay 0 until set.
	 */
	private int xCoord;
	private int yCoord;

	public int getXCoord() {
		return xCoord;
	}
	public void setXCoord(int x) {
		xCoord = x;
	}
	public int getYCoord() {
		return yCoord;
	}
	public void setYCoord(int y) {
		yCoord = y;
	}
}
