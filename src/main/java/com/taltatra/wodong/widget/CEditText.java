/*
 * An EditText that applies the asset font in every constructor and caches the Typeface in a static
 * field after the first load.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class CEditText extends EditText {

	/**
	 * Null until the first instance is built.
	 */
	static Typeface font;

	public CEditText(Context context) {
		super(context);
		applyFont(context);
	}

	public CEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont(context);
	}

	public CEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont(context);
	}

	/**
	 * Runs after super, so it overrides any typeface applied by style attributes.
	 */
	private void applyFont(Context context) {
		if (font == null)
			font = Typeface.createFromAsset(getResources().getAssets(),
					"fzltxh_gbk.ttf");
		setTypeface(font);
	}
}
