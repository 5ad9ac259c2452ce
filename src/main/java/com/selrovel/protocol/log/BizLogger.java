package com.selrovel.protocol.log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Counts error codes and writes the counts to the stat log on flush.
 */
public class BizLogger {
    private static final Map<Integer, Integer> errCodes = new TreeMap<Integer, Integer>();

    public static synchronized void logErrCode(int code) {
        Integer n = errCodes.get(code);
        errCodes.put(code, n == null ? 1 : n + 1);
    }

    public static synchronized void flush() {
        if (!errCodes.isEmpty()) {
            Loggers.getPerfLogger().info("errcodes " + errCodes);
            errCodes.clear();
        }
    }
}
