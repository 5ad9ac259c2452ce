package com.taltatra.android.util;

import android.content.Context;

/**
 * dp to pixels on the device's screen, rounded.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
