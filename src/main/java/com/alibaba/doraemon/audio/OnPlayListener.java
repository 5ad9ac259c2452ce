package com.alibaba.doraemon.audio;

/**
 * State 1 is playing; {@link AudioMagician#STATE_STOPPED} is stopped or finished.
 */
public interface OnPlayListener {
    void onRequestStart(String url);

    void onRequestFinsh(String url, int statusCode);

    void onPlayStateListener(String url, int state);

    void onProgressListener(String url, int position, int duration);

    void onPlayErrorListener(String url, int code, String message);
}
