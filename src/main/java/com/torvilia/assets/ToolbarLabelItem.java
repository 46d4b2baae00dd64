package com.torvilia.assets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Toolbar Label Item
 * 
 * An item to place on a Toolbar that shows a text with a font size,
 * font type and font color.
 */

public class ToolbarLabelItem extends ToolBarItem {
	
	private String text;
	private int fontSize;
	private String fontType;
	private int fontColor;
	
	public ToolbarLabelItem(Context context) {
		super(context);
	}
	
	public ToolbarLabelItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public int getFontSize(){
		return fontSize;
	}
	
	public void setFontSize(int size){
		super.setTextSize(size);
		fontSize = size;
	}
	
	public String getFontType(){
		return fontType;
	}
	
	public void setFontType(String type){
		fontType = type;
	}
	
	public int getFontColor(){
		return fontColor;
	}
	
	public void setFontColor(int color){
		// color is a resource id resolved through getResources, not a raw colour value.
		super.setTextColor(this.getResources().getColor(color));
		fontColor = color;
	}
	
	@Override
	public String getText(){
		return text;
	}
	
	public void setText(String text){
		super.setText(text);
		this.text = text;
	}
	
	
}
