package com.torvilia.assets;

/**
 * Enum for Footer and Header type
 */

public enum ToolBarType{
	/**
	 * Toolbar at the top of a screen.
	 */
	HEADER,
	/**
	 * Toolbar at the bottom of a screen.
	 */
	FOOTER;
}
