package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import tm.wodong.R;

/**
 * Red badge: a count of unread things, or a plain dot. Hidden when there is nothing to show.
 */
public class RedPointView extends TextView {
    private static final int MAX_COUNT = 99;

    public RedPointView(Context context) {
        this(context, null);
    }

    public RedPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(context.getResources().getColor(R.color.widget_red_point));
        background.setCornerRadius(100 * context.getResources().getDisplayMetrics().density);
        setBackgroundDrawable(background);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int dot = (int) (8 * context.getResources().getDisplayMetrics().density);
        setMinWidth(dot);
        setMinHeight(dot);
        setIncludeFontPadding(false);
        clear();
    }

    /** Shows the count, "99+" above 99; zero or less hides the badge. */
    public void setCount(int count) {
        if (count <= 0) {
            clear();
            return;
        }
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setText(count > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(count));
        setVisibility(View.VISIBLE);
    }

    /** Shows or hides the badge as a dot without a number. */
    public void setPointVisible(boolean visible) {
        setPadding(0, 0, 0, 0);
        setText(null);
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void clear() {
        setPointVisible(false);
    }
}
