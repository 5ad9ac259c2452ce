package com.taltatra.android.util;

/**
 * Text checks shared by the app's screens and widgets.
 */
public class StringUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
