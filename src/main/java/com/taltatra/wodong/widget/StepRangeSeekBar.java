package com.taltatra.wodong.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Range bar over whole numbers whose thumbs move in steps. Its "real" values are the shown ones
 * less one, the way the search filter stores its bounds (shown 0 is the unset bound -1).
 */
public class StepRangeSeekBar extends RangeSeekBar<Integer> {
    private int step = 1;
    private OnRangeChangeListener listener;

    public interface OnRangeChangeListener {
        void onRangeChanged(RangeSeekBar<?> bar, Integer minSelectedValue, Integer maxSelectedValue);

        void onRangeReset();
    }

    public StepRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Integer valueOf(double value) {
        return (int) Math.min(absoluteMin + Math.round((value - absoluteMin) / step) * step, absoluteMax);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the bar to run from min to max in steps of step, with the whole range selected. */
    public void setSteppedSelectedValues(int min, int max, int step) {
        this.step = Math.max(1, step);
        setRangeValues(min, max);
        clearSelectedValues();
    }

    /** Selects min to max and reports it. */
    public void resetSelectedValues(int min, int max) {
        setSelectedMinValue(valueOf(absoluteMin));
        setSelectedMaxValue(max);
        setSelectedMinValue(min);
        notifyRangeChanged();
    }

    /** Selects the whole range and reports that there is no range any more. */
    public void clearSelectedValues() {
        setSelectedMinValue(valueOf(absoluteMin));
        setSelectedMaxValue(valueOf(absoluteMax));
        if (listener != null) {
            listener.onRangeReset();
        }
    }

    public int getRealSelectedMinValue() {
        return getSelectedMinValue() - 1;
    }

    public int getRealSelectedMaxValue() {
        return getSelectedMaxValue() - 1;
    }

    @Override
    protected void onUserRangeChanged() {
        setSelectedMinValue(getSelectedMinValue());
        setSelectedMaxValue(getSelectedMaxValue());
        notifyRangeChanged();
    }

    private void notifyRangeChanged() {
        if (listener != null) {
            listener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
