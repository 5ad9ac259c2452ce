/*
 * Thin static facade over the Doraemon STATISTICS artifact. Each method looks the artifact up anew
 * and, when it is present, forwards the call under the fixed module name WK; when it is absent,
 * the call does nothing. TimingStatistics measures an uptime interval between start and end and
 * reports it through commit as the totalTime measure.
 */
package com.alibaba.wukong.analytics;

import android.os.SystemClock;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StatisticsTools {
	
	/**
	 * Passed as the first argument of each forwarding call that takes a module name, grouping
	 * these events under one module.
	 */
	public final static String MODULE_NAME = "WK";
	/**
	 * Measure key under which TimingStatistics reports its elapsed milliseconds.
	 */
	public final static String MEASURE_TOTAL_TIME = "totalTime";

	/**
	 * args carries dimension values and value carries the numeric measures; TimingStatistics.end()
	 * passes null for args.
	 */
	public static void commit(String evt, Map<String, String> args, Map<String, Double> value) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
		if (statistics != null) {
			statistics.commitStatEvent(MODULE_NAME, evt, args, value);
		}
	}

	public static void commitCountEvent(String name, double value){
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.commitCountEvent(MODULE_NAME, name, value);
        }
	}
	
	public static void commitCountEvent(String name, String module, double value){
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.commitCountEvent(MODULE_NAME, name, module, value);
        }
	}
	
	public static void commitDuration(String name, double value){
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.commit(MODULE_NAME, name, value);
        }
	}

	/**
	 * Forwards only the error code, without the WK module name.
	 */
	public static void commitFaultEvent(int errCode) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
		if (statistics != null) {
			statistics.commitFaultEvent(errCode);
		}
	}
	
	public static void commitRateFailure(String name, String failureName, String detailFailure) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.commitRateFail(MODULE_NAME, name, failureName, detailFailure);
        }
	}
	
	public static void commitRateFailure(String name, String failureName, String detailFailure, String reason) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.commitRateFail(MODULE_NAME, name, failureName, detailFailure, reason);
        }
	}
	
	public static void commitRateSuccess(String name) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.commitRateSuccess(MODULE_NAME, name);
        }
	}
	
	public static void commitRateSuccess(String name,  String detailSuccessName) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.commitRateSuccess(MODULE_NAME, name, detailSuccessName);
        }
	}

	/**
	 * Counterpart of startDuration; both pass the same name and module pair to the artifact.
	 */
	public static void endDuration(String name, String module) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.endDurationStatistics(MODULE_NAME, name, module);
        }
	}

	/**
	 * Returns a TimingStatistics whether or not the artifact exists, so callers never get null.
	 * Without the artifact, the later commit is silently skipped.
	 */
	public static TimingStatistics getTimingStatistics(String event) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
		if (statistics != null) {
			return new TimingStatistics(event);
		}
		return new TimingStatistics(event);
	}

	public static void register(String name, String module) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.registerMeasure(MODULE_NAME, name, module);
        }
	}
	
	public static void register(String name, Set<String> events, Set<String> measures) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.registerStatEvent(MODULE_NAME, name, events, measures);
        }
	}
	
	public static void startDuration(String name, String module) {
		Statistics statistics = (Statistics)Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.startDurationStatistics(MODULE_NAME, name, module);
        }
	}

	/**
	 * Call start before end: mUptime begins at 0, so end without start reports the whole device
	 * uptime. uptimeMillis excludes deep sleep and ignores wall-clock changes.
	 */
	public static class TimingStatistics {
		private long mUptime;
		private String mEvent;

		public TimingStatistics(String name) {
			this.mEvent = name;
		}

		/**
		 * Example: start at uptime 10,000 and end at 10,250 commits totalTime = 250.0 with no
		 * args. The object can be ended more than once, and each call measures from the same
		 * start.
		 */
		public void end() {
			Map<String, Double> values = new HashMap<String, Double>();
			values.put(MEASURE_TOTAL_TIME, (double) (SystemClock.uptimeMillis() - mUptime));
			StatisticsTools.commit(mEvent, null, values);
		}

		public void end(Map<String, String> args) {
			Map<String, Double> values = new HashMap<String, Double>();
			values.put(MEASURE_TOTAL_TIME, (double) (SystemClock.uptimeMillis() - mUptime));

			StatisticsTools.commit(mEvent, args, values);
		}

		public void start() {
			mUptime = SystemClock.uptimeMillis();
		}
	}
}
