package com.torvilia.assets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter over the views of a ChoiceView: one cell per view, in order.
 */
public class ButtonAdapter extends BaseAdapter {
	/**
	 * The views themselves are the cells, in array order. The array is kept as passed.
	 */
	private final View[] buttons;

	public ButtonAdapter(View[] buttons) {
		this.buttons = buttons;
	}

	public int getCount() {
		return buttons.length;
	}

	public Object getItem(int position) {
		return buttons[position];
	}

	/**
	 * The id is the position, so ids follow array order.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * convertView is ignored. Each position always returns its own view, so that view keeps its
	 * listeners and state.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		return buttons[position];
	}
}
