package com.alibaba.wukong.auth;

/**
 * A session the server granted: its id and the key the data frames are sealed with.
 */
public class LwsSession {
    private final byte[] id;
    private final byte[] key;

    public LwsSession(byte[] id, byte[] key) {
        this.id = id;
        this.key = key;
    }

    public byte[] getId() {
        return id;
    }

    public byte[] getKey() {
        return key;
    }
}
