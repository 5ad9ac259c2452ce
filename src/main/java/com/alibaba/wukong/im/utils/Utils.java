package com.alibaba.wukong.im.utils;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The IM SDK's helpers: those of {@link com.alibaba.wukong.utils.Utils} and the JSON forms of the
 * maps and lists that the IM tables store as text.
 */
public class Utils extends com.alibaba.wukong.utils.Utils {

    /**
     * The string values of a JSON object; null for empty or malformed text.
     */
    public static Map<String, String> fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<String, String>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A JSON object with the keys as text; null for a null map.
     */
    public static String toJson(Map<?, ?> map) {
        if (map == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                object.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (JSONException e) {
            return null;
        }
        return object.toString();
    }

    public static List<String> toList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<String>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /**
     * True for a path on this device (absolute or file://), false for a remote URL.
     */
    public static boolean isLocalUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("/") || url.startsWith("file://"));
    }

    /**
     * Inserts item into the sorted list at its place, after equal items.
     */
    public static <T extends Comparable<? super T>> void sortAdd(List<T> list, T item) {
        int pos = Collections.binarySearch(list, item);
        if (pos < 0) {
            pos = -pos - 1;
        } else {
            while (pos < list.size() && list.get(pos).compareTo(item) == 0) {
                pos++;
            }
        }
        list.add(pos, item);
    }
}
