package com.torvilia.assets;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * Each call opens and closes the database, so no connection is held between calls.
 */
public class StatisticManager {

	public StatisticsDBAdapter dbAdapter;
	
	/**
	 * Leaves dbAdapter null, so every other method throws until it is set.
	 */
	public StatisticManager(){}
	public StatisticManager(Context ctx) {
		super();
		dbAdapter = new StatisticsDBAdapter(ctx);
	}

	/** Insert statistic in database
	 *  
	 * @param s statistic object
	 */
	public void addStatistic(Statistic s){
		dbAdapter.open();
		dbAdapter.insertStatistic(s);
		dbAdapter.close();
	}
	
	/** Delete statistics from database
	 *  
	 * @param playerName player name of the statistics to delete
	 */
	public void deleteStatistic(String playerName){
		dbAdapter.open();
		dbAdapter.deleteStatistic(playerName);
		dbAdapter.close();
	}
	
	/** Update statistic 
	 *  
	 * @param s statistic object
	 */
	public void updateStatistic(Statistic s){
		dbAdapter.open();
		dbAdapter.updateStatistic(s);
		dbAdapter.close();
	}
	
	/** Retrieve a statistics from  database with a statistic name(Key)
	 * 
	 * @param statisticLabel statistic label
	 * @return a statistic object
	 */
	public Statistic getStatistic(String statisticLabel){
		
		dbAdapter.open();
		Cursor c = dbAdapter.getStatistic(statisticLabel);
		Statistic s = new Statistic();	
		// When several rows share the label, the last row read wins; with none, an empty Statistic
		// is returned.
		while(c.moveToNext())
		{
			// Column 0 is the id, so type, label and value sit at 1 to 3.
			s.setType(c.getString(1));
			s.setLabel(c.getString(2));	
			s.setValue(c.getString(3));	
		}
		c.close();
		dbAdapter.close();
		return s;
	}
	
	/** Retrieve all statistics from database
	 * 
	 * @return list of statistic objects  
	 */
	public ArrayList<Statistic> getAllStatistics(){
		dbAdapter.open();
		Cursor c = dbAdapter.getAllStatistics();
		ArrayList<Statistic> statistics = new ArrayList<Statistic>();
		
		while(c.moveToNext())
		{
			Statistic s = new Statistic();
			// This query also selects the player name, so the columns shift by one compared with
			// getStatistic.
			s.setPlayerName(c.getString(1));
			s.setType(c.getString(2));
			s.setLabel(c.getString(3));	
			s.setValue(c.getString(4));	
			statistics.add(s);
		}
		c.close();
		dbAdapter.close();
		return statistics;
	}
}
