package com.torvilia.assets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Toolbar Item
 * 
 * An item to place on a Toolbar.  
 * An item has a width, a clickable state and a background.
 */

public class ToolBarItem extends Button {

	// the width 
	private int width;
	
	/**
	 * Shadows nothing in Button; kept in step with setClickable by SetIsClickable.
	 */
	private boolean isClickable;
	private int backgroundColor;

	public ToolBarItem(Context context) {
		super(context);
	}
	
	public ToolBarItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public int GetWidth(){
		return width;
	}
	
	public void SetWidth(int width){
		this.width = width;
		// Stores the width here as well, since GetWidth reads this field and not the view.
		super.setWidth(width);
	}
	
	public boolean GetIsClickable(){
		return isClickable;
	}
	
	public void SetIsClickable(Boolean isClickable){
		super.setClickable(isClickable);
		this.isClickable = isClickable;
	}
	
	public int GetBackgroundColor(){
		return backgroundColor;
	}
	
	public void SetBackgroundColor(int color){
		// The value is passed as a resource id, not a colour value.
		super.setBackgroundResource(color);
		backgroundColor = color;
	}
}
