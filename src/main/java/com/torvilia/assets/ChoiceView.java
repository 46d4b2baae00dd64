package com.torvilia.assets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;

import com.torvilia.quizgame.R;

/**
 * A GridView adapted to draw a list of 1-n Views as buttons
 *
 */
public class ChoiceView extends GridView implements View.OnClickListener {
	/**
	 * Pixels, used for both row and column spacing.
	 */
	public static final int DefaultSpacing = 10;
	public static final ChoiceViewStyle DefaultStyle = ChoiceViewStyle.Square;
	
	/**
	 * Constructor for generating a ChoiceView. The spacing between items will default to ChoiceView.DefaultSpacing
	 * @param context The context of the view.
	 * @param choices The options to display.
	 */
	public ChoiceView (Context context, View[] choices) {
		this(context, choices, DefaultStyle, DefaultSpacing);
	}
	
	/**
	 * Constructor for generating a ChoiceView. The spacing between items will default to ChoiceView.DefaultSpacing
	 * @param context The context of the view.
	 * @param choices The options to display.
	 * @param style The style of the ChoiceView.
	 */
	public ChoiceView (Context context, View[] choices, ChoiceViewStyle style) {
		this(context, choices, style, DefaultSpacing);
	}

	/**
	 * Constructor for generating a ChoiceView.
	 * @param context The context of the view.
	 * @param choices The options to display.
	 * @param style The style of the ChoiceView.
	 * @param spacing The spacing between each element in the grid, in pixels.
	 */
	public ChoiceView (Context context, View[] choices, ChoiceViewStyle style, int spacing) {
		super(context);
		
		this.style = style;
		this.spacing = spacing;
		// The array is kept as given. onClick matches clicks against it by identity.
		this.buttons = choices;
		
		// Stretching columns to fill the width lets columnCount alone decide the layout.
		setStretchMode(STRETCH_COLUMN_WIDTH);
		
		// Must run before setDimensions, which reads columnCount.
		calculateRowAndColumnCount();
		setDimensions();
		setButtonListeners();
		setAdapter(new ButtonAdapter(choices));
	}
	
	private ChoiceViewStyle style = DefaultStyle;
	private int spacing = DefaultSpacing;
	public ChoiceListener listener;
	private View[] buttons;
	private int rowCount, columnCount;

	
	/**
	 * Determines whether we're laying out the grid in a row or column orientation.
	 */
	private void calculateRowAndColumnCount() {
		switch (style) {
		case Horizontal:
			rowCount = 1;
			columnCount = buttons.length;
			break;
		case Vertical:
			rowCount = buttons.length;
			columnCount = 1;
			break;
		default:
			// Square case: rows = ceil(sqrt n), cols = ceil(n/rows). For 5 choices that gives 3
			// rows and 2 columns. An empty array gives 0 rows, and 0/0 as a double is NaN, which
			// casts to 0 columns.
			rowCount = (int)Math.ceil(Math.sqrt(buttons.length));
			columnCount = (int)Math.ceil((double)buttons.length/rowCount);
			break;
		}
	}
	
	/**
	 * Retrieve the options available in this ChoiceView.
	 * @return The options
	 */
	public View[] getButtons() {
		return buttons;
	}
	
	/**
	 * Get the spacing between the buttons, in pixels.
	 * @return The distance between each item in the grid.
	 */
	public int getSpacing() {
		return spacing;
	}
	
	/**
	 * Catch a click on a button and issue a callback.
	 */
	@Override
	public void onClick(View v) {
		if (listener != null) {
			for (int i = 0; i < buttons.length; i++) {
				// Compares references, so only the original View instances are recognised. If the
				// listener is null, clicks are ignored.
				if (buttons[i] == v) {
					listener.choiceSelected(i);
					break;
				}
			}
		}
	}
	
	public void playAnimation(){
		
		Animation aLeft = AnimationUtils.loadAnimation(getContext(), R.anim.choicestartfromleft);
		Animation aRight = AnimationUtils.loadAnimation(getContext(), R.anim.choicestartfromright);
		boolean fromLeft;
		for (int i = 0; i < buttons.length; i++) {
			switch (style) {
			case Horizontal:
				// The first half of the buttons slide in from the left and the rest from the
				// right. With 5 buttons, indices 0 and 1 come from the left.
				fromLeft = i < buttons.length / 2;
				break;
			default:
				// Square and Vertical alternate direction per row
				int row = i / columnCount;
				fromLeft = row % 2 == 0;
				break;
			}
			
			if (fromLeft) buttons[i].setAnimation(aLeft);
			else buttons[i].setAnimation(aRight);
		}
	}
				
	/**
	 * Enable each button to fire click events to the GridView for callbacks.
	 */
	private void setButtonListeners() {
		for (View v : buttons) {
			v.setOnClickListener(this);
		}
	}
	
	/**
	 * Initialize the GridView's dimensions.
	 */
	private void setDimensions() {
		setNumColumns(columnCount);
		setVerticalSpacing(spacing);
		setHorizontalSpacing(spacing);
		setGravity(Gravity.CENTER);
	}
	
}
