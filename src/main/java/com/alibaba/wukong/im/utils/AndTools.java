/*
 * Reports the free bytes on the device's internal data partition, using the StatFs call that the
 * running Android API level supports.
 */
package com.alibaba.wukong.im.utils;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

import com.alibaba.wukong.utils.AndroidTools;

public class AndTools {

    @TargetApi(18)
    public static long getAvailableInternalSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long availableSize;
        // Below API 18 there is no byte-level call, so free space is computed as available blocks
        // times block size.
        if (AndroidTools.isCompatibleApiLevel(18)) {
            availableSize = stat.getAvailableBytes();
        } else {
            //noinspection deprecation
            long blockSize = stat.getBlockSize();
            //noinspection deprecation
            availableSize = stat.getAvailableBlocks() * blockSize;
        }
        return availableSize;
    }
}
