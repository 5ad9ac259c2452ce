/*
 * Represents one chat message and runs the operations a client can perform on it. Most getters
 * return fields that other classes in the package fill in. Each mutating operation first checks
 * login through IMUtils. It then starts an IMTask on the IMContext executor: onExecuteRpc calls
 * the message RPC or cache, and onAfterRpc writes the result into the message and conversation
 * caches only when the RPC succeeded. sendTo splits on whether mMid is still an offline id. An
 * online message is forwarded as a new server copy. An offline one is saved locally as SENDING,
 * uploaded or sent, then marked SENT or OFFLINE. Fields such as the status and unread count are
 * changed from executor threads as well as from callers. The static helpers turn the content type
 * into a statistics label.
 */
package com.alibaba.wukong.im.message;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.analytics.AnalyticsService;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.analytics.StatisticsTools.TimingStatistics;
import com.alibaba.wukong.analytics.WKAlarm;
import com.alibaba.wukong.idl.im.models.XpnPushModel;
import com.alibaba.wukong.im.AudioStreamController;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.MessageProxy;
import com.alibaba.wukong.im.MessageReceiver;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.base.IMUtils;
import com.alibaba.wukong.im.base.WKException;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.conversation.ConversationEventPoster;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most fields are package-private and non-final so that caches, RPC code and subclasses in the
 * package can fill them directly; the getters below only read them.
 */
public class MessageImpl implements Message {

    /**
     * Recall window in milliseconds: 1,800,000 ms is 30 minutes, measured from mSentLocalTime in
     * canRecall.
     */
    private static final int RECALL_LIMIT_TIME = 1800000;

    /**
     * isFirstMessage treats the value 1 as the first-message marker; other values mean it is not.
     */
    public int mFlag;

    long mSenderId;

    /**
     * Whether the current user has read this message; read() does nothing once it is true.
     */
    boolean mIsRead;

    /**
     * Receivers who have not read the message. sendTo sets it to the member count minus one, for
     * example 4 for a five-member conversation, and allReceiversRead is true at 0.
     */
    int mUnreadCount;

    /**
     * Total receivers including the sender, set from the conversation's member count in sendTo and
     * passed unchanged whenever the cache's unread count is refreshed.
     */
    int mTotalCount;

    /**
     * Empty by default; equals ignores an empty local id, so only a non-empty one can match two
     * copies of the same message.
     */
    String mLocalId = "";

    long mCreatedAt;

    long mLastModify;

    ConversationImpl mConversation;

    /**
     * Server or local message id. IMUtils.isMessageOffline(mMid) decides throughout whether the
     * message has reached the server, which selects between RPC calls and local-only handling.
     */
    long mMid;

    // extensions
    Map<String, String> mExtension;

    /**
     * Per-user extension read through privateExtension; null yields null for every key.
     */
    Map<String, String> mPrivateExtension;

    /**
     * Extras kept only in the local cache, written through updateLocalExtras.
     */
    Map<String, String> mLocalExtras;

    // message type
    MessageType mMessageType;

    // message status
    MessageStatus mMessageStatus = MessageStatus.OFFLINE;

    // message content
    MessageContent mMessageContent;

    // creator type
    CreatorType mCreatorType;

    // template id
    int mTemplateId;

    // audio media control
    transient AudioStreamControllerImpl mController;

    /**
     * Upload progress exposed by sendProgress; starts at 0.
     */
    int mSendProgress = 0;

    long mTag;

    long mPrivateTag;

    XpnPushModel mXPNPushModel;

    /**
     * 0 is required by canRecall, and 1 marks a recalled message: recallMessage refuses 1 and
     * writes 1 after a successful recall.
     */
    int mRecallStatus;

    /**
     * Mentioned users keyed by user id; isAt looks up the current uid among the keys.
     */
    Map<Long, String> mAtOpenIds;

    /**
     * Local wall-clock time of a successful send, stamped on forwarded copies; the recall window
     * is counted from it rather than from mCreatedAt.
     */
    long mSentLocalTime;

    /**
     * Optional factory: when set, newInstance delegates to it so callers can receive a subclass
     * instead of a plain MessageImpl.
     */
    static MessageProxy mProxy;

    private static final long serialVersionUID = 7113016418373461228L;

    public MessageImpl() {

    }

    /**
     * Creation goes through here rather than the constructor so that a registered mProxy can
     * supply the instance.
     */
    public static MessageImpl newInstance() {
        return mProxy == null ? new MessageImpl() : mProxy.newInstance();
    }

