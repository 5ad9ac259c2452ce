/*
 * Builds its one scroll child itself: a vertical LinearLayout holding a FrameLayout header
 * followed by the content from setScrollContentView. Inside the header, the zoom view lies under
 * the header view. When scrolled to the top, a downward drag is intercepted and grows the header's
 * layout height. On release, a Scroller animates the height back to headerHeight over 200 ms,
 * applied every 10 ms by springStep. Zooming stays off until setHeaderLayoutParams supplies a
 * positive height.
 */
package com.taltatra.wodong.widget.pullzoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * Scroll view with a header over a zoomable picture on top of its content. Pulling down while
 * scrolled to the top stretches the header so the picture grows; on release it springs back.
 */
public class PullToZoomScrollViewEx extends ScrollView {
    /**
     * A 60 px pull makes the header 30 px taller.
     */
    private static final float RESISTANCE = 2f;
    private static final int FRAME_DELAY = 10;
    private static final int SPRING_DURATION = 200;

    private final LinearLayout rootContainer;
    private final FrameLayout headerContainer;
    private View zoomView;
    private View headerView;
    private View contentView;
    private int headerHeight;
    /**
     * -1 until the first DOWN sets it.
     */
    private float lastY = -1;
    private boolean zooming;
    private final Scroller scroller;

    /**
     * Each frame writes the Scroller's y straight in as the header height.
     */
    private final Runnable springStep = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            setHeaderHeight(scroller.getCurrY());
            if (more && !scroller.isFinished()) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        rootContainer.addView(headerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ScrollView holds a single direct child. The zoom, header and content views therefore go
        // into these containers, never into this view.
        addView(rootContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The picture that fills the header and grows when pulled. */
    public void setZoomView(View view) {
        if (zoomView != null) {
            headerContainer.removeView(zoomView);
        }
        zoomView = view;
        // Index 0 puts the picture first, so the header view is drawn over it.
        headerContainer.addView(view, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view laid over the bottom of the picture. */
    public void setHeaderView(View view) {
        if (headerView != null) {
            headerContainer.removeView(headerView);
        }
        headerView = view;
        headerContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Sets the header's resting size; its height is where a pull springs back to. */
    public void setHeaderLayoutParams(LinearLayout.LayoutParams params) {
        // Only a pixel height turns zooming on. MATCH_PARENT and WRAP_CONTENT are negative,
        // leaving headerHeight below 1 and the zoom disabled.
        headerHeight = params.height;
        headerContainer.setLayoutParams(params);
    }

    public void setScrollContentView(View view, LinearLayout.LayoutParams params) {
        if (contentView != null) {
            rootContainer.removeView(contentView);
        }
        contentView = view;
        rootContainer.addView(view, params);
    }

    private void setHeaderHeight(int height) {
        // The existing params object is changed and set again so the container is laid out anew.
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        params.height = height;
        headerContainer.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        // Steals the gesture only at the top, with zooming enabled, once the finger is more than
        // the touch slop below its DOWN point. lastY is only updated on DOWN here.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getScrollY() == 0 && headerHeight > 0
                && event.getY() - lastY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // Zooming starts on a downward move at the top. Once it has started, upward moves
                // also shrink the header until it is back at rest.
                if (headerHeight > 0 && getScrollY() == 0 && (zooming || dy > 0)) {
                    zooming = true;
                    scroller.forceFinished(true);
                    removeCallbacks(springStep);
                    int height = headerContainer.getLayoutParams().height;
                    // Never smaller than the rest height. For example, 300 with dy 40 gives 320.
                    setHeaderHeight(Math.max(headerHeight, (int) (height + dy / RESISTANCE)));
                    lastY = event.getY();
                    // While the header is taller than rest, the event is consumed so ScrollView
                    // does not scroll. Back at rest, zooming ends and the event falls through.
                    if (headerContainer.getLayoutParams().height > headerHeight) {
                        return true;
                    }
                    zooming = false;
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    int height = headerContainer.getLayoutParams().height;
                    // Springs from the current height back to headerHeight.
                    scroller.startScroll(0, height, 0, headerHeight - height, SPRING_DURATION);
                    postDelayed(springStep, FRAME_DELAY);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
