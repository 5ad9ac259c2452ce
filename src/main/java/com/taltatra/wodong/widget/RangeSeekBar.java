/*
 * Abstract two-thumb range slider. The selection is stored as normalizedMin and normalizedMax,
 * positions in [0, 1] along the bar. toValue turns a position into a value in
 * absoluteMin..absoluteMax, and the subclass's valueOf turns that into its number type.
 * ACTION_DOWN picks the nearer thumb, which follows the finger until up or cancel, with
 * normalizedMin never passing normalizedMax. User drags redraw the bar and call
 * onUserRangeChanged, while the public setters only redraw. setRangeValues keeps the normalized
 * positions, so an existing selection scales into the new range.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import tm.wodong.R;

/**
 * Bar with two thumbs that select a range between a minimum and a maximum value. The bar is
 * pressed while the user drags a thumb.
 */
public abstract class RangeSeekBar<T extends Number> extends View {
    private static final int NO_THUMB = 0;
    private static final int MIN_THUMB = 1;
    private static final int MAX_THUMB = 2;

    protected double absoluteMin = 0;
    protected double absoluteMax = 100;
    /**
     * Selection is kept in normalized form so it is independent of both the value range and the
     * view width.
     */
    private double normalizedMin = 0;
    private double normalizedMax = 1;
    private int pressedThumb = NO_THUMB;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb centres are inset by this radius at both ends, so whole circles stay inside the view.
     */
    private final float thumbRadius;
    private final float lineHeight;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineHeight = 3 * density;
    }

    /** Turns a value on the bar into the bar's number type. */
    protected abstract T valueOf(double value);

    /** Called as the user drags a thumb. */
    protected void onUserRangeChanged() {
    }

    public void setRangeValues(T min, T max) {
        absoluteMin = min.doubleValue();
        absoluteMax = max.doubleValue();
        invalidate();
    }

    public T getSelectedMinValue() {
        return valueOf(toValue(normalizedMin));
    }

    public T getSelectedMaxValue() {
        return valueOf(toValue(normalizedMax));
    }

    public void setSelectedMinValue(T value) {
        // Clamps to the bar and stops at the max thumb. Example: range 0..100 with normalizedMax
        // 0.5; setting 80 gives 0.8, then min(0.8, 0.5) leaves 0.5.
        normalizedMin = Math.min(toNormalized(value.doubleValue()), normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        // Mirror of the min setter: the result never falls below the min thumb.
        normalizedMax = Math.max(toNormalized(value.doubleValue()), normalizedMin);
        invalidate();
    }

    private double toValue(double normalized) {
        // Linear interpolation. Example: range 10..50 at 0.25 gives 10 + 0.25 × 40 = 20.
        return absoluteMin + normalized * (absoluteMax - absoluteMin);
    }

    private double toNormalized(double value) {
        // A zero-width range would divide by zero, so every value maps to the left end.
        if (absoluteMax == absoluteMin) {
            return 0;
        }
        return Math.max(0, Math.min(1, (value - absoluteMin) / (absoluteMax - absoluteMin)));
    }

    private float toScreenX(double normalized) {
        // Example: width 300 and radius 36 leave a 228-pixel run, so 0.5 maps to 36 + 114 = 150.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    private double toNormalizedFromX(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // Inverse of toScreenX, clamped to [0, 1]. It returns 0 when the view is no wider than one
        // thumb.
        return width <= 0 ? 0 : Math.max(0, Math.min(1, (x - thumbRadius) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses 200dp when the parent sets no width constraint, and otherwise the spec's size.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * getResources().getDisplayMetrics().density)
                : MeasureSpec.getSize(widthMeasureSpec);
        // Requests the thumb diameter plus vertical padding, which resolveSize fits to the
        // parent's height spec.
        setMeasuredDimension(width, resolveSize((int) (2 * thumbRadius + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float minX = toScreenX(normalizedMin);
        float maxX = toScreenX(normalizedMax);
        paint.setColor(getResources().getColor(R.color.widget_divider));
        // The full track is drawn in the divider colour, then the selected segment and both thumbs
        // on top in BC_3.
        canvas.drawRect(thumbRadius, centerY - lineHeight / 2, getWidth() - thumbRadius, centerY + lineHeight / 2, paint);
        paint.setColor(getResources().getColor(R.color.BC_3));
        canvas.drawRect(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2, paint);
        canvas.drawCircle(minX, centerY, thumbRadius, paint);
        canvas.drawCircle(maxX, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(x - toScreenX(normalizedMin));
                float toMax = Math.abs(x - toScreenX(normalizedMax));
                // The nearer thumb wins. On a tie, such as overlapping thumbs, a touch left of the
                // min thumb takes min and any other touch takes max, so overlapping thumbs can
                // still be pulled apart either way. Example: both thumbs at 150 and a touch at 140
                // gives MIN_THUMB.
                pressedThumb = toMin < toMax || (toMin == toMax && x < toScreenX(normalizedMin)) ? MIN_THUMB : MAX_THUMB;
                setPressed(true);
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture while a thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
                // Applies the final position before releasing the thumb; cancel skips this and
                // keeps the last move.
                moveThumb(x);
                setPressed(false);
                pressedThumb = NO_THUMB;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                pressedThumb = NO_THUMB;
                return true;
            default:
                return true;
        }
    }

    private void moveThumb(float x) {
        double normalized = toNormalizedFromX(x);
        if (pressedThumb == MIN_THUMB) {
            // The min thumb cannot pass the max thumb: dragging it further right pins it at
            // normalizedMax.
            normalizedMin = Math.min(normalized, normalizedMax);
        } else if (pressedThumb == MAX_THUMB) {
            normalizedMax = Math.max(normalized, normalizedMin);
        } else {
            return;
        }
        invalidate();
        // Only user drags reach this hook; the programmatic setters never call it.
        onUserRangeChanged();
    }
}
