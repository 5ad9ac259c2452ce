/*
 * Draws item views from its adapter on its own canvas rather than adding them as children. Each
 * onDraw binds up to seven views into reusable slots and paints them around a centre band marked
 * by two lines. The position is held as currentItem plus scrollingOffset. doScroll moves the
 * offset and steps currentItem each time it passes half an item. Drags feed doScroll through a
 * GestureDetector, while flings and the final snap run a Scroller stepped by scrollStep. justify
 * ends every motion by scrolling the leftover offset away, and listeners then hear
 * onScrollingFinished.
 */
package com.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.widget.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel that shows a few items of its adapter around the current one. Dragging or
 * flinging turns it; when it stops, the nearest item snaps to the centre and becomes current.
 */
public class WheelView extends View {
    /**
     * Sets the default height to five items. onDraw covers one more slot at each end so items
     * sliding in are painted.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int FRAME_DELAY = 10;
    private static final int JUSTIFY_DURATION = 200;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    private int itemHeight;
    /** How far the items are drawn below their resting place, within half an item. */
    private int scrollingOffset;
    private boolean scrolling;
    /**
     * Marks the running animation as the snap, so its end finishes scrolling instead of starting
     * another snap.
     */
    private boolean justifying;
    /**
     * The Scroller reports positions from 0, and each frame applies only the change. For example,
     * positions 0, 12 and 30 give doScroll(12) then doScroll(18).
     */
    private int lastScrollY;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final FrameLayout itemsParent;
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private final Paint linePaint = new Paint();

    /**
     * At the end of a fling this calls justify, and at the end of a snap it calls finishScrolling.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (more && !scroller.isFinished()) {
                postDelayed(this, FRAME_DELAY);
            } else if (justifying) {
                justifying = false;
                finishScrolling();
            } else {
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsParent = new FrameLayout(context);
        scroller = new Scroller(context);
        linePaint.setColor(0xFFE0E0E0);
        // The centre lines are 1 dp thick.
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous position minus the new one, so negating it makes a
                // downward finger move positive.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // The fling starts at 0 with bounds far beyond any real travel, so only friction
                // stops it. doScroll also stops it at the ends of a wheel that is not cyclic.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                removeCallbacks(scrollStep);
                postDelayed(scrollStep, FRAME_DELAY);
                return true;
            }
        });
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemViews.clear();
        // Cleared so getItemHeight measures the new adapter's first item.
        itemHeight = 0;
        currentItem = 0;
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows the item at index without animation and without telling the scroll listeners. An
     * index outside the items wraps on a cyclic wheel and is ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps into range. With 10 items, -3 becomes 7 and 23 becomes 3.
            index = ((index % count) + count) % count;
        }
        // Stops any fling or snap so a pending step cannot move away from the new item.
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        currentItem = index;
        scrollingOffset = 0;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        if (itemHeight == 0) {
            // The height is measured once from item 0 at unspecified size. A zero result falls
            // back to 40 dp without being stored, so the next call measures again.
            View item = getItemsCount() > 0 ? viewAdapter.getItem(0, null, itemsParent) : null;
            if (item != null) {
                item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = item.getMeasuredHeight();
            }
            if (itemHeight <= 0) {
                return (int) (40 * getResources().getDisplayMetrics().density);
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width defaults to 100 dp when unspecified. Height is five item heights unless exact, so
        // a 48 px item gives 240.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (100 * getResources().getDisplayMetrics().density)
                : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : getItemHeight() * VISIBLE_ITEMS;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int height = getItemHeight();
        // Top of the centre band. For example, a 240 px view with 48 px items gives 96.
        int centerTop = (getHeight() - height) / 2;
        // 5 / 2 + 1 = 3, so slots run from -3 to 3, seven in all.
        int range = VISIBLE_ITEMS / 2 + 1;
        for (int i = -range; i <= range; i++) {
            int index = currentItem + i;
            // A cyclic wheel wraps indexes around, while other wheels leave blank the slots past
            // either end.
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Slots 0 to 6 each keep one view, which is handed back to the adapter as the convert
            // view on the next draw.
            View item = getItemView(i + range, index);
            if (item == null) {
                continue;
            }
            item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            item.layout(0, 0, getWidth(), height);
            int save = canvas.save();
            // Item i is drawn i heights from the band, plus the offset. With offset 10, i = -1 is
            // drawn at 96 - 48 + 10 = 58.
            canvas.translate(0, centerTop + i * height + scrollingOffset);
            item.draw(canvas);
            canvas.restoreToCount(save);
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + height, getWidth(), centerTop + height, linePaint);
    }

    private View getItemView(int slot, int index) {
        // Grown with nulls, so a slot's first use passes a null convert view.
        while (itemViews.size() <= slot) {
            itemViews.add(null);
        }
        View item = viewAdapter.getItem(index, itemViews.get(slot), itemsParent);
        itemViews.set(slot, item);
        return item;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            // Touches are still consumed when disabled or empty, so they do not reach views
            // behind.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                // Keeps scrolling parents from taking over the vertical drag.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            // A touch stops any fling or snap, leaving the wheel where it is.
            scroller.forceFinished(true);
            removeCallbacks(scrollStep);
            justifying = false;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // Snaps only when no fling was started. After a fling, scrollStep calls justify when the
        // fling ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            // Iterates over a copy, so a listener may add listeners during the callback.
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    /**
     * Moves the items by delta pixels (down when positive), making the item nearest the centre
     * current. A wheel that is not cyclic stops at its first and last items.
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        int height = getItemHeight();
        scrollingOffset += delta;
        // With 48 px items, an offset of 30 is past 24. The previous item becomes current and the
        // offset becomes -18.
        while (scrollingOffset > height / 2 && (cyclic || currentItem > 0)) {
            // A cyclic wheel wraps from the first item to the last.
            currentItem = currentItem == 0 ? count - 1 : currentItem - 1;
            scrollingOffset -= height;
        }
        while (scrollingOffset < -height / 2 && (cyclic || currentItem < count - 1)) {
            currentItem = currentItem == count - 1 ? 0 : currentItem + 1;
            scrollingOffset += height;
        }
        // At either end of a wheel that is not cyclic, movement beyond the end is dropped and a
        // fling stops there.
        if (!cyclic && ((currentItem == 0 && scrollingOffset > 0)
                || (currentItem == count - 1 && scrollingOffset < 0))) {
            scrollingOffset = 0;
            scroller.forceFinished(true);
        }
        invalidate();
    }

    /** Snaps the current item back to the centre, then reports the end of scrolling. */
    private void justify() {
        removeCallbacks(scrollStep);
        if (scrollingOffset != 0) {
            justifying = true;
            lastScrollY = 0;
            // Scrolls by minus the offset, so the frame deltas bring the offset to 0. For example,
            // -18 is scrolled by +18.
            scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_DURATION);
            postDelayed(scrollStep, FRAME_DELAY);
        } else {
            // Already centred, so there is nothing to snap.
            finishScrolling();
        }
    }
}
