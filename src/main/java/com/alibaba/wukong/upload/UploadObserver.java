package com.alibaba.wukong.upload;

/**
 * Hears one upload started by UploadService: its progress, the uploaded file's media id, or the
 * failure. uid is the upload's request id.
 */
public interface UploadObserver {
    void updateUploadProgress(String uid, int progress, int total, int percent);

    void onUploadFinished(String uid, String result);

    void onUploadFail(String uid, int errorCode, String errorMsg);
}
