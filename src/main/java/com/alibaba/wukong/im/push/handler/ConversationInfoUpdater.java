/*
 * Applies a pushed conversation notification to the local conversation cache inside an IMTask
 * built on the shared IMContext executor. The task looks the conversation up by id. If it is
 * absent or a parent, the task fetches it remotely through the task's callback. Otherwise it
 * applies disband, kick-out, quit or a field refresh, in that order of priority. Disbanding or
 * quitting also clears the conversation's cached messages, but only when the cache call reports
 * that it took effect. The push is acked as success once the task body finishes without throwing.
 */
package com.alibaba.wukong.im.push.handler;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.im.models.ConversationNotificationModel;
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

public class ConversationInfoUpdater {
    public static void update(final ReceiverMessageHandler.AckCallback ackCallback, final ConversationNotificationModel model) {

        TraceSession trace = null;
        if(model != null) {
            try {
                trace = TraceHelper.startTrace("[TAG] ConvInfo start");
                trace.info("[Push] Recv conv info cid=" + model.conversationId);
                // The task takes no input (null params), and its ConversationImpl callback is used
                // only by the remote fetch below.
                new IMTask<Void, ConversationImpl>(null, false, IMContext.getInstance().getExecutor()) {

                    @Override
                    public void onExecuteRpc(Void params, Callback<ConversationImpl> callback) {
                        TraceSession trace = null;
                        try {
                            trace = TraceHelper.startTrace("[TAG] ConvInfo exe");

                            String conversationId = model.conversationId;
                            boolean kick = Utils.booleanValue(model.isKicked);
                            boolean quit = Utils.booleanValue(model.isQuit);
                            boolean disband = Utils.booleanValue(model.isDisband);

                            ConversationImpl conversation = IMModule.getInstance()
                                    .getConversationCache().queryByCid(conversationId);
                            if (ConversationImpl.isAbsentOrParent(conversation)) {
                                trace.error("[Push] Conv null");
                                // For an unknown conversation, a push that ends membership
                                // triggers no fetch: with kick, quit or disband set nothing is
                                // stored, yet the push is still acked after the try block.
                                if (!kick && !quit && !disband) {
                                    // 获取远端的最新数据
                                    ConversationServiceImpl.getInstance().getConversationAndParent
                                            (conversationId, callback);
                                }
                            } else {
                                // Only one branch runs. A model with both isDisband and isKicked
                                // true just sets DISBAND, and isQuit is checked only when neither
                                // of the other two is set.
                                if (disband) {
                                    trace.info("[Push] disband");
                                    // 群解散
                                    if (IMModule.getInstance().getConversationCache().updateStatus
                                            (model.conversationId, Conversation.ConversationStatus.DISBAND)) {
                                        // 清掉该会话中的所有消息
                                        IMModule.getInstance().getMessageCache()
                                                .clearMessage(model.conversationId);
                                    }
                                } else if (kick) {
                                    trace.info("[Push] kick out");
                                    IMModule.getInstance().getConversationCache()
                                            .updateStatus(model.conversationId, Conversation.ConversationStatus.KICKOUT);
                                } else if (quit) {
                                    trace.info("[Push] is quit");
                                    // Quitting removes the conversation from the cache instead of
                                    // setting a status, and its messages are cleared only when
                                    // remove returns true.
                                    if (IMModule.getInstance().getConversationCache().remove(model.conversationId)) {
                                        // 清掉该会话中的所有消息
                                        IMModule.getInstance()
                                                .getMessageCache().clearMessage(model.conversationId);
                                    }
                                } else {
                                    trace.info("[Push] Conv change");
                                    // Any other push for a known conversation first restores
                                    // NORMAL, so a conversation previously marked KICKOUT or
                                    // DISBAND becomes active again before its fields are
                                    // overwritten.
                                    if (conversation.status() != Conversation.ConversationStatus.NORMAL) {
                                        IMModule.getInstance().getConversationCache().updateStatus
                                                (model.conversationId,Conversation.ConversationStatus.NORMAL);
                                    }

                                    // Each field is written from the model whether or not it
                                    // changed, and numeric fields go through Utils.intValue and
                                    // Utils.longValue rather than direct unboxing.
                                    IMModule.getInstance().getConversationCache().updateTitle(conversationId, model.title);

                                    IMModule.getInstance().getConversationCache().updateIcon(conversationId, model.icon);

                                    IMModule.getInstance().getConversationCache().updateMemberCount(conversationId,
                                            Utils.intValue(model.memberCount));

                                    IMModule.getInstance().getConversationCache().updateTag(conversationId,
                                            Utils.longValue(model.tag));
                                    IMModule.getInstance().getConversationCache().updateExtension(conversationId,
                                            model.extension);
                                    IMModule.getInstance().getConversationCache().updateAuthority(conversationId,
                                            Utils.intValue(model.authority));
                                    IMModule.getInstance().getConversationCache().updateMemberLimit(conversationId,
                                            Utils.intValue(model.memberLimit));
                                    // The group level is taken from the model's superGroup field.
                                    IMModule.getInstance().getConversationCache().updateGroupLevel(conversationId, Utils.intValue(model.superGroup));
                                }
                            }
                        } finally {
                            // The trace ends before the ack that follows this finally block, so an
                            // exception thrown inside the try skips the ack.
                            TraceHelper.endSession(trace);
                        }
                        // ack success
                        AckUtils.ackSuccess(ackCallback);
                    }
                }.start();
            } finally {
                // This outer trace covers only creating and starting the task; the task body opens
                // its own session.
                TraceHelper.endSession(trace);
            }
        }
    }
}
