/*
 * Horizontally scrolling strip of tabs bound to a ViewPager. setViewPager builds one tab per
 * adapter page inside the inner TabStrip and registers a page-change listener. Pager scrolling
 * feeds TabStrip.onPageScrolled, which draws an indicator line interpolated between the current
 * tab and the next, and also scrolls this view so the moving tab stays in sight. Page selection
 * marks only the matching tab as selected, and a tab click sets the pager's current item.
 * setCustomTabView and setCustomTabColorizer must be called before the tabs are built or drawn to
 * take effect.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs over a ViewPager, one per page with the page's title, and a line under the selected
 * tab that follows the pager as it swipes. Tapping a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final TabStrip tabStrip;
    /**
     * Zero means tabs are plain TextViews created in code.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private TabColorizer tabColorizer;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the view's width, so a few weighted tabs fill the row.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** Each tab is inflated from layoutResId and its title goes in the text view textViewId. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setViewPager(ViewPager pager) {
        // Rebinding clears the old tabs and detaches the listener from the previous pager, so only
        // the new pager drives this strip.
        tabStrip.removeAllViews();
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = null;
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabStrip.onPageScrolled(position, positionOffset);
                View tab = tabStrip.getChildAt(position);
                if (tab != null) {
                    // Keeps the tab's current edge, advanced by the swipe fraction, one third of
                    // the way in from the left. Example: tab left 600, width 200, offset 0.5 and
                    // view width 900 scroll to 400; HorizontalScrollView clamps values outside its
                    // range.
                    scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - getWidth() / 3, 0);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View tab;
            TextView title;
            if (tabViewLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                // The custom layout must contain a TextView with tabViewTextViewId.
                title = (TextView) tab.findViewById(tabViewTextViewId);
            } else {
                title = new TextView(getContext());
                tab = title;
            }
            title.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 shares the strip's width equally among the tabs.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Sets the selected tab and indicator for the current page at once, without waiting for a
        // pager callback.
        updateSelection(pager.getCurrentItem());
        tabStrip.onPageScrolled(pager.getCurrentItem(), 0);
    }

    private void updateSelection(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * LinearLayout holding the tabs; it draws the indicator itself, which is why
     * setWillNotDraw(false) is called.
     */
    private class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        private int position;
        private float offset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            indicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        }

        void onPageScrolled(int position, float offset) {
            // Page index and swipe fraction (0 to 1) toward the next page, as reported by the
            // pager.
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(position);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft();
            float right = tab.getRight();
            View next = getChildAt(position + 1);
            // Moves each edge of the line part of the way toward the next tab. Example: tabs at
            // 0–200 and 200–300 with offset 0.5 give left 100 and right 250.
            if (next != null && offset > 0) {
                left += offset * (next.getLeft() - left);
                right += offset * (next.getRight() - right);
            }
            // The colourizer picks the colour per page; without one, the line uses BC_3.
            indicatorPaint.setColor(tabColorizer != null ? tabColorizer.getIndicatorColor(position)
                    : getResources().getColor(tm.wodong.R.color.BC_3));
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
