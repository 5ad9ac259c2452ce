/*
 * Uploads files to a server in fragments over LWP requests, each file going through a prepare
 * request (/up/pre), fragment requests (/up/frag) and a commit request (/up/ci). Every request
 * carries an UpCallback whose reply handling drives the next step. Non-streaming files share a
 * budget of about 1 MiB of unanswered payload, guarded by sendBufferLock. A new file waits in
 * filePending while another non-streaming file is sending and the budget is full, and it is
 * admitted when a file finishes or fails. Streaming files skip the budget: after prepare, a
 * FileObserver sends on each modification, and commitUploadStream flushes the rest and commits.
 * onReset drops all queued, sending and observed state.
 */
package com.selrovel.protocol.upload;

import com.selrovel.protocol.media.MediaType;

import android.os.FileObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;

public class UploadManager implements ResetListener {
    /**
     * Created eagerly; the constructor registers it with LWP as a reset listener, so onReset
     * clears its state.
     */
    private static UploadManager uploadManager = new UploadManager();
    Logger logger = Loggers.getFileLogger();
    private final ReentrantLock sendBufferLock = new ReentrantLock();
    /**
     * Keyed by file path, so there is one observer per path; a second streaming item with the same
     * path replaces the entry.
     */
    private final Map<String, FileObserver> streamMapping = new ConcurrentHashMap<String, FileObserver>();
    /**
     * Non-streaming items refused by addUpFileItem, admitted first-in first-out and one at a time
     * by pollNewFileItem.
     */
    private final BlockingQueue<UpFileItem> filePending = new LinkedBlockingQueue<UpFileItem>();
    /**
     * Payload bytes of non-streaming fragments sent but not yet answered. Raised in send and on a
     * retry, lowered in processResponse, all under sendBufferLock.
     */
    private volatile int sendBufferSize = 0;
    /**
     * Raised by onReset under sendBufferLock, so replies to requests sent before a reset leave the
     * cleared budget alone.
     */
    private volatile int resetGeneration = 0;
    /**
     * Items whose replies are still acted on. A copy-on-write list lets processResponse iterate it
     * while other threads add or remove items.
     */
    private List<UpFileItem> sendingFiles;
    /**
     * Runs prepare requests on the "uploadWorker" thread instead of the caller's thread.
     */
    private Handler handler;

    public UploadManager() {
        LWP.addLogoutListener(this);
        HandlerThread thread = new HandlerThread("uploadWorker");
        thread.start();
        handler = new Handler(thread.getLooper());
        sendingFiles = new CopyOnWriteArrayList<UpFileItem>();
    }

    /**
     * Every upload request gets Config.pingInterval as its timeout before LWP.ask sends it with
     * the callback.
     */
    private void ask(Request request, UpCallback callback){
        request.setTimeout(Config.pingInterval);
        LWP.ask(request,callback);
    }

    private void commit(UpFileItem upFileItem) {
        // The compareAndSet lets at most one commit go out per item, until a commit reply with a
        // new task id sets fileCommitted back to false.
        if (upFileItem.fileCommitted.compareAndSet(false, true)) {
            logger.info("[uploader] %s %s, commit", upFileItem.getUpId(), upFileItem.getFileName());
            long uip = upFileItem.getUip();
            Request request = Request.newRequest("/up/ci");
            UpFileItem.Frag fragDto = new UpFileItem.Frag();
            // A frag with index -1 and no body makes the reply release no budget and take the
            // commit path.
            fragDto.idx = -1;
            String upRequest = getUpRequestHead(upFileItem, -2);
            String frag = getCommitFrags(upFileItem);
            String check = getCheckSum(upFileItem);
            // Example header: "<upId>;-2;<type>;flag=hd&ori;crc32=<crc>", followed by ";fext=JPG"
            // for a path ending in ".jpg".
            StringBuilder stringBuilder = new StringBuilder(upRequest + (frag == null ? "" : (";" + frag)) + ";" + check);
            String ext = UploadTools.getExtension(upFileItem.getFilePath());
            if (ext != null) { // mime ext
                stringBuilder.append(";" + "fext=" + ext);
            }
            request.header(Constants.UP_REQUEST, stringBuilder.toString());
            if (uip > 0) {
                request.header(Constants.UP_IP, Long.toString(uip));
            }
            if (!upFileItem.isStreamming) {
                request.attr(Attributes.SLAVER).set(true);
            }

            ask(request,new UpCallback(request, upFileItem, fragDto));
        } else {
            logger.info("[uploader] %s %s, already committed", upFileItem.getUpId(), upFileItem.getFileName());
        }
    }

