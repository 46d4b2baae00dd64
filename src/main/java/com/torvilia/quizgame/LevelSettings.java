/*
 * Sets three shared static values from the inherited getLevel(): levels 0, 1 and 2 give more
 * digits, fewer shown lines and a shorter countdown in milliseconds as the level rises. Any other
 * level leaves the fields unchanged, 0 before the first call.
 */
package com.torvilia.quizgame;

import com.torvilia.assets.GameManager;

public class LevelSettings extends GameManager{
	
	/*Representa el numero de digitos de la caja del medio*/
	public static int digitLevel;
	
	public static int showedLines;
	
	public static int countDownTime; // 30000 = 30s
	
	public static void setLevelAttribution(){
		
		switch (getLevel()) {
			case 0: {
				digitLevel = 3;
				showedLines = 10;
				countDownTime = 35000;
				break;
			}
			case 1: {
				digitLevel = 4;
				showedLines = 6;
				countDownTime = 25000;
				break;
			}
			case 2: {
				digitLevel = 5;
				showedLines = 3;
				countDownTime = 15000;
				break;
			}
		}
	}
}
