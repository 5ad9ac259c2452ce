/*
 * Places a header just above one content view and moves both down by offset. Touch drags and
 * Scroller animations change offset only through setOffset. Touches go to the children until a
 * vertical move past the touch slop is allowed by canStartDrag. From then on, the children get a
 * cancel and the finger moves offset. On release, onRelease snaps back, settles or starts a
 * refresh. startRefresh and refreshComplete bracket each refresh and call the overridable hooks.
 * The threshold is the header's measured height.
 */
package com.taltatra.wodong.widget.pull_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Layout around one content view that refreshes when the content is pulled down past the header's
 * height. The screen's PtrHandler decides when a pull may start and runs the refresh, which ends
 * with refreshComplete.
 */
public class PtrFrameLayout extends ViewGroup {
    /**
     * Finger travel is divided by this, so a 34 px drag moves the content 20 px.
     */
    private static final float RESISTANCE = 1.7f;
    private static final int FRAME_DELAY = 10;
    private static final int SCROLL_DURATION = 250;

    private View headerView;
    private View contentView;
    private PtrHandler ptrHandler;
    private boolean pullEnabled = true;
    private boolean disableWhenHorizontalMove;
    private boolean refreshing;
    /** How far the content is pulled down, in pixels. */
    private float offset;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean horizontalMove;
    private final int touchSlop;
    private final Scroller scroller;

    /**
     * Steps the Scroller by hand every 10 ms and applies each position through setOffset. It
     * reposts itself until the animation ends.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            setOffset(scroller.getCurrY());
            if (more && !scroller.isFinished()) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * headerView is assigned before addView because addView calls onViewAdded. There, the new view
     * must already be recognised as the header and not taken as content.
     */
    protected void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Any other child becomes the content, and the last one added wins.
        if (child != headerView) {
            contentView = child;
        }
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void setPullEnabled(boolean pullEnabled) {
        this.pullEnabled = pullEnabled;
    }

    /**
     * With true, a gesture that starts sideways is left to the content, so horizontal pagers and
     * swipes inside it keep working.
     */
    public void disableWhenHorizontalMove(boolean disable) {
        this.disableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Opens the header and starts a refresh as if the user had pulled. */
    public void autoRefresh() {
        // Does nothing while a refresh is already running.
        if (!refreshing) {
            startRefresh();
        }
    }

    public void refreshComplete() {
        // Only acts during a refresh. It clears the flag before the hook and then slides the
        // content back to 0.
        if (refreshing) {
            refreshing = false;
            onRefreshEnded();
            scrollTo(0);
        }
    }

    private int getThreshold() {
        // Without a header the threshold is 0, and onRelease then never starts a refresh.
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private void startRefresh() {
        // The flag is set first, so isRefreshing is already true inside onRefreshStarted and
        // onRefreshBegin. The content slides to the header height so the whole header shows.
        refreshing = true;
        onRefreshStarted();
        scrollTo(getThreshold());
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    /** Called as the pull changes; threshold is the distance that starts a refresh on release. */
    protected void onPositionChange(int offset, int threshold) {
    }

    protected void onRefreshStarted() {
    }

    protected void onRefreshEnded() {
    }

    private void scrollTo(int target) {
        // Any running animation is dropped and the new one starts from the current offset cut to
        // an int. For example, 87.6 toward 60 starts at 87 and moves by -27.
        removeCallbacks(scrollStep);
        scroller.forceFinished(true);
        scroller.startScroll(0, (int) offset, 0, target - (int) offset, SCROLL_DURATION);
        postDelayed(scrollStep, FRAME_DELAY);
    }

    private void setOffset(float newOffset) {
        // Clamped at 0, so the content never rises above its resting place. requestLayout is
        // needed because onLayout positions both children from offset.
        offset = Math.max(0, newOffset);
        requestLayout();
        onPositionChange((int) offset, getThreshold());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Without both a header and content, touches pass straight through with no pulling.
        if (!isEnabled() || contentView == null || headerView == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                horizontalMove = false;
                // DOWN always goes to the children, and returning true keeps the rest of the
                // gesture coming to this layout.
                super.dispatchTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // dy is measured from the previous event, while the start checks below use the
                // total from DOWN.
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (!dragging) {
                    float dx = Math.abs(event.getX() - downX);
                    float distance = Math.abs(event.getY() - downY);
                    // Once a gesture is judged sideways, it stays so until the next DOWN, and
                    // pulling is never started for it.
                    if (disableWhenHorizontalMove && !horizontalMove && dx > touchSlop && dx > distance) {
                        horizontalMove = true;
                    }
                    if (horizontalMove || distance <= touchSlop || !canStartDrag(event.getY() > downY)) {
                        return super.dispatchTouchEvent(event);
                    }
                    // From here the gesture belongs to the pull. A copied cancel event tells the
                    // children to drop the touch, and the copy is recycled after use.
                    dragging = true;
                    removeCallbacks(scrollStep);
                    scroller.forceFinished(true);
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                // Negative dy pushes the content back up, stopping at 0 through setOffset.
                setOffset(offset + dy / RESISTANCE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a drag, the children have already had a cancel, so the release is not
                // passed on.
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                return super.dispatchTouchEvent(event);
            default:
                return super.dispatchTouchEvent(event);
        }
    }

    private boolean canStartDrag(boolean pullingDown) {
        // When the content is already pulled down, for example during a refresh, a drag may start
        // in either direction without asking the handler.
        if (offset > 0) {
            return true;
        }
        // From rest, a pull must go downward, be enabled, and be allowed by a PtrHandler.
        return pullingDown && pullEnabled && ptrHandler != null
                && ptrHandler.checkCanDoRefresh(this, contentView, headerView);
    }

    private void onRelease() {
        int threshold = getThreshold();
        if (refreshing) {
            // During a refresh, a release past the header height settles at it, and one above it
            // stays put. With a threshold of 120, an offset of 150 goes to 120 and 80 stays at 80.
            scrollTo(offset > threshold ? threshold : (int) offset);
        } else if (offset >= threshold && threshold > 0) {
            startRefresh();
        } else {
            scrollTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // Full width and unspecified height, so the header's own content sets its height and
            // with it the threshold.
            headerView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        if (contentView != null) {
            // The content always exactly fills this layout, however far it is pulled.
            contentView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The header's bottom edge sits at offset, so at rest it lies just above this layout's
        // top.
        int top = (int) offset;
        if (headerView != null) {
            headerView.layout(0, top - headerView.getMeasuredHeight(), r - l, top);
        }
        if (contentView != null) {
            contentView.layout(0, top, r - l, top + b - t);
        }
    }
}
