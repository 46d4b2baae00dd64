package com.torvilia.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Toolbar Image Item
 * 
 * An item to place on a Toolbar that shows an image as its background.
 */

public class ToolbarImageItem extends ToolBarItem {

	
	public ToolbarImageItem(Context context) {
		super(context);
	}
	
	public ToolbarImageItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void setBackground(Drawable image){
		// Uses the deprecated setter to support older platform versions.
		super.setBackgroundDrawable(image);
	}
	
	/**
	 * imageId must be a drawable resource id.
	 */
	public void setBackground(int imageId){
		super.setBackgroundResource(imageId);
	}
}