    /**
     * Looked up on each call instead of cached in a field, so every call sees the current
     * singleton.
     */
    private IMContext getIMContext() {
        return IMContext.getInstance();
    }

    @Override
    public final long messageId() {
        return mMid;
    }

    @Override
    public final long senderId() {
        return mSenderId;
    }

    @Override
    public final MessageStatus status() {
        return mMessageStatus;
    }

    @Override
    public final MessageType messageType() {
        return mMessageType;
    }

    @Override
    public final long createdAt() {
        return mCreatedAt;
    }

    @Override
    public final MessageContent messageContent() {
        return mMessageContent;
    }

    @Override
    public final String localId() {
        return mLocalId;
    }

    @Override
    public final String extension(String key) {
        // A null map means no extensions; the lookup then returns null rather than throwing.
        return mExtension == null ? null : mExtension.get(key);
    }

    @Override
    public final long tag() {
        return mTag;
    }

    @Override
    public final long privateTag() {
        return mPrivateTag;
    }

    @Override
    public final String privateExtension(String key) {
        return mPrivateExtension == null ? null : mPrivateExtension.get(key);
    }

    @Override
    public final Map<String, String> localExtras() {
        return mLocalExtras;
    }

    @Override
    public final AudioStreamController getAudioStreamController() {
        return mController;
    }

    @Override
    public final int receiverCount() {
        return mTotalCount;
    }

    @Override
    public final int unReadCount() {
        return mUnreadCount;
    }

    @Override
    public final boolean allReceiversRead() {
        // Only the counter is checked, so a message whose counts were never filled in (unread 0)
        // also reports all read.
        return mUnreadCount == 0;
    }

    @Override
    public final boolean isAt() {
        // False when no mentions were recorded; otherwise true only if the logged-in user's uid is
        // one of the keys.
        return mAtOpenIds != null && mAtOpenIds.containsKey(getIMContext().getUid());
    }

    @Override
    public final int sendProgress() {
        return mSendProgress;
    }

    @Override
    public final boolean iHaveRead() {
        return mIsRead;
    }

    @Override
    public final Conversation conversation() {
        return mConversation;
    }

    @Override
    public final CreatorType creatorType() {
        return mCreatorType;
    }

    @Override
    public final Map<Long, String> atOpenIds() {
        return mAtOpenIds;
    }

