/*
 * Turns a JSON object into a map of its values as strings, turns such a map back into JSON text,
 * and formats a millisecond time as a local date string with milliseconds.
 */
package com.alibaba.doraemon.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class CommonUtils {
    public static final String DATE_WITH_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * The string values of a JSON object; an empty map for text that does not parse.
     */
    public static Map<String, String> json2Map(String json) {
        Map<String, String> map = new HashMap<String, String>();
        if (json == null || json.length() == 0) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString gives numbers, booleans and nested objects as their text, so every
                // value in the map is a string.
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            // Parsing fails in the constructor before any key is put, so text that does not parse
            // yields the empty map instead of an exception.
            e.printStackTrace();
        }
        return map;
    }

    public static String map2Json(Map<String, String> map) {
        return map == null ? null : new JSONObject(map).toString();
    }

    public static String getDateWithMillis(long time) {
        // A new formatter on each call, since SimpleDateFormat keeps state between calls;
        // Locale.US keeps the digits ASCII on any device, and the default time zone applies.
        return new SimpleDateFormat(DATE_WITH_MILLIS, Locale.US).format(new Date(time));
    }
}
