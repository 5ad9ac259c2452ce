package com.alibaba.wukong.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps alarms few: a module that has reported reports again only once its period has passed,
 * which then starts anew. Alarms sent directly pass by this count.
 */
public class AlarmControl {
    static final long PERIOD = 10 * 60 * 1000L;

    /** Each module that has reported, with the start of its period. */
    private static final Map<String, Long> sModules = new HashMap<String, Long>();

    /** Nothing in the SDK turns alarms off. */
    public static boolean isEnabled() {
        return true;
    }

    public static synchronized boolean hasModule(String module) {
        return sModules.containsKey(module);
    }

    public static synchronized void addModule(String module) {
        sModules.put(module, 0L);
    }

    public static synchronized void resetModule(String module) {
        sModules.put(module, System.currentTimeMillis());
    }

    public static synchronized boolean needReport(String module, Integer subtype) {
        Long start = sModules.get(module);
        if (start != null && System.currentTimeMillis() - start < PERIOD) {
            return false;
        }
        if (start != null) {
            resetModule(module);
        }
        return true;
    }
}
