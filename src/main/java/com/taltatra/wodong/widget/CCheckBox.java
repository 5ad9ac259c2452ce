/*
 * A CheckBox that uses the same asset font as the other custom widgets, loaded on first
 * construction and reused afterwards.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CCheckBox extends CheckBox {

    /**
     * Cached per class, so this widget holds its own copy, separate from the one in CButton or
     * CTextView.
     */
    static Typeface font;

    public CCheckBox(Context context) {
        super(context);
        applyFont(context);
    }

    public CCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context);
    }

    /**
     * Runs after super in every constructor, so the font replaces any typeface set from XML
     * attributes.
     */
    private void applyFont(Context context) {
        if (font == null)
            font = Typeface.createFromAsset(getResources().getAssets(),
                    "fzltxh_gbk.ttf");
        setTypeface(font);
    }
}
