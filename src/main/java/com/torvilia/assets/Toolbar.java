package com.torvilia.assets;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class Toolbar extends LinearLayout {

	// a list of all the items added to the toolbar
	private ArrayList<ToolBarItem> items;

	// the Header or the footer
	private ToolBarType toolBarType;

	private boolean hasHomeButton;
	private boolean hasResetButton;

	// the ToolBar height
	private int height;
	// the toolbar margin
	private int margin;

	/**
	 * Built while height is still 0, so the initial params have zero height.
	 */
	private LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT, height);

	/** Toolbar constructor 
	 * 
	 * @param context the Context
	 * @param type ToolBarType HEADER or FOOTER
	 * 
	 * <pre>
	 * Sets the current Toolbar layout params
	 * Sets the orientation of the Toolbar to horizontal
	 * </pre>
	 */
	public Toolbar(Context context, ToolBarType type) {
		super(context);

		setLayoutParams(lp);
		setOrientation(LinearLayout.HORIZONTAL);
		// lp is not rebuilt here; setToolbarHeight replaces lp and applies it to the view.
		height = 0; margin = 0;
		setLayoutParams(lp);
		
		items = new ArrayList<ToolBarItem>();
		hasHomeButton = false;
		hasResetButton = false;

		this.toolBarType = type;
		
	}


	/** Add an item to toolbar
	 * 
	 * @param item ToolBar Item to add
	 * @return the index of the item added to the list
	 */
	public int addItem(ToolBarItem item) {

		int i = items.size();
		// hasResetButton is never set to true in this class, so this branch is only taken if that
		// changes.
		if (hasResetButton) {// to put the reset button at the end of the toolbar

			if (i == 1) {
				items.add(i - 1, item);
			} else {
				// With one or more items this inserts two slots from the end; with 0 items i - 2
				// is -1 and add throws.
				items.add(i - 2, item);
			}
		} else {
			items.add(item);
		}

		// indexOf returns the first match, so adding the same item twice reports the earlier
		// index.
		return items.indexOf(item);
	}

	public void updateLayout(){

		removeAllViewsInLayout();

		Log.d("updatelayout","size:"+items.size());
		Iterator<ToolBarItem> itr = items.iterator();
		// e.g. 4 items give 320 / 4 = 80 each; an empty toolbar just clears its views.
		int itemWidth = 320 / Math.max(items.size(), 1);
		Log.d("updatelayout", "width " + itemWidth);
		int count = 0;// counts the items added to the layout

		// spread the items evenly over a width of 320
		while (itr.hasNext()) {

			ToolBarItem t = itr.next();
			this.addView(t);
			t.setWidth(itemWidth);
			Log.d("updatelayout", "measured width " + Toolbar.super.getMeasuredWidth());

			count++;
		}

		Log.d("temp", "temp value" + String.valueOf(count));

		Log.d("updatelayout", "measured width " + Toolbar.super.getMeasuredWidth());
	}

	public boolean removeItem(int index) {
		boolean ok = false;
		if (index >= 0 && index < items.size()) {
			// Removes the view before the list entry, since the entry is needed to find the view.
			this.removeView(items.get(index));
			items.remove(index);
			ok = true;
		}
		return ok;
	}

	public void removeHomeButton() {
		hasHomeButton = false;
		// Removes the first item regardless of its kind; throws on an empty list.
		items.remove(0);
	}

	public int getToolbarHeight() {
		return height;
	}

	public void setToolbarHeight(int h) {
		height = h;
		lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, height);
		setLayoutParams(lp);
	}

	public int getToolbarMargin() {
		return margin;
	}

	public void setToolbarMargin(int m) {
		margin = m;
	}

	public ToolBarItem getToolbarItem(int index) {
		return items.get(index);
	}

	/**
	 * Returns the live list, so changes by the caller alter the toolbar.
	 */
	public ArrayList<ToolBarItem> getToolbarItem() {
		return items;
	}

	public boolean hasHomeButton() {
		return hasHomeButton;
	}

	// for the reset button
	public boolean hasResetButton() {
		return hasResetButton;
	}

	public ToolBarType getToolbarType() {
		return toolBarType;
	}

	public void setToolBarType(ToolBarType type) {
		this.toolBarType = type;
	}

}
