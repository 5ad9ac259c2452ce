/*
 * Applies a pushed per-user conversation setting (pin order, hiding and do-not-disturb) to the
 * local cache inside an IMTask on the IMContext executor. If the conversation is absent or a
 * parent, it is fetched remotely through the task callback and the pushed settings are not
 * applied. Otherwise each setting is written only when it differs from, or is allowed by, the
 * cached state. The push is acked as success in both cases.
 */
package com.alibaba.wukong.im.push.handler;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.im.models.ConversationPrivateModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.conversation.ConversationServiceImpl;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

public class ConversationPrivateUpdater {
    public static void update(final ReceiverMessageHandler.AckCallback ackCallback, final ConversationPrivateModel
            model) {

        TraceSession trace = null;
        if(model != null) {
            try {
                trace = TraceHelper.startTrace("[TAG] ConvPri start");
                trace.info("[Push] Recv conv pri cid=" + model.conversationId);
                new IMTask<Void, ConversationImpl>(null, false, IMContext.getInstance().getExecutor()) {

                    @Override
                    public void onExecuteRpc(Void params, Callback<ConversationImpl> callback) {
                        String conversationId = model.conversationId;

                        ConversationImpl conversation = IMModule.getInstance()
                                .getConversationCache().queryByCid(conversationId);
                        if (ConversationImpl.isAbsentOrParent(conversation)) {
                            ConversationServiceImpl.getInstance().getConversationAndParent
                                    (conversationId, callback);
                        } else {
                            long sort = Utils.longValue(model.sort);
                            // A notificationOff value of 1 means muted, so any other value gives
                            // notifications enabled. For example, notificationOff = 1 gives false
                            // and 0 gives true.
                            boolean notification = Utils.intValue(model.notificationOff) != 1;
                            // Pin order is written only when it changes; a sort of 0 against a
                            // cached top of 0 does nothing.
                            if (sort != conversation.getTop()) {
                                IMModule.getInstance().getConversationCache().updateTop(conversationId, sort);
                            }

                            // Hiding requires hide to be explicitly true and the conversation to
                            // be NORMAL. A KICKOUT or DISBAND conversation is not hidden here, and
                            // its messages are cleared only if hideConversations returns true.
                            if (model.hide != null && model.hide && conversation.status() == Conversation
                                    .ConversationStatus.NORMAL) {
                                // 隐藏操作
                                if (IMModule.getInstance().getConversationCache().hideConversations(conversationId)) {
                                    IMModule.getInstance().getMessageCache().clearMessage(conversationId);
                                }
                            }

                            // The notificationOff != null guard keeps an absent field from
                            // counting as enabled. If notificationOff is 1 while the cached
                            // conversation still has notifications on, updateNotification(cid,
                            // false) is called.
                            if (model.notificationOff != null && notification != conversation.isNotificationEnabled()) {
                                // 免打扰操作
                                IMModule.getInstance().getConversationCache().updateNotification
                                        (conversationId, notification);
                            }
                        }

                        // ack success
                        AckUtils.ackSuccess(ackCallback);
                    }
                }.start();
            } finally {
                // Only the scheduling is traced; the task body runs without a trace session.
                TraceHelper.endSession(trace);
            }
        }
    }
}
