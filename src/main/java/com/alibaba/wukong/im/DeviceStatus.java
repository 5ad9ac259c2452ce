package com.alibaba.wukong.im;

/**
 * The online status of one of the user's devices.
 */
public interface DeviceStatus {
}
