/*
 * Sends a message whose content may point to a local media file. Local media is first uploaded
 * through UploadService, the returned media id is turned into an HTTP URL, the cached message
 * content is updated, and only then is the message sent over the message RPC. Non-media content,
 * and media whose URL is not local, goes straight to sendMessage. execute handles one-shot file
 * uploads. uploadMediaStream handles streaming audio: its AudioStreamControllerImpl receives the
 * upload handle, and a canceled state turns upload errors into a cancel error. Progress is written
 * into message.mSendProgress and passed to the callback, and 100 is reported only after the URL
 * has been swapped in.
 */
package com.alibaba.wukong.im.message;

import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.utils.Utils;
import com.alibaba.wukong.upload.UploadObserver;
import com.alibaba.wukong.upload.UploadService;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

import java.util.HashMap;
import java.util.Map;

/**
 * A stateless helper: every method is static and the class keeps no fields apart from the log tag.
 */
public class MessageMediaSender {

    private static final String TAG = "MessageMediaSender";

    /**
     * A null content is rejected with 101002 before any trace is written. Media content goes
     * through sendOneMedia and anything else goes directly to the RPC. Every callback use in this
     * class is null-checked, so callers may pass null for fire-and-forget sending.
     */
    public static void execute(final MessageImpl message, final Callback<MessageImpl> callback) {
        if (message.mMessageContent == null) {
            if (callback != null) {
                callback.onException("101002", "PARAMETER_ERR messageContent is null");
            }
        } else {
            if (message.mMessageContent instanceof MessageContentImpl.MediaContentImpl) {
                MessageContentImpl.MediaContentImpl mediaContent = (MessageContentImpl.MediaContentImpl)message.mMessageContent;
                sendOneMedia(mediaContent, message, callback);
            } else {
                IMModule.getInstance().getMessageRpc().sendMessage(message, callback);
            }
            TraceHelper.traceInfo("[TAG] MsgSender", "start upload type=" + message.mMessageContent.type());
        }
    }

    private static void sendOneMedia(final MessageContentImpl.MediaContentImpl mediaContent, final MessageImpl message, final Callback<MessageImpl> callback) {
        // Only a local URL needs uploading. Any other URL is treated as already hosted, and the
        // message is sent as it is in the else branch.
        if (Utils.isLocalUrl(mediaContent.mUrl)) {
            final StatisticsTools.TimingStatistics statistics =
                    StatisticsTools.getTimingStatistics("Upload");
            // The timer is ended only in onUploadFinished, so a failed upload never closes this
            // measurement.
            statistics.start();
            UploadObserver observer = new UploadObserver() {
                @Override
                public void updateUploadProgress(String uid, int progress, int total, int percent) {
                    message.mSendProgress = percent;
                    // 100 is withheld here so the callback sees 100 only after the URL has been
                    // replaced and the cache updated, while mSendProgress still records the raw
                    // percent.
                    if (percent < 100) {
                        if (callback != null) {
                            callback.onProgress(message, percent);
                        }
                    }
                }

                @Override
                public void onUploadFinished(String uid, String resultStr) {
                    TraceHelper.traceInfo("[TAG] MsgSender uploadOne finish", "Upload suc");
                    StatisticsTools.commitRateSuccess("Upload", "File");
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("uploadType", "file");
                    statistics.end(params);
                    // If the result cannot be turned into an HTTP URL, the error is reported as an
                    // upload error and the message is neither cached nor sent.
                    try {
                        String httpUrl = MediaIdManager.transferToHttpUrl(resultStr);
                        // Overwriting mUrl replaces the local path, so both the cached and the
                        // sent content refer to the uploaded copy.
                        mediaContent.mUrl = httpUrl;
                    } catch (MediaIdEncodingException e) {
                        Log.e(TAG, "transfer mediaid to url failed");
                        if (callback != null) {
                            callback.onException("101005", "UPLOAD_ERR");
                        }
                        return;
                    }
                    String cId = message.conversation().conversationId();
                    // The cache is updated before sending so the stored message points at the HTTP
                    // URL rather than the local file.
                    IMModule.getInstance().getMessageCache().updateMessageContent(cId, message, mediaContent);
                    if (callback != null) {
                        callback.onProgress(message, 100);
                    }
                    // The same callback is passed on, so the send result reaches the caller after
                    // the upload progress calls.
                    IMModule.getInstance().getMessageRpc().sendMessage(message, callback);
                }

                @Override
                public void onUploadFail(String uid, int error, String message) {
                    TraceHelper.traceError("[TAG] MsgSender uploadOne fail", "Upload err " + error + " " + message);
                    // The numeric error code is turned into a string by concatenating it with an
                    // empty string.
                    StatisticsTools.commitRateFailure("Upload", "File", error + "", "");
                    if (callback != null) {
                        callback.onException("101005", "UPLOAD_ERR");
                    }
                }
            };
            // This only starts the upload, and all further results arrive through the observer.
            UploadService.getInstance().doUploadFile(mediaContent.mUrl, observer);
        } else {
            IMModule.getInstance().getMessageRpc().sendMessage(message, callback);
        }
    }

