/*
 * Abstract mirror of the platform activity callbacks. LifecycleMonitor forwards each of the seven
 * platform callbacks, with the same arguments, to every registered subclass, so a subclass must
 * implement all seven.
 */
package com.alibaba.doraemon.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity callbacks that {@link LifecycleMonitor} hands on.
 */
public abstract class ActivityLifecycleCallbacksCompat {
    public abstract void onActivityCreated(Activity activity, Bundle savedInstanceState);

    public abstract void onActivityStarted(Activity activity);

    public abstract void onActivityResumed(Activity activity);

    public abstract void onActivityPaused(Activity activity);

    public abstract void onActivityStopped(Activity activity);

    public abstract void onActivitySaveInstanceState(Activity activity, Bundle outState);

    public abstract void onActivityDestroyed(Activity activity);
}
