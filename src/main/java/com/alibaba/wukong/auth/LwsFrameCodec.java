package com.alibaba.wukong.auth;

import java.nio.ByteBuffer;

public class LwsFrameCodec {
    static final int HEADER = 6;

    public static ByteBuffer encode(LwsFrame frame) {
        ByteBuffer b = ByteBuffer.allocate(HEADER + frame.payload.length);
        b.put((byte) frame.type).put((byte) frame.version).putInt(frame.payload.length).put(frame.payload);
        b.flip();
        return b;
    }

    /**
     * The next whole frame of the buffer (in read mode), or null, consuming nothing, when it is
     * not all there.
     */
    public static LwsFrame decode(ByteBuffer in) {
        if (in.remaining() < HEADER) {
            return null;
        }
        int p = in.position();
        int length = in.getInt(p + 2);
        if (length < 0 || in.remaining() - HEADER < length) {
            return null;
        }
        int type = in.get() & 0xff;
        int version = in.get() & 0xff;
        in.getInt();
        byte[] payload = new byte[length];
        in.get(payload);
        return new LwsFrame(type, version, payload);
    }
}
