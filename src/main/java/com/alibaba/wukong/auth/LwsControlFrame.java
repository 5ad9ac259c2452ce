package com.alibaba.wukong.auth;

/**
 * A control command: its first payload byte is the command type.
 */
public class LwsControlFrame extends LwsFrame {
    public LwsControlFrame(int frameType, int version) {
        super(frameType, version, null);
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
