/*
 * Conversation operations sit behind one shared instance, and most of them follow the same
 * pattern. Each public call checks its arguments and the login state, then starts an IMTask on the
 * IMContext executor. The task either answers from the ConversationCache or calls ConversationRpc,
 * and an onAfterRpc hook merges successful RPC results into the cache before they are returned.
 * Single chats use ids of the form "a:b" built from two open ids: they are created locally and
 * their members are derived from the id, with no server call. Parent conversations are filled in
 * by chaining cache lookups with RPC fetches, and a failed parent fetch still reports success with
 * whatever was found.
 */
package com.alibaba.wukong.im.conversation;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.idl.im.models.CreateConversationModel;
import com.alibaba.wukong.im.CodeInfo;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationCard;
import com.alibaba.wukong.im.ConversationChangeListener;
import com.alibaba.wukong.im.ConversationListener;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.Member;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.base.IMUtils;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.message.MessageConverter;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.user.UserConverter;
import com.alibaba.wukong.im.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point returned by getInstance; every method reports through the given Callback rather than
 * by return value or exception.
 */
public class ConversationServiceImpl implements ConversationService {

    /**
     * Holder idiom: sInstance is created when this nested class is first initialised, which the
     * JVM does once, on the first getInstance call.
     */
    static class InstanceHandler {
        public static ConversationServiceImpl sInstance = new ConversationServiceImpl();

        private InstanceHandler() {
        }
    }

    /**
     * Private so that the holder's single instance is the only one.
     */
    private ConversationServiceImpl() {

    }

    /**
     * Returns null when either open id is 0. On a cache hit the cached object is returned
     * unchanged, so tag and extension are not applied to it. Otherwise a new type 1, two-member,
     * OFFLINE conversation is built whose title and icon are the peer id in decimal and whose
     * lastModify equals createAt. It is not stored here; createConversation's onAfterRpc merges
     * successful results.
     */
    private ConversationImpl createLocalConversation(long selfOpenId, long openId, long tag, Map<String, String> extension,
                                                     boolean isForwardOrder) {
        if (openId == 0 || selfOpenId == 0) {
            return null;
        }
        // With self 5 and peer 9, forward order gives "9:5" and reverse order gives "5:9", so both
        // sides derive the same id for the same order.
        String cid = toConversationId(selfOpenId, openId, isForwardOrder);
        ConversationImpl conv = IMModule.getInstance().getConversationCache().queryByCid(cid);
        if (conv == null) {
            conv = new ConversationImpl();
            conv.mCid = cid;
            conv.mConversationType = 1;
            conv.mTotalMemberCount = 2;
            conv.mCreateAt = System.currentTimeMillis();
            conv.mStatus = Conversation.ConversationStatus.OFFLINE;
            conv.mTitle = Long.toString(openId);
            conv.mIcon = Long.toString(openId);
            conv.mTag = tag;
            conv.mExtension = extension;
            conv.mLastModify = conv.mCreateAt;
        }
        return conv;
    }

    /**
     * Ends in exactly one callback. A null conv gives PARAMETER_ERR. A root conversation, or one
     * that already has a parent, succeeds at once. Otherwise the parent is fetched by mParentId.
     */
    private void fillParentConversation(final ConversationImpl conv, final Callback<ConversationImpl> callback) {
        if (conv == null) {
            if (callback != null) {
                callback.onException("101002", "PARAMETER_ERR current conversation is null");
            }
            return;
        }

        if (ConversationImpl.isRootConversation(conv)) {
            if (callback != null) {
                callback.onSuccess(conv);
            }
            return;
        }

        if (conv.getParent() != null) {
            if (callback != null) {
                callback.onSuccess(conv);
            }
            return;
        }

        final String parentId = conv.mParentId;
        IMModule.getInstance().getConversationRpc().getById(parentId, new Callback<ConversationImpl>() {

            @Override
            public void onException(String code, String reason) {
                if (callback != null) {
                    callback.onSuccess(conv);
                }
            }

            @Override
            public void onProgress(ConversationImpl data, int progress) {

            }

            @Override
            public void onSuccess(ConversationImpl parent) {
                // Merge first and then re-query, so mParentConversation points at the cache's own
                // instance rather than the raw RPC object.
                IMModule.getInstance().getConversationCache().merge(parent);
                conv.mParentConversation = IMModule.getInstance().getConversationCache().queryByCid(parentId);
                if (callback != null) {
                    callback.onSuccess(conv);
                }
            }
        });
    }

