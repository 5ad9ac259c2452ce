/*
 * Public message service, held as a single lazily created instance. It registers and unregisters
 * message listeners with MessageEventPoster and sets the proxy shared by every MessageImpl. It
 * removes messages either from the local cache alone or from the server and then the cache. Both
 * removal methods open a trace session, validate cid and ids, check login and run an IMTask on the
 * IMContext executor, and the finally block ends the trace on every return path.
 */
package com.alibaba.wukong.im.message;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.MessageListener;
import com.alibaba.wukong.im.MessageProxy;
import com.alibaba.wukong.im.MessageService;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.base.IMUtils;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageServiceImpl implements MessageService {
    /**
     * The constructor is private, so the only instance is the one InstanceHandler creates.
     */
    private MessageServiceImpl() {
        //to hide it.
    }

    /**
     * This uses the class-holder idiom: InstanceHandler is initialized, and the instance created,
     * on the first call.
     */
    public static MessageService getInstance() {
        return InstanceHandler.sInstance;
    }

    @Override
    public void addMessageListener(MessageListener listener) {
        // Null listeners are ignored here instead of being passed to MessageEventPoster.
        if (listener != null) {
            MessageEventPoster.registerListener(listener);
        }
    }

    /**
     * Removes messages from the local message cache for cid only, with no server call.
     */
    @Override
    public void removeLocalMessages(final Callback<Void> callback, final String cid,
                                    final Long... messageIds) {
        TraceSession trace = null;
        try {
            trace = TraceHelper.startTrace("[TAG] MsgServ");
            if (TextUtils.isEmpty(cid)) {
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR conversationId is invalid");
                return;
            }
            if (messageIds == null || messageIds.length == 0) {
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR invalid messageIds");
                return;
            }
            // This is logged only after both parameter checks pass.
            trace.info("[API] RmLocalMsgs start -> cid=" + cid + " size=" + messageIds.length);
            // IMUtils.isLogin is given the callback, and when it returns false this method simply
            // returns.
            if (!IMUtils.isLogin(callback)) {
                return;
            }

            new IMTask<Void, Void>(callback, false, IMContext.getInstance()
                    .getExecutor()) {
                @Override
                public void onExecuteRpc(Void data,
                                         Callback<Void> rpcCallback) {
                    // Arrays.asList wraps the varargs array, so null entries stay in the list
                    // handed to the cache.
                    List<Long> mids = Arrays.asList(messageIds);

                    IMModule.getInstance().getMessageCache().removeMessages(cid, mids);
                    // Success is reported to the outer callback directly; rpcCallback is not used.
                    CallbackUtils.onSuccess(callback, null);
                }
            }.start();
        } finally {
            TraceHelper.endSession(trace);
        }
    }

    @Override
    public void removeMessageListener(MessageListener listener) {
        if (listener != null) {
            MessageEventPoster.unregisterListener(listener);
        }
    }

    /**
     * Deletes messages on the server and then, only after a successful result, from the local
     * cache.
     */
    @Override
    public void removeMessages(final Callback<Void> callback, final String cid,
                               final Long... messageIds) {
        TraceSession trace = null;
        try {
            trace = TraceHelper.startTrace("[TAG] MsgServ");
            trace.info("[API] RmMsgs, cid=" + cid);
            if (TextUtils.isEmpty(cid)) {
                trace.error("[API] Param conv null");
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR conversationId is invalid");
                return;
            }
            if (messageIds == null || messageIds.length == 0) {
                trace.error("[API] Param msgIds null");
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR invalid messageIds");
                return;
            }
            if (!IMUtils.isLogin(callback)) {
                return;
            }
            // This list is captured before the task runs. The cache later removes every given id,
            // including null and offline ones that are never sent to the server.
            final List<Long> allMids = Arrays.asList(messageIds);
            trace.info("[API] MsgIds sz=" + messageIds.length);
            new IMTask<Void, Void>(callback, true, IMContext.getInstance()
                    .getExecutor()) {
                @Override
                public void onExecuteRpc(Void data,
                                         Callback<Void> callback) {
                    List<Long> dmids = new ArrayList<Long>();
                    // For example, ids [7, null, 9] where IMUtils.isMessageOffline(9) is true give
                    // dmids [7].
                    for (Long mid : messageIds) {
                        if (mid != null && !IMUtils.isMessageOffline(mid)) {
                            dmids.add(mid);
                        }
                    }

                    if (!dmids.isEmpty()) {
                        IMModule.getInstance().getMessageRpc().removeMessages(dmids, callback);
                    } else {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult rpcResult) {
                    if (rpcResult.mIsSuccess) {
                        IMModule.getInstance().getMessageCache().removeMessages(cid, allMids);
                    }

                    return rpcResult;
                }
            }.start();
        } finally {
            TraceHelper.endSession(trace);
        }
    }

    @Override
    public void setMessageProxy(MessageProxy messageProxy) {
        // The proxy is stored in a static field, so it applies to every MessageImpl; a null proxy
        // is stored as given.
        MessageImpl.mProxy = messageProxy;
    }

    /**
     * Holder whose static initializer creates the singleton. sInstance is public and not final.
     */
    static class InstanceHandler {
        public static MessageServiceImpl sInstance = new MessageServiceImpl();

        private InstanceHandler() {
        }
    }
}
