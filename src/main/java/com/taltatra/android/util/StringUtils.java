package com.taltatra.android.util;

/**
 * Text checks shared by the app's screens and widgets.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isMobileNumber(String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /** One or more ASCII digits. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[0-9]+");
    }

    /** A decimal number: digits with an optional fraction, such as 12 or 12.5. */
    public static boolean isNumber(String text) {
        return text != null && text.matches("[0-9]+(\\.[0-9]+)?");
    }

    /** Stars all but the first and the last character (all but the first of two). */
    public static String mask(String text) {
        if (isEmpty(text) || text.length() == 1) {
            return text;
        }
        StringBuilder masked = new StringBuilder().append(text.charAt(0));
        for (int i = 1; i < text.length() - 1; i++) {
            masked.append('*');
        }
        return masked.append(text.length() == 2 ? '*' : text.charAt(text.length() - 1)).toString();
    }

    /** A web link: http:// or https://. */
    public static boolean isUrl(String text) {
        return text != null && text.matches("(?i)https?://.+");
    }
}
