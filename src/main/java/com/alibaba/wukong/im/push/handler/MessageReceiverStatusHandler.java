/*
 * Subscribes to IMPush.MESSAGE_READ_STATUS_TOPIC and traces each notice. On the IM executor it
 * checks the pushed read status before updating the cache, and the ack is sent from that task
 * after any update.
 */
package com.alibaba.wukong.im.push.handler;

import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.push.IMPush;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

import java.util.Collections;

/**
 * Receives the user's own read status of a received message on the "readstatus" topic (read on
 * another connection) and marks the stored message read, then acks.
 */
public class MessageReceiverStatusHandler extends ReceiverMessageHandler<MessageModel> {

    private static final String TAG = "MsgReceiverStatusHandler";

    public MessageReceiverStatusHandler() {
        super(IMPush.MESSAGE_READ_STATUS_TOPIC, MessageModel.class);
    }

    @Override
    public void onReceived(final MessageModel model, final AckCallback ackCallback) {
        Log.v(TAG, "receive MessageModel");
        // Without the model or its baseMessage, nothing is traced, scheduled or acked.
        if (model != null && model.baseMessage != null) {
            TraceSession trace = null;
            try {
                trace = TraceHelper.startTrace("[TAG] MsgReadStatus start");
                trace.infoWithTag("[Push] Recv read status " + model.baseMessage.messageId + " cid="
                        + model.baseMessage.conversationId, ackCallback != null ? ackCallback.getMid() : "");
                // The task is only started here, so the finally ends the trace without waiting for
                // it to run.
                new IMTask<Void, Void>(null, false, IMContext.getInstance().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void params, Callback<Void> callback) {
                        // Only READ changes the cache. A missing receiverMessageStatus or any
                        // other read status skips the update but still reaches the success ack.
                        if (model.receiverMessageStatus != null && Utils.intValue(model.receiverMessageStatus.readStatus)
                                == Message.ReadStatus.READ.typeValue()) {
                            // The one pushed message id goes to updateReadStatus as a single-item
                            // list.
                            IMModule.getInstance().getMessageCache().updateReadStatus(
                                    model.baseMessage.conversationId, Collections.singletonList(model.baseMessage.messageId));
                        }
                        AckUtils.ackSuccess(ackCallback);
                    }
                }.start();
            } finally {
                // startTrace sits inside the try, so endSession runs even when tracing throws, and
                // it receives null if startTrace itself failed.
                TraceHelper.endSession(trace);
            }
        }
    }
}