    private String getCheckSum(UpFileItem upFileItem) {
        return "crc32" + "=" + upFileItem.getCrc32CheckSum();
    }

    /**
     * Only streaming items have an observer. Removing it by path also makes a later
     * commitUploadStream skip its flush.
     */
    private void stopStreamObserver(UpFileItem upFileItem) {
        if (upFileItem.isStreamming) {
            FileObserver fob = streamMapping.remove(upFileItem.getFilePath());
            if (fob != null) {
                fob.stopWatching();
            }
        }
    }

    public static UploadManager getInstance() {
        return uploadManager;
    }

    /**
     * Counts non-streaming items by subtracting streaming ones; for example, three sending items
     * with one streaming gives 2.
     */
    private int getPendingFileSize() {
        int size = sendingFiles.size();
        for (UpFileItem upFileItem : sendingFiles) {
            if (upFileItem.isStreamming) {
                size--;
            }
        }
        return size;
    }

    private void postPreToUp(final UpFileItem upFileItem) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                startPrepare(upFileItem);
            }
        });
    }

    /**
     * On each MODIFY event the item's length is read again and the available fragments are sent;
     * other events are ignored. The events arrive on the observer's thread, not on the worker.
     */
    private void prepareUploadStream(final UpFileItem upFileItem) {
        FileObserver fileObserver = new FileObserver(upFileItem.getFilePath()) {
            @Override
            public void onEvent(int event, String path) {
                switch (event) {
                    case FileObserver.MODIFY:
                        upFileItem.resetFileLen();
                        startUpload(upFileItem);
                        break;
                }
            }
        };
        streamMapping.put(upFileItem.getFilePath(), fileObserver);
        fileObserver.startWatching();
    }

    /**
     * Returns the payload length of the fragment sent, or 0 if none was sent. For non-streaming
     * items the bytes are added to the budget before the request goes out, so the reply's
     * subtraction balances it. Passing streamUpload as false means a stream is not committed yet,
     * so a missing fragment means waiting, not committing. An IOException fails the item, removes
     * it and returns 0.
     */
    private int send(UpFileItem upFileItem, boolean streamUpload) {
        int sendSize = 0;
        long uip = upFileItem.getUip();
        try {
            UpFileItem.Frag fragDto = upFileItem.getNextAvailableFrag();
            if (fragDto != null && fragDto.fragBody != null) {
                Request request = Request.newRequest("/up/frag");
                String upRequest = getUpRequestHead(upFileItem, fragDto.idx);
                request.header(Constants.UP_REQUEST, upRequest);
                if (uip > 0) {
                    request.header(Constants.UP_IP, Long.toString(uip));
                }
                request.payload(fragDto.fragBody);
                sendSize = fragDto.fragBody.length;
                if (!upFileItem.isStreamming) {
                    sendBufferLock.lock();
                    try {
                        sendBufferSize += sendSize;
                    } finally {
                        sendBufferLock.unlock();
                    }
                    request.attr(Attributes.SLAVER).set(true);
                }
                logger.info("[uploader] %s %s, upload sendFrag", upFileItem.getUpId(), upFileItem.getFileName());
                ask(request, new UpCallback(request, upFileItem, fragDto));
            } else if (!streamUpload) {
                logger.debug("[uploader] %s %s, streaming upload just wait for next frag", upFileItem.getUpId(), upFileItem.getFileName());
            } else {
                // Reached by non-streaming items and by committed streams; once every fragment is
                // done, the commit goes out.
                if (upFileItem.checkFileUploadFinished()) {
                    commit(upFileItem);
                } else {
                    logger.info("[uploader] %s %s, no available frag", upFileItem.getUpId(), upFileItem.getFileName());
                }
            }
        } catch (IOException e) {
            logger.debug("[uploader] " + upFileItem.getUpId() + " " + upFileItem.getFileName() + ", startUpload Exception ", e);
            upFileItem.onFailed(ErrorMsg.FILE_READ_ERROR);
            sendingFiles.remove(upFileItem);
            stopStreamObserver(upFileItem);
            return 0;
        }
        return sendSize;
    }

    /**
     * The check and the send happen under one lock, so two threads can't both pass the limit;
     * ReentrantLock lets send lock again. Example: with 1,000,000 bytes outstanding and 256 KiB
     * fragments, the check passes and the budget becomes 1,262,144; the next call returns 0.
     */
    private int sendFrag(UpFileItem upFileItem) {
        sendBufferLock.lock();
        try {
            if (sendBufferSize > 1048576) {
                return 0;
            }
            return send(upFileItem, true);
        } finally {
            sendBufferLock.unlock();
        }
    }

    /**
     * Builds the header "<upId>;-1;<type>", and streaming items add ";flag=stm". preStartTime
     * marks when the prepare was sent.
     */
    private void startPrepare(UpFileItem upFileItem) {
        long uip = upFileItem.getUip();
        Request request = Request.newRequest("/up/pre");
        String upRequest = getUpRequestHead(upFileItem, -1);
        upRequest += upFileItem.isStreamming ? ";" + getPrepareFrags(upFileItem) : "";
        request.header(Constants.UP_REQUEST, upRequest);

        if (uip > 0) {
            request.header(Constants.UP_IP, Long.toString(uip));
        }
        if (!upFileItem.isStreamming) {
            request.attr(Attributes.PRE_SLAVER).set(true);
        }
        UpFileItem.Frag fragDto = new UpFileItem.Frag();
        fragDto.idx = -1;
        upFileItem.preStartTime = SystemClock.elapsedRealtime();
        ask(request,new UpCallback(request, upFileItem, fragDto));
    }

    /**
     * Sends nothing until a prepare reply has set prepareReady. Non-streaming items send fragments
     * until the budget is reached or none are left, and the method returns the total bytes sent.
     * Streaming items make one send, which commits only once streamCommitted is set.
     */
    private int startUpload(final UpFileItem upFileItem) {
        int sendSize = 0;
        if (upFileItem.prepareReady.get()) {
            if (!upFileItem.isStreamming) {
                while (true) {
                    // An unlocked read of the volatile field; sendFrag checks again under the
                    // lock.
                    if (sendBufferSize < 1048576) {
                        int len = sendFrag(upFileItem);
                        sendSize += len;
                        if (len > 0) {
                            continue;
                        } else {
                            break;
                        }
                    }
                    break;
                }
            } else {
                sendSize = send(upFileItem, upFileItem.streamCommitted);
            }
        }
        return sendSize;
    }

    /**
     * Streaming items are always admitted, and their prepare runs after a 1000 ms delay. A
     * non-streaming item is queued only when another non-streaming file is sending and at least
     * 1,048,576 bytes are outstanding. Otherwise it is admitted at once, even when the budget is
     * full.
     */
    public void addUpFileItem(final UpFileItem upFileItem) {
        if (upFileItem.isStreamming) {
            sendingFiles.add(upFileItem);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPrepare(upFileItem);
                }
            }, 1000L);
            logger.info("[uploader] %s %s, add to stream upload", upFileItem.getUpId(), upFileItem.getFileName());
        } else {
            sendBufferLock.lock();
            try {
                if (getPendingFileSize() >= 1 && sendBufferSize >= 1048576) {
                    filePending.add(upFileItem);
                    logger.info("[uploader] %s %s, add to pending queue", upFileItem.getUpId(), upFileItem.getFileName());
                } else {
                    // Added before the prepare is posted, as in pollNewFileItem, so that its reply
                    // finds the item sending.
                    sendingFiles.add(upFileItem);
                    postPreToUp(upFileItem);
                    logger.info("[uploader] %s %s, add to upload", upFileItem.getUpId(), upFileItem.getFileName());
                }
            } finally {
                sendBufferLock.unlock();
            }
        }
    }

    /**
     * Marks the stream committed and reads its length again before stopping the observer. With no
     * observer registered, nothing is sent here. streamCommitted is still set, so a prepare reply
     * that comes later starts a committing upload instead of observing.
     */
    public void commitUploadStream(UpFileItem upFileItem) {
        logger.info("[uploader] %s %s, commitUploadStream", upFileItem.getUpId(), upFileItem.getFileName());
        upFileItem.streamCommitted = true;
        upFileItem.resetFileLen();
        FileObserver fob = streamMapping.remove(upFileItem.getFilePath());
        if (fob != null) {
            logger.info("[uploader] %s %s, remove file observer", upFileItem.getUpId(), upFileItem.getFileName());
            fob.stopWatching();
            int restSize = upFileItem.getFileLen();
            // An empty file is committed without sending any fragment.
            if (restSize <= 0) {
                logger.info("[uploader] %s %s, stream upload file length zero", upFileItem.getUpId(), upFileItem.getFileName());
                commit(upFileItem);
            } else {
                logger.info("[uploader] %s %s, stream upload commit, file size %s", upFileItem.getUpId(), upFileItem.getFileName(), restSize);
                int len = 0;
                // Sends every available fragment without the budget. The last call, finding no
                // fragment, commits if the file is finished.
                do {
                    len = send(upFileItem, true);
                } while (len > 0);
            }
        } else {
            logger.info("[uploader] %s %s, already committed", upFileItem.getUpId(), upFileItem.getFileName());
        }
    }

    /**
     * Builds "flag=" plus the set flags, each followed by '&', and then trims the final character.
     * For example, isHd with isPrivate gives "flag=hd&ori&pri". Returns null when none of the five
     * tested flags is set; w2j is added only when one of them is.
     */
    String getCommitFrags(UpFileItem upFileItem) {
        StringBuilder stringBuilder = null;
        if (upFileItem.isAvatar || upFileItem.isHd || upFileItem.isMediaId || upFileItem.isPrivate || upFileItem.isStreamming) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("flag" + "=");
            if (upFileItem.isAvatar) {
                stringBuilder.append("ava" + "&");
            }
            if (upFileItem.isHd) {
                stringBuilder.append("hd" + "&" + "ori" + "&");
            }
            if (upFileItem.isMediaId) {
                stringBuilder.append("mi" + "&");
            }
            if (upFileItem.isPrivate) {
                stringBuilder.append("pri" + "&");
            }
            if (upFileItem.isStreamming) {
                stringBuilder.append("stm" + "&");
            }
            if (upFileItem.isWebpToJpg) {
                stringBuilder.append("w2j" + "&");
            }
        }
        return stringBuilder != null ? stringBuilder.toString().substring(0, stringBuilder.length() - 1) : null;
    }

    String getPrepareFrags(UpFileItem upFileItem) {
        if (upFileItem.isStreamming) {
            return "flag=stm";
        } else {
            return null;
        }
    }

    /**
     * The index is -1 for prepare, -2 for commit, and the fragment index otherwise.
     */
    String getUpRequestHead(UpFileItem upFileItem, int idx) {
        return upFileItem.getUpId() + ";" + idx + ";" + upFileItem.getMediaType().getValue();
    }

    @Override
    public void onReset() {
        logger.info("[uploader] upload manager reset");
        // Queued items are dropped. The budget is zeroed and the generation raised under the lock,
        // so replies already in flight leave the new budget alone. Clearing sendingFiles makes
        // those replies return early.
        filePending.clear();
        sendBufferLock.lock();
        try {
            resetGeneration++;
            sendBufferSize = 0;
        } finally {
            sendBufferLock.unlock();
        }
        sendingFiles.clear();
        for (FileObserver fob : streamMapping.values()) {
            fob.stopWatching();
        }
        streamMapping.clear();
    }

    /**
     * A mediaId replaces both up-uri and up-thumb. The item leaves sendingFiles and the caller
     * then admits the next queued file.
     */
    void proccessCommitResp(UpFileItem upFileItem, UpResponse upResponse) {
        Map<String, String> uris = new HashMap<String, String>();
        if (upResponse.getUri() != null) {
            uris.put("up-uri", upResponse.getUri());
        }
        if (upResponse.getThumb() != null) {
            uris.put("up-thumb", upResponse.getThumb());
        }
        if(upResponse.getHd()!=null) {
            uris.put("up-hd", upResponse.getHd());
        }
        if(upResponse.getMediaId() != null) {
            uris.put("up-uri", upResponse.getMediaId());
            uris.put("up-thumb", upResponse.getMediaId());
        }
        upFileItem.onSuccess(uris);
        sendingFiles.remove(upFileItem);
        logger.info("[uploader] %s %s, commit finished", upFileItem.getUpId(), upFileItem.getFileName());
    }

    /**
     * One callback per request. A retry reuses the same callback, so it keeps the generation and
     * frag of the first send.
     */
    class UpCallback implements Reply<Response> {
        private final Request request;
        private final UpFileItem upFileItem;
        private final UpFileItem.Frag frag;
        /**
         * Captured when the callback is built, which is just before its request is sent.
         */
        private final int generation = resetGeneration;

        public UpCallback(Request request, UpFileItem upFileItem, UpFileItem.Frag frag) {
            this.request = request;
            this.upFileItem = upFileItem;
            this.frag = frag;
        }

        @Override
        public void on(Response response) {
            // commitLock makes replies for the same item run one at a time.
            upFileItem.commitLock.lock();
            try {
                processResponse(response);
            } finally {
                upFileItem.commitLock.unlock();
            }
        }

        /**
         * Admits at most one queued item, and only when no non-streaming file is still sending.
         */
        void pollNewFileItem() {
            sendBufferLock.lock();
            try {
                if (getPendingFileSize() < 1) {
                    UpFileItem gotFileItem = filePending.poll();
                    if (gotFileItem != null) {
                        sendingFiles.add(gotFileItem);
                        postPreToUp(gotFileItem);
                        logger.warn("[upload] %s %s, upload again", gotFileItem.getUpId(), gotFileItem.getFileName());
                    }
                }
            } finally {
                sendBufferLock.unlock();
            }
        }

        /**
         * Handles each reply: it releases the fragment's budget, then acts on status 200 by
         * preparing, sending or committing. It retries statuses 408 and 600 and fails the item on
         * any other status.
         */
        void processResponse(Response response) {
            int statusCode = response.status().code;
            byte[] body = response.payload();
            // The budget is released before the sendingFiles check, so replies for dropped items
            // still free their bytes, unless a reset has since cleared the budget.
            int fragSize = (frag.fragBody != null) ? frag.fragBody.length : 0;
            if (fragSize > 0 && !upFileItem.isStreamming) {
                sendBufferLock.lock();
                try {
                    if (generation == resetGeneration) {
                        sendBufferSize -= fragSize;
                    }
                } finally {
                    sendBufferLock.unlock();
                }
                logger.info("[uploader] %s %s, upload response code %s", upFileItem.getUpId(), upFileItem.getFileName(), statusCode);
            }
            if (!sendingFiles.contains(upFileItem)) {
                logger.info("[uploader] %s %s, upload file not in sending", upFileItem.getUpId(), upFileItem.getFileName());
                return;
            }
            if (200 == statusCode) {
                UpResponse upResponse = UploadTools.parseResponse(response.header(Constants.UP_RESPONSE), body); // parse upload info
                String upTaskId = upResponse.getTaskId();
                String upId = upFileItem.getUpId();
                String uipStr = response.header(Constants.UP_IP);
                if (uipStr != null) {
                    long uip = Long.valueOf(uipStr);
                    upFileItem.setUip(uip);
                }

                String path = request.startLine();
                if ("/up/pre".equals(path)) {
                    // The prepare reply enables startUpload for this item.
                    upFileItem.prepareReady.compareAndSet(false, true);
                }
                // The server gave a new task id, so the item restarts under that id and the
                // fragment size the server sent. Once resetTimes exceeds 3, the item fails and the
                // next queued file is admitted.
                if (!upId.equals(upTaskId)) { // upTaskId changed, make resume upload
                    upFileItem.setUpId(upTaskId);
                    upFileItem.setFragSize(upResponse.getUpFrag());
                    upFileItem.reset();
                    logger.info("[uploader] %s %s, new task id %s, frag size %s", upId, upFileItem.getFileName(), upTaskId, upFileItem.getFragSize());
                    // A commit answered with a new id clears fileCommitted so that commit can run
                    // again.
                    if ("/up/ci".equals(path)) {
                        upFileItem.fileCommitted.compareAndSet(true, false);
                    }
                    if ( upFileItem.resetTimes > 3){
                        upFileItem.onFailed(ErrorMsg.UNKNOWN_ERROR);
                        sendingFiles.remove(upFileItem);
                        stopStreamObserver(upFileItem);
                        pollNewFileItem();
                        return;
                    }
                } else {
                    if ("/up/ci".equals(path)) {
                        proccessCommitResp(upFileItem, upResponse);
                        pollNewFileItem();
                        return;
                    } else {
                        // Same id on a fragment reply: the fragment is marked done and progress is
                        // reported.
                        upFileItem.markFragFinished(frag.idx);
                        logger.info("[uploader] %s %s, request %s frag %s, size %s done", upFileItem.getUpId(), upFileItem.getFileName(), path, frag.idx, fragSize);
                        upFileItem.onUploadProcess(frag.idx, fragSize);
                    }
                }
                // A prepare reply for an open stream starts watching the file instead of sending.
                if (upFileItem.isStreamming && (!upFileItem.streamCommitted) && "/up/pre".equals(path)) {
                    logger.info("[uploader] %s %s, request stream %s commit %s", upFileItem.getUpId(), upFileItem.getFileName(), upFileItem.isStreamming, upFileItem.streamCommitted);
                    prepareUploadStream(upFileItem);
                } else {
                    if (upFileItem.isStreamming) {
                        startUpload(upFileItem);
                    } else {
                        int sendSize = startUpload(upFileItem);
                        // If a fragment reply freed budget but this file had nothing to send, the
                        // freed budget goes to the first other file, matched by path, that manages
                        // to send.
                        if (fragSize > 0 && sendSize <= 0) {
                            for (UpFileItem sendingItem : sendingFiles) {
                                if (sendingItem.getFilePath().equals(upFileItem.getFilePath())) {
                                    continue;
                                }
                                int subSendSize = startUpload(sendingItem);
                                if (subSendSize <= 0) {
                                    continue;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                logger.warn("[uploader] %s %s, commit response code %s, %s", upFileItem.getUpId(), upFileItem.getFileName(), response.status().code, (body != null ? new String(body) : ""));
                if (!sendingFiles.contains(upFileItem)) {
                    logger.warn("[uploader] %s %s already failed");
                    return;
                }
                // The same request is sent again with this callback, up to 5 times. The fragment's
                // bytes are added back because this reply already subtracted them. Example:
                // retryTimes 4 becomes 5 and the request is retried; at 5 the item fails with
                // UPLOAD_TIMEOUT.
                if (408 == statusCode || 600 == statusCode) {
                    if (upFileItem.retryTimes.get() < 5) {
                        upFileItem.retryTimes.incrementAndGet();
                        if (fragSize > 0 && !upFileItem.isStreamming) {
                            sendBufferLock.lock();
                            try {
                                if (generation == resetGeneration) {
                                    sendBufferSize += fragSize;
                                }
                            } finally {
                                sendBufferLock.unlock();
                            }
                        }
                        ask(request, this);
                        logger.info("[uploader] %s %s %s, retry %s times", upFileItem.getUpId(), upFileItem.getFileName(), response.status().code, upFileItem.retryTimes.get());
                    } else {
                        sendingFiles.remove(upFileItem);
                        stopStreamObserver(upFileItem);
                        upFileItem.onFailed(ErrorMsg.UPLOAD_TIMEOUT);
                        pollNewFileItem();
                        logger.info("[uploader] %s %s %s, retry greater than 5 times, just failed", upFileItem.getUpId(), upFileItem.getFileName(), response.status().code);
                    }
                } else {
                    // Any other status fails the item at once and admits the next queued file.
                    sendingFiles.remove(upFileItem);
                    stopStreamObserver(upFileItem);
                    logger.info("[uploader] %s %s %s, just failed", upFileItem.getUpId(), upFileItem.getFileName(), response.status().code);
                    upFileItem.onFailed(ErrorMsg.UPLOAD_SERVER_ERROR);
                    pollNewFileItem();
                }
            }
        }

    }
}
