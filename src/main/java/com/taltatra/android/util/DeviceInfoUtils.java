package com.taltatra.android.util;

import android.content.Context;
import android.os.Build;

public class DeviceInfoUtils {

    /** Maker, model, Android release and device id of this device, separated by ';'. */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + ";" + Build.MODEL + ";" + Build.VERSION.RELEASE + ";"
                + DeviceUtils.getDeviceId(context);
    }
}
