package com.torvilia.assets;

/**
 * A style that determines the layout direction of a ChoiceView.
 * Horizontal views will lay each button in a row next to each other.
 * Vertical will make a column.
 * Square will make a grid.
 */
public enum ChoiceViewStyle {
	/**
	 * Order matters only to code that uses ordinal().
	 */
	Horizontal,
	Vertical,
	Square
}
