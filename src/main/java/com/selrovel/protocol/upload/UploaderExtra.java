/*
 * Mutable bag of per-upload settings that callers fill in and pass to Uploader. Uploader reads the
 * file path and the webp-to-jpg flag directly and passes the whole object to
 * UpFileItem.loadFromExtra. Flags start false except isWebpToJpg, which starts true. The extra
 * parameters start as an empty map.
 */
package com.selrovel.protocol.upload;

import java.util.HashMap;
import java.util.Map;

/**
 * Upload params
 */
public class UploaderExtra {
    private String userAgent;

    private String token;

    private String filePath;
    private String upId;
    private int upIdx;

    private int upFrag;

    private long uip;

    private String mimeType;

    private boolean isPrivate = false;

    private boolean isAvatar = false;

    private boolean isHd = false;

    private boolean isMediaId = false;   //upload get mediaId

    private long pointsSet;

    private boolean isWebpToJpg = true;

    /**
     * Free-form key/value pairs. getParameters returns this same map, so edits made through it
     * change the object's state.
     */
    private Map<String, String> paras = new HashMap<String, String>();

    public UploaderExtra() {

    }

    public String getFilePath() {
        return filePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Map<String, String> getParameters() {
        return paras;
    }

    public long getPointsSet() {
        return pointsSet;
    }

    public String getToken() {
        return token;
    }

    public long getUip() {
        return uip;
    }

    public int getUpFrag() {
        return upFrag;
    }

    public String getUpId() {
        return upId;
    }

    public int getUpIdx() {
        return upIdx;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isAvatar() {
        return isAvatar;
    }

    public boolean isHd() {
        return isHd;
    }

    public boolean isMediaId() {
        return isMediaId;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isWebpToJpg() {
        return isWebpToJpg;
    }

    /**
     * Follows HashMap.put, so it returns the previous value for the key, or null if there was
     * none. A duplicate key replaces the old value.
     */
    public String putParameter(String key, String value) {
        return paras.put(key, value);
    }

    public void setAvatar(boolean isAvatar) {
        this.isAvatar = isAvatar;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHd(boolean isHd) {
        this.isHd = isHd;
    }

    public void setMediaId(boolean isMediaId) {
        this.isMediaId = isMediaId;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPointsSet(long pointsSet) {
        this.pointsSet = pointsSet;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUip(long uip) {
        this.uip = uip;
    }

    public void setUpFrag(int upFrag) {
        this.upFrag = upFrag;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public void setUpIdx(int upIdx) {
        this.upIdx = upIdx;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setWebpToJpg(boolean isWebpToJpg) {
        this.isWebpToJpg = isWebpToJpg;
    }

    @Override
    public String toString() {
        // Builds a debug string of the fields and the parameter map, showing string fields quoted
        // and null ones as null.
        return "UploaderExtra{" +
                "userAgent='" + userAgent + '\'' +
                ", token='" + token + '\'' +
                ", filePath='" + filePath + '\'' +
                ", upId='" + upId + '\'' +
                ", upIdx=" + upIdx +
                ", upFrag=" + upFrag +
                ", uip=" + uip +
                ", mimeType='" + mimeType + '\'' +
                ", isPrivate=" + isPrivate +
                ", isAvatar=" + isAvatar +
                ", isHd=" + isHd +
                ", isMediaId=" + isMediaId +
                ", paras=" + paras +
                '}';
    }
}
