/*
 * Stand-in for Taobao's user-tracking SDK (com.taobao.statistic, not served by any registry),
 * used by the doraemon statistics. It records and sends nothing.
 */
package com.taobao.statistic;

/** Kinds of tracked controls. */
public enum CT {
    Button
}
