/*
 * Holds the fields of an upload server reply: the uri, thumb, hd and mediaId strings, a taskId,
 * and the fragment size upFrag and index upIdx as ints. It is a plain bean with no checks, so
 * strings start null and the two ints start at 0 when no value is set.
 */
package com.selrovel.protocol.upload;

public class UpResponse {
    private String hd;
    private String mediaId;
    private String taskId;
    private int upFrag;
    private int upIdx;
    private String uri;
    private String thumb;

    public String getHd() {
        return hd;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getUpFrag() {
        return upFrag;
    }

    public int getUpIdx() {
        return upIdx;
    }

    public String getUri() {
        return uri;
    }

    public String getThumb() {
        return thumb;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUpFrag(int upFrag) {
        this.upFrag = upFrag;
    }

    public void setUpIdx(int upIdx) {
        this.upIdx = upIdx;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
