/*
 * Reports clicks on a view by hooking its accessibility click events instead of its click
 * listener. attach reads the view's current accessibility delegate through reflection on a private
 * View field. If that delegate is not already a tracker, attach installs a new tracker that wraps
 * it, naming it from the view's PERF_VIEW_TAG tag. When the view sends a clicked event, the
 * tracker calls the given listener, reports a control click under that name, and then forwards the
 * event. attach returns false when the field is missing or cannot be read, so callers can fall
 * back to another method.
 */
package com.alibaba.doraemon.impl.statistics;

import android.annotation.TargetApi;
import android.view.View;
import android.view.View.AccessibilityDelegate;
import android.view.View.OnClickListener;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;

import java.lang.reflect.Field;

@TargetApi(14)
public class AccessibilityTracker extends AccessibilityDelegate {

	public static final int PERF_VIEW_TAG = 538022165;

	/**
	 * Stays null when View has no such field on the running platform, which makes every attach
	 * call return false.
	 */
	private static final Field sField_mAccessibilityDelegate;

	static {
		Field field = null;
		try {
			field = View.class.getDeclaredField("mAccessibilityDelegate");
			field.setAccessible(true);
		} catch (NoSuchFieldException e) {
			// ignore
		}
		sField_mAccessibilityDelegate = field;
	}

    public static boolean attach(View target, OnClickListener listener) {
        if (sField_mAccessibilityDelegate == null) {
            return false;
        }

        // The caller must set the tag before calling attach, because the name is captured here
        // only once; a view with no tag gets a null name.
        String statisticsName = (String) target.getTag(PERF_VIEW_TAG);
        boolean result = false;

        try {
            AccessibilityDelegate delegate = (AccessibilityDelegate) sField_mAccessibilityDelegate.get(target);
            // An existing tracker is kept as it is, so repeated attach calls never nest trackers,
            // and the name and listener from the first attach remain in use.
            if (delegate instanceof AccessibilityTracker) {
                // already attached
                result = true;
            } else {
                // The previous delegate, which may be null, is wrapped so its event handling still
                // runs after ours.
                target.setAccessibilityDelegate(new AccessibilityTracker(statisticsName, delegate, listener));
                result = true;
            }
        } catch (Exception ignor) {
            // Any reflection failure reports false, so the caller falls back to touch tracking.
            result = false;
        }
        return result;
    }

    private final String mName;
    private final AccessibilityDelegate mDelegate;
    private final OnClickListener mPerfListener;

    public AccessibilityTracker(String name, AccessibilityDelegate delegate,
                         OnClickListener listener) {
        mName = name;
        mDelegate = delegate;
        mPerfListener = listener;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Copies the host's enabled state after the default setup.
        info.setEnabled(host.isEnabled());
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // Only click events are reported; the listener is called without a null check, so attach
        // must be given a non-null listener.
        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            mPerfListener.onClick(host);
            DoraemonUT.ctrlClicked(mName);
        }

        // Forwarding keeps the wrapped delegate's behaviour; with no wrapped delegate, the default
        // sending is used.
        if (mDelegate != null) {
            mDelegate.sendAccessibilityEvent(host, eventType);
        } else {
            super.sendAccessibilityEvent(host, eventType);
        }
    }
}
