/*
 * Gives SQLite access to the Options table in the gamespacecore.db file: a private open helper
 * creates or upgrades the table, open obtains a writable database for the instance, and the
 * delete, single-row query and update methods find rows by their Label column. Callers must call
 * open before any of these methods and close afterwards, as OptionManager does around each call.
 */
package com.torvilia.assets;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OptionsDBAdapter {
	public static final String KEY_ID = "id";  
	public static final String KEY_TYPE = "Type";  
	public static final String KEY_LABEL = "Label";  
	public static final String KEY_VALUE = "Value";  

	private static final String DATABASE_NAME = "gamespacecore.db";  
	private static final String DATABASE_TABLE = "Options";  
	private static final int DATABASE_VERSION = 1;  
	
	 private DatabaseHelper DBHelper;
	    private SQLiteDatabase db;

	    private final Context context;
	    
	    /**
	     * Label carries no unique constraint, so several rows may share a label, and the delete
	     * and update methods affect all of them.
	     */
	    private static final String DATABASE_CREATE =  
	    	"CREATE TABLE  IF NOT EXISTS Options (id integer primary key autoincrement, "  
		    + "Type text, Label text, Value text);";
	    
	    public OptionsDBAdapter(Context ctx)  
	    {
	        this.context = ctx;
	        DBHelper = new DatabaseHelper(context);	        
	    }
	    
	    private static class DatabaseHelper extends SQLiteOpenHelper 
	    {
	        DatabaseHelper(Context context)
	        {
	            super(context, DATABASE_NAME, null, DATABASE_VERSION);
	        }

	        @Override
	        public void onCreate(SQLiteDatabase db)
	        {
	            db.execSQL(DATABASE_CREATE);
	        }

	        @Override
	        public void onUpgrade(SQLiteDatabase db, int oldVersion, 
	        int newVersion) 
	        {
	            // Any version change drops the table and every stored option before recreating it
	            // empty.
	            db.execSQL("DROP TABLE IF EXISTS Options");
	            onCreate(db);
	        }
	    }
	    
	    //---opens the database---
	    public OptionsDBAdapter open() throws SQLException 
	    {
	        // Must be called before any query or write, because db is null until then. The file is
	        // shared with other tables, so the table is made here when missing.
	        db = DBHelper.getWritableDatabase();
	        db.execSQL(DATABASE_CREATE);
	        return this;
	    }

	    //---closes the database---    
	    public void close() 
	    {
	        DBHelper.close();
	    }
	    
	    //---insert an option into the database---
	    public long insertOption(Option o) 
	    {
	        ContentValues initialValues = new ContentValues();
	        initialValues.put(KEY_TYPE, o.getType());
	        initialValues.put(KEY_LABEL, o.getLabel());
	        initialValues.put(KEY_VALUE, o.getValue());
	        // Returns the new row id, or -1 if the insert fails.
	        return db.insert(DATABASE_TABLE, null, initialValues);
	    }

	    //---deletes a particular option---
	    public boolean deleteOption(String s) 
	    {
	        // String.valueOf turns a null label into the text null, so a null label matches only
	        // rows labelled with that text; returns true when at least one row was removed.
	        return db.delete(DATABASE_TABLE, KEY_LABEL +
	        		"=?", new String[] { String.valueOf(s) }) > 0;
	    }

	    //---retrieves all the options---
	    public Cursor getAllOptions() 
	    {
	    	String orderby = KEY_TYPE+" ASC";
	        // The column order id, Type, Label, Value fixes the cursor indexes 0 to 3 that
	        // OptionManager reads.
	        return db.query(DATABASE_TABLE, new String[] {
	        		KEY_ID, 
	        		KEY_TYPE,
	        		KEY_LABEL, 
	        		KEY_VALUE
	        		},	         
	        		null, 
	        		null, 
	        		null, 
	        		null,
	        		orderby);
	    }
	    //---retrieves the options with the given label---
	    public Cursor getOption(String s) 
	    {
	    	String orderby = KEY_TYPE+" ASC";
	        return db.query(DATABASE_TABLE, new String[] {
	        		KEY_ID, 
	        		KEY_TYPE,
	        		KEY_LABEL, 
	        		KEY_VALUE
	        		},	         
	        		KEY_LABEL + "=?", 
	        		new String[] { String.valueOf(s) }, 
	        		null, 
	        		null,
	        		orderby);
	    }	    
	    
	    //---updates an option---
	    public boolean updateOption(Option o) 
	    {
	        ContentValues initialValues = new ContentValues();
	        initialValues.put(KEY_TYPE, o.getType());
	        initialValues.put(KEY_LABEL, o.getLabel());
	        initialValues.put(KEY_VALUE, o.getValue());
	        // Rows are matched by the label already in o, so this cannot rename an option, and it
	        // returns false without inserting when no row has that label.
	        return db.update(DATABASE_TABLE, initialValues, 
	        		KEY_LABEL + "=?", new String[] { String.valueOf(o.getLabel()) }) > 0;
	    }
	    

}
