/*
 * Wraps each option read or write in its own open, call and close on the options database adapter,
 * and turns cursor rows into Option objects.
 */
package com.torvilia.assets;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class OptionManager {

	public OptionsDBAdapter dbAdapter;
	
	/**
	 * Leaves dbAdapter null, so it must be assigned before any other method is used.
	 */
	public OptionManager(){}
	
	public OptionManager(Context ctx){
		dbAdapter = new OptionsDBAdapter(ctx);
	}
	
	public void addOption(Option o){
		dbAdapter.open();
		dbAdapter.insertOption(o);
		dbAdapter.close();
	}
	
	public void deleteOption(String optionLabel){
		dbAdapter.open();
		dbAdapter.deleteOption(optionLabel);
		dbAdapter.close();		
	}
	
	public void updateOption(Option o){
		dbAdapter.open();
		dbAdapter.updateOption(o);
		dbAdapter.close();		
	}
	
	public Option getOption(String optionLabel){
		dbAdapter.open();
		Cursor c = dbAdapter.getOption(optionLabel);
		Option o = new Option();
		// Columns 1 to 3 are type, label and value, skipping the id at 0. If several rows share
		// the label, the last one read wins; if none match, an Option with all fields null is
		// returned.
		while(c.moveToNext()){
			o.setType(c.getString(1));
			o.setLabel(c.getString(2));
			o.setValue(c.getString(3));
		}
		c.close();
		dbAdapter.close();	
		return o;
	}
	
	public ArrayList<Option> getAllOptions(){
		dbAdapter.open();
		Cursor c = dbAdapter.getAllOptions();
		
		ArrayList<Option> options = new ArrayList<Option>();
		while(c.moveToNext()){
			Option o = new Option();
			o.setType(c.getString(1));
			o.setLabel(c.getString(2));
			o.setValue(c.getString(3));
			options.add(o);
		}
		c.close();
		dbAdapter.close();	
		return options;
	}
}
