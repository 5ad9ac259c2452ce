/*
 * Subscribes to IMPush.MESSAGE_STATUS_TOPIC and traces each pushed status notice. It then passes
 * the notice, with its ack callback, to MessageSenderStatusUpdater.
 */
package com.alibaba.wukong.im.push.handler;

import android.util.Log;

import com.alibaba.wukong.idl.im.models.DeliveryMessageStatusModel;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.push.IMPush;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

/**
 * Receives the read counts of a message the user sent on the "status" topic and hands them to
 * MessageSenderStatusUpdater, which sends the ack.
 */
public class MessageSenderStatusHandler extends ReceiverMessageHandler<DeliveryMessageStatusModel> {

    private static final String TAG = "MsgSenderStatusHandler";

    public MessageSenderStatusHandler() {
        super(IMPush.MESSAGE_STATUS_TOPIC, DeliveryMessageStatusModel.class);
    }

    @Override
    public void onReceived(DeliveryMessageStatusModel model, AckCallback ackCallback) {
        Log.v(TAG, "receive DeliveryMessageStatusModel");
        // Without a model, no trace is opened and no ack is sent.
        if (model != null) {
            TraceSession trace = null;
            try {
                trace = TraceHelper.startTrace("[TAG] MsgStatus start");
                // The push mid tags the trace, or an empty string when there is no ack callback.
                trace.infoWithTag("[Push] Recv msg status " + model.messageId + " cid="
                        + model.conversationId, ackCallback != null ? ackCallback.getMid() : "");
                // This returns after scheduling; the cache write and the ack happen later on the
                // IM executor.
                MessageSenderStatusUpdater.update(ackCallback, model);
            } finally {
                // Ends the trace even if tracing or scheduling throws.
                TraceHelper.endSession(trace);
            }
        }
    }
}
