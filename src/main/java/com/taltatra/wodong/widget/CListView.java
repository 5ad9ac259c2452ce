/*
 * A ListView that never intercepts touches from its children and always measures to its full
 * content height, so every row is laid out at once.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class CListView extends ListView {

	public CListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CListView(Context context) {
		super(context);
	}

	public CListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false lets children receive each touch event before the list can take the
		// gesture.
		return false;
	}

	// 复写此方法让ListView长高到列表状态,不再滚动
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// bit-32  2^31-1  2^30
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// The AT_MOST spec with the largest size it can encode overrides the parent's height
		// limit.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
