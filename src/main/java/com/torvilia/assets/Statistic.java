package com.torvilia.assets;

/**
 * Plain holder for one statistic row; every field is a string, so numeric values are stored and
 * read back as text.
 */
public class Statistic {


	private String playerName;
	
	private String type;
	
	private String label;
	
	private String value;
	
	/**
	 * Clears nothing; the fields keep their values after this call.
	 */
	public void reset()
	{
		
	}

	/**
	 * Get statistic type 
	 * 
	 * @return type Statistic type
	 */	
	public String getType() {
		return type;
	}

	/**
	 * Set statistic type
	 * 
	 * @param type type of statistic
	 */	
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Get statistic label 
	 * 
	 * @return label Statistic label
	 */		
	public String getLabel() {
		return label;
	}

	/**
	 * Set statistic label 
	 * 
	 * @param label Statistic text
	 */		
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Get statistic value 
	 * 
	 * @return value Statistic value 
	 */		
	public String getValue() {
		return value;
	}

	/**
	 * Set statistic value 
	 * 
	 * @param value statistic value
	 */		
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Get playerName 
	 * 
	 * @return playerName playerName
	 */		
	public String getPlayerName() {
		// Only filled when loaded through getAllStatistics; getStatistic leaves it null.
		return playerName;
	}

	/**
	 * Set player name
	 * 
	 * @param playerName playerName
	 */		
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

}
