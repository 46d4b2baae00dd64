/*
 * Stacks an optional header, the board and an optional footer from top to bottom in one vertical
 * layout; a null header or footer is not added at all.
 */
package com.torvilia.assets;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class HeaderFooterWrapper extends LinearLayout {
	public HeaderFooterWrapper(Context context, Board board, View footer,
			View header) {
		super(context);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(lp);

		LayoutParams headerParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		LayoutParams boardParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Only the board has weight 1, so it takes whatever vertical space the header and footer
		// leave.
		boardParams.weight = 1;

		LayoutParams footerParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		setOrientation(LinearLayout.VERTICAL);

		setLayoutParams(lp);

		if (header != null)
			addView(header, headerParams);
		addView(board, boardParams);
		if (footer != null)
			addView(footer, footerParams);

		invalidate();
	}

}
