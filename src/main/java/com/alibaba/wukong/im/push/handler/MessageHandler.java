/*
 * Turns a pushed chat message into a stored local message. The base model is wrapped in a full
 * MessageModel with an unread receiver status, plus sender counts from the member total when the
 * conversation is cached, and then converted to a MessageImpl. An IMTask on the IMContext executor
 * refreshes the sender's user record from openIdEx and stores the message. It then either fetches
 * the conversation remotely or makes the message the conversation's last message. After a
 * successful fetch, onAfterRpc attaches the conversation, resets counts for the user's own
 * messages, posts an add event if the conversation is visible and sets the last message. Store
 * failures are acked as failed and reported through an alarm and a failure rate.
 */
package com.alibaba.wukong.im.push.handler;

import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.AnalyticsService;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.analytics.WKAlarm;
import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.im.models.BaseMessageModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.idl.im.models.OpenIdExModel;
import com.alibaba.wukong.idl.im.models.ReceiverMessageStatusModel;
import com.alibaba.wukong.idl.im.models.SenderMessageStatusModel;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.base.WKException;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.conversation.ConversationServiceImpl;
import com.alibaba.wukong.im.message.MessageConverter;
import com.alibaba.wukong.im.message.MessageEventPoster;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.push.IMPush;
import com.alibaba.wukong.im.user.UserConverter;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

import java.util.HashMap;

public class MessageHandler extends ReceiverMessageHandler<BaseMessageModel> {

    private static final String TAG = "MessageHandler";

    public MessageHandler() {
        super(IMPush.MESSAGE_TOPIC, BaseMessageModel.class);
    }

    @Override
    public void onReceived(final BaseMessageModel msg, final AckCallback ackCallback) {
        Log.v(TAG, "receive BaseMessageModel");
        // This session covers building and scheduling only; each task step opens its own separate
        // session.
        TraceSession trace = null;
        if (msg != null) {
            try {
                trace = TraceHelper.startTrace("[TAG] MsgPush start");
                trace.infoWithTag("[Push] Recv msg " + msg.messageId + " cid="
                        + msg.conversationId, ackCallback != null ? ackCallback.getMid() : "");
                // wrap the pushed base message into a full message model
                final MessageModel message = new MessageModel();
                message.baseMessage = msg;
                message.receiverMessageStatus = new ReceiverMessageStatusModel();
                // Every pushed message starts as UNREAD for the local user.
                message.receiverMessageStatus.readStatus = Message.ReadStatus.UNREAD.typeValue();
                final ConversationImpl conversation = IMModule
                        .getInstance().getConversationCache()
                        .queryByCid(msg.conversationId);
                // With no cached conversation, senderMessageStatus stays null and no counts are
                // set.
                if (conversation != null) {
                    message.senderMessageStatus = new SenderMessageStatusModel();
                    // For a conversation with 5 members, unReadCount becomes 4 and totalCount 5.
                    message.senderMessageStatus.unReadCount = conversation.totalMembers() - 1; //排除自己
                    message.senderMessageStatus.totalCount = conversation.totalMembers();

                }

                // The conversion happens before the task so that the insert and the later
                // conversation updates share the same messageImpl. The conversation passed here
                // may be null.
                final MessageImpl messageImpl = MessageConverter.getMessageFromModel(
                        message, IMContext.getInstance().getUid(), conversation);

                final OpenIdExModel openIdModel = msg.openIdEx;

                new IMTask<Void, ConversationImpl>(null, true, IMContext.getInstance().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void params, Callback<ConversationImpl> callback) {
                        TraceSession trace = null;
                        try {
                            trace = TraceHelper.startTrace("[TAG] MsgPush exe");

                            // openIdEx is optional; when present, the user record for its openId
                            // is updated with its tag.
                            if (openIdModel != null) {
                                UserConverter.updateUser(Utils.longValue(openIdModel.openId), Utils.longValue(openIdModel.tag));
                            }

                            try {
                                // Conversation work happens only when insert returns true. When it
                                // returns false, the push is still acked as success and counted as
                                // a success rate.
                                if (IMModule.getInstance().getMessageCache().insert(msg.conversationId, messageImpl)) {
                                    trace.info("[Push] save msg suc");
                                    // A missing or parent conversation is fetched remotely and
                                    // handled in onAfterRpc, while a cached one just takes this
                                    // message as its last message.
                                    if (ConversationImpl.isAbsentOrParent(conversation)) {
                                        ConversationServiceImpl.getInstance().getConversationAndParent
                                                (msg.conversationId, callback);
                                    } else {
                                        IMModule.getInstance().getConversationCache().updateLastMessage
                                                (msg.conversationId, messageImpl);
                                    }
                                }
                                // ack
                                AckUtils.ackSuccess(ackCallback);
                                StatisticsTools.commitRateSuccess("PushMsg", "Msg");
                            } catch (WKException e) {
                                trace.error("[Push] save msg err");
                                // A failed insert acks the push as failed and raises an alarm of
                                // subtype 201 that carries the message id, plus a failure rate
                                // entry with code 101007.
                                AckUtils.ackFailed(ackCallback, "save msg err");
                                HashMap<String, String> extra = new HashMap<String, String>();
                                extra.put("messageId", "" + msg.messageId);
                                WKAlarm alarm = new WKAlarm();
                                alarm.moduleName = "im";
                                alarm.extra = extra;
                                alarm.subtype = 201;
                                alarm.desc = "消息入DB失败";
                                AnalyticsService.getInstance().alarm(alarm);
                                StatisticsTools.commitRateFailure("PushMsg", "Msg", "101007", "");
                            }
                        } finally {
                            TraceHelper.endSession(trace);
                        }
                    }

                    @Override
                    public IMTask<Void, ConversationImpl>.RPCResult onAfterRpc(IMTask<Void, ConversationImpl>.RPCResult rpcResult) {
                        TraceSession trace = null;
                        try {
                            trace = TraceHelper.startTrace("[TAG] MsgPush after");
                            // Nothing is done unless the RPC result reports success and carries a
                            // conversation.
                            if (rpcResult.mIsSuccess && rpcResult.mRpcResult != null) {
                                // Attaches the fetched conversation, because messageImpl was
                                // converted with a missing or parent one.
                                MessageConverter.setConversation(messageImpl, rpcResult.mRpcResult);
                                // When the local user sent the message, unread and total counts
                                // come from the fetched conversation; for example, 5 members give
                                // 4 unread out of 5.
                                if (messageImpl.senderId() == IMContext.getInstance().getUid()) {
                                    trace.info("[Push] Self reset unread count");
                                    // self message will set unread count
                                    IMModule.getInstance().getMessageCache().updateUnreadCount(rpcResult.mRpcResult.conversationId(),
                                            messageImpl, rpcResult.mRpcResult.totalMembers() - 1,
                                            rpcResult.mRpcResult.totalMembers());

                                }

                                // The add event is posted only for a visible conversation, but the
                                // last message is updated either way.
                                if (ConversationImpl.isVisible(rpcResult.mRpcResult)) {
                                    // post add event
                                    MessageEventPoster.onAdded(messageImpl);
                                }
                                IMModule.getInstance().getConversationCache().updateLastMessage
                                        (msg.conversationId, messageImpl);
                            }
                        } finally {
                            TraceHelper.endSession(trace);
                        }
                        return rpcResult;
                    }
                }.start();
            } finally {
                TraceHelper.endSession(trace);
            }
        }
    }
}
