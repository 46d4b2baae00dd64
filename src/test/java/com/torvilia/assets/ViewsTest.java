/*
 * Robolectric tests for the views of the assets package: ChoiceView columns, adapter, click
 * reporting and entry animations; Board cell selection and grid lines; HeaderFooterWrapper child
 * order; Toolbar width sharing; and the RoundedButton background. Views are built on an Activity
 * that has been set up, so they can be measured and clicked.
 */
package com.torvilia.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

	private final Context context = Robolectric.buildActivity(Activity.class).setup().get();

	private View[] views(int count) {
		View[] views = new View[count];
		for (int i = 0; i < count; i++)
			views[i] = new View(context);
		return views;
	}

	/**
	 * The column count is read only after a measure pass at exactly 300 by 300 pixels.
	 */
	private static int columns(ChoiceView choices) {
		int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
		choices.measure(spec, spec);
		return choices.getNumColumns();
	}

	@Test
	public void choiceViewLaysOutAndReportsChoices() {
		// Horizontal puts all three choices in one row and Vertical puts them in one column; the
		// default style with five views gives two columns.
		assertEquals(3, columns(new ChoiceView(context, views(3), ChoiceViewStyle.Horizontal)));
		assertEquals(1, columns(new ChoiceView(context, views(3), ChoiceViewStyle.Vertical)));
		View[] five = views(5);
		ChoiceView square = new ChoiceView(context, five);
		assertEquals(2, columns(square));
		assertEquals(5, square.getAdapter().getCount());
		// The adapter returns the same view objects it was given, so clicks on the caller's views
		// reach the ChoiceView.
		assertSame(five[3], square.getAdapter().getView(3, null, square));

		final List<Integer> chosen = new ArrayList<Integer>();
		square.listener = new ChoiceListener() {
			public void choiceSelected(int choiceNo) {
				chosen.add(choiceNo);
			}
		};
		// Each click reports that view's index to the listener, in click order.
		five[3].performClick();
		five[0].performClick();
		assertEquals("[3, 0]", chosen.toString());

		// Rows of two alternate sides: views 0 and 1 from the left, 2 and 3 from the right.
		square.playAnimation();
		assertSame(five[0].getAnimation(), five[1].getAnimation());
		assertNotSame(five[1].getAnimation(), five[2].getAnimation());
		// Views share one animation per row of two, and the side alternates by row: view 4 starts
		// the third row, so it shares view 0's animation.
		assertSame(five[0].getAnimation(), five[4].getAnimation());
	}

	@Test
	public void horizontalChoicesSlideInFromBothSides() {
		View[] four = views(4);
		// With four horizontal choices, the first two share one animation and the last two share a
		// different one.
		new ChoiceView(context, four, ChoiceViewStyle.Horizontal, 4).playAnimation();
		assertSame(four[0].getAnimation(), four[1].getAnimation());
		assertNotSame(four[1].getAnimation(), four[2].getAnimation());
		assertSame(four[2].getAnimation(), four[3].getAnimation());
	}

	/**
	 * A test board of 8 columns by 6 rows with 40 by 30 pixel cells, so its 320 by 180 pixel size
	 * equals 8 × 40 by 6 × 30.
	 */
	static class EightBySix extends Board {
		EightBySix(Context context) {
			super(context);
			BoardSize.setSizeX(8);
			BoardSize.setSizeY(6);
			grid = new Grid(40, 30);
			coordinate = new Coordinate();
			setBoardWidth(320);
			setBoardHeight(180);
		}
	}

	@Test
	public void boardSelectsCellsOnTheBoard() {
		View header = new View(context);
		EightBySix board = new EightBySix(context);
		HeaderFooterWrapper wrapper = new HeaderFooterWrapper(context, board, null, header);
		assertSame(header, wrapper.getChildAt(0));
		assertSame(board, wrapper.getChildAt(1));
		assertEquals(2, wrapper.getChildCount());

		// Cell (2, 1) maps to the rectangle from (2 × 40, 1 × 30) to (3 × 40, 2 × 30), which is
		// 80, 30 to 120, 60.
		board.select(2, 1);
		assertEquals(new Rect(80, 30, 120, 60), board.getSelectedRectCoordinate());
		// Positions off the board are clamped: (20, 9) becomes the last cell (7, 5), and (-3, -1)
		// becomes (0, 0).
		board.select(20, 9);
		assertEquals(7, board.getSelectedGridCoordinate().getXCoord());
		assertEquals(5, board.getSelectedGridCoordinate().getYCoord());
		board.select(-3, -1);
		assertEquals(0, board.getSelectedGridCoordinate().getXCoord());
		assertEquals(0, board.getSelectedGridCoordinate().getYCoord());
	}

	@Test
	public void boardDrawsRedAndYellowGridLines() {
		EightBySix board = new EightBySix(context);
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888));
		board.DrawGridLines(canvas);
		ShadowCanvas drawn = shadowOf(canvas);
		assertEquals(2 * (6 + 8), drawn.getLinePaintHistoryCount());
		assertEquals(0xFFFF0000, drawn.getDrawnLine(2).paint.getColor());
		assertEquals(0xFFFFFF00, drawn.getDrawnLine(3).paint.getColor());
		assertEquals(30f, drawn.getDrawnLine(2).startY, 0f);
		assertEquals(320f, drawn.getDrawnLine(2).stopX, 0f);
	}

	@Test
	public void toolbarSharesItsWidth() {
		// An empty toolbar lays out with no children, and addItem returns the index of the new
		// item.
		Toolbar toolbar = new Toolbar(context, ToolBarType.HEADER);
		toolbar.updateLayout();
		assertEquals(0, toolbar.getChildCount());
		toolbar.setToolbarHeight(48);
		assertEquals(48, toolbar.getLayoutParams().height);
		ToolbarLabelItem label = new ToolbarLabelItem(context);
		label.setText("Level 1");
		assertEquals(0, toolbar.addItem(new ToolbarImageItem(context)));
		assertEquals(1, toolbar.addItem(label));
		toolbar.addItem(new ToolBarItem(context));
		toolbar.addItem(new ToolBarItem(context));
		toolbar.updateLayout();
		assertEquals(4, toolbar.getChildCount());
		// Four items share the width at 80 pixels minimum each. After one item and the home button
		// are removed, the two left get 160 each, the same 320-pixel total.
		assertEquals(80, label.getMinWidth());

		assertTrue(toolbar.removeItem(1));
		// After index 1 is removed, only indexes 0 to 2 remain, so removing index 3 fails and the
		// count stays at three.
		assertFalse(toolbar.removeItem(3));
		assertEquals(3, toolbar.getChildCount());
		toolbar.removeHomeButton();
		toolbar.updateLayout();
		assertEquals(2, toolbar.getChildCount());
		assertEquals(160, ((ToolBarItem) toolbar.getChildAt(0)).getMinWidth());
	}

	@Test
	public void roundedButtonIsGrayUntilColoured() {
		RoundedButton button = new RoundedButton(context);
		// A new button has a gray GradientDrawable background. setBackgroundColor and setRadius
		// are expected to change that drawable's color and corners, and the background must still
		// be a GradientDrawable afterwards.
		assertEquals(0xFF808080, ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
		button.setBackgroundColor(0xFF00FF00);
		button.setRadius(4f);
		GradientDrawable background = (GradientDrawable) button.getBackground();
		assertEquals(0xFF00FF00, background.getColor().getDefaultColor());
		assertEquals(4f, background.getCornerRadius(), 0f);
	}
}
