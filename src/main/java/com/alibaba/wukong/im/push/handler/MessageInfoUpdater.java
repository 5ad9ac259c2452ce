/*
 * Applies a pushed change to a message that is already stored, updating either its recall status
 * or its extension. The message is read from the message cache before the IMTask starts. The task,
 * on the IMContext executor, updates the message and fetches the conversation remotely when the
 * message's own conversation is absent or a parent. When that fetch succeeds, onAfterRpc attaches
 * the conversation and posts an add event for the message. A message that is not in the cache gets
 * a failed ack and a PushFail count event.
 */
package com.alibaba.wukong.im.push.handler;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.im.models.MessageNoticeModel;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.conversation.ConversationServiceImpl;
import com.alibaba.wukong.im.message.MessageConverter;
import com.alibaba.wukong.im.message.MessageEventPoster;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

public class MessageInfoUpdater {

    public static void update(final ReceiverMessageHandler.AckCallback ackCallback, final MessageNoticeModel model) {
        TraceSession trace = null;
        if (model != null) {
            try {
                trace = TraceHelper.startTrace("[TAG] MsgInfoPush start");
                trace.info("[Push] Recv msgInfo " + model.messageId + " cid=" + model.conversationId);
                // The lookup runs on the calling thread before scheduling, and the task works only
                // with this result, which may be null.
                final MessageImpl messageImpl = IMModule.getInstance().getMessageCache().getMessage(model
                        .conversationId, model.messageId);
                new IMTask<Void, ConversationImpl>(null, true, IMContext.getInstance().getExecutor()) {

                    @Override
                    public IMTask<Void, ConversationImpl>.RPCResult onAfterRpc(IMTask<Void, ConversationImpl>.RPCResult rpcResult) {
                        // Runs only when the fetch reported success with a conversation; the
                        // updated message is then posted as added, with that conversation
                        // attached.
                        if (rpcResult.mIsSuccess && rpcResult.mRpcResult != null) {
                            MessageConverter.setConversation(messageImpl, rpcResult.mRpcResult);
                            MessageEventPoster.onAdded(messageImpl);
                        }
                        return rpcResult;
                    }

                    @Override
                    public void onExecuteRpc(Void params, Callback<ConversationImpl> callback) {
                        // An uncached message cannot be updated, so nothing is fetched and the
                        // push is acked as failed.
                        if (messageImpl == null) {
                            AckUtils.ackFailed(ackCallback, "msg null");
                            StatisticsTools.commitCountEvent("PushFail", "MsgInfo", 1.0);
                        } else {
                            // A recallStatus of 1 marks the message recalled and ignores the
                            // pushed extension. Any other value writes the extension and leaves
                            // the recall status alone.
                            if (Utils.intValue(model.recallStatus) == 1) {
                                IMModule.getInstance().getMessageCache()
                                        .updateRecallStatus(model.conversationId, messageImpl, model.recallStatus);
                            } else {
                                IMModule.getInstance().getMessageCache().updateExtension(model.conversationId, messageImpl, model.extension);
                            }

                            // The fetch only completes the message's conversation; the success ack
                            // below is sent whatever the fetch outcome.
                            if (ConversationImpl.isAbsentOrParent(messageImpl.conversation())) {
                                ConversationServiceImpl.getInstance().getConversationAndParent(model.conversationId, callback);
                            }
                            AckUtils.ackSuccess(ackCallback);
                        }
                    }
                }.start();
            } finally {
                // The trace covers only the cache lookup and the scheduling of the task.
                TraceHelper.endSession(trace);
            }
        }
    }
}
