package com.alibaba.doraemon.impl.statistics;

/**
 * A page being timed: what it is and when it started.
 */
public class StatisticsCase {
    public int mtype;
    public String mCaseName;
    public String mActionName;
    public String mEventName;
    public int mEventId;
    public long mStartTime;
}
