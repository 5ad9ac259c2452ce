/*
 * Writes log output to Android logcat. Every method first checks Log.isLoggable for TAG at VERBOSE
 * level, so nothing is written unless that tag is enabled.
 */
package com.selrovel.protocol.log;

import android.util.Log;

/**
 * Android logcat日志
 */
public class LogcatLogger implements Logger {

    /**
     * tag
     */
    static String TAG = "";

    /**
     * TAG是否可用
     */
    private boolean isEnabled() {
        // Evaluated on every call, so enabling the tag at runtime takes effect at once.
        return Log.isLoggable(TAG, Log.VERBOSE);
    }

    @Override
    public void debug(String message) {
        if (isEnabled()) {
            Log.d("", message);
        }
    }

    @Override
    public void error(String message, Throwable e) {
        if (isEnabled()) {
            Log.e("", message, e);
        }
    }

    @Override
    public void debugFormat(String format, Object... args) {
        // The message is formatted before the enabled check, so a bad format string throws even
        // when logging is off.
        debug(String.format(format, args));
    }

    @Override
    public void warn(String message) {
        if (isEnabled()) {
            Log.w("", message);
        }
    }

    @Override
    public void warnFormat(String format, Object... args) {
        warn(String.format(format, args));
    }

    @Override
    public void info(String message) {
        if (isEnabled()) {
            Log.i("", message);
        }
    }

    @Override
    public void infoFormat(String format, Object... args) {
        info(String.format(format, args));
    }

    @Override
    public void errorMessage(String message) {
        if (isEnabled()) {
            Log.e("", message);
        }
    }

}