    /**
     * Returns silently, without calling the callback, when the content is not media or the message
     * has no stream controller.
     */
    public static void uploadMediaStream(final MessageImpl message, final Callback<MessageImpl> callback) {
        TraceHelper.traceInfo("[TAG] MsgSender", "start uploadStream");
        final AudioStreamControllerImpl controller = message.mController;
        if (!(message.mMessageContent instanceof MessageContentImpl.MediaContentImpl) || controller == null) {
            return;
        }
        final MessageContentImpl.MediaContentImpl mediaContent = (MessageContentImpl.MediaContentImpl) message.mMessageContent;
        if (Utils.isLocalUrl(mediaContent.mUrl)) {
            final StatisticsTools.TimingStatistics statistics =
                    StatisticsTools.getTimingStatistics("Upload");
            statistics.start();
            UploadObserver observer = new UploadObserver() {
                @Override
                public void updateUploadProgress(String uid, int progress, int total, int percent) {
                    message.mSendProgress = percent;
                    if (percent < 100) {
                        if (callback != null) {
                            callback.onProgress(message, percent);
                        }
                    }
                }

                @Override
                public void onUploadFinished(String uid, String resultStr) {
                    TraceHelper.traceInfo("[TAG] MsgSender uploadStream finish", "Upload suc");
                    StatisticsTools.commitRateSuccess("Upload", "Stream");
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("uploadType", "stream");
                    statistics.end(params);
                    try {
                        String httpUrl = MediaIdManager.transferToHttpUrl(resultStr);
                        mediaContent.mUrl = httpUrl;
                    } catch (MediaIdEncodingException e) {
                        Log.e(TAG, "transfer mediaid to url failed");
                        if (callback != null) {
                            // Cancellation takes precedence, so a canceled stream reports 101010
                            // instead of the generic upload error.
                            if (controller.getState() == AudioStreamControllerImpl.STATE_CANCELED) {
                                callback.onException("101010", "CANCELED_ERR");
                            } else {
                                callback.onException("101005", "UPLOAD_ERR");
                            }
                        }
                        return;
                    }
                    // Check whether the stream has been canceled
                    if (controller.getState() == AudioStreamControllerImpl.STATE_CANCELED) {
                        // Even a successful upload is dropped after a cancel: the cache is not
                        // updated and nothing is sent.
                        if (callback != null) {
                            callback.onException("101010", "CANCELED_ERR");
                        }
                    } else {
                        String cId = message.conversation().conversationId();
                        IMModule.getInstance().getMessageCache().updateMessageContent(cId, message, mediaContent);
                        if (callback != null) {
                            callback.onProgress(message, 100);
                        }
                        IMModule.getInstance().getMessageRpc().sendMessage(message, callback);
                    }
                }

                @Override
                public void onUploadFail(String uid, int error, String message) {
                    TraceHelper.traceError("[TAG] MsgSender uploadStream fail", "Upload err " + error + " " + message);
                    StatisticsTools.commitRateFailure("Upload", "Stream", error + "", "");
                    if (callback != null) {
                        if (controller.getState() == AudioStreamControllerImpl.STATE_CANCELED) {
                            callback.onException("101010", "CANCELED_ERR");
                        } else {
                            callback.onException("101005", "UPLOAD_ERR");
                        }
                    }
                }
            };
            // The handle returned by the streaming upload is stored on the controller, so the
            // controller holds the running upload.
            controller.setUploadController(UploadService.getInstance().doUploadStreamingFile(mediaContent.mUrl, observer));
        } else {
            IMModule.getInstance().getMessageRpc().sendMessage(message, callback);
        }
    }
}
