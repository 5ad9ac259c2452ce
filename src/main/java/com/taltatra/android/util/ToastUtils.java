/*
 * Shows short toasts. The resource-id overload resolves the text and defers to the string
 * overload, so a null context or empty text shows nothing.
 */
package com.taltatra.android.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from any screen; an empty text shows nothing.
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        if (context != null && !StringUtils.isEmpty(text)) {
            // The application context is used so a toast does not keep an activity alive.
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, int textId) {
        if (context != null) {
            show(context, context.getString(textId));
        }
    }
}
