/*
 * Implements AutoStatistics by passing page statistics calls on to the static methods of
 * PerfActivityLifecycleCallbacks and by adding click tracking to views. For a single view, it
 * stores the statistics name in the view's tag, tries the accessibility hook on API 14 and later,
 * and otherwise installs a TouchTracker as the view's touch delegate. For a ListView, it adds a
 * global layout listener. After each layout, that listener copies the list's name tag onto every
 * touchable child and applies the same two-step attach to each one.
 */
package com.alibaba.doraemon.impl.statistics;

import android.os.Build;
import android.view.TouchDelegate;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.alibaba.doraemon.DoraemonLog;
import com.alibaba.doraemon.statistics.AutoStatistics;

public class AutoStatisticsImp implements AutoStatistics {

	private static final String TAG = "AutoStatisticsImp";

	@Override
	public void addFragmentSwitchedTime(String fragmentName, Long timeMillis) {
		PerfActivityLifecycleCallbacks.addFragmentSwitch(fragmentName, timeMillis);
	}

    @Override
    public void addListItemClickStatistics(View view, String uniqueName, final OnClickListener listener) {
        // A view that is not a ListView is logged and ignored; no tracking is installed.
        if (view == null || !(view instanceof ListView)) {
            DoraemonLog.e("StatisticsImpl", "addListItemClickStatistics : listView invalid !");
            return;
        }
        final ViewTreeObserver observer = view.getViewTreeObserver();
        // Copied to each row before attach, which reads the statistics name from the row's tag.
        view.setTag(AccessibilityTracker.PERF_VIEW_TAG, uniqueName);

        final View listView = view;
        final OnClickListener perfListener = listener;

        // Runs after every layout, so rows that are created or recycled later also get tracked.
        // Rows that are already tracked are skipped by attach's own check or by the TouchTracker
        // check below.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                try {
                    if (listView.getTouchables().size() > 0) {
                        // getTouchables builds a new list on each call, so this list is taken
                        // after the size check above and may differ from the one that was checked.
                        for (View target : listView.getTouchables()) {
                            // The tag must be on the row before attach, because attach reads the
                            // statistics name from the row itself.
                            target.setTag(AccessibilityTracker.PERF_VIEW_TAG, listView.getTag(AccessibilityTracker.PERF_VIEW_TAG));
                            // attach also returns true for a row that already has a tracker, so no
                            // touch delegate is added on top of it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && AccessibilityTracker.attach(target, perfListener)) {
                                continue;
                            }

                            TouchDelegate delegate = target.getTouchDelegate();
                            if (delegate instanceof TouchTracker) {
                                continue;
                            }

                            target.setTouchDelegate(new TouchTracker(target, delegate, listener));
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    // An index error ends this pass over the rows, and the rest are picked up on
                    // the next layout.
                    DoraemonLog.e(TAG, "" + e.getMessage());
                }
            }
        });
    }

    @Override
	public void addViewClickStatistics(View view, String uniqueName, OnClickListener listener) {
        if (view == null) {
            return;
        }

        // set the name used for statistics
        String targetName = uniqueName;
        // Set before attach because attach reads the name from this tag; a view already tracked
        // keeps the name it had when first attached.
        view.setTag(AccessibilityTracker.PERF_VIEW_TAG, targetName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (AccessibilityTracker.attach(view, listener)) {
                // use accessibility event
                return;
            }
        }

        // Reached below API 14 or when attach returned false; the existing touch delegate is
        // wrapped rather than replaced.
        TouchDelegate delegate = view.getTouchDelegate();
        if (delegate instanceof TouchTracker) {
            // already tracked by us, ignore
            return;
        }

        // use touch delegate as last option
        view.setTouchDelegate(new TouchTracker(view, delegate, listener));
	}

	@Override
	public void startPagePathStatistics(Filter filter) {
		PerfActivityLifecycleCallbacks.startPagePathStatistics();
	}

	@Override
	public void startPagePerfStatistics(Filter filter) {
		// Activities for which the filter's doFilter returns true are left out of page timing.
		PerfActivityLifecycleCallbacks.startPagePerfStatistics(filter);
	}

	@Override
	public void stopPagePathStatistics() {
		PerfActivityLifecycleCallbacks.stopPagePathStatistics();
	}

	@Override
	public void stopPagePerfStatistics() {
		PerfActivityLifecycleCallbacks.stopPagePerfStatistics();
	}

}
