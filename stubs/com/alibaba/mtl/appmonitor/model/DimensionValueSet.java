/*
 * Stand-in for Alibaba's AppMonitor telemetry SDK (com.alibaba.mtl.appmonitor, not served by any
 * registry), used by the doraemon statistics. It records and sends nothing.
 */
package com.alibaba.mtl.appmonitor.model;

public class DimensionValueSet {
    public static DimensionValueSet create() {
        return new DimensionValueSet();
    }

    public DimensionValueSet setValue(String name, String value) {
        return this;
    }
}
