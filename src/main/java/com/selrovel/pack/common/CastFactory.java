package com.selrovel.pack.common;

/**
 * "p" is the binary pack codec; any other data type, or none, is JSON.
 */
public class CastFactory {
    private static final Cast PACK = new PackCast();
    private static final Cast JSON = new JsonCast();

    public static Cast getCast(String dt) {
        return "p".equals(dt) ? PACK : JSON;
    }
}
