package com.alibaba.doraemon.utils;

public class MemoryUtil {
    /**
     * The Java heap in bytes: {size, allocated, free}.
     */
    public static long[] getHeapDalvik() {
        Runtime runtime = Runtime.getRuntime();
        long total = runtime.totalMemory();
        long free = runtime.freeMemory();
        return new long[] {total, total - free, free};
    }
}
