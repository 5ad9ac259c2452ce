/*
 * Starts each upload as a Task built from an UploaderExtra holding the file path and a fresh
 * request id. start registers the observer on the Task and hands the file to Uploader.uploadFile.
 * The Task is the uploader's listener and passes the failure, progress and success events on to
 * its observers under that request id. For a streaming upload, the same Task is returned as the
 * controller whose commit sends the final length.
 */
package com.alibaba.wukong.upload;

import android.net.Uri;

import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.upload.ErrorMsg;
import com.selrovel.protocol.upload.Uploader;
import com.selrovel.protocol.upload.UploaderExtra;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Uploads local files over the long connection (selrovel Uploader: "/up/pre", "/up/frag",
 * "/up/ci") and tells the observer the media id the server gave the file.
 */
public class UploadService {
    /**
     * Created when the class loads; every caller shares this one instance.
     */
    private static final UploadService sInstance = new UploadService();

    public static UploadService getInstance() {
        return sInstance;
    }

    /** Uploads the file at localPath (a path or a file:// url). */
    public void doUploadFile(String localPath, UploadObserver observer) {
        start(localPath, false, observer);
    }

    /** Uploads a file that is still being written; the controller's commit says it is whole. */
    public UploadController doUploadStreamingFile(String localPath, UploadObserver observer) {
        return start(localPath, true, observer);
    }

    private Task start(String localPath, boolean streaming, UploadObserver observer) {
        UploaderExtra extra = new UploaderExtra();
        extra.setFilePath(localPath != null && localPath.startsWith("file://")
                ? Uri.parse(localPath).getPath() : localPath);
        extra.setMediaId(true);
        Task task = new Task(MessageID.genMid(), extra, streaming);
        // The observer is added before start, so a failure that start reports at once still
        // reaches it.
        task.addObserver(observer);
        task.start();
        return task;
    }

    /** One upload: hands the uploader's events on to its observers under its request id. */
    static class Task extends UploaderTask implements UploadController, Uploader.OnFileUploadListener {
        private final boolean mStreaming;
        private final List<UploadObserver> mObservers = new CopyOnWriteArrayList<UploadObserver>();
        private Uploader mUploader;

        Task(String requestID, UploaderExtra extra, boolean streaming) {
            super(requestID, extra);
            mStreaming = streaming;
        }

        @Override
        public void addObserver(UploadObserver observer) {
            if (observer != null) {
                mObservers.add(observer);
            }
        }

        @Override
        public void removeObserver(UploadObserver observer) {
            mObservers.remove(observer);
        }

        @Override
        public void start() {
            // An invalid extra is reported synchronously through onFailed on the caller's thread,
            // and no uploader is created.
            if (!isUploaderExtraValid(mInfo)) {
                onFailed(mInfo, ErrorMsg.UPLOAD_PARAMETER_EMPTY);
                return;
            }
            String path = mInfo.getFilePath();
            // The length is read now; for a streaming file it is only the size written so far.
            mUploader = Uploader.uploadFile(path, new File(path).length(), mStreaming, mInfo, this);
        }

        @Override
        public void commit() {
            // Until start has made an uploader, including after a failed start, commit does
            // nothing.
            if (mUploader != null) {
                mUploader.commitStreaming(new File(mInfo.getFilePath()).length(), this);
            }
        }

        @Override
        public void onFailed(UploaderExtra extra, ErrorMsg.EStatus status) {
            for (UploadObserver observer : mObservers) {
                observer.onUploadFail(mRequestID, status.code(), status.reason());
            }
        }

        @Override
        public void onSuccess(Map<String, String> resultList) {
            for (UploadObserver observer : mObservers) {
                // Each observer receives as its result the value stored under KeyUpUri, or null
                // when the map lacks that key.
                observer.onUploadFinished(mRequestID, resultList.get(KeyUpUri));
            }
        }

        @Override
        public void onUploadProcess(UploaderExtra extra, int totalSize, int uploadSize) {
            // The 100L keeps the product in long, since 30,000,000 bytes times 100 would overflow
            // an int. For example, 512 of 2048 gives 25, and a total of 0 gives 0.
            int percent = totalSize > 0 ? (int) (uploadSize * 100L / totalSize) : 0;
            for (UploadObserver observer : mObservers) {
                observer.updateUploadProgress(mRequestID, uploadSize, totalSize, percent);
            }
        }
    }
}
