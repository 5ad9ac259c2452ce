/*
 * Broadcasts user additions, changes and alias changes to registered UserListener instances. Each
 * notify method hands a Runnable to CallbackUtils.runOnUiThread, and the listeners are walked only
 * when that Runnable runs, so a listener added after the call but before the run is included. List
 * forms ignore null or empty lists; single-user forms wrap the user in a new one-element list.
 */
package com.alibaba.wukong.im;

import android.util.Log;

import com.alibaba.wukong.CallbackUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserNotifier {
    /**
     * Copy-on-write, so the iteration inside a posted Runnable sees a stable snapshot even while
     * addListener or removeListener runs.
     */
    private static final List<UserListener> listeners = new CopyOnWriteArrayList<UserListener>();

    private UserNotifier() {
    }

    /**
     * Every listener receives the caller's own list instance rather than a copy.
     */
    public static void onAdded(final ArrayList<User> data) {
        if (data != null && !data.isEmpty()) {
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (UserListener l : listeners) {
                        l.onAdded(data);
                    }
                }
            });
        }
    }

    public static void notifyAdded(User data) {
        if (data != null) {
            final ArrayList<User> list = wrapInList(data);
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (UserListener l : listeners) {
                        l.onAdded(list);
                    }
                }
            });
        }
    }

    public static void onChanged(final ArrayList<User> data) {
        if (data != null && !data.isEmpty()) {
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (UserListener l : listeners) {
                        l.onChanged(data);
                    }
                }
            });
        }
    }

    public static void notifyChanged(User data) {
        if (data != null) {
            final ArrayList<User> list = wrapInList(data);
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (UserListener l : listeners) {
                        l.onChanged(list);
                    }
                }
            });
        }
    }

    public static void dispatchAliasChanged(final ArrayList<User> data) {
        if (data != null && !data.isEmpty()) {
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (UserListener l : listeners) {
                        l.onAliasChanged(data);
                    }
                }
            });
        }
    }

    public static void notifyAliasChanged(User data) {
        if (data != null) {
            final ArrayList<User> list = wrapInList(data);
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (UserListener l : listeners) {
                        Log.d("IM", "onAliasChanged callback");
                        l.onAliasChanged(list);
                    }
                }
            });
        }
    }

    /**
     * A fresh list per call, so each single-user notification owns its list.
     */
    private static ArrayList<User> wrapInList(User data) {
        ArrayList<User> list = new ArrayList<User>();
        list.add(data);
        return list;
    }

    /**
     * Null is ignored. The list allows duplicates, so adding one listener twice delivers each
     * event to it twice, and one removeListener call takes out only one entry.
     */
    public static synchronized void addListener(UserListener l) {
        if (l != null) {
            listeners.add(l);
        }
    }

    public static synchronized void removeListener(UserListener l) {
        if (l != null) {
            listeners.remove(l);
        }
    }

}