    public static ConversationServiceImpl getInstance() {
        return InstanceHandler.sInstance;
    }

    /**
     * Splits on ':' and returns the part that is not selfOpenId. With "9:5": self 5 gives 9, and
     * self 9 gives 5. If self matches neither part, the first part is returned. A null id, or one
     * with fewer than two parts, gives 0.
     */
    public static long getPeerOpenId(String cid, long selfOpenId) {
        if (cid == null) {
            return 0;
        }

        long openId = 0;
        String[] ids = cid.split(":");
        if (ids.length >= 2) {
            openId = Utils.toLong(ids[0]);
            if (openId == selfOpenId) {
                openId = Utils.toLong(ids[1]);
            }
        }
        return openId;
    }

    /**
     * Forward order puts the larger id first, reverse order the smaller one. When the ids are
     * equal, both branches produce selfOpenId + ":" + openId, so the result is the same.
     */
    private static String toConversationId(long selfOpenId, long openId, boolean isForwardOrder) {
        String cid = null;
        if (isForwardOrder) {
            if (openId > selfOpenId) {
                cid = openId + ":" + selfOpenId;
            } else {
                cid = selfOpenId + ":" + openId;
            }
        } else {
            if (openId < selfOpenId) {
                cid = openId + ":" + selfOpenId;
            } else {
                cid = selfOpenId + ":" + openId;
            }
        }

        return cid;
    }

    /**
     * Requires a non-null cid; listMembers checks for an empty cid before calling. Returns null
     * unless the id has exactly two parts: "5:9:1" gives null, and so does "5:", because
     * String.split drops the trailing empty string. "5:9" gives two ORDINARY roles, for 5 and then
     * 9.
     */
    static List<MemberRole> toMemberRole(String cid) {
        if (!cid.contains(":")) {
            return null;
        }

        String[] ids = cid.split(":");
        if (ids.length != 2) {
            return null;
        }

        List<MemberRole> memberRoles = new ArrayList<MemberRole>(2);

        MemberRole memberRole = new MemberRole();
        memberRole.mOpenId = Utils.toLong(ids[0]);
        memberRole.mRole = Member.RoleType.ORDINARY.typeValue();
        memberRoles.add(memberRole);

        memberRole = new MemberRole();
        memberRole.mOpenId = Utils.toLong(ids[1]);
        memberRole.mRole = Member.RoleType.ORDINARY.typeValue();
        memberRoles.add(memberRole);

        return memberRoles;
    }

    /**
     * A null listener is ignored silently; registration and storage are handled by
     * ConversationEventPoster.
     */
    @Override
    public void addConversationChangeListener(ConversationChangeListener l) {
        if (l == null) return;
        ConversationEventPoster.registerConversationChangeListener(l);
    }

    /**
     * Same null handling as the change listener.
     */
    @Override
    public void addConversationListener(ConversationListener l) {
        if (l == null) return;
        ConversationEventPoster.registerConversationListener(l);
    }

    /**
     * Looks in the cache first and falls back to RPC getById. Unlike parent lookups, an RPC error
     * for the conversation itself is passed on to the caller.
     */
    public void getConversationAndParent(final String cid, final Callback<ConversationImpl> callback) {
        if (TextUtils.isEmpty(cid)) {
            if (callback != null) {
                callback.onException("101002", "PARAMETER_ERR invalid conversationId");
            }
            return;
        }

        final ConversationImpl conv = IMModule.getInstance().getConversationCache().queryByCid(cid);
        if (conv != null) {
            fillParentConversation(conv, callback);
            return;
        }

        IMModule.getInstance().getConversationRpc().getById(cid, new Callback<ConversationImpl>() {

            @Override
            public void onException(String code, String reason) {
                if (callback != null) {
                    callback.onException(code, reason);
                }
            }

            @Override
            public void onProgress(ConversationImpl data, int progress) {

            }

            @Override
            public void onSuccess(ConversationImpl remote) {
                // After merging, the cache is queried again so that the caller receives the cached
                // instance. If that query returns null, fillParentConversation reports
                // PARAMETER_ERR.
                IMModule.getInstance().getConversationCache().merge(remote);
                ConversationImpl data = IMModule.getInstance().getConversationCache().queryByCid(cid);
                fillParentConversation(data, callback);
            }
        });
    }

