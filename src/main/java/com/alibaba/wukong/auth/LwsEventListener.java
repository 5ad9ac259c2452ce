package com.alibaba.wukong.auth;

public interface LwsEventListener {
    void onControl(byte[] payload);

    void onFailed(String reason);

    /**
     * The session is set up or resumed; an earlier auth on it still holds.
     */
    void onHandshakeDone();

    void onPing();

    void onPong();

    /**
     * The server opened a new session in place of the offered one; auth must be done again.
     */
    void reAuth();

    /**
     * The server does not know the offered session; the handshake starts over without it.
     */
    void refreshSession();
}
