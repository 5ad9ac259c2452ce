/*
 * Records lifecycle timestamps for each activity and turns them into page switch durations. It
 * also keeps custom duration cases and fragment switch times. All of this state is static, so
 * every instance shares it. mActivityStack is keyed by simple class name and keeps its order;
 * removing and re-inserting an entry moves it to the end, so the last entry is the activity most
 * recently created or resumed. Only onActivityCreated checks the start flag and adds entries,
 * while the other callbacks update entries that already exist. Custom cases are stored by
 * startCustomDurationStatistics under their case name, and endCustomDurationStatistics logs the
 * time elapsed since the stored start.
 */
package com.alibaba.doraemon.impl.statistics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.doraemon.DoraemonLog;
import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;
import com.alibaba.doraemon.lifecycle.ActivityLifecycleCallbacksCompat;
import com.alibaba.doraemon.statistics.AutoStatistics;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * activity生命周期监控
 */
public class PerfActivityLifecycleCallbacks extends ActivityLifecycleCallbacksCompat {

    private static final String TAG = "PerfActivityLifecycleCallbacks";

    /**
     * Checked only in onActivityCreated; the other callbacks still act on entries added while it
     * was on.
     */
    private static boolean mPagePerfStatisticsStart = false;

    static LinkedHashMap<String, ActivityPerfInfo> mActivityStack = new LinkedHashMap<String, ActivityPerfInfo>();
    static ConcurrentHashMap<String, Long> mFragmentSwitch = new ConcurrentHashMap<String, Long>();

    /**
     * Keyed by case name; endCustomDurationStatistics must be given the caseName used at start,
     * not the key argument of start.
     */
    private static ConcurrentHashMap<String, StatisticsCase> mStatisticsCases = new ConcurrentHashMap<String, StatisticsCase>(10);

	private static AutoStatistics.Filter mPageFilter;

    /**
     * Fragment切换耗时
     * @param name fragment名
     * @param time 耗时
     */
    public static void addFragmentSwitch(String name, long time) {
        // A second call with the same name replaces the earlier time, which type 2 cases read.
        mFragmentSwitch.put(name, time);
    }

	/**
	 * 结束自定义区间统计
	 *
	 * @param keyString 索引key
	 */
	public static void endCustomDurationStatistics(String keyString) {
		// The case is not removed, so ending it again logs a longer duration from the same start.
		StatisticsCase sc = mStatisticsCases.get(keyString);
		if (null != sc) {
			// For example, start 1000 and now 1350 give 350; a type 1 case with a start of 0 logs
			// the whole current time in milliseconds.
			Long _value = System.currentTimeMillis() - sc.mStartTime;
			StatisticsLog.logPerfEvent(sc.mCaseName, sc.mEventId, _value, sc.mActionName, sc.mEventName);
		}
	}

    /**
     * 获取Fragment切换耗时
     * @param name fragment名
     */
    public static long getFragmentSwitchTime(String name) {
        Long _time = mFragmentSwitch.get(name);
        // 0 when no time was stored, so a type 2 case then starts at the current time.
        return null == _time ? 0 : _time;
    }

	/**
	 * 获取activity的创建时间
	 *
	 * @param activityName 界面名称
	 */
	public static long getStartTimeForActivity(String activityName) {
		ActivityPerfInfo activityPerfInfo = mActivityStack.get(activityName);
		// Gives the last resume time, not the create time, and 0 when the activity is not tracked
		// or has not resumed.
		return activityPerfInfo == null ? 0 : activityPerfInfo.resume;
	}

	private boolean needFilterByActivity(String activityName) {
		// true means the activity is excluded from tracking; with no filter set, nothing is
		// excluded.
		if (mPageFilter != null && mPageFilter.doFilter(activityName)) {
			return true;
		} else {
			return false;
		}
	}

    /**
     * 开始自定义区间统计
     *
     * @param type      启动类型 预定义
     * @param caseName  区间名
     * @param eventId   事件id
     * @param eventName 子区间名
     * @param actionName 父区间名
     * @param key       索引key
     */
    public static void startCustomDurationStatistics(int type, String caseName, int eventId, String eventName, String actionName, String key) {
        StatisticsCase sc = new StatisticsCase();

        sc.mtype = type;
        sc.mCaseName = caseName;
        sc.mEventId = eventId;
        sc.mEventName = eventName;
        sc.mActionName = actionName;

        // Type 1 starts from the activity's last resume time and type 2 from now minus the stored
        // fragment switch duration; any other type starts now. A type 1 key that is not found
        // gives a start of 0.
        switch (type) {
            // activity case
            case 1:
                sc.mStartTime = PerfActivityLifecycleCallbacks.getStartTimeForActivity(key);
                break;
            // fragment case
            case 2:
                sc.mStartTime = System.currentTimeMillis() - PerfActivityLifecycleCallbacks.getFragmentSwitchTime(key);
                break;
            default:
                sc.mStartTime = System.currentTimeMillis();
                break;
        };

        //启动切换时间统计
        mStatisticsCases.put(caseName, sc);
    }

