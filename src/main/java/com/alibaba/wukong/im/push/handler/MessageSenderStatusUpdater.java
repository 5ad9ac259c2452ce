/*
 * On the IM executor, looks up the sent message in the message cache, passes the pushed unread and
 * total counts to the cache's updateUnreadCount, and acks success. A missing message or a missing
 * status instead acks failure and counts one event.
 */
package com.alibaba.wukong.im.push.handler;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.im.models.DeliveryMessageStatusModel;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

/**
 * Writes the pushed read counts of a message the user sent into the message cache (which keeps
 * them only when fewer receivers are unread), then acks.
 */
public class MessageSenderStatusUpdater {

    public static void update(final ReceiverMessageHandler.AckCallback ackCallback, final DeliveryMessageStatusModel model) {
        // A null model is dropped with no ack.
        if (model == null) {
            return;
        }
        new IMTask<Void, Void>(null, false, IMContext.getInstance().getExecutor()) {
            @Override
            public void onExecuteRpc(Void params, Callback<Void> callback) {
                MessageImpl message = IMModule.getInstance().getMessageCache()
                        .getMessage(model.conversationId, Utils.longValue(model.messageId));
                // A cached message alone is not enough: without senderMessageStatus there are no
                // counts to write, so this case also acks failure with the same reason text.
                if (message == null || model.senderMessageStatus == null) {
                    AckUtils.ackFailed(ackCallback, "msg null");
                    StatisticsTools.commitCountEvent("PushFail", "MsgStatus", 1.0);
                    return;
                }
                // Both counts go in one call, so the cache gets the unread and total values from
                // the same notice.
                IMModule.getInstance().getMessageCache().updateUnreadCount(model.conversationId, message,
                        Utils.intValue(model.senderMessageStatus.unReadCount),
                        Utils.intValue(model.senderMessageStatus.totalCount));
                AckUtils.ackSuccess(ackCallback);
            }
        }.start();
    }
}
