/*
 * Wraps the zoomable image view so that it ignores touches until enable() is called; after that,
 * gestures pass to the parent class unchanged.
 */
package com.taltatra.imageselector.browse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.taltatra.wodong.widget.TouchImageView;

/**
 * The browser's image view: a TouchImageView that zooms and pans only after enable().
 */
public class PhotoView extends TouchImageView {
    /**
     * Starts false, and nothing here turns it back off once enabled.
     */
    private boolean zoomEnabled;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        zoomEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before enable() this returns false without calling super, so the event is not consumed
        // and goes back up the view tree.
        return zoomEnabled && super.onTouchEvent(event);
    }
}
