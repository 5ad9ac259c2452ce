/*
 * A RadioButton drawn in the asset font, which is loaded once per class and reused by later
 * instances.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CRadioButton extends RadioButton{

	static Typeface font;

	public CRadioButton(Context context) {
		super(context);
		applyFont(context);
	}

	public CRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont(context);
	}

	public CRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont(context);
	}

	/**
	 * Called after super in each constructor, so the cached font overrides any styled typeface.
	 */
	private void applyFont(Context context) {
		if (font == null)
			font = Typeface.createFromAsset(getResources().getAssets(),
					"fzltxh_gbk.ttf");
		setTypeface(font);
	}
}
