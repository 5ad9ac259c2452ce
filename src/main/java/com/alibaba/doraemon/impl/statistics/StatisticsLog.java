package com.alibaba.doraemon.impl.statistics;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonLog;
import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.doraemon.utils.MemoryUtil;

/**
 * 性能日志控制
 */
public class StatisticsLog {

    private static final String TAG = "PerformanceLog";

    /**事件id*/
    private static final int EVENT_ID_PAGE_SWITCH    = 62003;
    private static final int EVENT_ID_PAGE_CONTENT_LOAD    = 62004;
    private static final int EVENT_LAUNCH_TIME    = 62005;
    public static final int EVENT_POWER_CONSUME    = 62080;
    private static final int EVENT_MEM_USED    = 62100;

    /**
     * 初始化
     */
    protected StatisticsLog() {
        // Each construction registers a new callback object with the lifecycle monitor.
        LifecycleMonitor lifecycleMonitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        lifecycleMonitor.registerActivityLifecycleCallbacks(new PerfActivityLifecycleCallbacks());
    }

	/**
	 * 功耗统计
	 * @param page    界面
	 * @param argList 统计参数
	 */
	public static void logBattery(String page, String[] argList) {
		DoraemonUT.commitPerfEvent(
				"Page_Battery",
				EVENT_POWER_CONSUME,
				null,
				page,
				null,
				argList);
	}

    /**
     * 上报启动时间
     *
     * @param time 启动时间
     */
    public static void logLaunchTime(long time) {
		DoraemonUT.commitPerfEvent(
				"Page_Launch",
				EVENT_LAUNCH_TIME,
				null,
				time,
				null);
    }

	/**
	 * 上报当前内存使用量
	 *
	 * @param page 界面标识
	 */
	public static void logMemUsed(String page) {
		// 获取当前内存
		long[] memArr = MemoryUtil.getHeapDalvik();

		// The second array element is divided by 1024 with integer division, so 5000 gives 4.
		DoraemonUT.commitPerfEvent(
				"Page_Mem",
				EVENT_MEM_USED,
				null,
				memArr[1] / 1024L,
				page);
	}

    /**
     * 界面内容加载耗时，按钮点击加载
     * @param pageCode 界面code
     * @param time 加载时间时间
     * @param extra 额外信息
     */
    public static void logPageLoadAfterClick(String pageCode, long time, String extra) {
        logPageLoadContent(pageCode, time, "click", extra);
    }

    /**
     * 界面内容加载耗时，包括生命周期各阶段耗时
     * @param pageCode 界面code
     * @param time 加载时间时间
     * @param extra 额外信息
     */
    private static void logPageLoadContent(String pageCode, long time, String stepName, String extra) {
		// stepName is "click" or "load", set by the two public wrappers.
		DoraemonUT.commitPerfEvent(
				pageCode,
				EVENT_ID_PAGE_CONTENT_LOAD,
				stepName,
				time,
				null,
				extra);
	}

    /**
     * 界面内容加载耗时，生命周期各阶段耗时
     * @param pageCode 界面code
     * @param time 加载时间时间
     * @param extra 额外信息
     */
    public static void logPageLoadForEachSteps(String pageCode, long time, String extra) {
        logPageLoadContent(pageCode, time, "load", extra);
    }

	/**
	 * 记录界面切换耗时
	 *
	 * @param fromPage 起始界面Code
	 * @param toPage   目标界面Code
	 * @param time     耗时
	 * @param ext      额外信息
	 */
    public static void logPageSwitch(String fromPage, String toPage, long time, String ext) {
        // ext goes only into this debug line. The committed event carries "from-to" as its
        // argument, for example "A-B".
        DoraemonLog.d(TAG, "switch:" + fromPage + "-" + toPage + "|" + time + "|" + ext);
		DoraemonUT.commitPerfEvent("Page_Switch",
				EVENT_ID_PAGE_SWITCH,
				"switch",
				time,
				fromPage + "-" + toPage);
    }

	/**
	 * 自定义统计项
	 *
	 * @param caseName 自定义区间统计项名称（UT日志page）
	 * @param eventId  事件id
	 * @param duration 耗时时间
	 * @param arg1     父区间名（UT日志arg1）
	 * @param arg2     子区间名（UT日志arg2）
	 */
	public static void logPerfEvent(String caseName, int eventId, long duration, String arg1, String arg2) {
		DoraemonUT.commitPerfEvent(
				caseName,
				eventId,
				arg1,
				duration,
				null,
				arg2);
	}
}
