/*
 * Starts uploads of a local file and returns a handle that can later finish a streamed upload.
 * uploadFile picks one of two paths from Config.threadCount. The first path hands the whole job to
 * UploaderV1. The other builds an UpFileItem from the UploaderExtra, wraps the caller's listener
 * with timing, logging and perf reporting, and queues the item on the shared UploadManager. The
 * returned Uploader records which path built it in closeV2, and commitStreaming uses that flag to
 * route the commit to UploaderV1 or to UploadManager.
 */
package com.selrovel.protocol.upload;

import com.selrovel.protocol.media.MediaType;

import android.os.SystemClock;
import android.text.TextUtils;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.log.LogUploader;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;
import com.selrovel.protocol.log.PerfLogger;

import java.io.File;
import java.util.Map;

@SuppressWarnings("unused")
public class Uploader {
    /**
     * Caller-side callbacks. uploadFileV2 also calls onFailed synchronously, just before it
     * returns null on bad input, so callers must handle a failure that arrives before the method
     * returns.
     */
    public interface OnFileUploadListener {
        public void onFailed(UploaderExtra extra, ErrorMsg.EStatus status);

        public void onSuccess(Map<String, String> resultList);

        public void onUploadProcess(UploaderExtra extra, int totalSize, int uploadSize);
    }

    static Logger logger = Loggers.getFileLogger();
    /**
     * Set only on instances built by the V1 factories; V2 instances leave it null.
     */
    private UploaderV1 uploaderV1;
    /**
     * Set only on instances built by uploadFileV2; V1 instances leave it null.
     */
    private UpFileItem upFileItem;
    /**
     * True when uploaderV1 is the live object and false when upFileItem is, so it decides where
     * commitStreaming goes.
     */
    private boolean closeV2;

    public Uploader(UpFileItem upFileItem, UploaderV1 uploaderV1, boolean closeV2) {
        this.upFileItem = upFileItem;
        this.closeV2 = closeV2;
        this.uploaderV1 = uploaderV1;
    }

    /**
     * Synchronized on the class and reads Config.threadCount on every call, so a change affects
     * later uploads only. For example, threadCount 1 takes the V1 path and 3 takes the V2 path.
     */
    public static synchronized Uploader uploadFile(String filePath, long fileLen, boolean isStreamming,
                                                   UploaderExtra extra, final OnFileUploadListener listener) {
        if (com.selrovel.protocol.Config.threadCount == 1) {
            return uploadFileV1(filePath, fileLen, isStreamming, extra, listener);
        } else {
            return uploadFileV2(filePath, fileLen, isStreamming, extra, listener);
        }
    }

    public static Uploader uploadFileV1(String filePath, long fileLen, boolean isStreamming,
                                                   UploaderExtra extra, final OnFileUploadListener listener) {
        // Passes false for the download flag, unlike uploadFileWifiOnly, which forwards the
        // caller's value.
        UploaderV1 uploaderV1 = UploaderV1.uploadFile(filePath, fileLen, isStreamming, extra, listener, false);
        return new Uploader(null, uploaderV1, true);
    }

