/*
 * Stand-in for Alibaba's AppMonitor telemetry SDK (com.alibaba.mtl.appmonitor, not served by any
 * registry), used by the doraemon statistics. It records and sends nothing.
 */
package com.alibaba.mtl.appmonitor.model;

public class DimensionSet {
    public static DimensionSet create() {
        return new DimensionSet();
    }

    public DimensionSet addDimension(String name) {
        return this;
    }
}
