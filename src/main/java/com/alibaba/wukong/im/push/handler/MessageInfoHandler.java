/*
 * Receives message information pushes on MESSAGE_INFO_TOPIC and passes each non-null model, with
 * its ack callback, to MessageInfoUpdater, which applies recall or extension changes and acks. A
 * null model is dropped without an ack.
 */
package com.alibaba.wukong.im.push.handler;

import android.util.Log;

import com.alibaba.wukong.idl.im.models.MessageNoticeModel;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.push.IMPush;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

public class MessageInfoHandler extends ReceiverMessageHandler<MessageNoticeModel> {

    private static final String TAG = "MessageInfoHandler";

    public MessageInfoHandler() {
        super(IMPush.MESSAGE_INFO_TOPIC, MessageNoticeModel.class);
    }

    @Override
    public void onReceived(MessageNoticeModel msg, AckCallback ackCallback) {

        Log.v(TAG, "receive MessageNoticeModel");
        if (msg != null) {
            TraceSession trace = null;
            try {
                trace = TraceHelper.startTrace("[TAG] MsgInfoPush start");
                // The trace is tagged with the push's message id, or left empty when no ack
                // callback is given.
                trace.infoWithTag("[Push] Recv msgInfo " + msg.messageId + " cid=" +
                        msg.conversationId, ackCallback != null ? ackCallback.getMid() : "");
                MessageInfoUpdater.update(ackCallback, msg);
            } finally {
                TraceHelper.endSession(trace);
            }

        }
    }
}
