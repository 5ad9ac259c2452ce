/*
 * Stand-in for Alibaba's AppMonitor telemetry SDK (com.alibaba.mtl.appmonitor, not served by any
 * registry), used by the doraemon statistics. It records and sends nothing.
 */
package com.alibaba.mtl.appmonitor;

import android.app.Application;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

public class AppMonitor {
    public static void init(Application application) {
    }

    public static void enableLog(boolean enable) {
    }

    public static void setChannel(String channel) {
    }

    public static void setRequestAuthInfo(boolean useSecurity, String appkey, String secret) {
    }

    public static void setSampling(int sampling) {
    }

    public static void setStatisticsInterval(int seconds) {
    }

    public static void register(String module, String monitorPoint, MeasureSet measures) {
    }

    public static void register(String module, String monitorPoint, MeasureSet measures, DimensionSet dimensions) {
    }

    public static class Alarm {
        public static void commitSuccess(String module, String monitorPoint) {
        }

        public static void commitSuccess(String module, String monitorPoint, String arg) {
        }

        public static void commitFail(String module, String monitorPoint, String errorCode, String errorMsg) {
        }

        public static void commitFail(String module, String monitorPoint, String arg, String errorCode, String errorMsg) {
        }
    }

    public static class Counter {
        public static void commit(String module, String monitorPoint, double value) {
        }

        public static void commit(String module, String monitorPoint, String arg, double value) {
        }
    }

    public static class Stat {
        public static void begin(String module, String monitorPoint, String measureName) {
        }

        public static void end(String module, String monitorPoint, String measureName) {
        }

        public static void commit(String module, String monitorPoint, double value) {
        }

        public static void commit(String module, String monitorPoint, DimensionValueSet dimensions, double value) {
        }

        public static void commit(String module, String monitorPoint, DimensionValueSet dimensions, MeasureValueSet values) {
        }

        public static Transaction createTransaction(String module, String monitorPoint) {
            // Each call returns a new Transaction whose begin and end do nothing, so timings
            // measured through it are never recorded.
            return new Transaction();
        }
    }
}
