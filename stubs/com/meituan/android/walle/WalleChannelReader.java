/*
 * Stand-in for Walle's channel reader (com.meituan.android.walle, served by no registry): the app
 * runs from no channel-stamped package, so no channel is read and the given default is returned.
 */
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
