/*
 * Stand-in for Alibaba's AppMonitor telemetry SDK (com.alibaba.mtl.appmonitor, not served by any
 * registry), used by the doraemon statistics. It records and sends nothing.
 */
package com.alibaba.mtl.appmonitor.model;

public class Measure {
    public Measure(String name) {
    }
}
