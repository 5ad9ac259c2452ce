/*
 * Writes performance events through Loggers.getPerfLogger as single info lines. Each line starts
 * with an event word such as "connection" or "request", followed by its values in argument order.
 * create makes the FileLogger named "stat", which FileLogger.isAutoUpload treats as uploaded on
 * its own.
 */
package com.selrovel.protocol.log;

import java.io.File;

/**
 * One line per event in the "stat" log.
 */
public class PerfLogger {

    public static FileLogger create(File basePath) {
        return new FileLogger(basePath, "stat");
    }

    private static void log(String format, Object... args) {
        Loggers.getPerfLogger().infoFormat(format, args);
    }

    public static void logConnection(long total, long preConnect, long connect, boolean reused, long wait, boolean success) {
        // The wait argument is printed under the key wtls; booleans print as true or false.
        log("connection total=%s pre=%s connect=%s reused=%s wtls=%s success=%s", total, preConnect, connect, reused, wait, success);
    }

    public static void logFlowLimit(String uri, long wait) {
        log("flow-limit %s %s", uri, wait);
    }

    public static void logConnect(long time, String type, String name, String vhost, String version) {
        log("connect %s %s %s %s %s", time, type, name, vhost, version);
    }

    public static void logRequest(String uri, long cost, int size, int code) {
        // e.g. uri /r, cost 12, size 300 and code 200 give the line "request /r 12 300 200".
        log("request %s %s %s %s", uri, cost, size, code);
    }

    public static void logAuth(String uid, String realIp, String host) {
        log("auth %s %s %s", uid, realIp, host);
    }

    public static void logUpload(int type, long size, long cost, boolean success) {
        log("upload %s %s %s %s", type, size, cost, success);
    }

    public static void recordRouteFetch(long connect, long total, boolean success) {
        log("route %s %s %s", connect, total, success);
    }
}
