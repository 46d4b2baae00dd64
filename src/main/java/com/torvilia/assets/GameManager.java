/*
 * Holds the chosen difficulty statically for the whole process, using the EASY, MEDIUM and HARD
 * codes; level starts at 0, which is EASY, and hasLevel starts true.
 */
package com.torvilia.assets;

public class GameManager {


	public static final int EASY = 0;
	public static final int MEDIUM =1;
	public static final int HARD =2;
	private static int level;
	private static boolean hasLevel=true;
	
	
	public static int getLevel()
	{
		return level;
	}
	public static void setLevel(int alevel)
	{
		level = alevel;
	}	
	
	public static boolean getHasLevel()
	{
		return hasLevel;
	}
	
	public static void setHasLevel(boolean ahasLevel)
	{
		hasLevel=ahasLevel;
	}	
	
	
}
