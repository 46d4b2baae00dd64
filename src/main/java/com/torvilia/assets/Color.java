/*
 * Holds one background and one foreground colour as static ints shared across the process; each
 * reads 0 until its setter is called.
 */
package com.torvilia.assets;

public class Color {

	private static int backgroundColor;
	private static int foregroundColor;
	
	
	public static void setBackgroundColor(int color)
	{
		
		backgroundColor = color;
	}
	
	public static void setForegroundColor(int color)
	{
		foregroundColor = color;
		
	}	
	
	public static int getBackgroundColor()
	{
		return backgroundColor;
	}
	
	public static int getForegroundColor()
	{
		return foregroundColor;
	}	
}
