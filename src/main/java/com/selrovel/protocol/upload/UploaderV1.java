/*
 * Uploads one file in fragments over LWP requests. prepare opens a server task that returns the
 * task id, fragment size and next index. Fragments are then sent one by one, each reply giving the
 * next index, and the last piece goes out with the commit together with flags and a CRC32 of the
 * whole file. In streaming mode a FileObserver sends only whole fragments as the file grows, and
 * commitStreaming later switches to the finishing path that sends the tail and commits. Instance
 * fields carry the task state between replies, and the static path map lets each outer listener
 * hear success or failure at most once.
 */
package com.selrovel.protocol.upload;

import com.selrovel.protocol.media.MediaType;

import android.os.FileObserver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

/**
 * One instance serves one upload of one file; upId, upIdx, upFrag and uip are rewritten by server
 * replies and read when the next request is built, so they always describe the next request to
 * send.
 */
public class UploaderV1 {
    static Logger logger = Loggers.getFileLogger();

    /**
     * UP_REQUEST carries "upId;upIdx;mediaType" plus optional flag and checksum segments;
     * UP_RESPONSE holds the server reply header parsed with the payload; UP_IP carries the value
     * kept in uip.
     */
    static String UP_REQUEST = "up-req";
    static String UP_RESPONSE = "up-resp";
    static String UP_IP = "uip";
    /**
     * Keys of resMapping handed to onSuccess; a reply with a media id writes that id under both
     * URI and THUMB, replacing any uri or thumb set just before.
     */
    public static final String URI = "up-uri";
    public static final String THUMB = "up-thumb";
    public static final String HD = "up-hd";
    public static final String MEDIA_ID = "up-media";

    /**
     * Endpoints for the four phases: open a task, send a fragment, commit, and abort.
     */
    private static final String UPLOAD_BEGIN = "/up/pre";
    private static final String UPLOAD_EXECUTE = "/up/frag";
    private static final String UPLOAD_COMMIT = "/up/ci";
    private static final String UPLOAD_ROLLBACK = "/up/abt";

    /**
     * Key under which interrupt returns the current task id in resMapping.
     */
    private static final String UPLOAD_ID = "upId";
    /**
     * Task id meaning no server task exists yet; interrupt does nothing and commitStreaming
     * prepares again while upId still equals it.
     */
    private static final String UPLOAD_START_ID = "-1";

    // 正在上传的文件路径
    private static final Map<String, Boolean> uploaders = new ConcurrentHashMap<String, Boolean>();

    // 上传开始时间
    final long startTime = SystemClock.elapsedRealtime();
    // 上传URL
    private String uploadUrl = null;
    // 上传文件
    private File file = null;
    // 由扩展名构造的文件名
    private final String fileName;
    // 文件的长度
    private int fileLength = 0;
    // 文件Mime类型
    private String mimeType = null;
    // 文件的media类型
    private MediaType mediaType = null;
    // 是否是私有文件
    private volatile boolean isPrivate = false;
    // 是否采取流传输
    private volatile boolean isStreamming = false;
    // 能否递归处理
    private volatile AtomicBoolean canRecursive = new AtomicBoolean(false);
    // 是否是高清图
    private volatile boolean isHd = false;
    // 是否是头像
    private volatile boolean isAvatar = false;
    // 是否使用mediaId
    private volatile boolean isMediaId = false;
    /**
     * Current server task id, replaced whenever a reply names a different task.
     */
    private volatile String upId = UPLOAD_START_ID;
    /**
     * Fragment size in bytes; replaced by setUpFrag after prepare, or by a resumed value in
     * uploadFile.
     */
    private volatile int upFrag = 100000;
    /**
     * Index of the next fragment to send; its byte offset is upFrag * upIdx, and -1 means prepare
     * has not answered yet.
     */
    private volatile int upIdx = -1;
    /**
     * Sent back as the UP_IP header by setHead only while positive.
     */
    private volatile long uip;
    // 中断后无法继续上传
    private volatile boolean interrupted = false;
    /**
     * Applied only to the prepare request, not to fragment, commit or abort requests.
     */
    private boolean wifiOnly = false;

