/*
 * A ScrollView that stops intercepting a gesture once the gesture is mainly horizontal, so
 * children that scroll sideways keep it, and that passes scroll offset changes to one optional
 * listener. The intercept check adds up absolute movement on each axis from ACTION_DOWN and
 * compares the totals with the system touch slop.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 滑动变化事件处理
 */
public class CScrollView extends ScrollView {
    public CScrollView(Context context) {
        super(context);
        initTouchSlop();
    }

    public CScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public CScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchSlop();
    }

    /**
     * Scaled slop from ViewConfiguration; horizontal travel must exceed it before the scroll view
     * declines to intercept.
     */
    private int touchSlop;

    private void initTouchSlop() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Last pointer position, updated on every move so each delta covers only one event.
     */
    private float lastX;
    private float lastY;
    /**
     * Sums of absolute distances since ACTION_DOWN, so back-and-forth movement keeps adding up.
     */
    private float totalDx;
    private float totalDy;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean flag = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts its totals from zero.
                totalDy = 0;
                totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            //处理垂直滚动冲突事件
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();

                float dx = Math.abs(curX - lastX);
                float dy = Math.abs(curY - lastY);

                totalDx += dx;
                totalDy += dy;

                lastX = curX;
                lastY = curY;
                //if x滑动大于touch，而且大于y，不拦截
                if (totalDx > touchSlop && totalDx >= totalDy) {
                    flag = false;
                }
                break;

            default:
                break;
        }

        // Down events, other actions and moves that are not yet clearly horizontal use
        // ScrollView's normal interception.
        return flag ? super.onInterceptTouchEvent(ev) : false;
    }

    private OnScrollChangedListener scrollListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the listener is called after ScrollView has handled the change.
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * Holds only one listener; a new call replaces the old one, and null removes it.
     */
    public void setOnScrollListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollChangedListener {
        /**
         * l and t are the new horizontal and vertical offsets; oldl and oldt are the previous
         * ones.
         */
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
