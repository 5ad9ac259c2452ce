/*
 * Stand-in for Alibaba's AppMonitor telemetry SDK (com.alibaba.mtl.appmonitor, not served by any
 * registry), used by the doraemon statistics. It records and sends nothing.
 */
package com.alibaba.mtl.appmonitor.model;

public class MeasureSet {
    public static MeasureSet create() {
        return new MeasureSet();
    }

    public MeasureSet addMeasure(Measure measure) {
        return this;
    }

    public MeasureSet addMeasure(String name) {
        return this;
    }
}
