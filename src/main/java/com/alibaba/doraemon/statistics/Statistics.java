/*
 * Gathers the app's metrics behind one interface. The commit methods send values for module and
 * monitor points, the rate methods record success or failure, and start/end pairs time durations.
 * Offline durations can nest sub-durations under one or more parent scenes. initTBS sets up the
 * backing monitoring library with app key, environment, ttid and app version, and uninitTBS undoes
 * it.
 */
package com.alibaba.doraemon.statistics;

import android.app.Application;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.Map;
import java.util.Set;

/**
 * Counters, rates, durations and page events of the app (artifact "STATISTICS"), handed to the
 * monitoring libraries; the offline durations are measured here and given to the listeners.
 */
public interface Statistics {

    /**
     * One duration, timed between its start and end.
     */
    interface AtomStatistics {
        void startDurationStatistics(String scene, String detailMsg, String uni);

        void endDurationStatistics(String scene, String detailMsg, String low);
    }

    /**
     * Sends a bare value for the point, with no dimensions.
     */
    void commit(String module, String monitorPoint, double value);

    void commit(String module, String monitorPoint, DimensionValueSet dimensions, double value);

    /**
     * Carries several measures at once, alongside the dimensions describing them.
     */
    void commit(String module, String monitorPoint, DimensionValueSet dimensions, MeasureValueSet values);

    void commitCountEvent(String module, String monitorPoint, double value);

    void commitCountEvent(String module, String monitorPoint, String arg, double value);

    /**
     * Records a fault by code alone, with no module or point.
     */
    void commitFaultEvent(int errorCode);

    void commitRateFail(String module, String monitorPoint, String errorCode, String errorMsg);

    void commitRateFail(String module, String monitorPoint, String arg, String errorCode, String errorMsg);

    void commitRateSuccess(String module, String monitorPoint);

    void commitRateSuccess(String module, String monitorPoint, String arg);

    void commitStatEvent(String module, String monitorPoint, Map<String, String> dimensions, Map<String, Double> measures);

    void commitWarnEvent(String scene, String msg, String extraLog, double value);

    /**
     * argArray passes extra arguments along with the warning.
     */
    void commitWarnEvent(String scene, String msg, String extraLog, double value, String[] argArray);

    /**
     * Online duration; the end call must use the same scene and detailMsg as the start to close
     * the same timing.
     */
    void startDurationStatistics(String scene, String detailMsg, String uni);

    void endDurationStatistics(String scene, String detailMsg, String low);

    /**
     * Begins an offline duration identified by scene; the matching end call takes the same scene.
     */
    void startOffLineDurationStatistics(String scene);

    /**
     * Alias and detailMsg together identify the offline duration in place of a single scene.
     */
    void startOffLineDurationStatistics(String alias, String detailMsg);

    void endOffLineDurationStatistics(String scene);

    void endOffLineDurationStatistics(String alias, String detailMsg);

    /**
     * Times childScene as a sub-duration inside the already started offline scene.
     */
    void startOffLineSubDurationStatistics(String scene, String childScene);

    void startOffLineSubDurationStatistics(String alias, String detailMsg, String childScene);

    /**
     * Starts the same child under each of several parent scenes at once.
     */
    void startOffLineSubDurationStatistics(String[] scenes, String childScene);

    void endOffLineSubDurationStatistics(String scene, String childScene);

    void endOffLineSubDurationStatistics(String alias, String detailMsg, String childScene);

    void endOffLineSubDurationStatistics(String[] scenes, String childScene);

    /**
     * Drops a started offline duration without reporting it.
     */
    void removeOffLineDurationStatistics(String scene);

    /**
     * Reports an offline duration with a caller-given start time instead of one recorded by a
     * start call.
     */
    void reportOffLineDurationStatistics(String scene, long startTime);

    /**
     * A separate handle for timing one duration with start and end.
     */
    AtomStatistics getAtomStatistics();

    String getUid();

    /**
     * Changing the user id is what StatisticsListener.onUserChanged reports.
     */
    void setUid(String uid);

    void initTBS(Application application, String appkey, int environmentVal, String ttid, String appVersion);

    void uninitTBS();

    void recordStatistics(int caseType, String arg1, String... arg2);

    /**
     * Declares the dimension and measure names that commits for this scene and detailMsg carry.
     */
    void register(String scene, String detailMsg, DimensionSet dimensions, MeasureSet measureSet);

    void register(String scene, String detailMsg, MeasureSet measureSet);

    /**
     * Registers a single measure by name.
     */
    void registerMeasure(String scene, String detailMsg, String measureName);

    void registerStatEvent(String scene, String detailMsg, Set<String> dimensions, Set<String> measures);

    /**
     * Listeners receive finished offline duration events and user changes.
     */
    void registerStatisticsListener(StatisticsListener listener);

    void unregisterStatisticsListener(StatisticsListener listener);

    /**
     * Sends the collected statistics.
     */
    void uploadStatistics();
}
