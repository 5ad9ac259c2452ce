/*
 * Stand-in for LitePal 1.x's org.litepal.LitePalApplication (LitePal 1.x is served by no
 * registry): the application base class that keeps the context DataSupport opens its database with.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
