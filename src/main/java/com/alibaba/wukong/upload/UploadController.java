package com.alibaba.wukong.upload;

/**
 * Ends a streaming upload: the file has stopped growing, so its rest is sent and the upload
 * committed.
 */
public interface UploadController {
    void commit();
}
