/*
 * Holds one frame's type, version and payload for LwsFrameCodec to encode and decode; HELLO
 * through CONTROL are its type codes.
 */
package com.alibaba.wukong.auth;

/**
 * One LWS frame: type, version and payload; on the wire [type:1][version:1][length:4][payload].
 */
public class LwsFrame {
    public static final int HELLO = 1;
    public static final int HELLO_REPLY = 2;
    public static final int DATA = 3;
    public static final int PING = 4;
    public static final int PONG = 5;
    public static final int CONTROL = 6;

    final int type;
    final int version;
    byte[] payload;

    public LwsFrame(int type, int version, byte[] payload) {
        this.type = type;
        this.version = version;
        // A null payload becomes an empty array, so the codec can always read payload.length.
        this.payload = payload == null ? new byte[0] : payload;
    }

    public int getType() {
        return type;
    }

    public byte[] getPayload() {
        return payload;
    }
}
