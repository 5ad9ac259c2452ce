/*
 * Serves as the base for upload tasks that carry a request id and an UploaderExtra describing the
 * file, leaving observer registration and starting the upload to subclasses. It also turns an
 * UploaderExtra into one flat string and back. extra2String writes fourteen fields in a fixed
 * order, each followed by SEPARATE_CHAR, and string2Extra splits on that character and reads the
 * fields back by position. The two static methods must keep the same field order for a round trip
 * to work.
 */
package com.alibaba.wukong.upload;

import android.text.TextUtils;

import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.protocol.upload.UploaderExtra;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract class UploaderTask {
    protected final String mRequestID;
    protected final UploaderExtra mInfo;

    protected static final String KeyUpUri = "up-uri";
    protected static final String keyUpHd = "up-hd";

    public static final int UPLOAD_TIMEOUT = 30000;
    protected static final String UPLOAD_URL = "lws://upload-service.example";

    public UploaderTask(String requestID, UploaderExtra extra) {
        mRequestID = requestID;
        mInfo = extra;
    }

    public abstract void addObserver(UploadObserver observer);

    /**
     * Accepts only a non-null extra whose file path is non-empty; the extra to check is passed in
     * rather than taken from mInfo.
     */
    public boolean isUploaderExtraValid(UploaderExtra info) {
        return info != null && !TextUtils.isEmpty(info.getFilePath());
    }

    public abstract void removeObserver(UploadObserver observer);

    public abstract void start();

    private static final char SEPARATE_CHAR = (char) 0x01;

    /**
     * StringBuilder.append writes null fields as the text "null" and booleans as "true" or
     * "false", which is what string2Extra and nullField expect when reading back. Each field, the
     * last one included, is followed by SEPARATE_CHAR, so a full record holds exactly fourteen
     * separators.
     */
    public static String extra2String(UploaderExtra info) {
        if (info == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder(64);
        sb.append(info.getUserAgent()).append(SEPARATE_CHAR);
        sb.append(info.getToken()).append(SEPARATE_CHAR);
        sb.append(info.getFilePath()).append(SEPARATE_CHAR);
        sb.append(info.getUpId()).append(SEPARATE_CHAR);
        sb.append(info.getUpIdx()).append(SEPARATE_CHAR);
        sb.append(info.getUpFrag()).append(SEPARATE_CHAR);
        sb.append(info.getUip()).append(SEPARATE_CHAR);
        sb.append(info.getMimeType()).append(SEPARATE_CHAR);
        sb.append(info.isPrivate()).append(SEPARATE_CHAR);
        sb.append(info.isHd()).append(SEPARATE_CHAR);
        sb.append(info.isMediaId()).append(SEPARATE_CHAR);
        sb.append(info.isWebpToJpg()).append(SEPARATE_CHAR);
        sb.append(info.getPointsSet()).append(SEPARATE_CHAR);
        // Parameters go out as JSON only when present; otherwise an empty fourteenth field is
        // written so the field count stays at fourteen.
        if (info.getParameters() != null && !info.getParameters().isEmpty()) {
            sb.append(Utils.toJson(info.getParameters())).append(SEPARATE_CHAR);
        } else {
            sb.append("").append(SEPARATE_CHAR);
        }
        return sb.toString();
    }

    /**
     * Returns null for a null or empty string, or when fewer than fourteen fields are found.
     */
    public static UploaderExtra string2Extra(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return null;
        }

        List<String> list = new ArrayList<String>(12);
        int last = 0;
        // Only text that ends in a separator becomes an entry, so anything after the last
        // separator is dropped: a, SEPARATE_CHAR, b, SEPARATE_CHAR, c yields just a and b.
        int index = extra.indexOf(SEPARATE_CHAR, last);
        while (index != -1) {
            list.add(extra.substring(last, index));
            last = index + 1;
            index = extra.indexOf(SEPARATE_CHAR, last);
        }

        // A record written by extra2String gives exactly fourteen entries; a longer one is
        // accepted and its extra entries are ignored.
        if (list.size() < 14) {
            return null;
        }

        UploaderExtra info = new UploaderExtra();
        // The user agent is taken as it stands, so one written as "null" comes back as that text,
        // unlike the string fields that pass through nullField.
        info.setUserAgent(list.get(0));
        info.setToken(nullField(list.get(1)));
        info.setFilePath(nullField(list.get(2)));
        info.setUpId(nullField(list.get(3)));
        info.setUpIdx(Utils.toInt(list.get(4)));
        info.setUpFrag(Utils.toInt(list.get(5)));
        info.setUip(Utils.toLong(list.get(6)));
        info.setMimeType(nullField(list.get(7)));
        // Any text other than exactly "true" reads as false.
        info.setPrivate("true".equals(list.get(8)));
        info.setHd("true".equals(list.get(9)));
        info.setMediaId("true".equals(list.get(10)));
        info.setWebpToJpg("true".equals(list.get(11)));
        info.setPointsSet(Utils.toLong(list.get(12)));
        // Parameters are copied one by one into the new extra; an empty or absent map leaves it
        // without parameters.
        Map<String, String> param = Utils.fromJson(list.get(13));
        if (param != null && !param.isEmpty()) {
            for (Map.Entry<String, String> pair : param.entrySet()) {
                info.putParameter(pair.getKey(), pair.getValue());
            }
        }

        return info;
    }

    /**
     * Reads back a string field that extra2String wrote as the text "null" as null.
     */
    private static String nullField(String value) {
        return "null".equals(value) ? null : value;
    }
}
