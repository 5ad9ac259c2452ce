/*
 * Subscribes to IMPush.MESSAGE_TAG_TOPIC and logs and traces each pushed tag notice. It then
 * passes the notice, with its ack callback, to MessagePrivateTagUpdater.
 */
package com.alibaba.wukong.im.push.handler;

import android.util.Log;

import com.alibaba.wukong.idl.im.models.MessageTagNoticeModel;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.push.IMPush;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

/**
 * Receives a change of the user's own tag of a message on the "msgTag" topic and hands it to
 * MessagePrivateTagUpdater, which sends the ack.
 */
public class MessagePrivateTagHandler extends ReceiverMessageHandler<MessageTagNoticeModel> {

    private static final String TAG = "MsgPrivateTagHandler";

    public MessagePrivateTagHandler() {
        super(IMPush.MESSAGE_TAG_TOPIC, MessageTagNoticeModel.class);
    }

    @Override
    public void onReceived(MessageTagNoticeModel model, AckCallback ackCallback) {
        Log.v(TAG, "receive MessageTagNoticeModel");
        // A null model is neither traced nor acked.
        if (model != null) {
            TraceSession trace = null;
            try {
                trace = TraceHelper.startTrace("[TAG] MsgTag start");
                // With no ack callback, the trace is tagged with an empty string instead of the
                // push mid.
                trace.infoWithTag("[Push] Recv msg tag " + model.messageId + " cid="
                        + model.conversationId, ackCallback != null ? ackCallback.getMid() : "");
                // update only schedules the cache write, so the finally ends the trace without
                // waiting for that work.
                MessagePrivateTagUpdater.update(ackCallback, model);
            } finally {
                TraceHelper.endSession(trace);
            }
        }
    }
}
