package com.torvilia.assets;

/**
 * The size of one Board cell, in pixels.
 */
public class Grid {
	/**
	 * Fixed at construction. With 40 × 30, cell (2, 1) starts at pixel 80, 30.
	 */
	private final float width;
	private final float height;

	public Grid(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
