/*
 * Whether a high score is ranked by points or by time.
 */
package com.torvilia.assets;

public enum HighScoreType {
	POINTS,
	TIME
}
