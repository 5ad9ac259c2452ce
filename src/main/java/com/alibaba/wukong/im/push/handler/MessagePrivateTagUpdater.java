/*
 * On the IM executor, looks up the tagged message in the message cache, writes the new tag through
 * the cache's updatePrivateTag, and acks success. When the message is not cached, it acks failure
 * and counts one event instead.
 */
package com.alibaba.wukong.im.push.handler;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.im.models.MessageTagNoticeModel;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

/**
 * Writes the pushed private tag of a message into the message cache, then acks.
 */
public class MessagePrivateTagUpdater {

    public static void update(final ReceiverMessageHandler.AckCallback ackCallback, final MessageTagNoticeModel model) {
        // A null model returns without scheduling work or acking.
        if (model == null) {
            return;
        }
        new IMTask<Void, Void>(null, false, IMContext.getInstance().getExecutor()) {
            @Override
            public void onExecuteRpc(Void params, Callback<Void> callback) {
                MessageImpl message = IMModule.getInstance().getMessageCache()
                        .getMessage(model.conversationId, Utils.longValue(model.messageId));
                // The message must already be in the cache. Otherwise the push is acked as failed
                // and one PushFail/MsgTag event is counted.
                if (message == null) {
                    AckUtils.ackFailed(ackCallback, "msg null");
                    StatisticsTools.commitCountEvent("PushFail", "MsgTag", 1.0);
                    return;
                }
                IMModule.getInstance().getMessageCache().updatePrivateTag(model.conversationId, message,
                        Utils.longValue(model.tag));
                // The ack is sent only after the tag is written.
                AckUtils.ackSuccess(ackCallback);
            }
        }.start();
    }
}
