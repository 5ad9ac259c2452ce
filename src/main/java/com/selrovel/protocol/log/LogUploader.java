/*
 * Sends log data off the device along two paths. Log files are sent either through Uploader plus a
 * follow-up request that records the remote name (uploadFile, then uploadFileInfo), or inline in a
 * single request (uploadPerfFile). In both cases the UploadCallback fires from the LWP reply.
 * Short messages such as stack traces go out through sendUdpMessage. It wraps them in JSON, drops
 * the same message repeated within two minutes, and queues a UdpSendTask on the executor set by
 * setExecutor. That task frames the bytes with encodePayload and sends one datagram to
 * logHost:logPort. The executor, the last-sent message and time, and the resolved host are static
 * state shared by every caller.
 */
package com.selrovel.protocol.log;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;
import android.os.SystemClock;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.thread.TaskScheduler;
import com.selrovel.protocol.upload.ErrorMsg;
import com.selrovel.protocol.upload.Uploader;
import com.selrovel.protocol.upload.UploaderExtra;
import com.selrovel.protocol.util.AppEnvironment;
import com.selrovel.protocol.util.IOUtils;
import com.selrovel.protocol.util.StringUtils;
import com.selrovel.protocol.version.VersionInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LogUploader {

    /**
     * The catch blocks in uploadFileInfo and uploadPerfFile only log, and a file upload whose
     * result lacks "up-uri" calls neither method, so a caller may receive no callback at all.
     */
    public interface UploadCallback {
        void onSuccess();
        void onFailure();
    }

    static Logger logger = Loggers.getFileLogger();

    /**
     * Stays null until setExecutor is called; until then sendUdpMessage returns without sending
     * anything.
     */
    private static TaskScheduler executor;

    /**
     * 上传相同消息冷却时间，降低udp消息上传频率
     */
    static long lastSendTime = 0;

    /**
     * 最后发送消息
     */
    static String lastSentMessage = null;

    /**
     * byte empty
     */
    static final byte[] emptyBytes = "".getBytes();

    /**
     * header of zip
     */
    static final byte[] zipHeader = "zip:true\n".getBytes();

    /**
     * commit and build time
     */
    private static String commitInfo = "commit=" + VersionInfo.getCommitId()
            + " time=" + VersionInfo.getBuildTime();

    private static String uidKey = "uid";

    private static String versionKey = "version";

    private static String fileNameKey = "fileName";

    private static String messageKey = "message";

    private static String typeKey = "";

    private static String charset = "utf-8";

    private static String pathKey = "";

    /**
     * uri for stat log upload
     */
    private static String statPath = "/r/LwpLog/stat";

    /**
     * uri for log upload
     */
    private static String logPath = "";

    /* package */
    static InetAddress hostAddress;

    /* package */
    static InetAddress resolveHost() {
        // The host is resolved once and cached; a failed lookup leaves it null, so the next call
        // tries again.
        if (hostAddress == null) {
            try {
                hostAddress = InetAddress.getByName(logHost);
            } catch (Throwable e) {
                logger.error("[UDP] InetAddress.getByName error", e);
            }
        }
        return hostAddress;
    }

    /**
     * UDP log host
     */
    public static String logHost = "collector.example";

    /**
     * upload udp port
     */
    public static int logPort = 5000;

    /**
     * 设置task executor
     */
    public static void setExecutor(TaskScheduler executor) {
        LogUploader.executor = executor;
    }

    /**
     * 文件上传
     */
    public static void uploadFile(final File file, boolean uploadAll, final UploadCallback c) {

        UploaderExtra uploaderExtra = new UploaderExtra();
        final Uploader.OnFileUploadListener listener = new Uploader.OnFileUploadListener() {

            @Override
            public void onUploadProcess(UploaderExtra uploaderExtra, int totalSize, int uploadSize) {
            }

            @Override
            public void onSuccess(Map<String, String> infoMap) {

                // Only the last path segment is sent on: "a/b/c" gives index 3 and "c". A slash at
                // index 0, no slash, or a trailing slash keeps the whole value.
                String upUri = infoMap.get("up-uri");
                if (upUri != null) {
                    int i = upUri.lastIndexOf("/");
                    if (i > 0 && (i + 1) < upUri.length()) {
                        LogUploader.uploadFileInfo(file,
                                upUri.substring(i + 1), c);
                    } else {
                        LogUploader.uploadFileInfo(file, upUri, c);
                    }
                    // Logged before the info request has been answered; the callback fires later
                    // from that reply.
                    logger.debug("[Log] upload log file result success " + file.getName());
                }
            }

            @Override
            public void onFailed(UploaderExtra uploaderExtra,
                                 ErrorMsg.EStatus eStatus) {
                logger.debug("[Log] upload log file failed");
                c.onFailure();
            }
        };

        uploaderExtra.setFilePath(file.getPath());
        uploaderExtra.setMediaId(false);
        uploaderExtra.setPrivate(true);
        // The last argument is the inverse of uploadAll, matching uploadPerfFile, which sets
        // WIFI_ONLY only when uploadAll is false.
        Uploader.uploadFileWifiOnly(false, uploaderExtra, listener, !uploadAll);
    }

    /**
     * send log content to UDP host
     */
    public static void sendUdpMessage(String version, URI uri, String message) {
        // Messages are dropped silently when no executor is set or there is nothing to send.
        if (executor == null || message == null) {
            return;
        }

        String uid = AppEnvironment.getUid();
        // Without a user id nothing is sent, and the duplicate-suppression state is left
        // unchanged.
        if (StringUtils.isEmpty(uid)) {
            return;
        }

        // The same message within 120,000 ms of the last send is skipped: with sends at 0 s and 90
        // s the second is dropped, but at 130 s it goes out. A different message is always sent
        // and restarts the window.
        if (lastSendTime > 0
                && SystemClock.elapsedRealtime() - lastSendTime < 1000 * 60 * 2
                && message.equals(lastSentMessage)) {
            logger.infoFormat("[UDP] cancel send %s %s", version, message);

        } else {
            // Recorded before the task runs, so a send that later fails still counts for
            // suppression.
            lastSentMessage = message;
            lastSendTime = SystemClock.elapsedRealtime();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(typeKey, version);
            map.put(uidKey, uid);
            map.put(messageKey, message);
            map.put(versionKey, Config.VERSION);
            map.put("vhost", Config.vhost);
            map.put("", Config.platform);
            if (uri != null) {
                map.put("uri", uri.toString());
            }
            map.put("net", AppEnvironment.getNetworkStatus((Context) null).type);
            String json = new JSONObject(map).toString();
            executor.execute(new UdpSendTask(json.getBytes()));
        }
    }

    /**
     * Same as sendUdpError, which sends the stack trace text of the throwable.
     */
    public static void upload(String version, URI uri, Throwable e) {
        sendUdpError(version, uri, e);
    }

    public static void sendUdpError(String version, URI uri, Throwable e) {
        LogUploader.sendUdpMessage(version,  uri, StringUtils
                .getStackTraceAsString(e));
    }

    private static void uploadFileInfo(final File file, String remotePath,
                                       final UploadCallback c) {
        try {
            // Registers the uploaded file with the server; the JSON body is encoded as UTF-8.
            Request request = Request.newRequest(logPath);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(fileNameKey, file.getName());
            map.put(versionKey, Config.VERSION);
            map.put(messageKey, commitInfo);
            map.put(pathKey, remotePath);
            request.payload(new JSONObject(map).toString().getBytes(charset));

            LWP.ask(request, new Reply() {

                public void onResponse(Response reply) {
                    logger.debugFormat("[Log] upload log file info result %s", reply.status());
                    // Only an OK status counts as success; any other status reports failure.
                    if (reply.status() == Constants.Status.OK) {
                        c.onSuccess();
                    } else {
                        c.onFailure();
                    }
                }

                @Override
                public void on(Object o) {
                    onResponse((Response) o);
                }

            });
        } catch (Exception e) {
            // An exception here is only logged; the callback is not called.
            logger.error("[Log] upload error", e);
        }
    }

    /**
     * Frames a datagram as follows. Data over 50 bytes is compressed and preceded by the
     * "zip:true\n" line. Next comes "len:N\n\n", where N is the length of the bytes that follow,
     * then the bytes themselves. For example, 40 bytes of JSON go out uncompressed as "len:40\n\n"
     * followed by those 40 bytes.
     */
    private static byte[] encodePayload(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(emptyBytes);

        if (data.length > 50) {
            data = IOUtils.zip(data);
            bos.write(zipHeader);
        }

        bos.write(String.format("len:%s\n\n", data.length).getBytes());
        bos.write(data);
        return bos.toByteArray();
    }

    /**
     * upload perf log by request
     */
    public static void uploadPerfFile(final File file, boolean uploadAll,
                                      final UploadCallback c) {

        try {
            Request request = Request.newRequest(statPath);
            if (!uploadAll) {
                // Periodic uploads are restricted to Wi-Fi; command-triggered ones are not.
                request.attr(Attributes.WIFI_ONLY).set(true);
            }
            long len = file.length();
            // The limit is 512,000 bytes; a larger file is reported as failed without being sent.
            if (len > 500 * 1024) {
                logger.info("[Log] perf log file too large, " + len + " bytes");
                c.onFailure();

            } else {
                InputStream input = new FileInputStream(file);
                // The int cast cannot overflow, because len is at most 512,000 here.
                byte[] bytes = new byte[(int) len];
                input.read(bytes);
                input.close();
                request.payload(bytes);

                LWP.ask(request, new Reply() {

                    public void onResponse(Response reply) {
                        logger.infoFormat("[Log] upload perf log file info result %s", reply.status());
                        if (reply.status() == Constants.Status.OK) {
                            c.onSuccess();
                        } else {
                            c.onFailure();
                        }
                    }

                    @Override
                    public void on(Object o) {
                        onResponse((Response) o);
                    }
                });
            }

        } catch (Exception e) {
            logger.error("[Log] upload error", e);
        }

    }

    /**
     * UDP send Task
     */
    static class UdpSendTask extends TaskScheduler.Task {
        byte[] data;

        UdpSendTask(byte[] data) {
            super("udp");
            this.data = data;
        }

        @Override
        public void run() {
            // A host that cannot be resolved skips the send without any error.
            InetAddress address = resolveHost();
            if (address != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    // Tags this thread's socket traffic for TrafficStats; the method exists only
                    // from API 14, hence the version check.
                    TrafficStats.setThreadStatsTag(0xA0000001);
                }
                DatagramSocket socket = null;
                try {
                    byte[] encoded = encodePayload(data);
                    socket = new DatagramSocket();
                    socket.setSoTimeout(1000);
                    DatagramPacket dp = new DatagramPacket(
                            encoded, encoded.length, address, logPort);
                    socket.send(dp);

                } catch (Exception e) {
                    logger.error("[UDP] send error", e);

                } finally {
                    // Closed in finally, so the socket is released whether or not the send threw.
                    if (socket != null) {
                        socket.close();
                    }
                }
            }
        }
    }

}
