/*
 * Holds a process-wide name-to-artifact lookup. The static block fills in the shared caches and
 * the per-call factories. init stores the application context once, chooses the running mode from
 * the debuggable flag, and adds the artifacts that need the context. getArtifact returns a shared
 * instance first and otherwise calls a factory; both maps are read and written under the class
 * lock.
 */
package com.alibaba.doraemon;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.doraemon.impl.audio.AudioMagicianImpl;
import com.alibaba.doraemon.impl.cache.DiskCache;
import com.alibaba.doraemon.impl.request.RequestClient;
import com.alibaba.doraemon.impl.statistics.StatisticsImpl;
import com.alibaba.doraemon.impl.trace.TraceImpl;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.doraemon.threadpool.Thread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The runtime's registry: each artifact is found by its name. Some are one shared object (the
 * caches; "AUDIO", "STATISTICS" and "LIFECYCLE" once init has run), others are made anew on
 * every call ("THREAD", "TRACE", "REQUEST").
 */
public class Doraemon {
    public static final int MODE_DEBUG = 0;
    /**
     * init chooses only MODE_DEBUG or MODE_RELEASE.
     */
    public static final int MODE_GRAY = 1;
    public static final int MODE_RELEASE = 2;

    private static final Map<String, Object> sArtifacts = new HashMap<String, Object>();
    private static final Map<String, Callable<?>> sFactories = new HashMap<String, Callable<?>>();

    private static volatile Context sContext;
    /**
     * Stays MODE_RELEASE until init runs.
     */
    private static int sRunningMode = MODE_RELEASE;

    static {
        // Each cache name gets its own DiskCache instance.
        for (String name : new String[] {"CACHE", "AUDIOCACHE", "IMAGECACHE", "REQDEFCACHE", "REQTTMPCACHE"}) {
            sArtifacts.put(name, new DiskCache());
        }
        sFactories.put("THREAD", new Callable<Object>() {
            @Override
            public Object call() {
                return new Thread();
            }
        });
        sFactories.put("TRACE", new Callable<Object>() {
            @Override
            public Object call() {
                return new TraceImpl();
            }
        });
        sFactories.put("REQUEST", new Callable<Object>() {
            @Override
            public Object call() {
                return new RequestClient() {
                };
            }
        });
    }

    public static synchronized void init(Context context) {
        // Later calls return at once, so the first context wins and mode and artifacts are set
        // only once.
        if (sContext != null) {
            return;
        }
        // Only the application context is kept, so an Activity passed in is not held.
        sContext = context.getApplicationContext();
        ApplicationInfo info = sContext.getApplicationInfo();
        // A null ApplicationInfo falls back to release mode.
        sRunningMode = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? MODE_DEBUG : MODE_RELEASE;
        sArtifacts.put("AUDIO", new AudioMagicianImpl());
        sArtifacts.put("STATISTICS", new StatisticsImpl(sContext));
        // Otherwise no LIFECYCLE artifact exists, and getArtifact("LIFECYCLE") returns null.
        if (sContext instanceof Application) {
            sArtifacts.put("LIFECYCLE", new LifecycleMonitor((Application) sContext));
        }
        TraceImpl.init();
    }

    public static Context getContext() {
        return sContext;
    }

    public static int getRunningMode() {
        return sRunningMode;
    }

    public static boolean getDebugMode() {
        return sRunningMode == MODE_DEBUG;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getArtifact(String name) {
        Callable<?> factory;
        // The class lock covers only the map lookups. The factory runs outside it, so slow
        // construction does not block other lookups.
        synchronized (Doraemon.class) {
            Object artifact = sArtifacts.get(name);
            if (artifact != null) {
                return (T) artifact;
            }
            factory = sFactories.get(name);
        }
        if (factory == null) {
            // Unknown names give null, as do AUDIO, STATISTICS and LIFECYCLE before init.
            return null;
        }
        try {
            return (T) factory.call();
        } catch (Exception e) {
            // Factory failures are rethrown unchecked with the artifact name attached.
            throw new IllegalStateException("artifact " + name, e);
        }
    }
}
