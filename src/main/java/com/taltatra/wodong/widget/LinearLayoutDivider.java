/*
 * Draws the LinearLayoutCompat divider drawable itself so the gap before and after each divider
 * can differ, using start and end padding. The constructor copies the orientation, drawable,
 * width, height and paddings once. onDraw then chooses vertical or horizontal drawing. Each pass
 * walks the children, asks hasDividerBeforeChildAt for every index including one past the end, and
 * sets the drawable's bounds for each divider.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.ViewUtils;
import android.util.AttributeSet;
import android.view.View;

import tm.wodong.res.StyleableAttrs;

public class LinearLayoutDivider extends LinearLayoutCompat {
    /**
     * Captured in the constructor; later orientation changes on the superclass are not seen by
     * onDraw.
     */
    private int orientation;
    private Drawable divider;
    /**
     * Thickness in horizontal layouts, where dividers are vertical strips.
     */
    private int dividerWidth;
    /**
     * Thickness in vertical layouts: the drawable's intrinsic height, or 0 when there is no
     * drawable.
     */
    private int dividerHeight;
    private int dividerPaddingStart;
    private int dividerPaddingEnd;

    void drawDividersHorizontal(Canvas canvas) {
        int virtualChildCount = this.getVirtualChildCount();
        boolean isRTL = ViewUtils.isLayoutRtl(this);

        int i;
        int position;
        View child;
        for(i = 0; i < virtualChildCount; ++i) {
            child = this.getVirtualChildAt(i);
            // Null and GONE children are skipped; the superclass's hasDividerBeforeChildAt decides
            // which indices get a divider.
            if(child != null && child.getVisibility() != View.GONE && this.hasDividerBeforeChildAt(i)) {
                LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams)child.getLayoutParams();
                // In LTR the divider ends at the child's left margin, so left 100, margin 8 and
                // width 2 give x 90 to 92. In RTL it starts just past the right margin.
                if(isRTL) {
                    position = child.getRight() + params.rightMargin;
                } else {
                    position = child.getLeft() - params.leftMargin - this.dividerWidth;
                }

                this.drawVerticalDivider(canvas, position);
            }
        }

        // An index equal to the count asks for an end divider after the last child.
        if(this.hasDividerBeforeChildAt(virtualChildCount)) {
            child = this.getVirtualChildAt(virtualChildCount - 1);
            // With no children, getChildAt(-1) returns null, so the divider goes at the padded
            // edge instead.
            if(child == null) {
                if(isRTL) {
                    position = this.getPaddingLeft();
                } else {
                    position = this.getWidth() - this.getPaddingRight() - this.dividerWidth;
                }
            } else {
                LinearLayoutCompat.LayoutParams lastParams = (LinearLayoutCompat.LayoutParams)child.getLayoutParams();
                if(isRTL) {
                    position = child.getLeft() - lastParams.leftMargin - this.dividerWidth;
                } else {
                    position = child.getRight() + lastParams.rightMargin;
                }
            }

            this.drawVerticalDivider(canvas, position);
        }

    }

    void drawDividersVertical(Canvas canvas) {
        int virtualChildCount = this.getVirtualChildCount();

        int i;
        View child;
        for(i = 0; i < virtualChildCount; ++i) {
            child = this.getVirtualChildAt(i);
            if(child != null && child.getVisibility() != View.GONE && this.hasDividerBeforeChildAt(i)) {
                LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams)child.getLayoutParams();
                // The divider sits directly above the child's top margin.
                this.drawHorizontalDivider(canvas, child.getTop() - params.topMargin - this.dividerHeight);
            }
        }

        if(this.hasDividerBeforeChildAt(virtualChildCount)) {
            child = this.getVirtualChildAt(virtualChildCount - 1);
            int position;
            // Same end-divider rule as the horizontal case: above the bottom padding, or just
            // below the last child's bottom margin.
            if(child == null) {
                position = this.getHeight() - this.getPaddingBottom() - this.dividerHeight;
            } else {
                LinearLayoutCompat.LayoutParams lastParams = (LinearLayoutCompat.LayoutParams)child.getLayoutParams();
                position = child.getBottom() + lastParams.bottomMargin;
            }

            this.drawHorizontalDivider(canvas, position);
        }

    }

    void drawHorizontalDivider(Canvas canvas, int top) {
        // Spans the width inside the padding, shortened by the start and end divider padding.
        this.divider.setBounds(this.getPaddingLeft() + this.dividerPaddingStart, top, this.getWidth() - this.getPaddingRight() - this.dividerPaddingEnd, top + this.dividerHeight);
        this.divider.draw(canvas);
    }

    void drawVerticalDivider(Canvas canvas, int left) {
        // Spans the height inside the padding, shortened by the start and end divider padding.
        this.divider.setBounds(left, this.getPaddingTop() + this.dividerPaddingStart, left + this.dividerWidth, this.getHeight() - this.getPaddingBottom() - this.dividerPaddingEnd);
        this.divider.draw(canvas);
    }

    /**
     * Each real child counts as one virtual child.
     */
    View getVirtualChildAt(int index) {
        return this.getChildAt(index);
    }

    int getVirtualChildCount() {
        return this.getChildCount();
    }

    /**
     * Replaces the superclass drawing without calling super; nothing is drawn when no divider
     * drawable is set.
     */
    protected void onDraw(Canvas canvas) {
        if(this.divider != null) {
            if(this.orientation == VERTICAL) {
                this.drawDividersVertical(canvas);
            } else {
                this.drawDividersHorizontal(canvas);
            }
        }

    }

    /**
     * Sets both paddings to one value; it is used at the next draw.
     */
    public void setDividerPadding(int padding) {
        this.dividerPaddingStart = padding;
        this.dividerPaddingEnd = padding;
    }

    public LinearLayoutDivider(Context context) {
        this(context, null);
    }

    public LinearLayoutDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearLayoutDivider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.orientation = this.getOrientation();
        this.divider = this.getDividerDrawable();
        this.dividerWidth = this.getDividerWidth();
        this.dividerHeight = this.divider != null?this.divider.getIntrinsicHeight():0;
        // Styled attributes 0 and 1 give separate start and end paddings, with defStyle as the
        // default style.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.LinearLayoutDivider, defStyle, 0);
        this.dividerPaddingStart = typedArray.getDimensionPixelSize(0, 0);
        this.dividerPaddingEnd = typedArray.getDimensionPixelSize(1, 0);
        typedArray.recycle();
        // A nonzero dividerPadding from the superclass overrides both styled values.
        int padding = super.getDividerPadding();
        if(padding != 0) {
            this.dividerPaddingStart = padding;
            this.dividerPaddingEnd = padding;
        }

    }
}
