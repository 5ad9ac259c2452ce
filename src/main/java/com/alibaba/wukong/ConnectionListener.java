/*
 * Told when the connection comes up, or drops with a reason.
 */
package com.alibaba.wukong;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected(String reason);
}
