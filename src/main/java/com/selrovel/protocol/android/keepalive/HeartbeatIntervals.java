/*
 * Fixed heartbeat intervals in ms: 180 s for mobile, 300 s for Wi-Fi, and the 60 s to 20 min range
 * that HeartbeatIntervalPolicy clamps into.
 */
package com.selrovel.protocol.android.keepalive;

public class HeartbeatIntervals {

    public static int getMobileInterval() {
        return 180000;
    }

    public static int getWifiInterval() {
        return 300000;
    }

    public static int getMaxInterval() {
        return 1200000;
    }

    public static int getMinInterval() {
        return 60000;
    }
}
