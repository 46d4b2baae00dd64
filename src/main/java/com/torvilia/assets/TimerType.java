package com.torvilia.assets;

/**
 * Enum for TimerType  
 * The Timer Type enum will only accept 1 of 2 values - COUNTER or TIMER 
 * the enum is used to specify if the timer is to count up or down 
 */

public enum TimerType{
	/**
	 * Counts up from zero.
	 */
	COUNTER,
	/**
	 * Counts down from the duration.
	 */
	TIMER;
}