    /**
     * Checks run in a fixed order and the first failure ends the call: cid, then login, then ids,
     * then message. The trace session is ended in finally on every return path.
     */
    @Override
    public void addMembers(final Callback<List<Long>> callback, final String cid,
                           final Message message, Long... openIds) {
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] ConvServ");

            if (TextUtils.isEmpty(cid)) {
                traceSession.error("[API] Param cid null");
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR invalid conversationId");
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            // Null varargs stay null, so that isIdsValid sees and rejects them; otherwise the ids
            // are copied into a fresh ArrayList.
            final List<Long> ids = (openIds == null ? null : new ArrayList<Long>(Arrays.asList(openIds)));
            if (!IMUtils.isIdsValid(callback, ids)) {
                return;
            }

            if (!IMUtils.isMessageValid(callback, message)) {
                return;
            }

            new IMTask<Void,List<Long>>(callback, false, IMContext.getInstance().getExecutor()) {

                @Override
                public void onExecuteRpc(Void input, Callback<List<Long>> rpcCallback) {
                    // The message must be a MessageImpl for this cast to succeed. It is marked
                    // SYSTEM before its model is built with the current nick.
                    MessageImpl messageImpl = (MessageImpl) message;
                    MessageConverter.setCreatorType(messageImpl, Message.CreatorType.SYSTEM);
                    IMModule.getInstance().getConversationRpc().addMembers(cid, ids,
                            MessageConverter.buildMessageModel(messageImpl, IMContext.getInstance().getNick()), rpcCallback);
                }
            }.start();
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    /**
     * Types 1 and -1 are handled locally as single chats using only the first open id. Every other
     * type goes to RPC create with all the open ids. A successful result is merged into the cache
     * in onAfterRpc.
     */
    @Override
    public void createConversation(final Callback<Conversation> callback, final String title, final String icon,
                                   final Message message, final int conversationType, final long tag,
                                   final Map<String, String> extension, final int maxNum, final int superGroup, Long... openIds) {
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] ConvServ");
            traceSession.info("[API] createConv, type=" + conversationType);
            if (!IMUtils.isLogin(callback)) return;
            if (!IMUtils.isMessageValid(callback, message)) return;

            final Long[] ids = openIds;
            new IMTask<Void,ConversationImpl>(callback, true, IMContext.getInstance().getExecutor()) {

                @Override
                public IMTask<Void, ConversationImpl>.RPCResult onAfterRpc(RPCResult rpcResult) {
                    if (rpcResult.mIsSuccess) {
                        IMModule.getInstance().getConversationCache().merge(rpcResult.mRpcResult);
                    }
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void input, Callback<ConversationImpl> rpcCallback) {
                    TraceSession exeSession = null;
                    try {
                        exeSession = TraceHelper.startTrace("[TAG] ConvServ create exe");
                        // -1 asks for a single chat whose id puts the larger open id first
                        boolean isForwardOrder = (conversationType == -1);
                        // The single-chat branch never touches the message and makes no server
                        // call.
                        if (conversationType == 1 ||
                                isForwardOrder) {
                            // A missing or null first open id is rejected for
                            // single chats.
                            if (ids == null || ids.length == 0 || ids[0] == null ) {
                                exeSession.error("[API] Param uid null");
                                rpcCallback.onException("101002",
                                        "PARAMETER_ERRopenid is null");
                                return;
                            }

                            // Self is the IMContext uid, and ids beyond the first are ignored. A
                            // uid of 0 makes createLocalConversation return null, which is handled
                            // below.
                            ConversationImpl createdConv = createLocalConversation(IMContext.getInstance()
                                    .getUid(), ids[0], tag, extension, isForwardOrder);
                            if (createdConv == null) {
                                exeSession.error("[API] Create chat conv null");
                                rpcCallback.onException("101002",
                                        "PARAMETER_ERR openid is err");
                                return;
                            }

                            rpcCallback.onSuccess(createdConv);
                            return;
                        }

                        // Group path. The model type is always 2, whatever non-single
                        // conversationType was passed, and the open id list is passed as given,
                        // including null.
                        MessageImpl messageImpl = (MessageImpl)message;
                        MessageConverter.setCreatorType(messageImpl, Message.CreatorType.SYSTEM);
                        CreateConversationModel createConversationModel = new CreateConversationModel();
                        createConversationModel.openIds = (ids == null ? null : Arrays.asList(ids));
                        createConversationModel.title = title;
                        createConversationModel.icon = icon;
                        createConversationModel.type = 2;
                        createConversationModel.tag = tag;
                        createConversationModel.extension = extension;
                        // A negative limit is clamped to 0: -5 gives 0, while 200 stays 200.
                        createConversationModel.memberLimit = (maxNum < 0 ? 0 : maxNum);
                        createConversationModel.superGroup = superGroup;

                        IMModule.getInstance().getConversationRpc().create(createConversationModel,
                                MessageConverter.buildMessageModel(messageImpl,
                                        IMContext.getInstance().getNick()), rpcCallback);
                    } finally {
                        TraceHelper.endSession(exeSession);
                    }

                }
            }.start();
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    /**
     * Convenience overload: maxNum and superGroup default to 0.
     */
    @Override
    public void createConversation(Callback<Conversation> callback, String title,String icon,Message message, int conversationType, long tag,Map<String, String> extension, Long... openIds) {
        createConversation(callback, title,icon,message,conversationType,tag,extension,0,0,openIds);
    }

    /**
     * Convenience overload: tag defaults to 0 and extension to null.
     */
    @Override
    public void createConversation(Callback<Conversation> callback, String title, String icon, Message message,
                                   int conversationType, Long... openIds) {
        createConversation(callback, title, icon, message, conversationType, 0, null, openIds);
    }

    /**
     * No cache involvement: after validation, the code always comes from RPC getCode.
     */
    @Override
    public void getQRCode(Callback<CodeInfo> callback, String cid) {
        if (TextUtils.isEmpty(cid)) {
            CallbackUtils.onException(callback, "101002",
                    "PARAMETER_ERR invalid conversationId");
            return;
        }
        if (!IMUtils.isLogin(callback)) return;


        new IMTask<Void,CodeInfo>(callback, false, IMContext.getInstance().getExecutor()) {

            @Override
            public void onExecuteRpc(Void input, Callback<CodeInfo> rpcCallback) {
                IMModule.getInstance().getConversationRpc().getCode(cid, rpcCallback);
            }
        }.start();
    }

    /**
     * Alias of getQRCode.
     */
    @Override
    public void getCode(Callback<CodeInfo> callback, String cid) {
        getQRCode(callback, cid);
    }

    /**
     * A cache hit is answered on the executor straight to the caller, bypassing rpcCallback and
     * onAfterRpc. A miss goes to RPC getById.
     */
    @Override
    public void getConversation(Callback<Conversation> callback, final String cid) {
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] ConvServ");
            traceSession.info("[API] getConv, " + cid);
            if (TextUtils.isEmpty(cid)) {
                traceSession.error("[API] Param cid null");
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR invalid conversationId");
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            new IMTask<Void,ConversationImpl>(callback, true, IMContext.getInstance().getExecutor()) {

                @Override
                public IMTask<Void, ConversationImpl>.RPCResult onAfterRpc(RPCResult rpcResult) {
                    if (rpcResult.mIsSuccess && rpcResult.mRpcResult != null) {
                        IMModule.getInstance().getConversationCache().merge(rpcResult.mRpcResult);
                        // The result is replaced with the cache's instance after merging, so
                        // callers share one object per cid. If the query returns null, null is
                        // delivered.
                        rpcResult.mRpcResult = IMModule.getInstance().getConversationCache().queryByCid(
                                rpcResult.mRpcResult.mCid);
                    }
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void input, Callback<ConversationImpl> rpcCallback) {
                    ConversationImpl data = IMModule.getInstance().getConversationCache().queryByCid(cid);
                    if (data != null) {
                        CallbackUtils.onSuccess(callback, data);
                        return;
                    }

                    IMModule.getInstance().getConversationRpc().getById(cid, rpcCallback);
                }
            }.start();
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    /**
     * Resolves in up to two RPC rounds and always reports success once cids is non-empty, because
     * RPC errors are answered with the results gathered so far. Results are ordered as cache hits
     * in input order, followed by fetched conversations in the order bulkMerge returns them.
     */
    public void getConversationsAndParent(final List<String> cids, final Callback<List<ConversationImpl>> callback) {
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] ConvServ");
            if (cids == null || cids.isEmpty()) {
                if (callback != null) {
                    callback.onException("101002", "PARAMETER_ERR conversationIds is empty");
                }

                return;
            }

            traceSession.info("[API] getConvsParent, sz=" + cids.size());
            // Shared by both nested callbacks, which append to it and return it.
            final List<ConversationImpl> results = new ArrayList<ConversationImpl>();
            List<String> absentCids = new ArrayList<String>();
            ConversationImpl conversation = null;
            for (String cid : cids) {
                conversation = IMModule.getInstance().getConversationCache().queryByCid(cid);
                if (conversation == null) {
                    absentCids.add(cid);
                } else {
                    results.add(conversation);
                    if (ConversationImpl.isAbsentOrParent(conversation)) {
                        // Cached conversations for which isAbsentOrParent is true have their
                        // parent id queued with the cache misses, so that the parents are fetched
                        // in the same call.
                        absentCids.add(conversation.mParentId);
                    }
                }
            }
            traceSession.info("[API] absent sz=" + absentCids.size());
            // Called even when absentCids is empty.
            IMModule.getInstance().getConversationRpc().getByIds(absentCids, new Callback<List<ConversationImpl>>() {

                @Override
                public void onException(String code, String reason) {
                    if (callback != null) {
                        callback.onSuccess(results);
                    }
                }

                @Override
                public void onProgress(List<ConversationImpl> data, int progress) {

                }

                @Override
                public void onSuccess(List<ConversationImpl> data) {
                    // Iterates bulkMerge's return value, not the raw RPC list; a null return
                    // appends nothing.
                    List<ConversationImpl> merged = IMModule.getInstance().getConversationCache().bulkMerge(data);
                    List<String> absentParents = new ArrayList<String>();
                    if (merged != null) {
                        for (ConversationImpl conversation : merged) {
                            // Parent conversations fetched in this round are merged into the cache
                            // but are not added to results.
                            if (conversation == null || conversation.isParent()) {
                                continue;
                            }
                            ConversationImpl parent = IMModule.getInstance().getConversationCache()
                                    .queryByCid(conversation.mParentId);
                            // A second fetch is queued only for child conversations whose parent
                            // is still missing from the cache after the merge.
                            if (parent == null && ConversationImpl.isChildConversation(conversation)) {
                                absentParents.add(conversation.mParentId);
                            }
                            results.add(conversation);
                        }
                    }

                    if (absentParents.isEmpty()) {
                        if (callback != null) {
                            callback.onSuccess(results);
                        }
                        return;
                    }

                    TraceHelper.traceInfo("[TAG] ConvServ", "[API] absent parent sz=" + absentParents.size());
                    // The second round only fills the cache with the parents; results is returned
                    // unchanged whether it succeeds or fails.
                    IMModule.getInstance().getConversationRpc().getByIds(absentParents, new Callback<List<ConversationImpl>>() {

                        @Override
                        public void onException(String code, String reason) {
                            if (callback != null) {
                                callback.onSuccess(results);
                            }
                        }

                        @Override
                        public void onProgress(List<ConversationImpl> data, int progress) {

                        }

                        @Override
                        public void onSuccess(List<ConversationImpl> data) {
                            IMModule.getInstance().getConversationCache().bulkMerge(data);
                            if (callback != null) {
                                callback.onSuccess(results);
                            }
                        }
                    });
                }
            });
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    /**
     * Computed purely from the cache on the executor, with no RPC; containNotificationOff is
     * passed straight to the cache.
     */
    @Override
    public void getTotalUnreadCount(final Callback<Integer> callback, final boolean containNotificationOff) {
        if (!IMUtils.isLogin(callback)) return;

        IMContext.getInstance().getExecutor().execute(new Runnable() {

            @Override
            public void run() {
                int sum = IMModule.getInstance().getConversationCache().getTotalUnreadCount(containNotificationOff);
                CallbackUtils.onSuccess(callback, sum);
            }
        });
    }

    /**
     * Type 2 lists groups using the "group_conversation_loaded" conf; any other type lists recent
     * conversations using the static mHasCached flag or the "conversation_loaded" conf. A
     * non-empty local result is answered directly to callback, skipping the ListCallback wrapper.
     * An empty result or insufficient loaded count falls back to RPC.
     */
    @Override
    public void listConversations(final Callback<List<Conversation>> callback, final int maxResults, final int conversationType) {
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] ConvServ");
            traceSession.info("[API] listConv, type=" + conversationType);
            Log.v("WKIMLog", "listConversations start...");

            if (!IMUtils.isLogin(callback)) return;

            // The timing key is "ListGroup" for type 2 and "ListConv" otherwise, and the timer
            // ends with a dataSource of "local" or "rpc".
            final StatisticsTools.TimingStatistics timingStatistics = (conversationType == 2 ?
                    StatisticsTools.getTimingStatistics("ListGroup") :
                    StatisticsTools.getTimingStatistics("ListConv"));
            timingStatistics.start();
            // A value of 0 or below means unlimited: 0 gives 2147483646, while 20 stays 20.
            final int size = (maxResults <= 0 ? Integer.MAX_VALUE - 1 : maxResults);
            new IMTask<Void,List<ConversationImpl>>(new IMUtils.ListCallback<ConversationImpl>(callback), true,
                    IMContext.getInstance().getExecutor()) {

                @Override
                public IMTask<Void, List<ConversationImpl>>.RPCResult onAfterRpc(RPCResult rpcResult) {
                    TraceSession afterSession = null;
                    try {
                        afterSession = TraceHelper.startTrace("[TAG] ConvServ list after");
                        if (rpcResult.mIsSuccess && rpcResult.mRpcResult != null) {
                            afterSession.info("[API] Rpc list conv suc, sz=" + rpcResult.mRpcResult.size());
                            List<ConversationImpl> conversations = IMModule.getInstance()
                                    .getConversationCache().bulkMergeAndGet(rpcResult.mRpcResult, conversationType, size);
                            if (conversationType != 2) {
                                // Static and set only after a successful non-group RPC list. From
                                // then on, later non-group calls read the cache first whatever
                                // their size.
                                ConversationCache.mHasCached = true;
                            }

                            if (conversations != null) {
                                // Sorted by ConversationImpl's compareTo before delivery.
                                Collections.sort(conversations);
                                rpcResult.mRpcResult = conversations;
                            }
                        }
                    } finally {
                        TraceHelper.endSession(afterSession);
                    }
                    // Reached on both success and failure of the RPC, so the rpc timing is always
                    // recorded once per RPC path.
                    Map<String,String> attributes = new HashMap<String, String>();
                    attributes.put("dataSource", "rpc");
                    timingStatistics.end(attributes);
                    Log.v("WKIMLog", "listConversations rpc finish");
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void arg, Callback<List<ConversationImpl>> rpcCallback) {
                    if (conversationType == 2) {
                        long groupConversationLoaded = IMModule.getInstance().getConversationCache()
                                .getConf("group_conversation_loaded");
                        // The cache is used only when the loaded count covers the request: with a
                        // conf of 50, a size of 20 reads locally, while a size of 100 calls
                        // listGroup(0, 100).
                        if (groupConversationLoaded >= size) {
                            List data = IMModule.getInstance()
                                    .getConversationCache().queryGroupConversations(size);
                            // An empty local answer falls back to RPC instead of returning an
                            // empty list.
                            if (data == null || data.isEmpty()) {
                                IMModule.getInstance().getConversationRpc().listGroup(0, size, rpcCallback);
                            } else {
                                Log.v("WKIMLog", "listConversations local finish");
                                Map<String,String> attributes = new HashMap<String, String>();
                                attributes.put("dataSource", "local");
                                timingStatistics.end(attributes);
                                CallbackUtils.onSuccess(callback, data);
                            }
                        } else {
                            IMModule.getInstance().getConversationRpc().listGroup(0, size, rpcCallback);
                        }
                        return;
                    }

                    // Either condition sends the call to the cache first; an empty result still
                    // falls back to listNewest.
                    if (ConversationCache.mHasCached || IMModule.getInstance().getConversationCache()
                            .getConf("conversation_loaded") >= size) {
                        List data = IMModule.getInstance().getConversationCache().queryConversations(size);
                        if (data == null || data.isEmpty()) {
                            IMModule.getInstance().getConversationRpc().listNewest(size, rpcCallback);
                        } else {
                            Log.v("WKIMLog", "listConversations local finish");
                            Map<String,String> attributes = new HashMap<String, String>();
                            attributes.put("dataSource", "local");
                            timingStatistics.end(attributes);
                            CallbackUtils.onSuccess(callback, data);
                        }
                    } else {
                        IMModule.getInstance().getConversationRpc().listNewest(size, rpcCallback);
                    }
                }
            }.start();
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    /**
     * Two-part single-chat ids are answered by UserConverter from the ids inside the cid, without
     * a server call, and offset and count are ignored in that case. All other ids use paged RPC
     * listMembers.
     */
    @Override
    public void listMembers(Callback<List<Member>> callback, final String cid, final int offset, final int count) {
        if (TextUtils.isEmpty(cid)) {
            CallbackUtils.onException(callback, "101002",
                    "PARAMETER_ERR invalid conversationId");
            return;
        }

        if (!IMUtils.isLogin(callback)) return;

        new IMTask<Void,List<Member>>(callback, false, IMContext.getInstance().getExecutor()) {

            @Override
            public void onExecuteRpc(Void input, Callback<List<Member>> rpcCallback) {
                List<MemberRole> memberRoles = toMemberRole(cid);
                if (memberRoles == null) {
                    IMModule.getInstance().getConversationRpc().listMembers(cid, offset, count, rpcCallback);
                } else {
                    UserConverter.convertMembers(memberRoles, false, rpcCallback);
                }
            }
        }.start();
    }

    /**
     * Argument-order alias of listOwnGroup.
     */
    @Override
    public void listOwnGroup(int max, Callback<List<Conversation>> callback) {
        listOwnGroup(callback, max);
    }

    /**
     * Size follows the same rule as listConversations, with 0 or below meaning 2147483646. After a
     * successful RPC, the returned conversations are not merged; only the cache's owner id for
     * their cids is set to the current uid.
     */
    @Override
    public void listOwnGroup(final Callback<List<Conversation>> callback, final int max) {
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] ConvServ");
            traceSession.info("[API] listOwnGroup start");
            Log.v("WKIMLog", "listOwnGroup start...");

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            final int size = (max <= 0 ? Integer.MAX_VALUE - 1 : max);
            new IMTask<Void,List<ConversationImpl>>(new IMUtils.ListCallback<ConversationImpl>(callback), true,
                    IMContext.getInstance().getExecutor()) {

                @Override
                public IMTask<Void, List<ConversationImpl>>.RPCResult onAfterRpc(RPCResult rpcResult) {
                    if (rpcResult.mIsSuccess && rpcResult.mRpcResult != null) {
                        List<String> cids = new ArrayList<String>();
                        for (ConversationImpl conversation : rpcResult.mRpcResult) {
                            // Null entries and entries with an empty cid are skipped, so
                            // updateOwnerId receives only usable ids and is not called when none
                            // remain.
                            if (conversation == null || TextUtils.isEmpty(conversation.mCid)) {
                                continue;
                            }
                            cids.add(conversation.mCid);
                        }
                        if (!cids.isEmpty()) {
                            IMModule.getInstance().getConversationCache().updateOwnerId(
                                    cids.toArray(new String[cids.size()]), IMContext.getInstance().getUid());
                        }
                    }
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void arg, Callback<List<ConversationImpl>> rpcCallback) {
                    IMModule.getInstance().getConversationRpc().listOwnGroup(size, rpcCallback);
                }
            }.start();
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    @Override
    public void removeConversationChangeListener(ConversationChangeListener l) {
        if (l == null) return;
        ConversationEventPoster.unregisterConversationChangeListener(l);
    }

    @Override
    public void removeConversationListener(ConversationListener l) {
        if (l == null) return;
        ConversationEventPoster.unregisterConversationListener(l);
    }

    /**
     * The id list is checked before login, unlike most methods here. Local state changes only
     * after the server confirms the hide, so a failed RPC leaves both the cache and the messages
     * untouched.
     */
    @Override
    public void removeConversations(Callback<Void> callback, final String... conversationIds) {
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] ConvServ");
            if (conversationIds == null || conversationIds.length == 0) {
                traceSession.error("[API] Param cid null");
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR invalid conversationIds");
                return;
            }

            traceSession.info("[API] rmConv, size=" + conversationIds.length);
            if (!IMUtils.isLogin(callback)) return;

            new IMTask<Void,Void>(callback, true, IMContext.getInstance().getExecutor()) {

                @Override
                public IMTask<Void, Void>.RPCResult onAfterRpc(RPCResult rpcResult) {
                    if (rpcResult.mIsSuccess) {
                        IMModule.getInstance().getConversationCache().hideConversations(conversationIds);
                        // Cached messages are cleared for every removed cid, alongside hiding the
                        // conversations.
                        for (String cid : conversationIds) {
                            IMModule.getInstance().getMessageCache().clearMessage(cid);
                        }
                    }
                    return rpcResult;
                }

                @Override
                public void onExecuteRpc(Void input, Callback<Void> rpcCallback) {
                    IMModule.getInstance().getConversationRpc().hides(Arrays.asList(conversationIds), rpcCallback);
                }
            }.start();
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    /**
     * Same check order as addMembers, except that the current user is first taken out of the id
     * list.
     */
    @Override
    public void removeMembers(Callback<List<Long>> callback, final String cid,
                              final Message message, Long... openIds) {
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] ConvServ");

            if (TextUtils.isEmpty(cid)) {
                traceSession.error("[API] Param cid null");
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR invalid conversationId");
                return;
            }

            if (!IMUtils.isLogin(callback)) {
                return;
            }

            final List<Long> ids = openIds == null ? null : new ArrayList<Long>(Arrays.asList(openIds));
            if (ids != null) {
                // Long.valueOf makes this List.remove(Object) rather than remove(int index). Only
                // the first occurrence of the user is removed, and a list holding only the user
                // becomes empty before isIdsValid checks it.
                ids.remove(Long.valueOf(IMContext.getInstance().getUid()));
            }

            if (!IMUtils.isIdsValid(callback, ids)) {
                return;
            }

            if (!IMUtils.isMessageValid(callback, message)) {
                return;
            }

            new IMTask<Void,List<Long>>(callback, false, IMContext.getInstance().getExecutor()) {

                @Override
                public void onExecuteRpc(Void input, Callback<List<Long>> rpcCallback) {
                    MessageImpl messageImpl = (MessageImpl) message;
                    MessageConverter.setCreatorType(messageImpl, Message.CreatorType.SYSTEM);
                    IMModule.getInstance().getConversationRpc().removeMembers(cid, ids, true,
                            MessageConverter.buildMessageModel(messageImpl, IMContext.getInstance().getNick()), rpcCallback);
                }
            }.start();
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    /**
     * Takes no callback, so nothing is reported. The reset touches only the cache, and
     * onExecuteRpc never invokes its callback.
     */
    @Override
    public void resetAllUnreadCount() {
        if (!IMUtils.isLogin(null)) return;

        new IMTask<Void,Void>(null, false, IMContext.getInstance().getExecutor()) {

            @Override
            public void onExecuteRpc(Void input, Callback<Void> callback) {
                IMModule.getInstance().getConversationCache().resetAllUnreadCount();
            }
        }.start();
    }

    /**
     * Alias of verifyQRCode.
     */
    @Override
    public void verifyCode(Callback<ConversationCard> callback, String authCode) {
        verifyQRCode(callback, authCode);
    }

    /**
     * Rejects an empty code before the login check, then sends the code as is to RPC verifyCode.
     */
    @Override
    public void verifyQRCode(Callback<ConversationCard> callback, final String authCode) {
        if (TextUtils.isEmpty(authCode)) {
            CallbackUtils.onException(callback, "101002",
                    "PARAMETER_ERR invalid code string");
            return;
        }
        if (!IMUtils.isLogin(callback)) {
            return;
        }

        new IMTask<Void,ConversationCard>(callback, false, IMContext.getInstance().getExecutor()) {

            @Override
            public void onExecuteRpc(Void input, Callback<ConversationCard> rpcCallback) {
                IMModule.getInstance().getConversationRpc().verifyCode(authCode, rpcCallback);
            }
        }.start();
    }
}
