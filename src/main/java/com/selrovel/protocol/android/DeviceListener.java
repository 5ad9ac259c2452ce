/*
 * Holds only the device authentication results, OK or SERVER_ERROR.
 */
package com.selrovel.protocol.android;

public interface DeviceListener {
    enum DeviceAuthResult {
        OK, SERVER_ERROR
    }
}
