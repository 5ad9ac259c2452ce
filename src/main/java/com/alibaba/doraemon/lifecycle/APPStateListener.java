/*
 * Callbacks for the whole app moving between foreground and background.
 */
package com.alibaba.doraemon.lifecycle;

public interface APPStateListener {
    void onEnterForeground();

    void onEnterBackground();
}
