/*
 * Defines the logging contract, whose default overloads route into the abstract methods. Format
 * variants forward to the *Format methods. The Throwable variants for debug and info append the
 * Android stack trace string to the message. verbose and d map to debug, and access writes eight
 * fields as one info line.
 */
package com.selrovel.protocol.log;

/**
 * The eight declared methods are what a logger implements; the rest format onto them.
 */
public interface Logger {
    void debug(String message);

    void error(String message, Throwable e);

    void debugFormat(String format, Object... args);

    void warn(String message);

    void warnFormat(String format, Object... args);

    void info(String message);

    void infoFormat(String format, Object... args);

    void errorMessage(String message);

    default void debug(String format, Object... args) {
        debugFormat(format, args);
    }

    default void info(String format, Object... args) {
        infoFormat(format, args);
    }

    default void warn(String format, Object... args) {
        warnFormat(format, args);
    }

    default void debug(String message, Throwable e) {
        // Joins message and trace with a newline into one message, so an implementation sees a
        // single debug call.
        debug(message + "\n" + android.util.Log.getStackTraceString(e));
    }

    default void info(String message, Throwable e) {
        info(message + "\n" + android.util.Log.getStackTraceString(e));
    }

    default void error(String message) {
        errorMessage(message);
    }

    default void verbose(String message) {
        debug(message);
    }

    default void verbose(String message, Throwable e) {
        debug(message, e);
    }

    default void d(String message) {
        debug(message);
    }

    default void access(String type, String id, String name, long size, int failed, long wait, long cost, long total) {
        // Every field is formatted with %s, so numbers print in plain decimal, e.g. size 1024
        // prints as 1024.
        infoFormat("[Access] %s %s %s %s %s %s %s %s", type, id, name, size, failed, wait, cost, total);
    }
}
