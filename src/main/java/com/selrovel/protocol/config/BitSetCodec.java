/*
 * Converts between a long and a BitSet, where bit i of the long maps to index i of the set.
 */
package com.selrovel.protocol.config;

import java.util.BitSet;

public class BitSetCodec {

    public static long toLong(BitSet bs) {
        long r = 0;
        for (int i = 0; i < bs.length(); i++) {
            r += bs.get(i) ? 1L << i : 0L;
        }
        return r;
    }

    public static BitSet toBitSet(long n) {
        BitSet bs = new BitSet();
        int i = 0;
        long v = n;
        while (v != 0) {
            if (v % 2 != 0) {
                bs.set(i);
            }
            i++;
            // The unsigned shift lets negative values reach zero; 5 sets indices 0 and 2.
            v >>>= 1;
        }
        return bs;
    }
}
