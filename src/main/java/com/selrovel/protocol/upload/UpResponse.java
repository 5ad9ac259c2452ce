package com.selrovel.protocol.upload;

public class UpResponse {
    private String hd;
    private String mediaId;
    private String taskId;
    private int upFrag;
    private int upIdx;
    private String url1;
    private String url2;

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

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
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

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }
}