    /**
     * Keeps the server size unless the file holds more than ten such fragments; then it uses a
     * tenth of the file, capped at 50000. Example: a 1500000-byte file with 100000 gives 15 > 10,
     * so 150000, capped to 50000; a 500000-byte file gives 5 and keeps 100000.
     */
    private void setUpFrag(int upFrag) {
        if (file.length() / upFrag > 10) {
            this.upFrag = Long.valueOf(file.length() / 10).intValue();
            if (this.upFrag > 50000) {
                this.upFrag = 50000;
            }
        } else {
            this.upFrag = upFrag;
        }
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     * Throws IllegalArgumentException when the extension maps to no media type. Recursion starts
     * on for normal uploads and off for streaming ones, so streaming sends only whole fragments
     * until commitStreaming turns it on.
     */
    public UploaderV1(String url, File file, String mimeType, boolean isStreamming) {
        this.uploadUrl = url;
        this.file = file;

        // The name is built from the extension alone, and the media type and the commit's fext
        // segment both come from it.
        this.fileName = "a." + UploadTools.getExtension(this.file.getName());
        mediaType = UploadTools.getMediaType(fileName);
        if (mediaType == null) {
            throw new IllegalArgumentException("Unsupported file: " + fileName);
        }
        this.mimeType = mimeType;
        this.isStreamming = isStreamming;
        this.canRecursive.set(this.isStreamming ? false : true);

    }

    /**
     * Set only in streaming mode after a successful prepare; cleared by stopObserver or
     * commitStreaming.
     */
    FileObserver observer = null;
    /**
     * In streaming mode, true while a fragment request is in flight, so file events cannot start a
     * second one; every reply or failure path resets it.
     */
    AtomicBoolean askingOrNot = new AtomicBoolean(false);
    /**
     * Set when prepare starts and cleared only on failure, so after a successful prepare it stays
     * true.
     */
    private final AtomicBoolean preparing = new AtomicBoolean(false);


    /**
     * 启动文件监控，长传预处理请求
     */
    public void prepare(long timeout) {

        Request request = Request.newRequest(UPLOAD_BEGIN);
        // Sends the starting upId and upIdx, which are -1 or values resumed by uploadFile, with
        // the non-commit flags.
        String uploadHead = getUpRequestHead();
        String flags = getFlags(false);
        request.header(UP_REQUEST, uploadHead + (flags == null ? "" : (";" + flags)));
        setHead(request);
        if (wifiOnly) {
            request.attr(Attributes.WIFI_ONLY).set(true);
        }
        preparing.set(true);
        // uploadCallback must already be set, since both the catch block and later replies report
        // through it.
        try {
            fileLength = (int) this.file.length();
            // Non-OK replies go to the base UploadReply handling through super.on.
            LWP.ask(request, new UploadReply(getFragListener(timeout)) {

                @Override
                public void on(Response response) {
                    switch (response.status()) {
                    case OK:
                        UpResponse upResponse = UploadTools.parseResponse(response.header(UP_RESPONSE),
                                response.payload());
                        // Adopts the server's task id, fragment size and index, which replace any
                        // values resumed before prepare.
                        upId = upResponse.getTaskId();
                        // 分段过大
                        setUpFrag(upResponse.getUpFrag());
                        upIdx = upResponse.getUpIdx();
                        String uip2 = response.header(UP_IP);
                        if (uip2 != null) {
                            uip = Long.valueOf(uip2);
                        }
                        // 仅打开监控，不需要对文件上传做汇报;
                        if (isStreamming && !canRecursive.get()) {
                            uploadStreamFile(timeout, file.getAbsolutePath());
                            break;
                        }
                        // 上传第一片数据
                        uploadFragRecursiveIfNeed(timeout, getFragListener(timeout));
                        break;
                    default:
                        // Cleared so commitStreaming can issue prepare again.
                        preparing.set(false);
                        super.on(response);
                        break;

                    }
                }
            });

        } catch (Exception e) {
            // Any exception while building or asking counts as a failed upload reported with the
            // current extra.
            preparing.set(false);

            uploadCallback.onFailed(getExtra(), ErrorMsg.UNKNOWN_ERROR);
            logger.verbose("[upload] prepare occur error", e);
        }
    }

    /**
     * 文件监听并采取回调的方式;
     */
    private void uploadStreamFile(final long timeout, String path) {
        // Watches the file's own path; each MODIFY tries one fragment, and the askingOrNot flag
        // drops events that arrive while a request is pending.
        observer = new FileObserver(path) {

            @Override
            public void onEvent(int event, final String path) {
                switch (event) {
                case FileObserver.MODIFY:
                    uploadFragRecursiveIfNeed(timeout, getFragListener(timeout));
                // MODIFY falls through into this empty default, so the fallthrough has no effect.
                default:
                    break;
                }
            }
        };
        observer.startWatching();
    }

    /**
     * Reads and clears the field before stopping, so a second call finds null and does nothing.
     */
    private void stopObserver() {
        FileObserver o = observer;
        observer = null;
        if (o != null) {
            o.stopWatching();
        }
    }

    // 上传当前分片，成功后继续下一片或提交
    public void uploadFragRecursiveIfNeed(final long timeout, final OnUploadFragListener listener) {

        // After interrupt every later fragment attempt fails with CLIENT_INTERRUPT instead of
        // sending.
        if (interrupted) {
            listener.onFailed(ErrorMsg.CLIENT_INTERRUPT);
            return;
        }

        // Normal uploads always proceed; streaming uploads proceed only when this call wins the
        // flag, and losing calls return silently. In normal mode the flag stays false, so the
        // resets below do nothing.
        if (!isStreamming || askingOrNot.compareAndSet(false, true)) {
            final byte[] frag;
            try {
                frag = getFragBuf(upIdx);
            } catch (IOException e1) {
                listener.onFailed(ErrorMsg.UNKNOWN_ERROR);
                askingOrNot.compareAndSet(true, false);
                return;
            }
            // Null means nothing can be sent yet: the offset is past the end, the streaming tail
            // is still short, or the read was short. Once recursion is on it commits; otherwise it
            // returns without calling the listener.
            if (frag == null) {
                askingOrNot.compareAndSet(true, false);
                if (canRecursive.get()) {
                    // commit reads the fragment at the same upIdx again and attaches a payload
                    // only when that read is not null.
                    commit(timeout, new OnCommitListener() {

                        @Override
                        public void onSuccess() {
                            uploadCallback.onSuccess(resMapping);
                        }

                        @Override
                        public void onFailed(ErrorMsg.EStatus status) {
                            uploadCallback.onFailed(getExtra(), status);
                        }
                    });
                }
                return;
            }
            // Captured as finals so the reply measures progress against this fragment. Example:
            // upFrag 50000 and upIdx 3 give offset 150000; a full fragment makes up 200000.
            final int offset = upFrag * upIdx;
            final int len = frag.length;

            Request request = Request.newRequest(UPLOAD_EXECUTE);
            request.payload(frag);

            String uploadHead = getUpRequestHead();
            String flags = getFlags(false);
            request.header(UP_REQUEST, uploadHead + (flags == null ? "" : (";" + flags)));
            setHead(request);
            logger.verbose("[Upload] send frag " + uploadHead);
            LWP.ask(request, new UploadReply(listener) {

                @Override
                public void on(Response response) {
                    switch (response.status()) {
                    case OK:
                        try {
                            processOk(response);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailed(ErrorMsg.FILE_READ_ERROR);
                            // Releasing the flag lets the next file event in streaming mode try
                            // again.
                            askingOrNot.compareAndSet(true, false);
                        }
                        break;

                    default:
                        callback.onFailed(ErrorMsg.UNKNOWN_ERROR);
                        askingOrNot.compareAndSet(true, false);
                        break;
                    }
                }

                public void processOk(Response response) throws IOException {
                    UpResponse upResponse = UploadTools.parseResponse(response.header(UP_RESPONSE),
                            response.payload());
                    String upId1 = upResponse.getTaskId();
                    // Read again because a streaming file may have grown since the last fragment.
                    fileLength = (int) file.length();
                    // The server's next index, used by the next fragment or by commit.
                    upIdx = upResponse.getUpIdx();

                    // 重来
                    int up = offset + len;
                    // A different task id means the server restarted the task; progress then comes
                    // from the new index, so index 0 reports 0 bytes.
                    if (!upId.equals(upId1)) {
                        upId = upId1;
                        String uip2 = response.header(UP_IP);
                        if (uip2 != null) {
                            uip = Long.valueOf(uip2);
                        }
                        up = upIdx * upFrag;
                    }
                    listener.onUploadProcess(fileLength, up);
                    // Released before recursing so the recursive call can win the flag again in
                    // streaming mode.
                    askingOrNot.compareAndSet(true, false);
                    // 继续上传
                    if (canRecursive.get()) {
                        // 最后一片，直接提交
                        if (fileLength - up <= upFrag) {
                            commit(timeout, new OnCommitListener() {

                                @Override
                                public void onSuccess() {
                                    uploadCallback.onSuccess(resMapping);
                                }

                                @Override
                                public void onFailed(ErrorMsg.EStatus status) {
                                    logger.warn("[upload] commit failed");
                                    uploadCallback.onFailed(getExtra(), status);
                                }
                            });
                        } else {
                            // 继续
                            uploadFragRecursiveIfNeed(timeout, getFragListener(timeout));
                        }
                    }

                }
            });
        }
    }

    /**
     * Returns the bytes from upFrag * index for upFrag bytes, or the shorter tail when recursion
     * is on. Example: length 120000, upFrag 50000, index 2 reads 20000 bytes from offset 100000;
     * index 3 gives offset 150000 and returns null.
     */
    private byte[] getFragBuf(int index) throws IOException {
        int len = (int) this.file.length();
        byte[] buf = null;
        int offset = upFrag * index;
        int readSize = upFrag;
        if (offset >= len) {
            return null;
        }
        // 尾片，最后一片不足taskFrag
        if ((offset + upFrag) > len) {
            // Before commitStreaming a streaming file may still grow, so a partial tail is held
            // back.
            if (isStreamming && !canRecursive.get()) {
                return null;
            }
            readSize = len - offset;
        }
        buf = new byte[readSize];

        RandomAccessFile raf = new RandomAccessFile(this.file, "r");
        raf.seek(offset);
        // A single read; a short read makes the method return null rather than a partial fragment.
        int read = raf.read(buf);
        // close file random
        close(raf);
        return read == buf.length ? buf : null;
    }

    /**
     * Close errors are swallowed, so a failed close never fails the fragment read.
     */
    public void close(RandomAccessFile raf) {
        if (raf != null) {
            try {
                raf.close();
            } catch (IOException e) {
            }
        }
    }

    // isCommited为true时生成提交请求的全部flag
    String getFlags(boolean isCommited) {
        // Without commit, streaming gives "flag=stm" and others give an empty string, so callers
        // end the header with a bare ";". With commit, each set flag is joined by "&" and the
        // trailing "&" is cut, e.g. avatar and private give "flag=ava&pri"; with none set it
        // returns null and callers add no segment.
        String flags = null;
        if (!isCommited) {
            if (isStreamming) {
                flags = "flag=stm";
            } else {
                flags = "";
            }
        } else {
            StringBuilder sb = null;
            if (isAvatar || isHd || isMediaId || isPrivate || isStreamming) {
                sb = new StringBuilder();
                sb.append("flag=");
                if (isAvatar)
                    sb.append("ava&");
                if (isHd)
                    sb.append("hd&");
                if (isMediaId)
                    sb.append("mi&");
                if (isPrivate)
                    sb.append("pri&");
                if (isStreamming)
                    sb.append("stm&");
            }
            if (sb != null) {
                flags = sb.toString().substring(0, sb.length() - 1);
            }
        }

        return flags;
    }

    /**
     * Wrapper built by setOnFileCallback; every outcome of this class is reported through it.
     */
    private OnFileUploadListener uploadCallback = null;

    /**
     * Wraps the outer listener with logging and once-only delivery: success and failure reach it
     * only if this file path is still in uploaders, and removal makes any later report a no-op.
     * The map is keyed by path, so uploads of the same path share one entry.
     */
    public void setOnFileCallback(final Uploader.OnFileUploadListener l) {
        uploadCallback = new OnFileUploadListener() {

            @Override
            public void onUploadProcess(UploaderExtra extra, int total, int uploaded) {
                l.onUploadProcess(extra, total, uploaded);
                logger.verbose(String
                        .format("[Upload] uploading %s with %s/%s", file.getName(), uploaded,total));
            }

            @Override
            public void onSuccess(Map<String, String> params) {
                if (uploaders.remove(file.getPath()) == null) {
                    logger.debug("[Upload] upload remove listener failed, %s", file.getPath());
                    return;
                }
                l.onSuccess(params);
                long end = SystemClock.elapsedRealtime();
                logger.info("[Upload] upload %s %s used %s ms", fileLength, file.getName(),
                        (end - startTime));
            }

            @Override
            public void onFailed(UploaderExtra extra, ErrorMsg.EStatus status) {
                // The observer is stopped even when the path was already removed, so watching ends
                // on any failure.
                stopObserver();
                if (uploaders.remove(file.getPath()) != null) {
                    l.onFailed(extra, status);
                    logger.debug("[Upload] %s, failed, %s", file.getName(), status);
                } else {
                    logger.debug("[Upload] %s, already remove, %s",file.getName(), status);
                }
            }

        };
    }

    // 完毕处理，路由HEAD
    public void commit(long timeout, final OnCommitListener listener) {
        // Fails at once with CLIENT_INTERRUPT after interrupt, without reading the file.
        if (interrupted) {
            listener.onFailed(ErrorMsg.CLIENT_INTERRUPT);
            return;
        }
        Request request = Request.newRequest(UPLOAD_COMMIT);
        String uploadHead = getUpRequestHead();
        String flags = getFlags(true);
        String crc = getCheckSum();

        // Header becomes "upId;upIdx;media;flag=...;crc32=N;fext=ext"; the CRC reads the whole
        // file on every commit.
        StringBuilder sb = new StringBuilder(uploadHead + (flags == null ? "" : (";" + flags)) + ";" + crc);
        
        String fext = UploadTools.getExtension(fileName);
        if (fext != null)
            sb.append(";fext=").append(fext);
        request.header(UP_REQUEST, sb.toString());
        setHead(request);
        byte[] frag;
        try {
            frag = getFragBuf(upIdx);
        } catch (IOException e) {
            listener.onFailed(ErrorMsg.UNKNOWN_ERROR);
            logger.verbose("[upload] commit get frag occur error", e);
            return;
        }
        if (frag != null) {
            request.payload(frag);
        }
        LWP.ask(request, new UploadReply(listener) {

            @Override
            public void on(Response response) {
                switch (response.status()) {
                case OK:
                    try {
                        processOk(response);
                    } catch (IOException e) {
                        logger.verbose("[upload] commit process response occur error", e);
                        listener.onFailed(ErrorMsg.FILE_READ_ERROR);
                    }
                    break;
                default:
                    // On a non-OK reply the index drops to 0, so the extra given to the failure
                    // callback resumes from the first fragment.
                    upIdx = 0;
                    logger.warn("[upload] commit response code "+response.status().code);
                    listener.onFailed(ErrorMsg.UPLOAD_SERVER_ERROR);
                    break;
                }
            }

            public void processOk(Response response) throws IOException {
                UpResponse upResponse = UploadTools.parseResponse(response.header(UP_RESPONSE),
                        response.payload());
                String upId1 = upResponse.getTaskId();
                // A new task id means the server restarted; upload resumes from its index with a
                // fresh fragment listener, and this commit's listener is not called.
                if (!upId.equals(upId1)) {
                    // 服务端返回新任务，按新的upIdx重新上传
                    upId = upId1;
                    upIdx = upResponse.getUpIdx();
                    String uip1 = response.header(UP_IP);
                    if (uip1 != null) {
                        uip = Long.valueOf(uip1);
                    }
                    uploadFragRecursiveIfNeed(timeout, getFragListener(timeout));
                } else {
                    // Fills resMapping from the reply; a media id overwrites the URI and THUMB set
                    // here.
                    if (upResponse.getUri() != null) {
                        resMapping.put(URI, upResponse.getUri());
                    }
                    if (upResponse.getThumb() != null) {
                        resMapping.put(THUMB, upResponse.getThumb());
                    }
                    if (upResponse.getHd() != null) {
                        resMapping.put(HD, upResponse.getHd());
                    }
                    if (upResponse.getMediaId() != null) {
                        resMapping.put(URI, upResponse.getMediaId());
                        resMapping.put(THUMB, upResponse.getMediaId());
                    }
                    callback.onSuccess();
                }
            }
        });

    }

    /**
     * Result map filled by commit and interrupt; the same map object is passed to onSuccess.
     */
    private final Map<String, String> resMapping = new HashMap<String, String>();

    /**
     * Base callback pair; the sub-interfaces add a map-carrying success for interrupt and progress
     * counts for fragments.
     */
    public interface UploadListener {
        void onSuccess();

        void onFailed(ErrorMsg.EStatus status);
    }

    public interface OnBeginListener extends UploadListener {
        void onSuccess();
    }

    public interface OnCommitListener extends UploadListener {
    }

    public interface OnInterruptListener extends UploadListener {
        void onSuccess(Map<String, String> resMapping);
    }

    public interface OnUploadFragListener extends UploadListener {
        void onUploadProcess(int total, int uploaded);
    }

    /**
     * Does nothing, and calls no callback, while no task id exists. Otherwise it marks the
     * uploader interrupted and stops the observer before asking the server to abort, so pending
     * replies cannot send new fragments or commit. The abort header carries no flags.
     */
    public void interrupt(final OnInterruptListener callback) {
        if (!UPLOAD_START_ID.equals(upId)) {
            interrupted = true;
            stopObserver();
            Request request = Request.newRequest(UPLOAD_ROLLBACK);
            String uploadHead = getUpRequestHead();
            request.header(UP_REQUEST, uploadHead);
            setHead(request);
            LWP.ask(request, new UploadReply(callback) {

                @Override
                public void on(Response response) {
                    switch (response.status()) {
                    case OK:
                        try {
                            processOk(response);
                        } catch (IOException e) {
                            logger.verbose("[upload] interrupt process response occur error", e);
                            callback.onFailed(ErrorMsg.FILE_READ_ERROR);
                        }
                        break;
                    default:
                        logger.warn("[upload] interrupt response code "+response.status().code);
                        callback.onFailed(ErrorMsg.UPLOAD_SERVER_ERROR);
                        break;
                    }
                }

                public void processOk(Response response) throws IOException {
                    // Hands the task id back under "upId" alongside any results already gathered.
                    resMapping.put(UPLOAD_ID, upId);
                    ((OnInterruptListener) callback).onSuccess(resMapping);
                }
            });
        }
    }

    /**
     * Adds the uip header when one is known; non-streaming requests also set the SLAVER attribute.
     */
    private void setHead(Request request) {
        if (uip > 0) {
            request.header(UP_IP, String.valueOf(uip));
        }
        if (!isStreamming) {
            request.attr(Attributes.SLAVER).set(true);
        }
    }

    /**
     * Example: before prepare with no resumed state this gives "-1;-1;" followed by the media type
     * value.
     */
    String getUpRequestHead() {
        return upId + ";" + upIdx + ";" + mediaType.getValue();
    }

    /**
     * Snapshot of the resumable state; uploadFile reads the same fields back to continue an
     * upload.
     */
    public UploaderExtra getExtra() {
        UploaderExtra extra = new UploaderExtra();
        extra.setFilePath(file.getPath());
        extra.setMimeType(mimeType);
        extra.setUip(uip);
        extra.setUpId(upId);
        extra.setUpIdx(upIdx);
        extra.setMediaId(isMediaId);
        extra.setAvatar(isAvatar);
        extra.setHd(isHd);
        extra.setPrivate(isPrivate);
        extra.setUpFrag(upFrag);
        return extra;
    }

    /**
     * Streams the file in 16 KiB blocks; any exception returns 0, so the commit then sends
     * "crc32=0". Closing twice is harmless because close errors are swallowed.
     */
    private long crc32() {
        InputStream is = null;
        try {
            CRC32 crc32 = new CRC32();
            is = new FileInputStream(this.file);
            int n = 0;
            byte[] buf = new byte[16384];
            while ((n = is.read(buf)) > 0) {
                crc32.update(buf, 0, n);
            }
            is.close();

            return crc32.getValue();
        } catch (Exception e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return 0;
    }

    private String getCheckSum() {
        return "crc32=" + crc32();
    }

    /**
     * Validates input, builds the uploader, restores resumed state, registers the path and calls
     * prepare; each failure reports through callback and returns null. isRecursive is passed to
     * the constructor as the streaming switch.
     */
    public static UploaderV1 uploadFile(String uploadUrl, long timeout, boolean isRecursive,
            UploaderExtra extra, Uploader.OnFileUploadListener callback, boolean wifiOnly) {
        if (extra == null || TextUtils.isEmpty(extra.getFilePath())) {
            callback.onFailed(extra, ErrorMsg.UPLOAD_PARAMETER_EMPTY);
            logger.warn("[Upload] Upload file parameters empty");
            return null;
        }
        File file = new File(extra.getFilePath());
        boolean valid = file.exists();
        if (!valid) {
            callback.onFailed(extra, ErrorMsg.FILE_SIZE_ZERO);
            logger.warn("[Upload] Upload file not exist or length zero: " + extra.getFilePath());
            return null;
        }

        // Only streaming uploads may start with an empty file, since data may still be written.
        if (!isRecursive)
            valid = file.length() != 0;
        if (!valid) {
            callback.onFailed(extra, ErrorMsg.FILE_SIZE_ZERO);
            logger.warn("[Upload] Upload file not exist or length zero: " + extra.getFilePath());
            return null;
        }
        UploaderV1 up = null;
        try {
            up = new UploaderV1(uploadUrl, file, extra.getMimeType(), isRecursive);
        } catch (Throwable t) {
            callback.onFailed(extra, ErrorMsg.UNKNOWN_ERROR);
            logger.verbose("[Upload] Upload file occur unknown error", t);
            return null;
        }
        if (extra.isAvatar())
            up.isAvatar = true;
        if (extra.isHd())
            up.isHd = true;
        if (extra.isPrivate()) {
            up.isPrivate = true;
        }
        if (extra.isMediaId()) {
            up.isMediaId = true;
        }
        up.wifiOnly = wifiOnly;
        // Resume: an index above 0 is kept only with a positive fragment size; otherwise the index
        // is reset to 0. Example: upIdx 4 with upFrag 50000 goes into the prepare header as offset
        // 200000, though the prepare reply can replace both.
        if (extra.getUpId() != null)
            up.upId = extra.getUpId();
        if (extra.getUpIdx() > 0) {
            up.upIdx = extra.getUpIdx();
            int f = extra.getUpFrag();
            if (f > 0)
                up.upFrag = f;
            else
                up.upIdx = 0;
        }
        if (extra.getUip() > 0)
            up.uip = extra.getUip();

        String md5Key = file.getPath();
        // Registered before prepare so the wrapper created next can deliver the first success or
        // failure.
        uploaders.put(md5Key, true);
        // The callback must be set before prepare, whose failure path reports through it.
        up.setOnFileCallback(callback);
        up.prepare(timeout);
        return up;
    }

    /**
     * Routes fragment events to uploadCallback, each with a fresh getExtra snapshot.
     */
    protected OnUploadFragListener getFragListener(final long timeout) {
        return new OnUploadFragListener() {

            
            @Override
            public void onUploadProcess(int total, int uploaded) {
                uploadCallback.onUploadProcess(getExtra(), total, uploaded);
            }

            @Override
            public void onSuccess() {
                uploadCallback.onSuccess(resMapping);
            }

            @Override
            public void onFailed(ErrorMsg.EStatus status) {
                uploadCallback.onFailed(getExtra(), status);
            }
        };
    }

    /**
     * The compareAndSet makes only the first call take effect. Stopping the observer ends
     * change-driven sends before the final pass. If prepare has not yet produced a task id and no
     * prepare is pending, it is asked again. Otherwise the upload continues from upIdx, now
     * sending the short tail and committing.
     */
    public void commitStreaming(long timeout, Uploader.OnFileUploadListener callback) {
        logger.verbose("[Upload] commit streaming: " + file.getName());
        if (canRecursive.compareAndSet(false, true)) {
            // Replaces the wrapper, so the final result goes to this callback instead of the one
            // given to uploadFile.
            setOnFileCallback(callback);
            if (observer != null) {
                observer.stopWatching();
                observer = null;
            }
            // No task yet: prepare again unless one is still pending; its reply then sends
            // directly because recursion is now on.
            if (UPLOAD_START_ID.equalsIgnoreCase(upId)) {
                if (!preparing.get())
                    prepare(timeout);
            } else {
                uploadFragRecursiveIfNeed(timeout, getFragListener(timeout));
            }
        }
    }

}
