/*
 * Receives per-user conversation settings pushes on CONVERSATION_PRIVATE_TOPIC and passes each
 * non-null model, with its ack callback, to ConversationPrivateUpdater, which applies the settings
 * and acks. A null model is dropped without an ack.
 */
package com.alibaba.wukong.im.push.handler;

import android.util.Log;

import com.alibaba.wukong.idl.im.models.ConversationPrivateModel;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.push.IMPush;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

public class ConversationPrivateHandler extends ReceiverMessageHandler<ConversationPrivateModel> {

    private static final String TAG = "ConvPriHandler";

    public ConversationPrivateHandler() {
        super(IMPush.CONVERSATION_PRIVATE_TOPIC, ConversationPrivateModel.class);
    }

    @Override
    public void onReceived(ConversationPrivateModel model, AckCallback ackCallback) {
        Log.v(TAG, "receive ConversationSortModel");

        if (model != null) {
            TraceSession trace = null;
            try {
                trace = TraceHelper.startTrace("[TAG] ConvPri start");
                // The trace tag is the push's message id, or empty when the push came without an
                // ack callback.
                trace.infoWithTag("[Push] ConvPri cid=" + model.conversationId, ackCallback != null ? ackCallback.getMid() : "");
                ConversationPrivateUpdater.update(ackCallback, model);
            } finally {
                TraceHelper.endSession(trace);
            }

        }
    }
}
