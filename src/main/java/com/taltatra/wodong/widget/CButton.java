/*
 * A Button that draws its text in a font loaded from the app's assets. Each constructor calls
 * applyFont, which creates the Typeface once and shares it through a static field with all later
 * instances.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/***
 * 自定义Button
 */
public class CButton extends Button {

    /**
     * Shared by every CButton instance; it stays null until the first button is built.
     */
    static Typeface font;

    public CButton(Context context) {
        super(context);
        applyFont(context);
    }

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context);
    }

    /***
     * 设置自定义字体
     */
    private void applyFont(Context context) {
        // The asset is read only for the first instance; later instances reuse the cached
        // Typeface.
        if (font == null)
            font = Typeface.createFromAsset(getResources().getAssets(),
                    "fzltxh_gbk.ttf");
        setTypeface(font);
    }
}
