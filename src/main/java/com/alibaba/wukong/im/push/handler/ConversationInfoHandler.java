/*
 * Receives conversation notification pushes on CONVERSATION_EX_TOPIC and hands each non-null
 * model, with its ack callback, to ConversationInfoUpdater, which applies the change and acks. The
 * handler itself only logs and traces, and a null model is dropped without an ack.
 */
package com.alibaba.wukong.im.push.handler;

import android.util.Log;

import com.alibaba.wukong.idl.im.models.ConversationNotificationModel;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.push.IMPush;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

public class ConversationInfoHandler extends ReceiverMessageHandler<ConversationNotificationModel> {

    private static final String TAG = "ConvNotifyHandler";

    public ConversationInfoHandler() {
        super(IMPush.CONVERSATION_EX_TOPIC, ConversationNotificationModel.class);
    }

    @Override
    public void onReceived(ConversationNotificationModel model, AckCallback ackCallback) {
        Log.v(TAG, "receive ConversationNotificationModel");

        if (model != null) {
            TraceSession trace = null;
            try {
                trace = TraceHelper.startTrace("[TAG] ConvNotify start");
                // Tags the trace with the push's message id, or with an empty tag when the push
                // came without an ack callback.
                trace.infoWithTag("[Push] ConvNotify  cid=" + model.conversationId, ackCallback != null ? ackCallback.getMid() : "");
                ConversationInfoUpdater.update(ackCallback, model);
            } finally {
                TraceHelper.endSession(trace);
            }


        }
    }
}
