/*
 * Registers itself with the Application when constructed and forwards every activity callback to
 * the registered ActivityLifecycleCallbacksCompat objects in registration order. A count of
 * started-but-not-stopped activities drives the app state. The start that lifts the count from
 * zero fires onEnterForeground, and the stop that returns it to zero fires onEnterBackground. Both
 * lists are copy-on-write, so adding a listener during a callback does not disturb the loop in
 * progress.
 */
package com.alibaba.doraemon.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the app's activities (artifact "LIFECYCLE"): hands their callbacks on, and tells when
 * the app comes to the foreground (first activity started) or goes to the background (last one
 * stopped).
 */
public class LifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    private final List<ActivityLifecycleCallbacksCompat> mCallbacks = new CopyOnWriteArrayList<ActivityLifecycleCallbacksCompat>();
    private final List<APPStateListener> mStateListeners = new CopyOnWriteArrayList<APPStateListener>();
    /**
     * Number of activities started and not yet stopped. It is a plain int with no locking and
     * relies on the platform delivering these callbacks on the main thread.
     */
    private int mStarted;

    public LifecycleMonitor(Application application) {
        // With a null application the monitor is never attached, and no callback ever arrives.
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksCompat callbacks) {
        if (callbacks != null) {
            mCallbacks.add(callbacks);
        }
    }

    public void registerAppStateListener(APPStateListener listener) {
        if (listener != null) {
            mStateListeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityLifecycleCallbacksCompat c : mCallbacks) {
            c.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment means only the 0 to 1 step fires foreground, and it fires before the
        // forwarded callbacks. Going from activity A to B, B starts (1 to 2) before A stops (2 to
        // 1), so no background/foreground pair is reported.
        if (mStarted++ == 0) {
            for (APPStateListener l : mStateListeners) {
                l.onEnterForeground();
            }
        }
        for (ActivityLifecycleCallbacksCompat c : mCallbacks) {
            c.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleCallbacksCompat c : mCallbacks) {
            c.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleCallbacksCompat c : mCallbacks) {
            c.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityLifecycleCallbacksCompat c : mCallbacks) {
            c.onActivityStopped(activity);
        }
        // Forwarded callbacks see the stop before the count drops. The guard keeps an unmatched
        // stop, such as one for an activity started before registration, from driving the count
        // below zero.
        if (mStarted > 0 && --mStarted == 0) {
            for (APPStateListener l : mStateListeners) {
                l.onEnterBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifecycleCallbacksCompat c : mCallbacks) {
            c.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleCallbacksCompat c : mCallbacks) {
            c.onActivityDestroyed(activity);
        }
    }
}
