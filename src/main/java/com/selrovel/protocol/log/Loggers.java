/*
 * Holds the process-wide loggers: a replaceable default logger, which starts as a no-op, and two
 * file loggers built once by init. init gives each file logger the current default as its
 * delegate, so a later setLogger does not change those delegates. Before init, getFileLogger and
 * getPerfLogger return the default logger. Callers that cache that result, such as a field
 * initializer, keep the default logger even after init.
 */
package com.selrovel.protocol.log;

import java.io.File;

/**
 * 管理内置Logger
 */
public class Loggers {

    /**
     * default logger, noop until replaced
     */
    private static Logger noopLogger = new Logger() {

        @Override
        public void debug(String message) {
        }

        @Override
        public void error(String message, Throwable e) {
        }

        @Override
        public void debugFormat(String format, Object... args) {
        }

        @Override
        public void warn(String message) {
        }

        @Override
        public void warnFormat(String format, Object... args) {
        }

        @Override
        public void info(String message) {
        }

        @Override
        public void infoFormat(String format, Object... args) {
        }

        @Override
        public void errorMessage(String message) {
        }

    };

    /**
     * log file
     */
    private static FileLogger fileLogger;

    /**
     * perf log file
     */
    private static FileLogger perfLogger;

    /**
     * get default logger
     */
    public static Logger getLogger() {
        // Returns whatever setLogger installed last, not necessarily a no-op.
        return noopLogger;
    }

    /**
     * set default logger
     */
    public static void setLogger(Logger logger) {
        noopLogger = logger;
    }

    /**
     * 初始化
     */
    public static synchronized void init(File basePath) {
        // Because the method is synchronized and checks for null, repeated calls do nothing; a
        // later call with a different basePath keeps the loggers from the first call.
        if (fileLogger == null) {
            fileLogger = new FileLogger(basePath, "sdk");
            fileLogger.setDelegate(noopLogger);
        }
        if (perfLogger == null) {
            perfLogger = PerfLogger.create(basePath);
            perfLogger.setDelegate(noopLogger);
        }
    }

    /**
     * 获取文件日志，logger为空则返回默认logger
     */
    public static Logger getFileLogger() {
        // Checked on each call, so the file logger is returned only once init has run.
        return fileLogger == null ? noopLogger : fileLogger;
    }

    /**
     * 获取stat日志，logger为空则返回默认logger
     */
    public static Logger getPerfLogger() {
        return perfLogger == null ? noopLogger : perfLogger;
    }

}
