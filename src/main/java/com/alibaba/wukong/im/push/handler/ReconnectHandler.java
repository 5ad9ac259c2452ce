/*
 * Handles a reconnect push that carries a batch of missed messages plus read receipts,
 * conversation, tag, private-setting and message notices. An IMTask with no caller callback does
 * the work in onExecuteRpc. Messages for conversations already cached are grouped per conversation
 * id, bulk-saved and posted as RECONNECT events. Messages for absent or parent conversations are
 * saved too, but their events wait until getConversationsAndParent hands the fetched conversations
 * to onAfterRpc. The absentConversation map carries that state between the two methods. The push
 * is acked only after every bulk save has succeeded, and the notice lists are applied after the
 * ack.
 */
package com.alibaba.wukong.im.push.handler;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.im.models.ConversationNotificationModel;
import com.alibaba.wukong.idl.im.models.ConversationPrivateModel;
import com.alibaba.wukong.idl.im.models.DeliveryMessageStatusModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.idl.im.models.MessageNoticeModel;
import com.alibaba.wukong.idl.im.models.MessageTagNoticeModel;
import com.alibaba.wukong.idl.im.models.OpenIdExModel;
import com.alibaba.wukong.idl.im.models.ReconnectMessageModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageListener;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.base.WKException;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.conversation.ConversationServiceImpl;
import com.alibaba.wukong.im.message.MessageConverter;
import com.alibaba.wukong.im.message.MessageEventPoster;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.user.UserConverter;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReconnectHandler extends ReceiverMessageHandler<ReconnectMessageModel> {
    private static final String TAG = "ReconnectHandler";

    public ReconnectHandler() {
        super("reconn", ReconnectMessageModel.class);
    }

    @Override
    public void onReceived(final ReconnectMessageModel model, final AckCallback ack) {
        Log.v(TAG, "receive ReconnectMessageModel");

        if (null == model) {
            return;
        }

        StatisticsTools.endDuration("ReceiveReconnect", "totalTime");
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] Reconnect start");

            // The task gets no caller callback; its RPC result is the conversation list that
            // getConversationsAndParent delivers. That result flows only into onAfterRpc below.
            new IMTask<Void, List<ConversationImpl>>(null, true, IMContext.getInstance().getExecutor()) {
                // Shared by the two overrides. onExecuteRpc first fills it with unsaved messages
                // per conversation id, then replaces each value with the list bulkInsert returned,
                // which may be null. onAfterRpc reads those saved lists.
                final Map<String, List<MessageImpl>> absentConversation = new HashMap<String, List<MessageImpl>>();

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    TraceSession ts = null;
                    try {
                        ts = TraceHelper.startTrace("[TAG] Reconnect after");

                        if (result.mIsSuccess && null != result.mRpcResult) {
                            ts.info("[Push] Rpc get conv suc");

                            for (Conversation conversation : result.mRpcResult) {
                                List<MessageImpl> messageList = absentConversation.get(conversation.conversationId());
                                // Null or empty means bulkInsert saved nothing for this id, or the
                                // id was not requested, so no event is posted for it.
                                if (null != messageList && !messageList.isEmpty()) {
                                    for (MessageImpl message : messageList) {
                                        MessageConverter.setConversation(message, (ConversationImpl) conversation);
                                    }
                                    MessageEventPoster.onAdded(
                                            new ArrayList<Message>(messageList),
                                            MessageListener.DataType.RECONNECT);
                                }
                            }
                        }

                        return result;
                    } finally {
                        TraceHelper.endSession(ts);
                    }
                }

                @Override
                public void onExecuteRpc(Void input, Callback<List<ConversationImpl>> callback) {
                    TraceSession ts = null;
                    try {
                        ts = TraceHelper.startTrace("[TAG] Reconnect exe");

                        ts.infoWithTag("[Push] Recv recon", null != ack ? ack.getMid() : "");

                        // Without messages, the save and the last-message update are skipped, but
                        // the ack and the notice lists are still processed.
                        if (null != model.messageList && !model.messageList.isEmpty()) {
                            StatisticsTools.commitCountEvent("RecData", "Msg", model.messageList.size());

                            Map<String, List<MessageImpl>> sortedMessageMap = new HashMap<String, List<MessageImpl>>();
                            // Keeps the newest message per known conversation, used to refresh
                            // each conversation's last message after all saves.
                            Map<String, MessageImpl> lastMessageMap = new HashMap<String, MessageImpl>();
                            // Keyed by openId, so a sender seen in several messages is updated
                            // once, with the last model in list order winning.
                            Map<Long, OpenIdExModel> userModelMap = new HashMap<Long, OpenIdExModel>();

                            ts.info("[Push] Recv msgs sz=" + model.messageList.size());

                            for (MessageModel messageModel : model.messageList) {
                                String cid = messageModel.baseMessage.conversationId;
                                // A null or parent conversation from the cache sends the message
                                // down the absent path.
                                ConversationImpl conversation = IMModule.getInstance().getConversationCache().queryByCid(cid);
                                MessageImpl message = MessageConverter.getMessageFromModel(messageModel, IMContext.getInstance().getUid(), conversation);
                                // A message the converter cannot build is dropped, and its
                                // sender's user model is skipped with it.
                                if (null != message) {
                                    if (ConversationImpl.isAbsentOrParent(conversation)) {
                                        List<MessageImpl> messageList = absentConversation.get(cid);
                                        if (null == messageList) {
                                            messageList = new ArrayList<MessageImpl>();
                                            absentConversation.put(cid, messageList);
                                        }
                                        messageList.add(message);
                                    } else {
                                        List<MessageImpl> messageList = sortedMessageMap.get(cid);
                                        if (null == messageList) {
                                            messageList = new ArrayList<MessageImpl>();
                                            sortedMessageMap.put(cid, messageList);
                                        }
                                        messageList.add(message);

                                        MessageImpl lastMessage = lastMessageMap.get(cid);
                                        // Strictly greater keeps the first message on ties:
                                        // createdAt 100, 150, 150 leaves the first 150-message as
                                        // last.
                                        if (null == lastMessage || message.createdAt() > lastMessage.createdAt()) {
                                            lastMessageMap.put(cid, message);
                                        }
                                    }

                                    OpenIdExModel userModel = messageModel.baseMessage.openIdEx;
                                    if (null != userModel) {
                                        userModelMap.put(userModel.openId, userModel);
                                    }
                                }
                            }

                            // Each conversation is saved separately. If one save fails, the loop
                            // returns: conversations saved earlier keep their posted events, while
                            // later ones, the last-message update, user updates and absent
                            // conversations are all left unprocessed.
                            for (Map.Entry<String, List<MessageImpl>> entry : sortedMessageMap.entrySet()) {
                                String cid = entry.getKey();
                                List<MessageImpl> messageList = entry.getValue();
                                if (!TextUtils.isEmpty(cid) && null != messageList) {
                                    List<MessageImpl> savedMessageList;
                                    try {
                                        savedMessageList = IMModule.getInstance().getMessageCache().bulkInsert(cid, messageList);
                                    } catch (WKException e) {
                                        ts.error("[Push] bulk save msg err cid=" + cid + " sz=" + messageList.size());
                                        AckUtils.ackFailed(ack, "save msgs fail, cid=" + cid);
                                        StatisticsTools.commitRateFailure("PushMsg", "Rec", "101007", "");
                                        return;
                                    }
                                    // A null result from bulkInsert is logged as an error or
                                    // duplicate and produces no event.
                                    if (null != savedMessageList) {
                                        ts.info("[Push] Save msgs succ cid=" + cid + " sz=" + savedMessageList.size());

                                        MessageEventPoster.onAdded(
                                                new ArrayList<Message>(savedMessageList),
                                                MessageListener.DataType.RECONNECT);
                                    } else {
                                        ts.error("[Push] Save msgs err or exist cid=" + cid + " sz=" + messageList.size());
                                    }
                                }
                            }

                            // Runs only after every known conversation saved, so the last message
                            // never points at an unsaved message.
                            IMModule.getInstance().getConversationCache().bulkUpdateLastMessage(lastMessageMap);
                            UserConverter.updateUsers(userModelMap.values());
                        }

                        List<String> absentConversationIdList = null;
                        if (!absentConversation.isEmpty()) {
                            ts.error("[Push] Conv not exist, sz=" + absentConversation.size());
                            absentConversationIdList = new ArrayList<String>(absentConversation.keySet());

                            // Absent-conversation messages are stored before the ack, so success
                            // is never acked for unsaved messages. Events for the newly saved ones
                            // wait for onAfterRpc.
                            for (String cid : absentConversationIdList) {
                                try {
                                    // The saved list replaces the raw one, so onAfterRpc only
                                    // announces messages that bulkInsert returned.
                                    absentConversation.put(cid, IMModule.getInstance().getMessageCache().bulkInsert(cid, absentConversation.get(cid)));
                                } catch (WKException e) {
                                    ts.error("[Push] bulk save msg err, absent cid=" + cid);
                                    AckUtils.ackFailed(ack, "save msgs fail, absent cid=" + cid);
                                    StatisticsTools.commitRateFailure("PushMsg", "Rec", "101007", "");
                                    return;
                                }
                            }
                        }
                        // Reached only when every bulk save succeeded, or when there was nothing
                        // to save.
                        AckUtils.ackSuccess(ack);

                        StatisticsTools.commitRateSuccess("PushMsg", "Rec");

                        if (null != absentConversationIdList) {
                            // The task callback is passed on here, so the fetched conversations
                            // arrive in onAfterRpc.
                            ConversationServiceImpl.getInstance().getConversationsAndParent(absentConversationIdList, callback);
                        }

                        // The remaining lists are applied after the ack. Each null or empty list
                        // is skipped, and a count metric is recorded per non-empty list.
                        if (null != model.readList && !model.readList.isEmpty()) {
                            for (DeliveryMessageStatusModel status : model.readList) {
                                MessageSenderStatusUpdater.update(null, status);
                            }
                            StatisticsTools.commitCountEvent("RecData", "Read", model.readList.size());
                        }
                        if (null != model.conversationList && !model.conversationList.isEmpty()) {
                            for (ConversationNotificationModel notification : model.conversationList) {
                                ConversationInfoUpdater.update(null, notification);
                            }
                            StatisticsTools.commitCountEvent("RecData", "ConvInfo", model.conversationList.size());
                        }
                        if (null != model.messageTagList && !model.messageTagList.isEmpty()) {
                            for (MessageTagNoticeModel notice : model.messageTagList) {
                                MessagePrivateTagUpdater.update(null, notice);
                            }
                            StatisticsTools.commitCountEvent("RecData", "MsgTag", model.messageTagList.size());
                        }
                        if (null != model.conversationPrivateList && !model.conversationPrivateList.isEmpty()) {
                            for (ConversationPrivateModel model : model.conversationPrivateList) {
                                ConversationPrivateUpdater.update(null, model);
                            }
                            StatisticsTools.commitCountEvent("RecData", "ConvPri", model.conversationPrivateList.size());
                        }
                        if (null != model.msgNoticeList && !model.msgNoticeList.isEmpty()) {
                            for (MessageNoticeModel notice : model.msgNoticeList) {
                                MessageInfoUpdater.update(null, notice);
                            }
                            StatisticsTools.commitCountEvent("RecData", "MsgInfo", model.msgNoticeList.size());
                        }
                    } finally {
                        TraceHelper.endSession(ts);
                    }
                }
            }.start();
        } finally {
            // Ends the outer trace once the task is started, without waiting for the task.
            TraceHelper.endSession(traceSession);
        }
    }
}
