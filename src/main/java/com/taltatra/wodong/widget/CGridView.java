/*
 * A GridView that, unless it is flagged as having a scrollbar, measures itself tall enough to lay
 * out every row, so it takes its full content height instead of scrolling inside itself.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CGridView extends GridView {
	/**
	 * False by default, so the grid expands; set it to true to keep the parent's height spec.
	 */
	public boolean haveScrollbar = false;

	public CGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CGridView(Context context) {
		super(context);
	}

	public CGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// 复写此方法让GridView长高，显示全部
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!haveScrollbar) {
			// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top
			// two bits store the mode; AT_MOST with that size lets the grid report its whole
			// content height.
			int expandSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setHaveScrollbar(boolean haveScrollbar) {
		this.haveScrollbar = haveScrollbar;
	}
}
