/*
 * Step indicator for an order: a row of labels, each with a dot beneath, joined by lines that
 * share the leftover width. setOrderStatus maps a status code to a step index and rebuilds the
 * row. Steps up to that index, and the lines leading into them, use the blue point drawable and
 * BC_3 color; the rest use the gray drawable and C2.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tm.wodong.R;

public class OrderIndicator extends LinearLayout {
    private int textWidth;
    private int pointPadding;
    private int lineHeight;
    private int lineMarginLr;
    private int lineMarginBottom;
    private LayoutParams textParams;
    private LayoutParams lineParams;
    private int[] labelResIds;

    /**
     * Reads sizes once and builds two LayoutParams shared by every label and line. Labels get a
     * fixed width, and lines get zero width with weight 1 so they split the remaining space.
     */
    private void initView(Context context) {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.BOTTOM);
        this.textWidth = this.getResources().getDimensionPixelSize(R.dimen.order_indicator_text_width);
        this.pointPadding = this.getResources().getDimensionPixelSize(R.dimen.order_indicator_point_padding);
        this.lineHeight = this.getResources().getDimensionPixelSize(R.dimen.order_indicator_line_height);
        this.lineMarginLr = this.getResources().getDimensionPixelSize(R.dimen.order_indicator_line_margin_lr);
        this.lineMarginBottom = this.getResources().getDimensionPixelSize(R.dimen.order_indicator_line_margin_b);
        this.textParams = new LayoutParams(this.textWidth, LayoutParams.WRAP_CONTENT);
        this.lineParams = new LayoutParams(0, this.lineHeight, 1.0F);
        this.lineParams.setMargins(this.lineMarginLr, 0, this.lineMarginLr, this.lineMarginBottom);
    }

    public void setOrderStatus(int status) {
        byte index;
        // Codes 3 and 4 both map to step 2. -1 gives index -1, so every step is drawn as
        // unreached, and any unlisted code hides the view.
        switch(status) {
            case -1:
                index = -1;
                break;
            case 1:
                index = 0;
                break;
            case 2:
                index = 1;
                break;
            case 3:
            case 4:
                index = 2;
                break;
            case 39:
                index = 3;
                break;
            case 40:
                index = 4;
                break;
            default:
                index = -100;
        }

        // Views are removed first so that repeated calls rebuild the row rather than append to it.
        this.removeAllViews();
        if(index == -100) {
            this.setVisibility(View.GONE);
        } else {
            int labelCount = this.labelResIds.length;

            // With the fourth label skipped the row has five labels; status 39, index 3, shows all
            // six.
            for(int actualIndex = 0; actualIndex < labelCount; ++actualIndex) {
                // the fourth step is only shown while the order is in that step
                if(actualIndex == 3 && index != 3) {
                    actualIndex = 4;
                }

                // A step is reached when it is at or before index; status 2 (index 1) marks labels
                // 0 and 1.
                int pointResId = actualIndex <= index?R.drawable.point_order_indicator_blue:R.drawable.point_order_indicator_gray;
                int textColor = actualIndex <= index?R.color.BC_3:R.color.C2;
                // A line is reached only when the step after it is, so with index 1 only the line
                // after label 0 is reached.
                int lineColor = actualIndex <= index - 1?R.color.BC_3:R.color.C2;
                TextView label = new TextView(this.getContext());
                label.setText(this.labelResIds[actualIndex]);
                label.setSingleLine();
                label.setTextColor(this.getResources().getColor(textColor));
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.S6));
                label.setGravity(Gravity.CENTER_HORIZONTAL);
                // Bounds must be set before setCompoundDrawables, which draws the drawable at the
                // bounds it is given; the dot sits below the text.
                Drawable point = this.getResources().getDrawable(pointResId);
                if(point != null) {
                    point.setBounds(0, 0, point.getMinimumWidth(), point.getMinimumHeight());
                    label.setCompoundDrawables(null, null, null, point);
                    label.setCompoundDrawablePadding(this.pointPadding);
                }

                View line = new View(this.getContext());
                line.setBackgroundColor(this.getResources().getColor(lineColor));
                this.addView(label, this.textParams);
                // No line follows the final label.
                if(actualIndex < labelCount - 1) {
                    this.addView(line, this.lineParams);
                }
            }

            this.setVisibility(View.VISIBLE);
        }
    }

    public OrderIndicator(Context context) {
        super(context);
        // Six step labels in display order, indexed by the step index that setOrderStatus
        // computes.
        this.labelResIds = new int[]{R.string.order_indicator_wait_accept, R.string.order_indicator_pay, R.string.order_indicator_consulting, R.string.order_indicator_balance_fee, R.string.order_indicator_evaluate, R.string.order_indicator_finish};
        this.initView(context);
    }

    public OrderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.labelResIds = new int[]{R.string.order_indicator_wait_accept, R.string.order_indicator_pay, R.string.order_indicator_consulting, R.string.order_indicator_balance_fee, R.string.order_indicator_evaluate, R.string.order_indicator_finish};
        this.initView(context);
    }

    public OrderIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.labelResIds = new int[]{R.string.order_indicator_wait_accept, R.string.order_indicator_pay, R.string.order_indicator_consulting, R.string.order_indicator_balance_fee, R.string.order_indicator_evaluate, R.string.order_indicator_finish};
        this.initView(context);
    }
}
