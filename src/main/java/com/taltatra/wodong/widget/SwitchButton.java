/*
 * Draws a CompoundButton as a pill-shaped track with a white round knob. The checked state, which
 * CompoundButton toggles on click, chooses the track colour and which end the knob sits at. The
 * default button and background drawables are removed, so onDraw paints everything. The preferred
 * size is 48×28dp, adjusted by the parent's specs.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import tm.wodong.R;

/**
 * On/off switch drawn as a track with a round knob; tapping it toggles the checked state.
 */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Without the default button drawable and background, only the shapes from onDraw are
        // visible.
        setButtonDrawable(null);
        setBackgroundDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // A radius of half the height gives the track fully round ends.
        float radius = height / 2;
        track.set(0, 0, getWidth(), height);
        paint.setColor(getResources().getColor(isChecked() ? R.color.BC_3 : R.color.widget_switch_off));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob centre sits one radius from the chosen end. Shrinking it by 2dp leaves a ring
        // of track around it. Example: 84px height at density 3 gives radius 42 and a knob radius
        // of 36.
        float knobX = isChecked() ? getWidth() - radius : radius;
        canvas.drawCircle(knobX, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
