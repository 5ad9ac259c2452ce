/*
 * Logging entry points with empty bodies, so every call, including logInfo's forward to logError
 * under tag WoDong, produces no output.
 */
package com.taltatra.wodong.utils;

public class Logger {

    @SuppressWarnings("unused")
    public static void logDebug(String tagString, String bodyString) {
    }

    public static void logError(String tagString, String bodyString) {
    }

    public static void logInfo(String bodyString) {
        logError("WoDong", bodyString);
    }

    @SuppressWarnings("unused")
    public static void logWarn(String tagString, String bodyString) {
    }
}