    @Override
    public final void compareOffset(final Message message, final CreatorType creatorType,
            final Callback<Integer> callback) {
        // Identical messages short-circuit to offset 0 without login or I/O. Messages in different
        // conversations, or when this one has none, fail with 101002. Otherwise the cache computes
        // the offset on the executor.
        if (this.equals(message)) {
            CallbackUtils.onSuccess(callback, 0);
        } else if (mConversation == null || !mConversation.equals(message.conversation())) {
            CallbackUtils.onException(callback, "101002",
                    "PARAMETER_ERR message not in same conversation");
        } else if (IMUtils.isLogin(callback)) {

            new IMTask<Void, Integer>(callback, false, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void param, Callback<Integer> callback) {

                    int offset = IMModule.getInstance().getMessageCache()
                            .compareOffset(mConversation.conversationId(), MessageImpl.this,
                                    message, creatorType);
                    // Equal messages were already answered above, so a 0 from the cache here is
                    // taken to mean the other message was not found.
                    if (offset == 0) {
                        callback.onException("101002",
                                "PARAMETER_ERR message not exist");
                    } else {
                        callback.onSuccess(offset);
                    }
                }
            }.start();

        }
    }

    @Override
    public final void read() {
        if (IMUtils.isLogin(null)) {
            // A read is queued only when logged in, not yet read, already on the server (not an
            // offline id), and not sent by the current user. Any one failing makes the call a
            // silent no-op.
            if (!mIsRead && !IMUtils.isMessageOffline(mMid) && getIMContext().getUid() != mSenderId) {
                String cid = mConversation == null ? null :
                        mConversation.conversationId();
                // Without a conversation id there is nothing to key the read on, so the message is
                // skipped.
                if (!TextUtils.isEmpty(cid)) {
                    // Hands the id to MessageReadTask under its conversation; mIsRead itself is
                    // not changed here.
                    MessageReadTask.getInstance().addMessage(cid, mMid);
                }
            }
        }
    }

    @Override
    public final void getOffsetMessage(final int offset, final CreatorType creatorType, final boolean includeBase,
            final Callback<Message> callback) {
        // Offset 0 returns this message synchronously, even when logged out or without a
        // conversation.
        if (offset == 0) {
            CallbackUtils.onSuccess(callback, this);
        } else if (mConversation == null) {
            CallbackUtils.onException(callback, "101002",
                    "PARAMETER_ERR conversation is null");
        } else if (IMUtils.isLogin(callback)) {
            new IMTask<Void, Message>(callback, false, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void param, Callback<Message> callback) {
                    // The cache walks from this message by offset within the conversation,
                    // filtered by creatorType; includeBase is passed through unchanged, and its
                    // result, possibly null, goes straight to the callback.
                    callback.onSuccess(IMModule.getInstance().getMessageCache()
                            .getOffsetMessage(mConversation.conversationId(), MessageImpl.this, offset, creatorType, includeBase));
                }
            }.start();

        }
    }

    @Override
    public final void updateExtension(final Map<String, String> extension) {
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Msg");
            session.info("[API] updateExt, mid=" + mMid);

            // check ext equal
            if (mExtension == null && extension == null || extension != null
                    && extension.equals(mExtension)) {
                return;
            }

            // Logged out is a silent return because no callback is passed to the login check.
            if (!IMUtils.isLogin(null)) {
                return;
            }

            // The server update runs first; onAfterRpc then writes the map into the local cache
            // only on success, so a failed RPC leaves the local copy untouched.
            new IMTask<Void, Void>(null, true, getIMContext().getExecutor()) {

                @Override
                public IMTask<Void, Void>.RPCResult onAfterRpc(IMTask<Void, Void>.RPCResult rpcResult) {
                    if (rpcResult.mIsSuccess) {
                        String cid = mConversation == null ? null :
                                mConversation.conversationId();
                        // The field mExtension is not assigned here; the cache receives this
                        // instance together with the new map.
                        IMModule.getInstance().getMessageCache().updateExtension(cid, MessageImpl.this, extension);
                    }
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void param, Callback<Void> callback) {
                    IMModule.getInstance().getMessageRpc().updateExtension(mMid, extension, callback);
                }
            }.start();
        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void updatePrivateExtension(String key, String value) {
    }

    @Override
    public final void updateLocalExtras(final Map<String, String> localExtension) {
        // Local-only change: no RPC is involved, so the cache write is the whole task and there is
        // no success or failure to report.
        if (IMUtils.isLogin(null)) {
            new IMTask<Void, Void>(null, false, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void param, Callback<Void> callback) {
                    String cid = mConversation == null ? null :
                            mConversation.conversationId();
                    IMModule.getInstance().getMessageCache().updateLocalExtras(cid, MessageImpl.this, localExtension);
                }
            }.start();
        }
    }

    @Override
    public final void updatePrivateTag(final long tag) {
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Msg");
            session.info("[API] Msg updatePriTag, " + mMid + " tag=" + tag);

            // Setting the same tag again is a no-op, which avoids a server round trip.
            if (mPrivateTag == tag) {
                return;
            }

            if (!IMUtils.isLogin(null)) {
                return;
            }

            new IMTask<Void, Void>(null, true, getIMContext().getExecutor()) {

                @Override
                public IMTask<Void, Void>.RPCResult onAfterRpc(IMTask<Void, Void>.RPCResult rpcResult) {
                    // update local
                    if (rpcResult.mIsSuccess) {
                        String cid = mConversation == null ? null :
                                mConversation.conversationId();
                        IMModule.getInstance().getMessageCache().updatePrivateTag(cid, MessageImpl.this, tag);
                    }

                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void param, Callback<Void> callback) {
                    // Offline messages exist only locally, so success is reported without an RPC;
                    // onAfterRpc still runs and updates the cached tag.
                    if (IMUtils.isMessageOffline(mMid)) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    } else {
                        // The member tag is set for the current user only, which is what makes it
                        // a private tag.
                        final List<Long> uidsList = new ArrayList<Long>();
                        uidsList.add(getIMContext().getUid());
                        IMModule.getInstance().getMessageRpc()
                                .updateMemberTag(mMid, tag, uidsList, callback);
                    }
                }
            }.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void delete(Callback<Void> callback) {
        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Msg");
            session.info("[API] Msg del " + mMid);

            // A logged-out caller is told through the callback, unlike the extension and tag
            // updates, which pass no callback.
            if (!IMUtils.isLogin(callback)) {
                return;
            }

            new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public IMTask<Void, Void>.RPCResult onAfterRpc(IMTask<Void, Void>.RPCResult rpcResult) {
                    if (rpcResult.mIsSuccess) {
                        String cid = mConversation == null ? null :
                                mConversation.conversationId();
                        // Removal from the local cache happens only after the server delete, or
                        // the offline shortcut, succeeded.
                        IMModule.getInstance().getMessageCache().remove(cid, MessageImpl.this);
                    }
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void param, Callback<Void> callback) {
                    // An offline message has no server copy, so deletion skips the RPC and reports
                    // success, leaving only the cache removal.
                    if (IMUtils.isMessageOffline(mMid)) {
                        // if delete offline msg, return success
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    } else {
                        List<Long> del = new ArrayList<Long>(1);
                        del.add(mMid);
                        IMModule.getInstance().getMessageRpc().removeMessages(del, callback);
                    }
                }
            }.start();
        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void sendTo(final Conversation conversation,
            final Callback<Message> callback) {
        // Locking on the instance makes overlapping sendTo calls on one message run their checks
        // and task start one at a time; the task bodies themselves run later on the executor
        // outside this lock.
        synchronized (MessageImpl.this) {
            TraceSession session = null;

            try {
                session = TraceHelper.startTrace("[TAG] Msg");

                // Checks run in order: null conversation, empty id or invalid conversation status,
                // missing content, login. Each failure records a failed send statistic and returns
                // before any task starts.
                if (conversation == null) {
                    session.error("[API] Param conv null");
                    CallbackUtils.onException(callback, "101002",
                            "PARAMETER_ERR conversation is empty");
                    // With no content the type is taken as 0, which the statistics helpers label
                    // "other".
                    commitRateFail(mMessageContent == null ? 0 : mMessageContent.type(), "101002");
                    return;
                }

                final String cid = conversation.conversationId();
                session.info("[API] sendMsg, " + mMid + " cid=" + cid);
                if (TextUtils.isEmpty(cid) || ConversationImpl.isInvalid(conversation)) {
                    session.error("[API] Param cid null or conv status err "
                            + conversation.status());
                    CallbackUtils.onException(callback, "101002",
                            "PARAMETER_ERR conversation is invalid");
                    commitRateFail(mMessageContent == null ? 0 : mMessageContent.type(), "101002");
                    return;
                }

                if (mMessageContent == null) {
                    session.error("[API] Param msg content null");
                    CallbackUtils.onException(callback, "101002",
                            "PARAMETER_ERR message has no messageContent");
                    // no content to take the type from, counted as "other"
                    commitRateFail(0, "101002");
                    return;
                }

                // 101004 is the code recorded in statistics when the login check fails; the
                // callback itself is notified by IMUtils.isLogin.
                if (!IMUtils.isLogin(callback)) {
                    commitRateFail(mMessageContent.type(), "101004");
                    return;
                }

                // Captured before the task runs because a successful send replaces the id; the
                // cache finds the pending local copy by this old id in updateSentResult.
                final long oldId = mMid;

                // forward the online message
                if (!IMUtils.isMessageOffline(mMid)) {
                    final TimingStatistics statistics = StatisticsTools
                            .getTimingStatistics("ForwardMsg");
                    statistics.start();
                    new IMTask<Void, MessageImpl>(callback, true, getIMContext().getExecutor()) {

                        @Override
                        public IMTask<Void, MessageImpl>.RPCResult onAfterRpc(
                                IMTask<Void, MessageImpl>.RPCResult rpcResult) {
                            TraceSession session = null;
                            try {
                                session = TraceHelper.startTrace("[TAG] Msg send after");
                                if (rpcResult.mIsSuccess && rpcResult.mRpcResult != null) {
                                    session.info("[API] Rpc forward msg " +
                                            rpcResult.mRpcResult.messageId() + " suc,t="
                                            + rpcResult.mRpcResult.createdAt());
                                    // update local
                                    MessageImpl msg = rpcResult.mRpcResult;
                                    // The new copy gets the local send time so canRecall can
                                    // measure its recall window.
                                    msg.mSentLocalTime = System.currentTimeMillis();
                                    IMModule.getInstance().getMessageCache().insert(cid, msg);
                                    IMModule.getInstance().getConversationCache().updateLastMessage(cid,
                                            msg);
                                }
                            } catch (WKException error) {
                                // A cache failure is only logged; the RPC result still reaches the
                                // callback as successful.
                                session.error("[API] forward save msg err");
                            } finally {
                                TraceHelper.endSession(session);
                            }

                            // Timing ends whether or not the forward succeeded.
                            statistics.end();
                            return rpcResult;
                        }

                        @Override
                        public void onExecuteRpc(Void param, Callback<MessageImpl> callback) {
                            IMModule.getInstance().getMessageRpc().forward(MessageImpl.this, cid, callback);
                        }
                    }.start();
                } else {
                    final TimingStatistics statistics = StatisticsTools
                            .getTimingStatistics("SendMsg");
                    statistics.start();
                    new IMTask<Void, MessageImpl>(callback, true, getIMContext().getExecutor()) {

                        @Override
                        public void onExecuteRpc(Void param, Callback<MessageImpl> callback) {
                            // The cached conversation instance is preferred so member counts and
                            // later updates use the shared object; the passed-in one is used only
                            // when the cache has no entry for the id.
                            ConversationImpl conv = IMModule.getInstance().getConversationCache()
                                    .queryByCid(cid);
                            if (conv == null) {
                                mConversation = (ConversationImpl) conversation;
                            } else {
                                mConversation = conv;
                            }

                            // Marked SENDING before it is saved, so the cached copy and
                            // last-message preview show it as in flight.
                            mMessageStatus = MessageStatus.SENDING;

                            // Every member except the sender starts as unread, for example 3
                            // unread and 4 total in a four-member conversation.
                            mUnreadCount = mConversation.totalMembers() - 1;
                            mTotalCount = mConversation.totalMembers();

                            // When no audio stream is attached, or its recording has finished, the
                            // message is saved first and then sent whole. While a stream is still
                            // active it goes through uploadMediaStream instead, and checkAndSave
                            // is not called on that path.
                            if (mController == null || mController.getState() == AudioStreamControllerImpl.STATE_FINISHED) {
                                // insert to cache
                                checkAndSave(cid);

                                // send message
                                switch (mMessageContent.type()) {
                                    // Types 2, 3 and 4, labelled image, audio and file by the
                                    // statistics helpers, need an upload before sending. Type 1
                                    // (text) and every other type go straight to sendMessage.
                                    case 3:
                                    case 2:
                                    case 4:
                                        MessageMediaSender.execute(MessageImpl.this, callback);
                                        break;
                                    case 1:
                                        IMModule.getInstance().getMessageRpc().sendMessage(MessageImpl.this, callback);
                                        break;
                                    default:
                                        IMModule.getInstance().getMessageRpc().sendMessage(MessageImpl.this, callback);
                                        break;
                                }
                            } else {
                                // media
                                MessageMediaSender.uploadMediaStream(MessageImpl.this, callback);
                            }
                        }

                        @Override
                        public IMTask<Void, MessageImpl>.RPCResult onAfterRpc(IMTask<Void, MessageImpl>.RPCResult rpcResult) {
                            TraceSession session = null;

                            try {
                                session = TraceHelper.startTrace("[TAG] Msg send after");
                                // On success the RPC result is a separate instance carrying the
                                // server id and time; the cache swaps it in for the entry stored
                                // under oldId.
                                if (rpcResult.mIsSuccess) {
                                    session.info("[API] Rpc send msg " +
                                            rpcResult.mRpcResult.messageId() + " suc, t="
                                            + rpcResult.mRpcResult.createdAt());

                                    // set send result
                                    mMessageStatus = MessageStatus.SENT;
                                    boolean success = IMModule.getInstance().getMessageCache()
                                            .updateSentResult(cid, oldId, rpcResult.mRpcResult);
                                    // If the cache could not replace the pending entry, the send
                                    // is counted as failed with 101007 and the conversation's last
                                    // message is not updated, even though the server accepted it.
                                    if (success) {
                                        MessageImpl.commitRateSuccess(mMessageContent.type());
                                        // update local
                                        IMModule.getInstance().getConversationCache().updateLastMessage(cid,
                                                rpcResult.mRpcResult);
                                    } else {
                                        MessageImpl.commitRateFail(mMessageContent.type(), "101007");
                                    }
                                } else {
                                    // Failure puts the status back to OFFLINE, so
                                    // isMessageOffline-based paths and the UI treat it as unsent
                                    // again.
                                    final String errCode = rpcResult.mErrCode;
                                    MessageImpl.commitRateFail(mMessageContent.type(), errCode);
                                    // Extra fault events are recorded only for text (1) and image
                                    // (2) failures.
                                    if (mMessageContent.type() == 1) {
                                        StatisticsTools.commitFaultEvent(24101);
                                    } else if (mMessageContent.type() == 2) {
                                        StatisticsTools.commitFaultEvent(24102);
                                    }
                                    mMessageStatus = MessageStatus.OFFLINE;
                                    // For 101010 no change events are posted, so listeners are not
                                    // told about the status reset.
                                    if (!"101010".equals(errCode)) {
                                        MessageEventPoster.onChanged(MessageImpl.this);
                                        ConversationEventPoster.onLatestMessageChanged(mConversation);
                                    }
                                    // An alarm is raised only while connected and when the code is
                                    // not one of the five excluded ones, so failures while
                                    // disconnected do not produce alarms.
                                    if (WKManager.isConnected() && !"101008".equals(errCode) && !"101010".equals(errCode)
                                            && !"130015".equals(errCode) && !"130100".equals(errCode) && !"130101".equals(errCode)) {
                                        Map<String, String> hashMap = new HashMap<String, String>();
                                        // The message id and error code plus description are
                                        // attached so the alarm can be matched to this send.
                                        hashMap.put("messageId", "" + mMid);
                                        hashMap.put("desc", errCode + " " + rpcResult.mErrDesc);
                                        WKAlarm alarm = new WKAlarm();
                                        alarm.moduleName = "im";
                                        alarm.extra = hashMap;
                                        alarm.subtype = 202;
                                        // Fixed description text recorded with every alarm of this
                                        // subtype.
                                        alarm.desc = "消息发送失败（网络正常）";
                                        AnalyticsService.getInstance().alarm(alarm);
                                    }

                                }
                            } finally {
                                TraceHelper.endSession(session);
                            }

                            // Timing ends on both branches and is tagged with the content type
                            // label.
                            MessageImpl.endStatistics(statistics, mMessageContent.type());
                            return rpcResult;
                        }
                    }.start();
                }
            } finally {
                TraceHelper.endSession(session);
            }
        }
    }

    /**
     * Runs the doAfter hook, then stores the message and makes it the conversation's last message.
     * A WKException is only logged, so sending continues even when the local save failed.
     */
    private void checkAndSave(String cid) {
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Msg checkSend");
            // do after something
            doAfter();

            IMModule.getInstance().getMessageCache().insert(cid, this);
            IMModule.getInstance().getConversationCache().updateLastMessage(cid, this);
        } catch (WKException error) {
            session.error("[API] save msg err");
        } finally {
            TraceHelper.endSession(session);
        }
    }

    /**
     * Empty hook that is public and non-final so a subclass can do work just before the message is
     * first saved.
     */
    public void doAfter() {

    }

    @Override
    public final void messageReceivers(Callback<List<MessageReceiver>> callback) {
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Msg");
            session.info("[API] Msg receiver, " + mMid);
            // Offline messages have no server-side receivers, so the request is rejected with
            // 101002 before the login check.
            if (IMUtils.isMessageOffline(mMid)) {
                // offline message no receivers
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR message is offline");
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            final TimingStatistics statistics = StatisticsTools
                    .getTimingStatistics("ListMsgReceiver");
            statistics.start();
            new IMTask<Void, List<MessageReceiver>>(callback, true, getIMContext().getExecutor()) {

                @Override
                public IMTask<Void, List<MessageReceiver>>.RPCResult onAfterRpc(
                        IMTask<Void, List<MessageReceiver>>.RPCResult rpcResult) {
                    // The receiver list is passed on to the callback as is; the unread count is
                    // recounted from it separately.
                    if (rpcResult.mIsSuccess && rpcResult.mRpcResult != null) {

                        TraceHelper.traceInfo("[TAG] Msg receiver after",
                                "[API] msg receivers " + rpcResult.mRpcResult.size());
                        final IMTask<Void, List<MessageReceiver>>.RPCResult scopeResult = rpcResult;

                        // sync unread count to local db
                        getIMContext().getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                int unreadCount = 0;
                                // Null entries are skipped and any status other than READ counts
                                // as unread; for example READ, null and one unread entry give 1.
                                for (MessageReceiver receiver : scopeResult.mRpcResult) {
                                    if (receiver != null) {
                                        if (receiver.readStatus() != ReadStatus.READ) {
                                            unreadCount++;
                                        }
                                    }
                                }

                                // The cache is written only when the count changed, and the field
                                // follows only when that write succeeded, keeping field and cache
                                // in step.
                                if (mUnreadCount != unreadCount) {
                                    String cid = mConversation == null ? null : mConversation.conversationId();
                                    boolean success = IMModule.getInstance().getMessageCache()
                                            .updateUnreadCount(cid, MessageImpl.this,
                                                    unreadCount, mTotalCount);
                                    if (success) {
                                        mUnreadCount = unreadCount;
                                    }
                                }
                            }
                        });
                    }
                    statistics.end();
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void param, Callback<List<MessageReceiver>> callback) {
                    // The first argument is passed as null; the receivers are looked up by message
                    // id alone.
                    IMModule.getInstance().getMessageRpc().listMemberReadStatus(null, mMid, callback);
                }
            }.start();
        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual = false;
        // Non-MessageImpl objects never match. The same reference always matches. Otherwise both
        // must share an equal, non-null conversation, and then either the ids match or the sender
        // and a non-empty local id both match.
        if (object != null && object instanceof MessageImpl) {
            if (object == this) {
                isEqual = true;
            } else {
                MessageImpl tmp = (MessageImpl) object;
                if (mConversation != null && mConversation.equals(tmp.mConversation)) {
                    // The local-id branch lets an offline copy equal its sent copy after the id
                    // changes: same conversation, sender 7, local id "x", ids 0 and 99 are still
                    // equal.
                    isEqual = tmp.mMid == this.mMid || tmp.mSenderId == this.mSenderId && !TextUtils.isEmpty(this.mLocalId) && this.mLocalId.equals(tmp.mLocalId);
                }
            }
        }
        return isEqual;
    }

    /**
     * Oldest first: by creation time, then by message id.
     */
    @Override
    public final int compareTo(Message another) {
        // Different creation times decide alone: createdAt 100 against 200 gives -1 whatever the
        // ids.
        if (createdAt() != another.createdAt()) {
            return createdAt() < another.createdAt() ? -1 : 1;
        }
        long mid = another.messageId();
        // Ties on creation time fall back to ids: with both at 100, ids 5 and 8 give -1, and equal
        // ids give 0.
        return mMid < mid ? -1 : (mMid == mid ? 0 : 1);
    }

    @Override
    public final void unreadMembers(Callback<List<MessageReceiver>> callback) {
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Msg");
            session.info("[API] Msg unreadMember, " + mMid);

            if (IMUtils.isMessageOffline(mMid)) {
                // offline message no receivers
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR message is offline");
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            new IMTask<Void, List<MessageReceiver>>(callback, true, getIMContext().getExecutor()) {

                @Override
                public IMTask<Void, List<MessageReceiver>>.RPCResult onAfterRpc(
                        IMTask<Void, List<MessageReceiver>>.RPCResult rpcResult) {
                    if (rpcResult.mIsSuccess && rpcResult.mRpcResult != null) {

                        // Here every returned entry is an unread member, so the list size is the
                        // count, taken inline rather than by scanning read statuses.
                        int unreadCount = rpcResult.mRpcResult.size();

                        // sync unread count into local db
                        if (mUnreadCount != unreadCount) {
                            String cid = mConversation == null ? null :
                                    mConversation.conversationId();
                            boolean success = IMModule.getInstance().getMessageCache()
                                    .updateUnreadCount(cid, MessageImpl.this,
                                            unreadCount, mTotalCount);
                            if (success) {
                                mUnreadCount = unreadCount;
                            }
                        }
                    }
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void param, Callback<List<MessageReceiver>> callback) {
                    IMModule.getInstance().getMessageRpc().getUnreadMembers(mMid, callback);
                }
            }.start();
        } finally {
            TraceHelper.endSession(session);
        }
    }

    /**
     * Ends the timing with a "msgType" label: 1 text, 2 image, 3 audio, 4 file, 102 link, and
     * anything else "other".
     */
    private static void endStatistics(TimingStatistics statistics, int msgType) {
        Map<String, String> arg = new HashMap<String, String>();
        switch (msgType) {
            case 2:
                arg.put("msgType", "image");
                statistics.end(arg);
                break;
            case 3:
                arg.put("msgType", "audio");
                statistics.end(arg);
                break;
            case 4:
                arg.put("msgType", "file");
                statistics.end(arg);
                break;
            case 1:
                arg.put("msgType", "text");
                statistics.end(arg);
                break;
            case 102:
                arg.put("msgType", "link");
                statistics.end(arg);
                break;
            default:
                arg.put("msgType", "other");
                statistics.end(arg);
                break;
        }
    }

    /**
     * Records one successful "SendMsg" under the same type labels as endStatistics.
     */
    private static void commitRateSuccess(int msgType) {
        switch (msgType) {
            case 2:
                StatisticsTools.commitRateSuccess("SendMsg", "image");
                break;
            case 3:
                StatisticsTools.commitRateSuccess("SendMsg", "audio");
                break;
            case 4:
                StatisticsTools.commitRateSuccess("SendMsg", "file");
                break;
            case 1:
                StatisticsTools.commitRateSuccess("SendMsg", "text");
                break;
            case 102:
                StatisticsTools.commitRateSuccess("SendMsg", "link");
                break;
            default:
                StatisticsTools.commitRateSuccess("SendMsg", "other");
                break;
        }
    }

    /**
     * Records one failed "SendMsg" with the given error code, using the same type mapping; type 0
     * from a missing content lands in "other".
     */
    private static void commitRateFail(int msgType, String errorCode) {
        switch (msgType) {
            case 2:
                StatisticsTools.commitRateFailure("SendMsg", "image", errorCode, "");
                break;
            case 3:
                StatisticsTools.commitRateFailure("SendMsg", "audio", errorCode, "");
                break;
            case 4:
                StatisticsTools.commitRateFailure("SendMsg", "file", errorCode, "");
                break;
            case 1:
                StatisticsTools.commitRateFailure("SendMsg", "text", errorCode, "");
                break;
            case 102:
                StatisticsTools.commitRateFailure("SendMsg", "link", errorCode, "");
                break;
            default:
                StatisticsTools.commitRateFailure("SendMsg", "other", errorCode, "");
                break;
        }
    }

    public static boolean isFirstMessage(MessageImpl message) {
        // A null message is never first; otherwise only the flag value 1 counts.
        return message != null && (message.mFlag == 1);
    }

    @Override
    public void updateLocalRecallStatus(final int recallStatus) {

        // Writes the recall status only to the local cache, without an RPC, and only when logged
        // in; mRecallStatus is passed through the cache call rather than assigned here.
        if (IMUtils.isLogin(null)) {
            new IMTask<Void, Void>(null, false, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void param, Callback<Void> callback) {
                    String cid = mConversation == null ? null :
                            mConversation.conversationId();
                    IMModule.getInstance().getMessageCache().updateRecallStatus(cid, MessageImpl.this, recallStatus);
                }
            }.start();
        }

    }

    @Override
    public int recallStatus() {
        return mRecallStatus;
    }

    @Override
    public boolean canRecall() {
        // All four must hold: sent by the current user, status SENT, still within 30 minutes of
        // mSentLocalTime, and not already recalled. With mSentLocalTime at 1,000,000 it is true
        // while the clock is below 2,800,000.
        if (mSenderId == getIMContext().getUid() && mMessageStatus == MessageStatus.SENT && mSentLocalTime + RECALL_LIMIT_TIME > System.currentTimeMillis() && mRecallStatus == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void recallMessage(Callback<Void> callback) {

        // Checked in order: already recalled, not sent, not own message, each failing with "400".
        // The 30-minute window from canRecall is not checked here.
        if (mRecallStatus == 1) {
            CallbackUtils.onException(callback, "400", "400 message has been recalled already");
            return;
        }

        if (mMessageStatus != MessageStatus.SENT) {
            CallbackUtils.onException(callback, "400", "400 message has not been sent");
            return;
        }

        if (mSenderId != getIMContext().getUid()) {

            CallbackUtils.onException(callback, "400", "400 received message can not be recalled");
            return;
        }

        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] recall message start" + " msgId:" + mMid);
            // Login is checked inside the trace so the session is still closed by the finally
            // block when it fails.
            if (!IMUtils.isLogin(callback)) {
                return;
            }

            new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {
                @Override
                public IMTask<Void, Void>.RPCResult onAfterRpc(IMTask<Void, Void>.RPCResult rpcResult) {
                    // Only a successful recall marks it recalled with status 1, checked at 900.
                    if (rpcResult.mIsSuccess) {
                        updateLocalRecallStatus(1);
                    }
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void param, Callback<Void> callback) {

                    IMModule.getInstance().getMessageRpc().recallMessage(mMid, callback);
                }
            }.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }
}
