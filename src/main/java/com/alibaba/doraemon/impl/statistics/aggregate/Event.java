package com.alibaba.doraemon.impl.statistics.aggregate;

/**
 * An event of a module, timed from its creation.
 */
public class Event {
    public final String mModuleName;
    public final String mEventName;
    public final long mStart;

    public Event(String moduleName, String eventName) {
        mModuleName = moduleName;
        mEventName = eventName;
        mStart = System.currentTimeMillis();
    }
}
