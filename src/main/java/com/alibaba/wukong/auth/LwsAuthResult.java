package com.alibaba.wukong.auth;

/**
 * The client hello of a handshake, with the session it offers to resume, if any.
 */
public class LwsAuthResult extends LwsFrame {
    private final LwsSession reusedSession;

    public LwsAuthResult(int version, byte[] hello, LwsSession reusedSession) {
        super(HELLO, version, hello);
        this.reusedSession = reusedSession;
    }

    public LwsSession getReusedSession() {
        return reusedSession;
    }
}
