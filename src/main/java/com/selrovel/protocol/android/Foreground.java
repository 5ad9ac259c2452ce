/*
 * Keeps a process-wide count of started activities through the lifecycle callbacks and reports the
 * app as foreground while that count is above zero. init registers the shared instance with the
 * Application at most once. get only creates the instance and does not register it, so
 * isForeground stays false until init has run.
 */
package com.selrovel.protocol.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether any activity of the app is started.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {
    private static Foreground instance;
    private int started;

    /**
     * Stops repeated init calls from registering the same callbacks twice.
     */
    private boolean registered;

    public static synchronized Foreground init(Application application) {
        Foreground foreground = get();
        if (!foreground.registered) {
            foreground.registered = true;
            application.registerActivityLifecycleCallbacks(foreground);
        }
        return foreground;
    }

    public static synchronized Foreground get() {
        if (instance == null) {
            instance = new Foreground();
        }
        return instance;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count is clamped at zero, so a stop with no matching start cannot make it negative.
        // This happens, for example, when an activity started before registration is stopped.
        if (started > 0) {
            started--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
