package com.taltatra.android.util;

/**
 * Text checks shared by the app's screens and widgets.
 */
public class StringUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isMobileNumber(String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /** One or more ASCII digits. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[0-9]+");
    }

    /** A web link: http:// or https://. */
    public static boolean isUrl(String text) {
        return text != null && text.matches("(?i)https?://.+");
    }
}
