/*
 * A TextView that sets the asset font in every constructor, loading it on first use and caching it
 * in a static field.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CTextView extends TextView {

	static Typeface font;

	public CTextView(Context context) {
		super(context);
		applyFont(context);
	}

	public CTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont(context);
	}

	public CTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont(context);
	}

	/**
	 * Runs after super, so the font wins over typefaces set by XML styles.
	 */
	private void applyFont(Context context) {
		if (font == null)
			font = Typeface.createFromAsset(getResources().getAssets(),
					"fzltxh_gbk.ttf");
		setTypeface(font);
	}
}
