/*
 * Null-tolerant string checks, plus helpers for joining an iterator and for stack-trace text.
 */
package com.selrovel.protocol.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * Also true for the text "null".
     */
    public static boolean isNullEmpty(String s) {
        return isEmpty(s) || "null".equals(s);
    }

    /**
     * Adds the separator only between items, e.g. a, b, c with ',' give "a,b,c"; an empty iterator
     * gives an empty string.
     */
    public static String join(Iterator<String> it, char separator) {
        StringBuilder b = new StringBuilder();
        while (it.hasNext()) {
            b.append(it.next());
            if (it.hasNext()) {
                b.append(separator);
            }
        }
        return b.toString();
    }

    public static String getStackTraceAsString(Throwable t) {
        StringWriter w = new StringWriter();
        // Captures the full printStackTrace output, causes included, as one string.
        t.printStackTrace(new PrintWriter(w));
        return w.toString();
    }
}
