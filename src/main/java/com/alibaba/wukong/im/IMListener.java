package com.alibaba.wukong.im;

import java.util.List;

/**
 * The listeners that IMEngine.registerListener takes.
 */
public interface IMListener {
    /** The state of the account's other devices, pushed on the "devSts" topic. */
    default void onDeviceStatusReceived(List<DeviceStatus> statuses) {
    }
}
