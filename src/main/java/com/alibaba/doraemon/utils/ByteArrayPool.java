package com.alibaba.doraemon.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Reuses byte arrays so that buffers of requests and caches do not each make garbage. Holds at
 * most POOL_LIMIT bytes; the oldest arrays go first when it is full.
 */
public class ByteArrayPool {
    private static final int POOL_LIMIT = 512 * 1024;

    private static final List<byte[]> sBuffersByLastUse = new LinkedList<byte[]>();
    private static final List<byte[]> sBuffersBySize = new ArrayList<byte[]>(64);
    private static int sCurrentSize = 0;

    private static final Comparator<byte[]> BUF_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            return lhs.length - rhs.length;
        }
    };

    /**
     * An array of at least len bytes; its content is not cleared.
     */
    public static synchronized byte[] getBuf(int len) {
        for (int i = 0; i < sBuffersBySize.size(); i++) {
            byte[] buf = sBuffersBySize.get(i);
            if (buf.length >= len) {
                sCurrentSize -= buf.length;
                sBuffersBySize.remove(i);
                sBuffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    public static synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > POOL_LIMIT || sBuffersByLastUse.contains(buf)) {
            return;
        }
        sBuffersByLastUse.add(buf);
        int pos = Collections.binarySearch(sBuffersBySize, buf, BUF_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        sBuffersBySize.add(pos, buf);
        sCurrentSize += buf.length;
        while (sCurrentSize > POOL_LIMIT) {
            byte[] old = sBuffersByLastUse.remove(0);
            sBuffersBySize.remove(old);
            sCurrentSize -= old.length;
        }
    }
}
