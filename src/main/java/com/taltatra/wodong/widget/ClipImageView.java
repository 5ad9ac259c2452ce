/*
 * Lets the user pan and pinch a bitmap behind a fixed square frame centred in the view, then
 * renders the framed region into a new bitmap. A single Matrix holds the whole bitmap-to-view
 * mapping. fitBitmap resets it whenever the bitmap or the view size changes. One-finger drags and
 * the scale detector post-translate or post-scale it, and keepFrameCovered shifts it back after
 * each change. onDraw and clip both draw through that same matrix, so clip returns what the frame
 * shows on screen. Calling setBitmap before layout only stores the bitmap; the fit happens once
 * onSizeChanged has sized the frame.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows a picture under a square frame; the user moves and zooms the picture so the part to keep
 * lies in the frame, and clip returns that part. The picture always covers the frame.
 */
public class ClipImageView extends View {
    /**
     * Upper zoom bound as a multiple of minScale, so the picture can grow to four times its fitted
     * size.
     */
    private static final float MAX_ZOOM = 4f;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Rect frame = new Rect();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Smallest scale at which the bitmap still covers the frame; set by fitBitmap and used as the
     * lower pinch bound.
     */
    private float minScale;
    /**
     * Last pointer position, kept so each ACTION_MOVE translates by the distance moved since the
     * previous event.
     */
    private float lastX;
    private float lastY;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Reading MSCALE_X alone is enough because the matrix only ever gets uniform
                // scales and translations.
                float scale = currentScale();
                // Clamps the requested scale to minScale..4*minScale. Example: minScale 0.5,
                // current 1.9, factor 1.2 gives 2.28, clamped to 2.0, so the post-scale factor is
                // 2.0/1.9.
                float target = Math.max(minScale, Math.min(minScale * MAX_ZOOM, scale * detector.getScaleFactor()));
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitBitmap();
        invalidate();
    }

    /** The part of the picture inside the frame, or null while there is no picture. */
    public Bitmap clip() {
        // The frame is empty until onSizeChanged runs, or when the view is smaller than twice the
        // margin.
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        // The result has the frame's size in view pixels, not bitmap pixels, so its resolution
        // depends on the view's size on screen.
        Bitmap result = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Moves the frame's top-left to the bitmap origin, so drawing with the on-screen matrix
        // reproduces exactly the framed pixels.
        canvas.translate(-frame.left, -frame.top);
        canvas.drawBitmap(bitmap, matrix, null);
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame keeps a 20dp margin on each side of the shorter view dimension. Example:
        // 1080×1920 at density 3 gives margin 60, side 960 and frame (60, 480, 1020, 1440).
        int margin = (int) (20 * getResources().getDisplayMetrics().density);
        int side = Math.max(0, Math.min(w, h) - 2 * margin);
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        fitBitmap();
    }

    private void fitBitmap() {
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // Takes the larger ratio so both scaled sides reach the frame. Example: a 960 frame and a
        // 2000×1000 bitmap give max(0.48, 0.96) = 0.96, which scales the bitmap to 1920×960.
        minScale = Math.max((float) frame.width() / bitmap.getWidth(), (float) frame.height() / bitmap.getHeight());
        matrix.setScale(minScale, minScale);
        // Centres the scaled bitmap on the frame's centre, so any overflow is split evenly between
        // the two sides.
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * minScale / 2,
                frame.centerY() - bitmap.getHeight() * minScale / 2);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void keepFrameCovered() {
        // Maps the bitmap's own bounds through the matrix to get where it currently lies on
        // screen.
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(shown);
        // If the left edge has moved inside the frame, the bitmap shifts left; otherwise, if the
        // right edge is inside, it shifts right. Only one side can be short because the scale
        // never drops below minScale; dy works the same way vertically.
        float dx = shown.left > frame.left ? frame.left - shown.left
                : shown.right < frame.right ? frame.right - shown.right : 0;
        float dy = shown.top > frame.top ? frame.top - shown.top
                : shown.bottom < frame.bottom ? frame.bottom - shown.bottom : 0;
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
        // Four mask bands darken everything outside the frame without overlapping: full-width
        // bands above and below it, and side bands spanning only the frame's height.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a bitmap lets the touch pass on; keepFrameCovered also needs a
        // bitmap.
        if (bitmap == null) {
            return false;
        }
        // The scale detector sees every event, so a pinch can start in the middle of a drag.
        scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning happens only with one finger and no pinch in progress; during a pinch
                // the scale listener alone moves the picture.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    keepFrameCovered();
                }
                // Updated even when no pan happened, so the first move after a pinch does not jump
                // by the distance the fingers travelled.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking switches to pointer 1 if pointer 0 went up and to
                // pointer 0 otherwise, so the next drag continues from a finger that is still
                // down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }
}
