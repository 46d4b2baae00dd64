package com.torvilia.assets;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class HeaderFooterWrapper extends LinearLayout {
	public HeaderFooterWrapper(Context context, Board board, View f,
			View h) {
		super(context);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(lp);

		LayoutParams tlp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		LayoutParams tlp2 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Weight 1 makes the board take all space left after the header and footer.
		tlp2.weight = 1;

		LayoutParams tlp3 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		setOrientation(LinearLayout.VERTICAL);

		setLayoutParams(lp);

		// Header and footer are optional. The order top to bottom is header, board, footer.
		if (h != null)
			addView(h, tlp);
		addView(board, tlp2);
		if (f != null)
			addView(f, tlp3);

		invalidate();
	}

}