    /**
     * The path comes from extra. The method returns null after reporting UPLOAD_PARAMETER_EMPTY
     * when extra is null or its path is empty, and after reporting FILE_SIZE_ZERO when the file
     * check fails.
     */
    private static Uploader uploadFileV2(String filePath, long fileLen, boolean isStreamming, UploaderExtra extra, final OnFileUploadListener listener) {
        // Taken before validation and queuing, so the elapsed time the callbacks log covers the
        // whole upload as seen by the caller.
        final long startTime = SystemClock.elapsedRealtime();
        if (null != extra && !TextUtils.isEmpty(extra.getFilePath())) {
            final File file = new File(extra.getFilePath());
            // Fails when the file is missing, or when it is empty and not streaming. For example,
            // a streaming upload of a 0-byte file passes, while a non-streaming one fails.
            if (!file.exists() || !(isStreamming || 0 != file.length())) {
                listener.onFailed(extra, ErrorMsg.FILE_SIZE_ZERO);
                logger.warn("[uploader] Upload file not exist or length zero: " + extra.getFilePath());
                return null;
            }
            String filePath2 = extra.getFilePath();
            UploadManager uploadManager = UploadManager.getInstance();

            final MediaType mediaType = UploadTools.getMediaType(filePath2);
            UpFileItem upfileItem = new UpFileItem(filePath2, mediaType);
            upfileItem.loadFromExtra(extra);
            upfileItem.isStreamming = isStreamming;
            upfileItem.isWebpToJpg = extra.isWebpToJpg();

            // The wrapper reads file.length() when the callback fires, so a file that grew while
            // streaming reports its final size. Failures are also sent as a UDP message before
            // being forwarded.
            upfileItem.addOnFileUploadListener(new com.selrovel.protocol.upload.OnFileUploadListener() {
                @Override
                public void onFailed(UploaderExtra extra, ErrorMsg.EStatus status) {
                    long elapseTime = SystemClock.elapsedRealtime() - startTime;
                    long fileLen = file.length();
                    logger.warn("[uploader] onFailed, file " + file.getName() + ", size " + fileLen + ", elapse " + elapseTime);
                    logger.warn("[uploader] onFailed " + status.toString() + "," + status.reason());
                    PerfLogger.logUpload(mediaType.getValue(), fileLen, elapseTime, false);
                    LogUploader.sendUdpMessage("Uploader", null, status.toString() + "," + status.reason());
                    listener.onFailed(extra, status);
                }

                @Override
                public void onSuccess(Map<String, String> resultList) {
                    long elapseTime = SystemClock.elapsedRealtime() - startTime;
                    long fileLen = file.length();
                    logger.warn("[uploader] onSuccess, file " + file.getName() + ", size " + fileLen + ", elapse " + elapseTime);
                    PerfLogger.logUpload(mediaType.getValue(), fileLen, elapseTime, true);
                    listener.onSuccess(resultList);
                }

                @Override
                public void onUploadProcess(UploaderExtra extra, int totalSize, int uploadSize) {
                    listener.onUploadProcess(extra, totalSize, uploadSize);
                }
            });

            // The listener is attached first so the item already carries it when the manager
            // receives it.
            uploadManager.addUpFileItem(upfileItem);

            logger.info("[uploader] uploadFile " + filePath2);
            return new Uploader(upfileItem, null, false);
        } else {
            listener.onFailed(extra, ErrorMsg.UPLOAD_PARAMETER_EMPTY);
            logger.warn("[uploader] Upload file parameters empty");
            return null;
        }
    }

    public static Uploader uploadFileWifiOnly(boolean isStreamming, UploaderExtra extra, final OnFileUploadListener listener, boolean download) {
        // No path and a length of 0 are passed, so UploaderV1 must take everything it needs from
        // extra.
        UploaderV1 uploaderV1 = UploaderV1.uploadFile(null, 0, isStreamming, extra, listener, download);
        return new Uploader(null, uploaderV1, true);
    }

    /**
     * Must be called on an instance returned by one of the factory methods, because closeV2 alone
     * decides which backing object is used.
     */
    public void commitStreaming(long fileLen, OnFileUploadListener listener) {
        if (closeV2) {
            uploaderV1.commitStreaming(fileLen, listener);
        } else {
            commitStreammingV2(fileLen, listener);
        }
    }

    private void commitStreammingV2(long fileLen, final OnFileUploadListener listener) {
        logger.info("[uploader] commitStreaming %s", upFileItem.getFileName());
        UploadManager uploadManager = UploadManager.getInstance();
        // The wrapper is installed before commitUploadStream, so callbacks caused by the commit
        // reach this listener with stream logging around them.
        upFileItem.updateUploadListener(new com.selrovel.protocol.upload.OnFileUploadListener() {
            @Override
            public void onFailed(UploaderExtra extra, ErrorMsg.EStatus status) {
                logger.warn("[uploader] stream onFailed, file " + upFileItem.getFileName() + ", size " + upFileItem.getFileLen());
                listener.onFailed(extra, status);
            }

            @Override
            public void onSuccess(Map<String, String> resultList) {
                logger.warn("[uploader] stream onSuccess, file " + upFileItem.getFileName() + ", size " + upFileItem.getFileLen());
                listener.onSuccess(resultList);
            }

            @Override
            public void onUploadProcess(UploaderExtra extra, int totalSize, int uploadSize) {
                listener.onUploadProcess(extra, totalSize, uploadSize);
            }

        });
        uploadManager.commitUploadStream(upFileItem);
    }

    /**
     * Reads upFileItem, which only V2 instances (closeV2 false) have set.
     */
    public void setPrivate(boolean isPrivate){
        upFileItem.isPrivate = isPrivate;
    }
}
