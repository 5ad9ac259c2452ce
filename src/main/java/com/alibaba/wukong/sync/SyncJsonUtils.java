/*
 * Static helpers for the sync package. They cover JSON encoding and decoding of the header and
 * extras maps that `SyncDatabase` stores, MD5 hex digests used for database file names, REST route
 * building, and payload decoding through the `Cast` registered under "p". The JSON readers return
 * null for null or empty input. On a parse error they return whatever they had built before the
 * error.
 */
package com.alibaba.wukong.sync;

import android.text.TextUtils;

import com.selrovel.pack.common.Cast;
import com.selrovel.pack.common.CastFactory;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @hide
 */
public class SyncJsonUtils {
    /**
     * 构建REST服务路由
     *
     * <p>格式：/r/{SERVICE_NAME}/{OPERATION}
     * <li>/r/Message/QueryLocation </li>
     * <li>/r/Message/QueryStranger</li></p>
     *
     * @param cls       远程服务接口类
     * @param operation 操作（参数）
     * @return 路由
     */
    public static String buildRoutePath(Class<?> cls, String operation) {
        // A null class or empty operation gives null.
        if (cls == null || TextUtils.isEmpty(operation)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        String simpleName = cls.getSimpleName();
        // An anonymous class has an empty simple name, so no route is built for it.
        if (TextUtils.isEmpty(simpleName)) {
            return null;
        }
        String serviceName = simpleName;
        // Cuts at the last "Service" and drops everything after it. For example, `MessageService`
        // with `QueryLocation` gives `/r/Message/QueryLocation`, and `MessageServiceImpl` also
        // gives `Message`; a name without "Service" is used whole.
        int index = simpleName.lastIndexOf("Service");
        if (index != -1) {
            serviceName = simpleName.substring(0, index);
        }
        builder.append("/r/");
        builder.append(serviceName);
        builder.append('/');
        builder.append(operation);
        return builder.toString();
    }

    /**
     * 序列化
     */
    @SuppressWarnings("unchecked")
    public static String mapToJson(Map<String, List<String>> map) {
        // A null or empty map gives null, but a map whose entries are all skipped below gives
        // "{}".
        if (map == null || map.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, List<String>> entry = (Map.Entry<String, List<String>>) it.next();
                String key = entry.getKey();
                List<String> list = entry.getValue();
                // Entries with an empty key, or a null or empty list, are left out, so they do not
                // come back from `jsonToListMap`.
                if (!TextUtils.isEmpty(key) && list != null && !list.isEmpty()) {
                    jsonObject.put(key, new JSONArray(list));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 产生摘要
     */
    public static String md5Hex(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else {
            try {
                // MD5 yields 16 bytes, which become 32 hex characters; the checked security
                // exception is rethrown unchecked.
                MessageDigest digest = MessageDigest.getInstance("MD5");
                return bytesToHex(digest.digest(bytes));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("Security exception", e);
            }
        }
    }

    private static List<String> jsonArrayToList(JSONArray array) {
        if (array == null) {
            return null;
        }
        int length = array.length();
        List<String> list = new ArrayList<String>(length);
        for (int i = 0; i < length; i++) {
            // Each element is read by index with `optString`, so the list keeps the array's length
            // and order.
            list.add(array.optString(i));
        }
        return list;
    }

    public static Object[] decodePayload(byte[] data, Type[] paramsTypes) {
        // Uses the "p" cast, the same type named in the "dt" header of sync requests; any decoding
        // exception is printed and null is returned.
        Cast cast = CastFactory.getCast("p");
        Object[] args = null;
        try {
            args = cast.cast(data, paramsTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return args;
    }

    /**
     * <K, V> map 转成 json 字符串
     */
    public static <K, V> String mapToJsonString(Map<K, V> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<K, V> entry = it.next();
                K k = entry.getKey();
                V v = entry.getValue();
                // Keys are written by `toString`, and entries with a null key are skipped.
                if (k != null) {
                    jsonObject.put(k.toString(), v);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private static String bytesToHex(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            // The builder is sized to two characters per byte.
            StringBuilder sb = new StringBuilder(bytes.length << 1);
            for (int i = 0; i < bytes.length; i++) {
                // Values below 16 get a leading zero so each byte is two characters: byte 10
                // becomes "0" then "a", giving "0a", and byte -1 masked with 255 becomes "ff".
                if ((bytes[i] & 255) < 16) {
                    sb.append(0);
                }
                Integer itemInt = (bytes[i] & 255);
                sb.append(Integer.toHexString((int) itemInt));
            }
            return sb.toString();
        }
        // A null or empty array gives null, not an empty string.
        return null;
    }

    /**
     * json 转 Map<String, List<String>>
     */
    public static Map<String, List<String>> jsonToListMap(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        try {
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                // `getJSONArray` throws when a value is not an array, which ends the loop with
                // only the keys read so far in the map.
                map.put(key, jsonArrayToList(json.getJSONArray(key)));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return map;
    }

    /**
     * json 转 Map 映射
     */
    public static Map<String, String> jsonToMap(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        try {
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                // A key whose value `getString` rejects ends the loop the same way, leaving the
                // earlier keys.
                map.put(key, json.getString(key));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return map;
    }
}
