/*
 * Image viewer with pinch zoom, double-tap zoom and one-finger panning, all applied through a
 * single image Matrix. fitImage resets the matrix to centre-fit the drawable whenever the drawable
 * or the view size changes, and sets scale back to 1. zoomBy multiplies scale within 1..4 and
 * post-scales about the focus point, while scrolls post-translate. Each gesture change goes
 * through applyMatrix, which recentres the picture or pulls its edges back. An optional
 * OnDoubleTapListener gets the first chance to handle single and double taps.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView for reading a picture: it fits the picture to the view, zooms with two fingers or a
 * double tap, and pans a zoomed picture with one finger.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    /**
     * Zoom level, relative to the fitted size, that a double tap goes to from the fitted view.
     */
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix matrix = new Matrix();
    /** Zoom on top of the fitted size; 1 shows the whole picture. */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private GestureDetector.OnDoubleTapListener doubleTapListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes ImageView draw with the matrix passed to setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are the previous position minus the current one, so they are
                // negated to move the picture with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Without a listener, single taps are not consumed.
                return doubleTapListener != null && doubleTapListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapListener != null && doubleTapListener.onDoubleTap(e)) {
                    return true;
                }
                // Toggles between zoom levels: when zoomed in, a factor of 1/scale returns to fit
                // (scale 3 gives 1/3); otherwise it zooms to 2× around the tap point.
                zoomBy((scale > 1f ? 1f : DOUBLE_TAP_SCALE) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return doubleTapListener != null && doubleTapListener.onDoubleTapEvent(e);
            }
        });
    }

    /** Taps reach this listener first; a double tap it does not take zooms the picture. */
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        this.doubleTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // setImageDrawable is overridden, so it can run from ImageView's own constructor before
        // matrix is assigned; the null check covers that. Before layout the width is 0, and
        // onSizeChanged fits the image later.
        if (matrix == null || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio shows the whole picture. Example: a 1080×1920 view and a 2000×1000
        // image give 0.54, so the picture is 1080×540 with a vertical offset of (1920 − 540) / 2 =
        // 690.
        float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(fit, fit);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2,
                (getHeight() - drawable.getIntrinsicHeight() * fit) / 2);
        scale = 1f;
        setImageMatrix(matrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the zoom to 1..4 and recomputes the factor so the matrix matches the clamped
        // value. Example: scale 3.5 and factor 1.5 give target 4 and factor 4/3.5.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        matrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /** Keeps the picture centred where it is smaller than the view and its edges inside it where larger. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            float[] values = new float[9];
            matrix.getValues(values);
            // Current on-screen size of the picture, taken from the matrix's scale.
            float width = drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
            float height = drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
            matrix.postTranslate(correction(values[Matrix.MTRANS_X], width, getWidth()),
                    correction(values[Matrix.MTRANS_Y], height, getHeight()));
        }
        setImageMatrix(matrix);
    }

    /**
     * Returns the shift for one axis. A picture no larger than the view is centred. A larger
     * picture whose leading edge has moved in is pulled back to 0, and one whose trailing edge
     * falls short is moved out to the view's edge. Example: size 2000, view 1080 and position
     * −1000 end at 1000 < 1080, so the shift is 80.
     */
    private static float correction(float position, float size, float viewSize) {
        if (size <= viewSize) {
            return (viewSize - size) / 2 - position;
        }
        if (position > 0) {
            return -position;
        }
        return position + size < viewSize ? viewSize - position - size : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The gesture detector gets no events during a pinch, so moving fingers do not also pan.
        // Returning true keeps the rest of the touch stream coming to this view.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
