/*
 * Wraps the message network calls. Each public method first checks its arguments, and on a bad
 * argument it reports a "101002" parameter error straight to the callback and returns without
 * sending a request. Otherwise it builds an RPCRequestHandler around the callback, records a trace
 * under the handler's mid and hands the handler to a service obtained from ServiceFactory.
 * Handlers turn the server model into the callback's result in convertDo, and most also commit
 * success or failure rates under the handler's URL. readMessages is the exception: it goes through
 * SyncEngine with a SyncRequestHandler that calls the callback itself. Callbacks may be null
 * throughout.
 */
package com.alibaba.wukong.im.message;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.idl.im.client.IDLMessageService;
import com.alibaba.wukong.idl.im.client.IDLMessageStatusService;
import com.alibaba.wukong.idl.im.client.IDLSendService;
import com.alibaba.wukong.idl.im.models.MemberMessageStatusModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.idl.im.models.SendResultModel;
import com.alibaba.wukong.idl.im.models.UnReadMemberModel;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageReceiver;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.base.IMUtils;
import com.alibaba.wukong.base.RPCRequestHandler;
import com.alibaba.wukong.im.base.RequestTimeoutFilter;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.user.UserConverter;
import com.alibaba.wukong.im.utils.Utils;
import com.alibaba.wukong.sync.SyncEngine;
import com.alibaba.wukong.sync.SyncRequestHandler;
import com.selrovel.idl.client.ServiceFactory;
import com.selrovel.protocol.core.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageRpc {
    /**
     * 2 * 60 * 1000 = 120000. Only sendMessage uses this value, wrapped in a RequestTimeoutFilter
     * that is added to the send request before it goes out.
     */
    private static final long DEFAULT_SEND_TIMEOUT = 2 * 60 * 1000;

    /**
     * Forwards an existing message into another conversation. The source message is only read; on
     * success the callback gets a new MessageImpl built from it, not the source object.
     */
    public void forward(MessageImpl messageImpl,
                        final String toCid,
                        final Callback<MessageImpl> callback) {
        if (messageImpl == null) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR forward message is null");
            }
            return;
        }

        if (TextUtils.isEmpty(toCid)) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR toConversationId is empty");
            }
            return;
        }

        // One uuid is made per call and used twice: inside the forward request model and as
        // mLocalId of the resulting message. This way the request and the local copy carry the
        // same local id.
        final String uuid = IMUtils.uuid();

        final MessageImpl message = messageImpl;

        RPCRequestHandler<SendResultModel, MessageImpl> handler = new
                RPCRequestHandler<SendResultModel, MessageImpl>(callback) {
                    @Override
                    public MessageImpl convertDo(SendResultModel model) {
                        // The success rate is committed before the null check, so a null response
                        // still counts as a success and reaches the callback as a null message.
                        StatisticsTools.commitRateSuccess(getUrl());
                        if (model == null) {
                            return null;
                        }

                        MessageImpl messageImpl = MessageImpl.newInstance();

                        // The message is copied first and then overwritten. The fields set below
                        // replace what was copied, so the new message belongs to toCid, has the
                        // current uid as sender, and takes the server's id and timestamps.
                        MessageConverter.copyMessage(message, messageImpl, false);

                        messageImpl.mConversation = IMModule.getInstance().getConversationCache()
                                .queryByCid(toCid);
                        messageImpl.mLocalId = uuid;
                        messageImpl.mSenderId = IMContext.getInstance().getUid();
                        messageImpl.mMid = Utils.longValue(model.messageId);
                        messageImpl.mCreatedAt = Utils.longValue(model.createdAt);
                        // The last-modified time starts out equal to the server creation time.
                        messageImpl.mLastModify = messageImpl.mCreatedAt;
                        messageImpl.mMessageStatus = Message.MessageStatus.SENT;
                        // The current user sent this message, so it is marked read for that user.
                        messageImpl.mIsRead = true;

                        // Unread and total counts are set only when the response carries the
                        // nested model; otherwise they stay as copyMessage left them.
                        if (model.model != null) {
                            messageImpl.mUnreadCount = Utils.intValue(model.model.unReadCount);
                            messageImpl.mTotalCount = Utils.intValue(model.model.totalCount);
                        }

                        messageImpl.doAfter();

                        return messageImpl;
                    }

                    @Override
                    public void onException(String code, String reason) {
                        super.onException(code, reason);
                        StatisticsTools.commitRateFailure(getUrl(), code, "");

                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] fwdMsg");

        // The request carries the source's server id mMid (not its local id), the current user's
        // nick, and the source's template id and push model.
        ServiceFactory.get(IDLSendService.class).forward(
                MessageConverter.buildForwardModel(uuid,
                        message.mMid, toCid, IMContext.getInstance().getNick(),
                        message.mTemplateId, message.mXPNPushModel),
                handler);
    }

    /**
     * Fetches one message by its server id. It converts the message with the current uid and the
     * cached conversation for cid. Zero and negative ids fail with a parameter error.
     */
    public void getMessage(final long mid, final String cid,
                           final Callback<MessageImpl> callback) {
        if (mid <= 0) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR invalid messageId");
            }
            return;
        }

        RPCRequestHandler<MessageModel, MessageImpl> handler = new
                RPCRequestHandler<MessageModel, MessageImpl>(callback) {
                    @Override
                    public MessageImpl convertDo(MessageModel model) {
                        // When the message carries openIdEx, its openId and tag are passed to
                        // UserConverter.updateUser before the message is converted.
                        if (model != null && model.baseMessage != null
                                && model.baseMessage.openIdEx != null) {
                            UserConverter.updateUser(
                                    Utils.longValue(model.baseMessage.openIdEx.openId),
                                    Utils.longValue(model.baseMessage.openIdEx.tag));
                        }
                        return MessageConverter.getMessageFromModel(model,
                                IMContext.getInstance().getUid(),
                                IMModule.getInstance().getConversationCache().queryByCid(cid));
                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] getMsg");

        ServiceFactory.get(IDLMessageService.class).getMessageById(mid, handler);
    }

    /**
     * Lists the members who have not read message mid.
     */
    public void getUnreadMembers(final long mid, final Callback<List<MessageReceiver>> callback) {
        if (mid <= 0) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR invalid messageId");
            }
            return;
        }

        RPCRequestHandler<List<UnReadMemberModel>, List<MessageReceiver>> handler =
                new RPCRequestHandler<List<UnReadMemberModel>, List<MessageReceiver>>(callback) {
                    // convertDo returns null, and onSuccess below is overridden without calling
                    // super. The result therefore reaches the callback only through
                    // UserConverter.convertUnreadMembers, which receives the raw models together
                    // with the callback.
                    @Override
                    public List<MessageReceiver> convertDo(List<UnReadMemberModel> models) {
                        return null;
                    }

                    @Override
                    public void onSuccess(List<UnReadMemberModel> models) {
                        UserConverter.convertUnreadMembers(models, callback);
                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] unreadMembers");

        ServiceFactory.get(IDLMessageService.class).listUnreadMembers(mid, handler);
    }

    /**
     * Asks for the read status of message mid for the given members. Only mid is validated;
     * members is passed on unchecked.
     */
    public void listMemberReadStatus(final List<Long> members, final long mid,
                                     final Callback<List<MessageReceiver>> callback) {
        if (mid <= 0) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR invalid messageId");
            }
            return;
        }

        RPCRequestHandler<List<MemberMessageStatusModel>, List<MessageReceiver>> handler = new
                RPCRequestHandler<List<MemberMessageStatusModel>, List<MessageReceiver>>(callback) {
                    // This follows the same pattern as getUnreadMembers. The null from convertDo
                    // is not used, because onSuccess commits the success rate and then passes the
                    // raw models and the callback to UserConverter.convertMessageReceivers without
                    // calling super.
                    @Override
                    public List<MessageReceiver> convertDo(List<MemberMessageStatusModel> models) {
                        return null;
                    }
                    @Override
                    public void onException(String code, String reason) {
                        super.onException(code, reason);
                        StatisticsTools.commitRateFailure(getUrl(), code, "");
                    }

                    @Override
                    public void onSuccess(List<MemberMessageStatusModel> models) {
                        StatisticsTools.commitRateSuccess(getUrl());
                        UserConverter.convertMessageReceivers(models, callback);
                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] listMsgReceiver");

        ServiceFactory.get(IDLMessageService.class).listMemberStatusByMessageId(members, mid,
                handler);
    }

    /**
     * Pages through the messages of conversation cid, starting at fromMessage's creation time and
     * moving in the direction given by forward, up to count messages. count is passed through
     * unchecked.
     */
    public void listMessages(final String cid, final MessageImpl fromMessage,
                             final boolean forward, int count, final Callback<List<MessageImpl>> callback) {
        if (TextUtils.isEmpty(cid)) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR conversationId is empty");
            }

            return;
        }

        // Unlike every other handler in this class, this one is given 5000L alongside the
        // callback.
        RPCRequestHandler<List<MessageModel>, List<MessageImpl>>
                handler = new RPCRequestHandler<List<MessageModel>, List<MessageImpl>>(callback,
                        5000L) {
            @Override
            public List<MessageImpl> convertDo(List<MessageModel> models) {
                // A null model list still counts as a success and yields an empty list rather than
                // null. Null entries are skipped, so the result can be shorter than the response.
                StatisticsTools.commitRateSuccess(getUrl());
                List<MessageImpl> messages = new ArrayList<MessageImpl>();
                if (models == null) {
                    return messages;
                }

                // The conversation is looked up once and shared by every converted message.
                ConversationImpl conv = IMModule.getInstance().getConversationCache()
                        .queryByCid(cid);

                for (MessageModel model : models) {
                    if (model != null) {
                        messages.add(MessageConverter.getMessageFromModel(model,
                                IMContext.getInstance().getUid(), conv));
                    }
                }

                return messages;
            }
            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                StatisticsTools.commitRateFailure(getUrl(), code, "");
            }
        };

        long firstCreatedAt = fromMessage == null ? 0 : fromMessage.mCreatedAt;
        // This equals (forward || firstCreatedAt > 0) ? firstCreatedAt : Long.MAX_VALUE. For
        // example, forward=false with a null fromMessage gives since = Long.MAX_VALUE.
        // forward=true with a null fromMessage gives since = 0. forward=false with mCreatedAt 1000
        // gives since = 1000.
        long since = !(!forward && firstCreatedAt <= 0) ? firstCreatedAt : Long.MAX_VALUE;

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] listMsgs");

        ServiceFactory.get(IDLMessageService.class).listMessages(cid, forward, since, count,
                handler);
    }

    /**
     * Marks the given server message ids as read and sends headers with the request. Unlike the
     * other calls, it records no trace and uses SyncEngine instead of ServiceFactory.
     */
    public void readMessages(Map<String, String> headers, final List<Long> messageIds,
                             final Callback<Void> callback) {
        if (messageIds == null || messageIds.isEmpty()) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR messageIds is null or empty");
            }

            return;
        }

        // The callback is held by this handler rather than passed to the base class, and onSuccess
        // and onException forward to it before recording stats.
        SyncRequestHandler<Void> handler = new SyncRequestHandler<Void>(headers) {
            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                if (callback != null) {
                    callback.onException(code, reason);
                }
                // The request builder may be null, and then no failure rate is committed. The
                // callback has already been told of the failure by this point.
                Request.Builder builder = getRequestBuilder();
                if (builder != null) {
                    StatisticsTools.commitRateFailure(builder.url(), code, "");
                }
            }

            @Override
            public void onSuccess(Void data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }

                // This uses the same null guard as onException: the callback is always called
                // first, and the success rate is committed only when a builder exists.
                Request.Builder builder = getRequestBuilder();
                if (builder != null) {
                    StatisticsTools.commitRateSuccess(builder.url());
                }
            }
        };

        SyncEngine.get(IDLMessageStatusService.class).updateToRead(messageIds, handler);
    }

    /**
     * Recalls a sent message by its server id. The Void result is passed through unchanged.
     */
    public void recallMessage(final Long mid, final Callback<Void> callback) {
        if (mid <= 0) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR invalid messageId");
            }
            return;
        }

        RPCRequestHandler<Void, Void> handler = new RPCRequestHandler<Void, Void>(callback) {
            @Override
            public Void convertDo(Void data) {
                // The success rate is recorded in convertDo and the failure rate in onException
                // after super. Each outcome is therefore counted under the handler's URL.
                StatisticsTools.commitRateSuccess(getUrl());
                return data;
            }
            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                StatisticsTools.commitRateFailure(getUrl(), code, "");
            }
        };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] RecallMsgs");

        ServiceFactory.get(IDLMessageService.class).recallMessage(mid, handler);
    }

    /**
     * messageIds is sent as given. MessageServiceImpl.removeMessages removes null and offline ids
     * before calling this.
     */
    public void removeMessages(List<Long> messageIds, final Callback<Void> callback) {
        if (messageIds == null || messageIds.isEmpty()) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR messageIds is null or empty");
            }

            return;
        }

        // The handler has the same shape as in recallMessage: success is counted in convertDo,
        // failure after super.onException.
        RPCRequestHandler<Void, Void> handler = new RPCRequestHandler<Void, Void>(callback) {
            @Override
            public Void convertDo(Void data) {
                StatisticsTools.commitRateSuccess(getUrl());
                return data;
            }

            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                StatisticsTools.commitRateFailure(getUrl(), code, "");
            }
        };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] DelMsgs");

        // All ids go to the server in one removes request. The local cache is not touched here;
        // MessageServiceImpl.removeMessages clears it after the call succeeds.
        ServiceFactory.get(IDLMessageService.class).removes(messageIds, handler);
    }

    /**
     * Sends a new message. Unlike forward, the response is written into the passed MessageImpl
     * itself, and that same object is returned to the callback.
     */
    public void sendMessage(MessageImpl messageImpl,
                            Callback<MessageImpl> callback) {
        if (messageImpl == null) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR message is null");
            }
            return;
        }

        final MessageImpl message = messageImpl;

        RPCRequestHandler<SendResultModel, MessageImpl> handler = new
                RPCRequestHandler<SendResultModel, MessageImpl>(callback) {
                    @Override
                    public MessageImpl convertDo(SendResultModel model) {
                        if (model == null) {
                            return null;
                        }

                        // The server's id and creation time replace the message's own values.
                        // mLastModify is reset to the creation time and the status becomes SENT.
                        message.mMid = Utils.longValue(model.messageId);
                        message.mCreatedAt = Utils.longValue(model.createdAt);
                        message.mLastModify = message.mCreatedAt;
                        message.mMessageStatus = Message.MessageStatus.SENT;

                        if (model.model != null) {
                            message.mUnreadCount = Utils.intValue(model.model.unReadCount);
                            message.mTotalCount = Utils.intValue(model.model.totalCount);
                        }

                        return message;
                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] sendMsg");

        // The filter is added before the service call so that it applies to this send request,
        // using DEFAULT_SEND_TIMEOUT (120000).
        handler.addBeforeFiler(new RequestTimeoutFilter(DEFAULT_SEND_TIMEOUT));
        ServiceFactory.get(IDLSendService.class).send(
                MessageConverter.buildMessageModel(message, IMContext.getInstance().getNick()),
                handler);
    }

    /**
     * Sends attrs as the extension of message mid. Only mid is checked; attrs is passed as given,
     * and no trace is recorded.
     */
    public void updateExtension(long mid, final Map<String, String> attrs,
                                final Callback<Void> callback) {
        if (mid <= 0) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR invalid messageId");
            }

            return;
        }

        RPCRequestHandler<Void, Void> handler = new RPCRequestHandler<Void, Void>(callback) {
            @Override
            public Void convertDo(Void data) {
                return data;
            }
        };

        ServiceFactory.get(IDLMessageService.class).updateExtension(mid, attrs, handler);
    }

    /**
     * Sends attrs for message mid, scoped to the listed members. It needs both a positive mid and
     * a non-empty member list, and the service receives members before mid.
     */
    public void updateMemberExtension(long mid, final Map<String, String> attrs,
                                      final List<Long> members, final Callback<Void> callback) {
        if (mid <= 0) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR invalid messageId");
            }

            return;
        }

        if (members == null || members.isEmpty()) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR openIds is null or empty");
            }

            return;
        }

        RPCRequestHandler<Void, Void> handler = new RPCRequestHandler<Void, Void>(callback) {
            @Override
            public Void convertDo(Void data) {
                return data;
            }
        };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] updateMsgPriExt");

        ServiceFactory.get(IDLMessageService.class).updateMemberExtension(members, mid, attrs,
                handler);
    }

    /**
     * Sets tag on message mid for the listed members. It makes the same two checks as
     * updateMemberExtension.
     */
    public void updateMemberTag(long mid, long tag, final List<Long> members,
                                final Callback<Void> callback) {
        if (mid <= 0) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR invalid messageId");
            }

            return;
        }

        if (members == null || members.isEmpty()) {
            if (callback != null) {
                callback.onException("101002",
                        "PARAMETER_ERR openIds is null or empty");
            }

            return;
        }

        RPCRequestHandler<Void, Void> handler = new RPCRequestHandler<Void, Void>(callback) {
            @Override
            public Void convertDo(Void data) {
                return data;
            }
        };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] MsgRpc", "[RPC] updateMsgPriTag");

        ServiceFactory.get(IDLMessageService.class).updateMemberTag(members, mid, tag, handler);
    }
}
