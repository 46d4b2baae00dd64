/*
 * Process-wide board dimensions in cells, held statically; both read as 0 until their setters run.
 */
package com.torvilia.assets;

public class BoardSize {
	private static int sizeX;
	private static int sizeY;
	
	public static int getSizeX()
	{
		return sizeX;
	}

	public static int getSizeY()
	{
		return sizeY;
	}
	
	public static void setSizeX(int X)
	{
		sizeX = X;
	}

	public static void setSizeY(int Y)
	{
		sizeY = Y;
	}	
	
}