    public static void startPagePathStatistics() {

    }

	public static void startPagePerfStatistics(AutoStatistics.Filter filter) {
		mPagePerfStatisticsStart = true;
		mPageFilter = filter;
	}

	public static void stopPagePathStatistics() {

	}

	public static void stopPagePerfStatistics() {
		mPagePerfStatisticsStart = false;
		// The filter is kept, and every tracked activity is dropped.
		mActivityStack.clear();
	}

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (mPagePerfStatisticsStart) {
            try {
                long crTime = System.currentTimeMillis();
                ActivityPerfInfo activityPerfInfo = new ActivityPerfInfo();
                String acName = activity.getClass().getSimpleName();
                // Filtered activities never get an entry, so the later callbacks ignore them.
                if (!needFilterByActivity(acName)) {
                    activityPerfInfo.name = activity.getClass().getSimpleName();
                    activityPerfInfo.create = crTime;
                    // Removing before putting moves the key to the end, because a plain put on an
                    // existing key keeps its old position.
                    if (mActivityStack.containsKey(acName)) {
                        mActivityStack.remove(acName);
                    }
                    mActivityStack.put(acName, activityPerfInfo);
                }
            } catch (Throwable e) {
				DoraemonLog.e(TAG, "onActivityCreated failed", e);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
		try {
			String acName = activity.getClass().getSimpleName();
			// Removed whatever the start flag and the filter say.
			mActivityStack.remove(acName);
		} catch (Throwable e) {
			DoraemonLog.d(TAG, "onActivityDestroyed failed", e);
		}
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            long pauseTime = System.currentTimeMillis();
            String acName = activity.getClass().getSimpleName();
            if (!needFilterByActivity(acName)) {
                ActivityPerfInfo perfInfo = mActivityStack.get(acName);
                if (perfInfo != null) {
                    perfInfo.pause = pauseTime;
                    // leavePage is reported only for tracked activities.
                    DoraemonUT.leavePage(acName);
                }
            }
        } catch (Throwable e) {
			DoraemonLog.d(TAG, "onActivityPaused failed", e);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            long _resumeTime = System.currentTimeMillis();
            String acName = activity.getClass().getSimpleName();

            if (!needFilterByActivity(acName)) {
                ActivityPerfInfo perfInfo = null;
                // An activity with no entry logs no switch and no enterPage.
                if (mActivityStack.containsKey(acName)) {
                    // Moving the entry to the end marks it as the newest, which is the order the
                    // loop below depends on.
                    perfInfo = mActivityStack.remove(acName);
                    perfInfo.resume = _resumeTime;
                    mActivityStack.put(acName, perfInfo);
                    ActivityPerfInfo pre = null;
                    // Leaves pre as the last other entry in order, which is the other activity
                    // that was most recently created or resumed. For example, with the order A
                    // then B, resuming B gives pre = A.
                    for (String key : mActivityStack.keySet()) {
                        ActivityPerfInfo tempActivityPerfInfo = mActivityStack.get(key);
                        if (TextUtils.equals(tempActivityPerfInfo.name, perfInfo.name)) {
                            continue;
                        }
                        pre = tempActivityPerfInfo;
                    }

                    if (pre != null) {
                        // Logs only when pre paused no earlier than this activity's last pause,
                        // and a pause of 0 means it never paused. Example: A paused at 5000, and
                        // B, never paused, was created at 5100 and resumed at 5400; this logs 400
                        // with "true", because A paused before B was created. A B created at 1000
                        // gives "false".
                        if (perfInfo.pause <= pre.pause) {
                            if (pre.pause < perfInfo.create) {
                                StatisticsLog.logPageSwitch(pre.name, perfInfo.name, perfInfo.resume - pre.pause, "true");
                            } else {
                                StatisticsLog.logPageSwitch(pre.name, perfInfo.name, perfInfo.resume - pre.pause, "false");
                            }
                        }
                    }
                    DoraemonUT.enterPage(acName);
                }
            }
        } catch (Throwable e) {
            DoraemonLog.e(TAG, "onActivityResumed failed", e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            long _startTime = System.currentTimeMillis();
            String acName = activity.getClass().getSimpleName();
            // Only updates an existing entry; it never creates one.
            if (!needFilterByActivity(acName) && mActivityStack.get(acName) != null) {
                mActivityStack.get(acName).start = _startTime;
            }
        } catch (Throwable e) {
            DoraemonLog.e(TAG, "onActivityStarted failed", e);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * An inner class, so each instance is tied to a callbacks instance; times stay 0 until their
     * callback records them.
     */
    class ActivityPerfInfo {
        public String name = "";
        public long create = 0;
        public long start = 0;
        public long resume = 0;
        public long pause = 0;

        @Override
        public String toString() {
            return name + " create:" + create + " start:" + start + " resume:" + resume + " pause:" + pause;
        }
    }
}
