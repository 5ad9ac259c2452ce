package com.alibaba.wukong.im.base;

import com.alibaba.wukong.idl.im.models.DevStatusModel;
import com.alibaba.wukong.im.DeviceStatus;
import com.alibaba.wukong.im.utils.Utils;

/**
 * The online status of one of the user's devices, from a "devSts" push.
 */
public class DeviceStatusImpl implements DeviceStatus {
    public int mDeviceType;
    public int mStatus;

    public static DeviceStatusImpl fromModel(DevStatusModel model) {
        if (model == null) {
            return null;
        }
        DeviceStatusImpl impl = new DeviceStatusImpl();
        impl.mDeviceType = Utils.intValue(model.deviceType);
        impl.mStatus = Utils.intValue(model.status);
        return impl;
    }
}
