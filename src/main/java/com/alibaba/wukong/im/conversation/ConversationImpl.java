package com.alibaba.wukong.im.conversation;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.idl.im.models.BaseConversationModel;
import com.alibaba.wukong.idl.im.models.ConversationModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Member;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.base.IMUtils;
import com.alibaba.wukong.im.base.WKException;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.message.MessageConverter;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.user.UserConverter;
import com.alibaba.wukong.im.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ConversationImpl implements Conversation {

    private static final long serialVersionUID = 8046646017044695532L;

    String mCid;
    int mConversationType;
    long mTag;
    String mTitle;
    String mIcon;
    int mUnreadCount;
    String mDraftText;
    int mTotalMemberCount;
    long mOwnerId;
    Map<String, String> mExtension;
    Map<String, String> mPrivateExtension;
    ConversationStatus mStatus = ConversationStatus.NORMAL;
    long mCreateAt;
    boolean mIsNotification = true;
    boolean mAtStatus = false;
    Message mLastMessage;
    Map<String, String> mLocalExtras;
    long mTop;
    long mLastModify;
    String mNotificationSound;

    private transient ConversationImpl mSyncConversation;
    private transient boolean mIsSyncing = false;
    private transient boolean mIsNotSnapshot = true;

    int mAuthority;
    int mMemberLimit;
    List<MemberRole> mMembers;
    String mParentId;
    boolean mIsParent;
    transient ConversationImpl mParentConversation;
    int mFlag; // FLAG_CHILDREN_CACHED / FLAG_UNREADCOUNT_SERVER bits
    int mGroupLevel;

    private static final int FLAG_CHILDREN_CACHED = 0x01;
    public static final int FLAG_UNREADCOUNT_SERVER = 0x02;
    private static final int AUTHORITY_PUBLIC = 0; // everyone canModify conversation
    private static final int AUTHORITY_PRIVATE = 1;// only the owner edit conversation

    public static ConversationImpl fromBaseConversationModel(BaseConversationModel baseConversationModel, long uid) {

        ConversationImpl conversation = null;

        if (baseConversationModel != null) {
            conversation = new ConversationImpl();
            conversation.mCid = baseConversationModel.conversationId;
            conversation.mConversationType = Utils.intValue(baseConversationModel.type);
            conversation.mTag = Utils.longValue(baseConversationModel.tag);

            if (conversation.mConversationType == 1) {
                long peerOpenId = ConversationServiceImpl.getPeerOpenId(
                        baseConversationModel.conversationId, uid);
                conversation.mTitle = String.valueOf(peerOpenId);
                conversation.mIcon = String.valueOf(peerOpenId);
                conversation.mTotalMemberCount = 2;
            } else {
                conversation.mTitle = baseConversationModel.title;
                conversation.mIcon = baseConversationModel.icon;
                conversation.mTotalMemberCount = Utils.intValue(baseConversationModel.memberCount);
                conversation.mAuthority = Utils.intValue(baseConversationModel.authority);
            }

            conversation.mCreateAt = Utils.longValue(baseConversationModel.createAt);
            conversation.mUnreadCount = 0;
            conversation.mDraftText = null;
            if (baseConversationModel.status != null && baseConversationModel.status == 0) {
                conversation.mStatus = ConversationStatus.HIDE;
            } else {
                conversation.mStatus = ConversationStatus.NORMAL;
            }
            conversation.mExtension = baseConversationModel.extension;
            conversation.mPrivateExtension = baseConversationModel.memberExtension;
            conversation.mIsNotification = baseConversationModel.notificationOff == 0;
            conversation.mTop = Utils.longValue(baseConversationModel.sort);
            conversation.mMemberLimit = Utils.intValue(baseConversationModel.memberLimit);
            conversation.mGroupLevel = Utils.intValue(baseConversationModel.superGroup);
            conversation.mParentId = "0".equals(baseConversationModel.parentId) ?
                    null : baseConversationModel.parentId;
            conversation.mIsParent = Utils.intValue(baseConversationModel.nodeType) == 1;
            conversation.mOwnerId = Utils.longValue(baseConversationModel.ownerId);
        }
        return conversation;
    }

    public static ConversationImpl fromConversationModel(ConversationModel conversationModel, long uid) {
        if (conversationModel == null) {
            return null;
        }

        ConversationImpl conversation = fromBaseConversationModel(conversationModel.baseConversation, uid);
        if (conversation == null) {
            return null;
        }

        if (conversationModel.lastMessages != null && conversationModel.lastMessages.size() > 0) {
            MessageModel messageModel = conversationModel.lastMessages.get(0);
            conversation.mLastMessage = MessageConverter.getMessageFromModel(messageModel, uid, conversation);
            if (messageModel != null && messageModel.baseMessage != null) {
                conversation.mLastModify = Utils.longValue(messageModel.baseMessage.createdAt);
            }
        }

        return conversation;
    }

    public static boolean isAbsentOrParent(Conversation conversation) {
        return conversation == null
                || isChildConversation(conversation) && ((ConversationImpl) conversation).getParent() == null;
    }

    public static boolean isChildConversation(Conversation conversation) {
        return conversation != null && !conversation.isParent() && !TextUtils.isEmpty(conversation.getParentId());
    }

    public static boolean isHide(Conversation conversation) {
        if (conversation == null) {
            return false;
        }
        ConversationStatus status = conversation.status();
        return status == ConversationStatus.HIDE || status == ConversationStatus.OFFLINE;
    }

    public static boolean isInvalid(Conversation conversation) {
        if (conversation == null) {
            return true;
        }
        ConversationStatus status = conversation.status();
        return status == ConversationStatus.QUIT || status == ConversationStatus.KICKOUT
                || status == ConversationStatus.DISBAND;
    }

    public static boolean isNormalConversation(Conversation conversation) {
        return conversation != null && !conversation.isParent() && TextUtils.isEmpty(conversation.getParentId());
    }

    public static boolean isRootConversation(Conversation conversation) {
        return conversation != null && (conversation.isParent() || TextUtils.isEmpty(conversation.getParentId()));
    }

    public static boolean isVisible(Conversation conversation) {
        if (conversation == null) {
            return false;
        }
        ConversationStatus status = conversation.status();
        return status == ConversationStatus.NORMAL || status == ConversationStatus.KICKOUT
                || status == ConversationStatus.DISBAND;
    }

    protected ConversationImpl() {
    }

    public final void copyFrom(ConversationImpl other) {
        if (mCid == null || mCid.equals(other.mCid)) {
            mCid = other.mCid;
            mConversationType = other.mConversationType;
            mTag = other.mTag;
            mTitle = other.mTitle;
            mIcon = other.mIcon;
            mLastMessage = other.mLastMessage;
            mUnreadCount = other.mUnreadCount;
            mDraftText = other.mDraftText;
            mTotalMemberCount = other.mTotalMemberCount;
            mExtension = other.mExtension;
            mPrivateExtension = other.mPrivateExtension;
            mStatus = other.mStatus;
            mCreateAt = other.mCreateAt;
            mIsNotification = other.mIsNotification;
            mAtStatus = other.mAtStatus;
            mLocalExtras = other.mLocalExtras;
            mTop = other.mTop;
            mLastModify = other.mLastModify;
            mSyncConversation = other.mSyncConversation;
            mAuthority = other.mAuthority;
            mMembers = other.mMembers;
            mMemberLimit = other.mMemberLimit;
            mGroupLevel = other.mGroupLevel;
            mParentId = other.mParentId;
            mIsParent = other.mIsParent;
            mFlag = other.mFlag;
            mOwnerId = other.mOwnerId;
        }
    }

    public final void copyLocalAttribute(ConversationImpl other) {
        if (other != null) {
            mUnreadCount = other.mUnreadCount;
            mDraftText = other.mDraftText;
            mAtStatus = other.mAtStatus;
            mLocalExtras = other.mLocalExtras;
            mLastModify = other.mLastModify;
            mFlag = other.mFlag;
        }
    }

    @Override
    public final boolean isValid() {
        return !TextUtils.isEmpty(this.mCid);
    }

    @Override
    public final int compareTo(Conversation conversation) {

        int ret = -1;

        if (conversation != null) {
            long diff = conversation.getTop() - mTop;

            if (diff > 0) {
                ret = 1;
            } else if (diff >= 0) {

                diff = conversation.getLastModify() - mLastModify;

                if (diff > 0) {
                    ret = 1;
                } else if (diff >= 0) {
                    Message msgA = this.mLastMessage;
                    Message msgB = conversation.latestMessage();

                    if (msgA == null && msgB == null) {
                        ret = 0;
                    } else if (msgA == null) {
                        ret = 1;
                    } else if (msgB == null) {
                        ret = -1;
                    } else {
                        diff = msgB.createdAt() - msgA.createdAt();
                        if (diff > 0) {
                            ret = 1;
                        } else if (diff == 0) {
                            ret = 0;
                        } else {
                            ret = -1;
                        }
                    }
                }
            }
        }

        return ret;
    }

    @Override
    public final boolean equals(Object value) {

        boolean ret = false;

        if (value != null && value instanceof ConversationImpl) {

            if (this == value) {
                ret = true;
            } else {
                ConversationImpl other = (ConversationImpl) value;
                ret = other.mCid != null && other.mCid.equals(this.mCid);
            }
        }

        return ret;
    }

    @Override
    public final String conversationId() {
        return mCid;
    }

    @Override
    public final String title() {
        return mSyncConversation == null ? mTitle : mSyncConversation.mTitle;
    }

    @Override
    public final String icon() {
        return mSyncConversation == null ? mIcon : mSyncConversation.mIcon;
    }

    @Override
    public final int type() {
        return mConversationType;
    }

    @Override
    public final long tag() {
        return mSyncConversation == null ? mTag : mSyncConversation.mTag;
    }

    @Override
    public final int unreadMessageCount() {
        return mSyncConversation == null ? mUnreadCount : mSyncConversation.mUnreadCount;
    }

    @Override
    public final int totalMembers() {
        return mSyncConversation == null ? mTotalMemberCount : mSyncConversation.mTotalMemberCount;
    }

    @Override
    public final String draftMessage() {
        return mSyncConversation == null ? mDraftText : mSyncConversation.mDraftText;
    }

    @Override
    public final boolean isNotificationEnabled() {
        return mSyncConversation == null ? mIsNotification : mSyncConversation.mIsNotification;
    }

    @Override
    public final long createdAt() {
        return mSyncConversation == null ? mCreateAt : mSyncConversation.mCreateAt;
    }

    @Override
    public final String extension(String name) {
        return mSyncConversation == null
                ? (mExtension == null ? null : mExtension.get(name))
                : (mSyncConversation.mExtension == null
                        ? null : mSyncConversation.mExtension.get(name));
    }

    @Override
    public final Map<String, String> extension() {
        Map<String, String> value = mSyncConversation == null ? mExtension : mSyncConversation.mExtension;
        return value == null ? null : new HashMap<String, String>(value);
    }

    @Override
    public final ConversationStatus status() {
        return mStatus;
    }

    @Override
    public final Message latestMessage() {
        return mSyncConversation == null ? mLastMessage : mSyncConversation.mLastMessage;
    }

    @Override
    public final boolean hasUnreadAtMeMessage() {
        return mSyncConversation == null ? mAtStatus : mSyncConversation.mAtStatus;
    }

    @Override
    public final Map<String, String> localExtras() {
        return mSyncConversation == null ? mLocalExtras : mSyncConversation.mLocalExtras;
    }

    @Override
    public final long getTop() {
        return mSyncConversation == null ? mTop : mSyncConversation.mTop;
    }

    @Override
    public final long getLastModify() {
        return mSyncConversation == null ? mLastModify : mSyncConversation.mLastModify;
    }

    @Override
    public final String privateExtension(String name) {
        return mSyncConversation == null
                ? (mPrivateExtension == null ? null : mPrivateExtension.get(name))
                : mSyncConversation.privateExtension(name);
    }

    @Override
    public final long getPeerId() {
        return ConversationServiceImpl.getPeerOpenId(mCid, getIMContext().getUid());
    }

    private IMContext getIMContext() {
        return IMContext.getInstance();
    }

    @Override
    public final void resetUnreadCount() {

        if (mUnreadCount != 0 && IMUtils.isLogin(null)) {

            getIMContext().getExecutor().execute(new Runnable() {

                @Override
                public void run() {
                    if (IMModule.getInstance().getConversationCache().resetUnreadCount(mCid)) {
                        mUnreadCount = 0;
                    }
                }
            });
        }
    }

    @Override
    public final void addUnreadCount(final int delta) {

        if (delta != 0 && IMUtils.isLogin(null)) {

            getIMContext().getExecutor().execute(new Runnable() {

                @Override
                public void run() {
                    if (IMModule.getInstance().getConversationCache().increaseUnreadCount(mCid, delta)) {
                        ConversationImpl m = IMModule.getInstance().getConversationCache().queryByCid(mCid);

                        if (m != null) {
                            mUnreadCount = m.mUnreadCount;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getChildren(final Callback<List<Conversation>> callback) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");

            if (!mIsParent) {
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR not parent conversation");
                session.error("[API] param err, not parent conv");
                return;
            }

            IMTask<Void, List<ConversationImpl>> task =
                    new IMTask<Void, List<ConversationImpl>>(new IMUtils.ListCallback<Conversation>(callback), true, getIMContext().getExecutor()) {

                        @Override
                        public void onExecuteRpc(Void v, final Callback<List<ConversationImpl>> delegate) {
                            if ((mFlag & FLAG_CHILDREN_CACHED) != 0) {
                                List<Conversation> m = IMModule.getInstance().getConversationCache().queryChildren(mCid);

                                CallbackUtils.onSuccess(callback, m == null ? new ArrayList<Conversation>() : m);
                            } else {
                                IMModule.getInstance().getConversationRpc().getChildren(mCid, delegate);
                            }
                        }

                        @Override
                        public RPCResult onAfterRpc(RPCResult result) {

                            if (result.mIsSuccess) {
                                List<ConversationImpl> saved =
                                        IMModule.getInstance().getConversationCache().bulkMergeAndGetChildren(result.mRpcResult);

                                if (saved != null) {
                                    IMModule.getInstance().getConversationCache().updateFlag(mCid,
                                            mFlag | FLAG_CHILDREN_CACHED);
                                    Collections.sort(saved);
                                    result.mRpcResult = saved;
                                }
                            }

                            return result;
                        }
                    };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void remove() {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] removeConv, cid=" + mCid);
            if (!IMUtils.isLogin(null)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(null, false, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {

                    if (mStatus == ConversationStatus.NORMAL) {
                        List<String> cids = new ArrayList<String>(1);
                        cids.add(mCid);
                        IMModule.getInstance().getConversationRpc().hides(cids, callback);
                    }
                    if (IMModule.getInstance().getConversationCache().hideConversations(mCid)) {
                        IMModule.getInstance().getMessageCache().clearMessage(mCid);
                    }
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public void clear(Callback<Void> callback) {

        if (IMUtils.isLogin(callback)) {

            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {

                    if (mStatus == ConversationStatus.NORMAL) {
                        IMModule.getInstance().getConversationRpc().clearConversation(mCid, callback);
                    } else {
                        callback.onSuccess(null);
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        IMModule.getInstance().getMessageCache().clearMessage(mCid);
                    }

                    return result;
                }
            };

            task.start();
        }
    }

    @Override
    public final void getMessage(final long messageId, final Callback<Message> callback) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] getMsg, " + messageId + " cid=" + mCid);

            if (messageId == 0) {
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid messageId");
                session.error("[API] Param err");
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<MessageImpl, MessageImpl> task = new IMTask<MessageImpl, MessageImpl>(callback, false, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(MessageImpl v, Callback<MessageImpl> delegate) {
                    MessageImpl message = IMModule.getInstance().getMessageCache().getMessage(mCid, messageId);

                    if (message != null) {
                        CallbackUtils.onSuccess(callback, message);
                    } else {
                        IMModule.getInstance().getMessageRpc().getMessage(messageId, mCid, delegate);
                    }
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void listPreviousLocalMessages(Message message, int count,
                                                int contentType, Callback<List<Message>> callback) {
        filterMessages(message, false, count, contentType, false, 0, callback);
    }

    @Override
    public final void listPreviousLocalMessages(Message message, int count,
                                                int contentType, long senderId, Callback<List<Message>> callback) {
        filterMessages(message, false, count, contentType, false, senderId, callback);
    }

    @Override
    public final void listNextLocalMessages(Message message, int count,
                                            int contentType, Callback<List<Message>> callback) {
        filterMessages(message, true, count, contentType, false, 0, callback);
    }

    @Override
    public final void listNextLocalMessages(Message message, int count,
                                            int contentType, long senderId, Callback<List<Message>> callback) {
        filterMessages(message, true, count, contentType, false, senderId, callback);
    }

    @Override
    public final void listPreviousLocalMessages(Message message, int count,
                                                int contentType, boolean hasMore, Callback<List<Message>> callback) {
        filterMessages(message, false, count, contentType, hasMore, 0, callback);
    }

    @Override
    public final void listNextLocalMessages(Message message, int count,
                                            int contentType, boolean hasMore, Callback<List<Message>> callback) {
        filterMessages(message, true, count, contentType, hasMore, 0, callback);
    }

    @Override
    public final void listPreviousMessages(Message message, int count,
                                           Callback<List<Message>> callback) {
        fetchMessages(message, false, count, callback);
    }

    @Override
    public final void listNextMessages(Message message, int count,
                                       Callback<List<Message>> callback) {
        fetchMessages(message, true, count, callback);
    }

    @Override
    public final void updateTitle(final String title, final Message bufferMessage, Callback<Void> callback) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateTitle, cid=" + mCid);

            if (mConversationType == 1) {
                // Group only
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> delegate) {
                    MessageConverter.setCreatorType((MessageImpl) bufferMessage, Message.CreatorType.SYSTEM);
                    IMModule.getInstance().getConversationRpc().updateTitle(mCid, title,
                            MessageConverter.buildMessageModel((MessageImpl) bufferMessage,
                                    getIMContext().getNick()), delegate);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateTitle(mCid, title)) {
                            mTitle = title;
                        }
                    }

                    return result;
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void updateIcon(final String icon, final Message bufferMessage, Callback<Void> callback) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateIcon, cid=" + mCid);

            if (mConversationType == 1) {
                // Group only
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    MessageConverter.setCreatorType((MessageImpl) bufferMessage, Message.CreatorType.SYSTEM);
                    IMModule.getInstance().getConversationRpc().updateIcon(mCid, icon,
                            MessageConverter.buildMessageModel((MessageImpl) bufferMessage,
                                    getIMContext().getNick()), callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateIcon(mCid, icon)) {
                            mIcon = icon;
                        }
                    }

                    return result;
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void stayOnTop(final boolean isOnTop, Callback<Long> callback) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] setTop, cid=" + mCid);
            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, Long> task = new IMTask<Void, Long>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Long> delegate) {
                    IMModule.getInstance().getConversationRpc().setTop(mCid, isOnTop, delegate);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        long top = Utils.longValue(result.mRpcResult);
                        if (IMModule.getInstance().getConversationCache().updateTop(mCid, top)) {
                            mTop = top;
                        }
                    }

                    return result;
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public void getMembers(Callback<List<Member>> callback) {

        IMTask<Void, List<Member>> task = new IMTask<Void, List<Member>>(callback, false, getIMContext().getExecutor()) {

            @Override
            public void onExecuteRpc(Void v, Callback<List<Member>> callback) {
                List<MemberRole> memberRoles = ConversationServiceImpl.toMemberRole(mCid);
                mMembers = (memberRoles == null)? mMembers : memberRoles;
                if ( mMembers != null && !mMembers.isEmpty()) {
                    UserConverter.convertMembers(mMembers, false, callback);
                } else {
                    IMModule.getInstance().getConversationRpc().listMembers(mCid, 0, 0x7FFFFFFE, callback);
                }
            }
        };

        task.start();
    }

    @Override
    public void updateLocalExtras(final String key, final String value) {

        if (IMUtils.isLogin(null)) {

            IMTask<Void, Void> task = new IMTask<Void, Void>(null, false, getIMContext().getSingleExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    Map<String, String> extras = mLocalExtras == null ? new HashMap<String, String>()
                            : new HashMap<String, String>(mLocalExtras);
                    extras.put(key, value);
                    if (IMModule.getInstance().getConversationCache().updateLocalExtras(mCid, extras)) {
                        mLocalExtras = extras;
                    }
                }
            };

            task.start();
        }
    }

    @Override
    public final void updateLocalExtras(final Map<String, String> extras) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateExtras, cid=" + mCid);

            if (!IMUtils.isLogin(null)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(null, false, getIMContext().getSingleExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    if (IMModule.getInstance().getConversationCache().updateLocalExtras(mCid, extras)) {
                        mLocalExtras = extras;
                    }
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void updateDraftMessage(final String message) {

        if (IMUtils.isLogin(null)) {

            getIMContext().getExecutor().execute(new Runnable() {

                @Override
                public void run() {
                    if (IMModule.getInstance().getConversationCache().updateDraft(mCid, message)) {
                        mDraftText = message;
                    }
                }
            });
        }
    }

    @Override
    public final void updateAtMeStatus(final boolean hasAt) {

        if (mAtStatus != hasAt && IMUtils.isLogin(null)) {

            getIMContext().getExecutor().execute(new Runnable() {

                @Override
                public void run() {
                    if (IMModule.getInstance().getConversationCache().updateAtStatus(mCid, hasAt)) {
                        mAtStatus = hasAt;
                    }
                }
            });
        }
    }

    @Override
    public void sendTypingEvent(final TypingCommand command, final TypingType typingType) {

        if (mConversationType == 1) {
            IMTask<Void, Void> task = new IMTask<Void, Void>(null, false, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {

                    IMModule.getInstance().getConversationRpc().sendTypingEvent(
                            mCid, command, typingType, null);
                }
            };

            task.start();
        }
    }

    @Override
    public final void updateNotification(final boolean isNotify, Callback<Void> callback) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateNotify, cid=" + mCid);

            if (mIsNotification == isNotify) {
                CallbackUtils.onSuccess(callback, null);
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateNotificationOff(mCid, isNotify ? 0 : 1, callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateNotification(mCid, isNotify)) {
                            mIsNotification = isNotify;
                        }
                    }

                    return result;
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void updateToVisible() {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateVisible, cid=" + mCid);

            if (mStatus != ConversationStatus.HIDE) {
                return;
            }

            if (!IMUtils.isLogin(null)) {
                return;
            }

            // set the status to normal and update the local db
            IMTask<Void, Void> task = new IMTask<Void, Void>(null, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    List<String> cids = new ArrayList<String>();
                    cids.add(mCid);
                    IMModule.getInstance().getConversationRpc().updateStatus(cids, 1, callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateStatus(mCid, ConversationStatus.NORMAL)) {
                            mStatus = ConversationStatus.NORMAL;
                        }
                    }

                    return result;
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void updateExtension(final Map<String, String> ext) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateExt, cid=" + mCid);
            if (mExtension == null && ext == null || ext != null && ext.equals(mExtension)) {
                return;
            }

            if (!IMUtils.isLogin(null)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(null,
                    true, getIMContext().getExecutor()) {

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateExtension(mCid, ext)) {
                            mExtension = ext;
                        }
                    }

                    return result;
                }

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateExtension(mCid, ext, callback);
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void updateExtension(final String key, final String value) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateExt, cid=" + mCid);

            if (mExtension != null && value != null && value.equals(mExtension.get(key))) {
                return;
            }

            if (!IMUtils.isLogin(null)) {
                return;
            }

            final Map<String, String> ext = mExtension == null ? new HashMap<String, String>()
                    : new HashMap<String, String>(mExtension);
            ext.put(key, value);

            IMTask<Void, Void> task = new IMTask<Void, Void>(null,
                    true, getIMContext().getExecutor()) {

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateExtension(mCid, ext)) {
                            mExtension = ext;
                        }
                    }

                    return result;
                }

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateExtension(mCid, ext, callback);
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public void updateExtensionByKeys(Map<String, String> map) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateExtByKeys, cid=" + mCid);

            if (map == null) {
                return;
            }

            if (!IMUtils.isLogin(null)) {
                return;
            }

            // null values are sent as empty strings, which remove the key locally
            final Map<String, String> extByKeys = new HashMap<String, String>(map);
            for (Map.Entry<String, String> entry : extByKeys.entrySet()) {
                if (entry.getValue() == null) {
                    extByKeys.put(entry.getKey(), "");
                }
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(null,
                    true, getIMContext().getExecutor()) {

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        Map<String, String> ext = ConversationImpl.this.extension();
                        if (ext == null) {
                            ext = new HashMap<String, String>();
                        }
                        for (Map.Entry<String, String> entry : extByKeys.entrySet()) {
                            String value = entry.getValue();
                            if (TextUtils.isEmpty(value)) {
                                ext.remove(entry.getKey());
                            } else {
                                ext.put(entry.getKey(), value);
                            }
                        }
                        if (IMModule.getInstance().getConversationCache().updateExtension(mCid, ext)) {
                            mExtension = ext;
                        }
                    }

                    return result;
                }

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateExtByKeys(mCid, extByKeys, callback);
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public void updatePrivateExtension(final String key, final String value) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updatePriExt, cid=" + mCid);

            if (!IMUtils.isLogin(null)) {
                return;
            }

            final Map<String, String> ext = mPrivateExtension == null ? new HashMap<String, String>()
                    : new HashMap<String, String>(mPrivateExtension);
            ext.put(key, value);

            IMTask<Void, Void> task = new IMTask<Void, Void>(null,
                    true, getIMContext().getExecutor()) {

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updatePrivateExtension(mCid, ext)) {
                            mPrivateExtension = ext;
                        }
                    }

                    return result;
                }

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateMemberExtension(mCid, ext, callback);
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public final void quit(final Message bufferMessage, Callback<Void> callback) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] quitConv, cid=" + mCid);

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    MessageConverter.setCreatorType((MessageImpl) bufferMessage, Message.CreatorType.SYSTEM);
                    IMModule.getInstance().getConversationRpc().quit(mCid, true,
                            MessageConverter.buildMessageModel((MessageImpl) bufferMessage,
                                    getIMContext().getNick()), callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if ((result.mIsSuccess || "130002".equals(result.mErrCode))
                            && IMModule.getInstance().getConversationCache().remove(mCid)) {
                        IMModule.getInstance().getMessageCache().clearMessage(mCid);
                    }

                    return result;
                }
            };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public void updateGroupLevel(final int level, Callback<Void> callback) {
        if (mGroupLevel == level) {
            CallbackUtils.onSuccess(callback, null);
        } else if (IMUtils.isLogin(callback)) {
            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateSuperGroup(mCid, level, callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateGroupLevel(mCid, level)) {
                            mGroupLevel = level;
                        }
                    }
                    return result;
                }
            };

            task.start();
        }
    }

    @Override
    public final synchronized void sync() {
        if (!mIsNotSnapshot && mSyncConversation == null && !mIsSyncing) {
            mSyncConversation = IMModule.getInstance().getConversationCache().queryByCidInMemory(mCid);
            if (mSyncConversation == null) {
                mIsSyncing = true;
                getIMContext().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        mSyncConversation = IMModule.getInstance().getConversationCache().queryByCid(mCid); //not check mCid != null
                        mIsSyncing = false;
                    }
                });
            }
        }
    }

    @Override
    public void setOnlyOwnerModifiable(final boolean canModify, Callback<Void> callback) {
        TraceSession session = null;
        try {
            final int authority = canModify ? 1 : 0;
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] setOnlyOwnerModifiable, cid=" + mCid + " canModify:" + canModify);
            if (mConversationType == 1) {
                return; // Group only
            }
            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateAuthority(mCid, authority, callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {

                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateAuthority(mCid, authority)) {
                            mAuthority = authority;
                        }
                    }

                    return result;
                }
            };
            task.start();
        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public boolean getOnlyOwnerModifiable() {
        if (mSyncConversation == null) {
            return mAuthority == AUTHORITY_PRIVATE;
        } else {
            return mSyncConversation.mAuthority == AUTHORITY_PRIVATE;
        }
    }

    @Override
    public long getOwnerId() {
        return mSyncConversation == null ? mOwnerId : mSyncConversation.mOwnerId;
    }

    @Override
    public void updateMemberLimit(final int limit, Callback<Void> callback) {
        if (limit <= 0) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid limit value");
        } else if (mMemberLimit == limit) {
            CallbackUtils.onSuccess(callback, null);
        } else if (IMUtils.isLogin(callback)) {
            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateMemberLimit(mCid, limit, callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateMemberLimit(mCid, limit)) {
                            mMemberLimit = limit;
                        }
                    }
                    return result;
                }
            };

            task.start();
        }
    }

    @Override
    public int getMemberLimit() {
        return mSyncConversation == null ? mMemberLimit : mSyncConversation.mMemberLimit;
    }

    @Override
    public void disband(Callback<Void> callback) {
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] disband, cid=" + mCid);

            if (mConversationType == 1) {
                // Group only
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().disband(mCid, callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        if(IMModule.getInstance().getConversationCache().remove(mCid)){
                            IMModule.getInstance().getMessageCache().clearMessage(mCid);
                        }
                    }
                    return result;
                }
            };
            task.start();
        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public void quitSilent(final Message bufferMessage, Callback<Void> callback) {
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] quitSilent, cid=" + mCid);

            if (mConversationType == 1) {
                // Group only
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    MessageConverter.setCreatorType((MessageImpl) bufferMessage, Message.CreatorType.SYSTEM);
                    IMModule.getInstance().getConversationRpc().quitSilent(mCid, false,
                            MessageConverter.buildMessageModel((MessageImpl) bufferMessage, getIMContext().getNick()), callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        if(IMModule.getInstance().getConversationCache().remove(mCid)){
                            IMModule.getInstance().getMessageCache().clearMessage(mCid);
                        }
                    }
                    return result;
                }
            };
            task.start();
        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public void updateOwner(final long openId, final Message bufferMessage, Callback<Void> callback) {
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateOwner, cid=" + mCid + "openId:" + openId);

            if (mConversationType == 1) {
                // Group only
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    MessageConverter.setCreatorType((MessageImpl) bufferMessage, Message.CreatorType.SYSTEM);
                     IMModule.getInstance().getConversationRpc().updateOwner(mCid,
                             MessageConverter.buildMessageModel((MessageImpl) bufferMessage,
                                     getIMContext().getNick()), openId, callback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        String[] cids = { mCid };
                        if (IMModule.getInstance().getConversationCache().updateOwnerId(cids, openId)) {
                            if (mMembers != null) {
                                int need_modify = 2;
                                for (MemberRole memberRole : mMembers) {
                                    if (need_modify <= 0) {
                                        break;
                                    }
                                    if (memberRole.mOpenId == openId) {
                                        memberRole.mRole = Member.RoleType.MASTER.typeValue();
                                        need_modify--;
                                    } else if (memberRole.mRole == Member.RoleType.MASTER.typeValue()) {
                                        memberRole.mRole = Member.RoleType.ORDINARY.typeValue();
                                        need_modify--;
                                    }
                                }
                            }
                            // 更新成员关系的 role
                            IMModule.getInstance().getConversationCache().updateMembers(mCid, mMembers);
                        }
                    }
                    return result;
                }
            };
            task.start();
        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public String getParentId() {
        return mSyncConversation == null ? mParentId : mSyncConversation.mParentId;
    }

    @Override
    public boolean isParent() {
        return mSyncConversation == null ? mIsParent : mSyncConversation.mIsParent;
    }

    public ConversationImpl getParent() {
        return mParentConversation;
    }

    @Override
    public boolean isUnreadCountFromServer() {
        return (mFlag & FLAG_UNREADCOUNT_SERVER) != 0;
    }

    @Override
    public int getGroupLevel() {
        return mSyncConversation == null ? mGroupLevel : mSyncConversation.mGroupLevel;
    }

    @Override
    public String notificationSound() {
        return mSyncConversation == null ? mNotificationSound :
                mSyncConversation.mNotificationSound;
    }

    @Override
    public void updateNotificationSound(String url) {
        if (!TextUtils.equals(url, this.mNotificationSound) && IMUtils.isLogin(null)) {
            final String noti = url;
            IMTask<Void, Void> task = new IMTask<Void, Void>(null, true,
                    getIMContext().getExecutor()) {

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateNotificationSound(mCid, noti)) {
                            mNotificationSound = noti;
                        }
                    }
                    return result;
                }

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateNotificationSound(mCid, noti, callback);
                }
            };
            task.start();
        }
    }

    @Override
    public final void updateTag(long tag) {
        updateTag(tag, null);
    }

    @Override
    public void updateTag(long tag, Callback<Void> callback) {
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] updateTag, cid=" + mCid + " tag=" + tag);

            if (mTag == tag) {
                CallbackUtils.onSuccess(callback, null);
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            final Long longTag = tag;
            IMTask<Void, Void> task = new IMTask<Void, Void>(callback, true,
                    getIMContext().getExecutor()) {

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().updateTag(mCid, longTag)) {
                            mTag = longTag;
                        }
                    }
                    return result;
                }

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    IMModule.getInstance().getConversationRpc().updateTag(mCid, longTag, callback);
                }
            };
            task.start();
        } finally {
            TraceHelper.endSession(session);
        }
    }

    @Override
    public void removeAndClearMessage() {

        if (IMUtils.isLogin(null)) {

            IMTask<Void, Void> task = new IMTask<Void, Void>(null, true, getIMContext().getExecutor()) {

                @Override
                public void onExecuteRpc(Void v, Callback<Void> callback) {
                    if (mStatus == ConversationStatus.NORMAL) {
                        IMModule.getInstance().getConversationRpc().hideAndClear(mCid, callback);
                    } else {
                        callback.onSuccess(null);
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        if (IMModule.getInstance().getConversationCache().hideConversations(mCid)) {
                            IMModule.getInstance().getMessageCache().clearMessage(mCid);
                        }
                    }
                    return result;
                }
            };
            task.start();
        }
    }

    private boolean checkAndSetFlag(List<MessageImpl> messageList) {

        boolean isChanged = false;

        if (messageList != null && !messageList.isEmpty()) { // merge server messages

            Collections.sort(messageList);
            MessageImpl first = messageList.get(0);

            // flag 1 marks the first message of the conversation
            IMModule.getInstance().getMessageCache().updateFlag(mCid, first, 1);
            isChanged = true;
        }

        return isChanged;
    }

    private void filterMessages(final Message message, final boolean is_forward,
                                final int count, final int contentType, final boolean has_more,
                                final long senderId, final Callback<List<Message>> callback) {

        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] getMsgs by type, cid=" + mCid + " cursor="
                    + (message == null ? null : message.messageId())
                    + " type=" + contentType + " sender=" + senderId);

            if (count <= 0) {
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid count");
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            IMTask<Void, List<MessageImpl>> task =
                    new IMTask<Void, List<MessageImpl>>(new IMUtils.ListCallback<Message>(callback), false, getIMContext().getExecutor()) {

                        @Override
                        public void onExecuteRpc(Void v, Callback<List<MessageImpl>> callback) {

                            List<MessageImpl> list = IMModule.getInstance().getMessageCache().getLocalMessages(mCid,
                                    (MessageImpl) message, count, is_forward, contentType, has_more, senderId);

                            if (callback != null) {
                                callback.onSuccess(list);
                            }
                        }
                    };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }

    private void fetchMessages(final Message message, final boolean is_forward, final int c, final Callback<List<Message>> callback) {

        TraceSession session = null;

        try {
            session = TraceHelper.startTrace("[TAG] Conv");
            session.info("[API] getMsgs, cid=" + mCid + " cursor="
                    + (message == null ? null : message.messageId()));

            if (c <= 0) {
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid count");
                session.error("[API] Param err cnt=" + c);
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }
            final StatisticsTools.TimingStatistics timingStatistics = StatisticsTools.getTimingStatistics(
                    "ListMsg");
            timingStatistics.start();

            final List<MessageImpl> beforeReqAppend = new ArrayList<MessageImpl>();
            final int count = c > 100 ? 100 : c;
            final AtomicBoolean requestServer = new AtomicBoolean(false);
            final AtomicInteger reqCnt = new AtomicInteger(count);
            IMTask<Void, List<MessageImpl>> task =
                    new IMTask<Void, List<MessageImpl>>(new IMUtils.ListCallback<Message>(callback), true, getIMContext().getExecutor()) {

                        @Override
                        public void onExecuteRpc(Void v, Callback<List<MessageImpl>> delegate) {
                            List<MessageImpl> lists = IMModule.getInstance().getMessageCache().getMessages(
                                    mCid, (MessageImpl) message, count, is_forward);

                            if (MessageImpl.isFirstMessage((MessageImpl) message)) {
                                Map<String, String> args = new HashMap<String, String>();
                                args.put("dataSource", "local");
                                timingStatistics.end(args);
                                CallbackUtils.onSuccess(callback, lists == null ?
                                        null : new ArrayList<Message>(lists));
                                return;
                            } else if (lists != null && !lists.isEmpty()) {

                                int size = lists.size();
                                MessageImpl msgFirst = lists.get(0);
                                long firstId = msgFirst == null ? 0 : msgFirst.messageId();

                                MessageImpl msgLast = lists.get(size - 1);
                                long lastId = msgLast == null ? 0 : msgLast.messageId();

                                TraceHelper.traceInfo("[TAG] Conv", "[API] Get msgs from local, sz="
                                        + size + " 1st=" + firstId + " last=" + lastId);

                                if (!is_forward && size < count && WKManager.isConnected()) {

                                    if (MessageImpl.isFirstMessage(msgFirst)) {
                                        Map<String, String> args = new HashMap<String, String>();
                                        args.put("dataSource", "local");
                                        timingStatistics.end(args);
                                        CallbackUtils.onSuccess(callback,
                                                new ArrayList<Message>(lists));
                                    } else {
                                        // append to after request;
                                        reqCnt.addAndGet(-size);
                                        beforeReqAppend.addAll(lists);
                                        IMModule.getInstance().getMessageRpc().listMessages(mCid,
                                                msgFirst, false, count - size, delegate);
                                    }
                                } else {
                                    // don't push the reference.
                                    List<Message> longLists = new ArrayList<Message>();
                                    longLists.addAll(lists);
                                    Map<String, String> args = new HashMap<String, String>();
                                    args.put("dataSource", "local");
                                    timingStatistics.end(args);
                                    CallbackUtils.onSuccess(callback, longLists);
                                }
                            } else {
                                if (message == null && !is_forward) {
                                    requestServer.set(true);
                                }
                                IMModule.getInstance().getMessageRpc().listMessages(mCid,
                                        (MessageImpl) message, is_forward, count, delegate);
                            }
                        }

                        @Override
                        public RPCResult onAfterRpc(RPCResult result) {

                            TraceSession afterSession = null;

                            try {
                                afterSession = TraceHelper.startTrace("[TAG] Conv getMsgs after, timeout " + result.mTimeout);

                                if (!result.mIsSuccess) {
                                    if (!result.mTimeout) {
                                        if (!beforeReqAppend.isEmpty()) {
                                            // list message failed without timeout, fill current message list.
                                            result.mIsSuccess = true;
                                            result.mRpcResult = beforeReqAppend;
                                        } else if (message == null) {
                                            // list message failed without timeout, fill current last message
                                            ConversationImpl cached = IMModule.getInstance().getConversationCache().queryByCid(mCid);
                                            Message lastMessage = cached == null ? null : cached.mLastMessage;

                                            if (null != lastMessage) {
                                                result.mIsSuccess = true;
                                                beforeReqAppend.add((MessageImpl) lastMessage);
                                                result.mRpcResult = beforeReqAppend;
                                                try {
                                                    // make sure the last message is stored in the message cache
                                                    IMModule.getInstance().getMessageCache().insert(mCid,
                                                            (MessageImpl) lastMessage, false);
                                                } catch (WKException e) {
                                                    afterSession.error("[API] fill msg err");
                                                }
                                            }
                                        }
                                    }
                                } else if (result.mTimeout) {

                                    if (result.mRpcResult != null) {
                                        int rpcSize = result.mRpcResult.size();
                                        try {
                                            IMModule.getInstance().getMessageCache().bulkInsert(
                                                    mCid, result.mRpcResult, false);
                                            if (requestServer.get() && rpcSize > 0) {
                                                Collections.sort(result.mRpcResult);
                                                MessageImpl lastMessage = result.mRpcResult.get(rpcSize - 1);
                                                IMModule.getInstance().getConversationCache().
                                                        updateLastMessage(mCid, lastMessage, false, false);
                                            }
                                        } catch (WKException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else if (is_forward || result.mRpcResult != null && !result.mRpcResult.isEmpty()) {

                                    List<MessageImpl> saved = null;
                                    List<MessageImpl> rpcMessages = result.mRpcResult;
                                    int rpcSize = rpcMessages.size();

                                    afterSession.info("[API] Rpc sz=" + rpcSize);

                                    try {
                                        saved = IMModule.getInstance().getMessageCache().bulkInsert(
                                                mCid, result.mRpcResult, false);
                                    } catch (WKException e) {
                                        afterSession.error("[API] bsave msg err");
                                    }

                                    if (saved != null) {
                                        Collections.sort(saved);
                                        result.mRpcResult = saved;
                                        result.mRpcResult.addAll(beforeReqAppend);
                                    } else {
                                        result.mRpcResult = beforeReqAppend;
                                    }

                                    if (rpcSize < reqCnt.get()) {
                                        // fewer than requested, so the earliest one is the first message
                                        checkAndSetFlag(rpcMessages);
                                    }
                                    if (requestServer.get() && saved != null && !saved.isEmpty()) {
                                        IMModule.getInstance().getConversationCache().
                                                updateLastMessage(mCid, saved.get(saved.size() - 1), false, false);
                                    }
                                } else {
                                    // nothing more on the server: mark the earliest known message as the first one
                                    result.mRpcResult = beforeReqAppend;
                                    MessageImpl first = beforeReqAppend.isEmpty() ?
                                            (MessageImpl) message : beforeReqAppend.get(0);

                                    IMModule.getInstance().getMessageCache().updateFlag(
                                            mCid, first, 1);
                                }
                            } finally {
                                TraceHelper.endSession(afterSession);
                            }

                            Map<String, String> args = new HashMap<String, String>();
                            args.put("dataSource", "rpc");
                            timingStatistics.end(args);
                            return result;
                        }
                    };

            task.start();

        } finally {
            TraceHelper.endSession(session);
        }
    }
}
