/*
 * Provides the follow service as one shared instance: paged follower and following lists and
 * single follow status are read from the local follow cache, while fetchAllFollows, follow and
 * unfollow go to the server through the follow RPC. Each operation other than listener
 * registration, once its arguments pass, checks login with IMUtils.isLogin, opens a trace session
 * and runs its work as an IMTask on the IMContext executor, ending the trace once the task has
 * been started. Successful server results are merged into the follow cache in onAfterRpc, and
 * follow and unfollow then also notify FollowListenerRegistry. A nested sync listener refetches
 * everything and notifies listeners when the sync layer calls onTooLong2.
 */
package com.alibaba.wukong.im.relation;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.im.Follow;
import com.alibaba.wukong.im.FollowImpl;
import com.alibaba.wukong.im.FollowListener;
import com.alibaba.wukong.im.FollowListenerRegistry;
import com.alibaba.wukong.im.FollowService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.base.IMUtils;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncEventListener;

import java.util.ArrayList;
import java.util.List;

public class FollowServiceImpl implements FollowService {

    /**
     * Holder for the single instance: the JVM initializes this class, and so creates sInstance, on
     * the first read through getInstance, and class initialization runs only once.
     */
    static class InstanceHandler {
        public static FollowServiceImpl sInstance = new FollowServiceImpl();

        private InstanceHandler() {
        }
    }

    public static FollowServiceImpl getInstance() {
        return InstanceHandler.sInstance;
    }

    /**
     * Private so that getInstance is the only way to obtain the service.
     */
    private FollowServiceImpl() {
    }

    /**
     * Shared by listFollowings and listFollows, which differ only in the status they pass; it
     * reads a page of count entries starting at offset from the local follow cache, not from the
     * server. The count check runs before the login check, so a count of 0 fails with a parameter
     * error even when logged out, while offset is handed to the cache unchecked.
     */
    private void fetchFollows(final int offset, final Follow.FollowStatus status, final int count,
            final Callback<List<Follow>> callback) {
        if (count <= 0) {
            // Invalid count
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid count");
            return;
        }

        if (!IMUtils.isLogin(callback)) {
            return;
        }

        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] follow list");
            // The caller's Callback<List<Follow>> is passed wrapped in IMUtils.ListCallback, which
            // matches the task's List<FollowImpl> result type.
            IMTask<Void, List<FollowImpl>> task = new IMTask<Void, List<FollowImpl>>(
                    new IMUtils.ListCallback<>(callback), false,
                    getIMContext().getExecutor()) {
                @Override
                public void onExecuteRpc(Void arg, Callback<List<FollowImpl>> rpcCallback) {
                    // A null from the cache is passed on as null; any other list is copied into an
                    // ArrayList<Follow>, because Java generics do not let a List<FollowImpl> be
                    // given where a List<Follow> is expected.
                    List<FollowImpl> follows =
                            IMModule.getInstance().getFollowCache()
                                    .getFollows(offset, count, status);
                    // The cached result goes straight to the caller's callback
                    CallbackUtils.onSuccess(callback, follows == null ? null
                            : new ArrayList<Follow>(follows));
                }
            };
            // The trace is ended in finally once start returns, so it also ends if building or
            // starting the task throws; endSession then receives null if startTrace itself threw.
            task.start();
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    private IMContext getIMContext() {
        return IMContext.getInstance();
    }

    /**
     * A null listener is ignored rather than registered.
     */
    @Override
    public void addFollowListener(FollowListener listener) {
        if (listener != null) {
            FollowListenerRegistry.addListener(listener);
        }
    }

    /**
     * Unlike the list methods, this asks the server through the follow RPC, passing 1000 as its
     * first argument, and merges the response into the follow cache that listFollowings,
     * listFollows and getStatus read from.
     */
    @Override
    public void fetchAllFollows(final Callback<List<Follow>> callback) {

        if (!IMUtils.isLogin(callback)) {
            return;
        }
        TraceSession traceSession = null;
        try {
            traceSession = TraceHelper.startTrace("[TAG] fetch all follow ");

            IMTask<Void, List<FollowImpl>> task = new IMTask<Void, List<FollowImpl>>(
                    new IMUtils.ListCallback<>(callback), true, getIMContext()
                            .getExecutor()) {
                @Override
                public void onExecuteRpc(Void arg, Callback<List<FollowImpl>> callback) {
                    IMModule.getInstance().getFollowRpc().listFollows(1000, callback);
                }

                // The cache is merged only when the call succeeded and carried a non-null list; a
                // failure or empty payload leaves the cache untouched, and the result is returned
                // unchanged either way.
                @Override
                public RPCResult onAfterRpc(RPCResult rpcResult) {
                    if (rpcResult != null && rpcResult.mIsSuccess) {
                        if (rpcResult.mRpcResult != null) {
                            IMModule.getInstance().getFollowCache()
                                    .mergeFollows(rpcResult.mRpcResult);
                        }
                    }
                    return rpcResult;
                }
            };
            task.start();
        } finally {
            TraceHelper.endSession(traceSession);
        }

    }

    /**
     * Sends a follow request for openId under tag; on success the returned record is written to
     * the cache and then announced to listeners.
     */
    @Override
    public void follow(final long tag, final long openId, final Callback<Follow> callback) {
        TraceSession traceSession = null;
        if (!IMUtils.isLogin(callback)) {
            return;
        }
        try {
            traceSession = TraceHelper.startTrace("[TAG] follow start");
            traceSession.info("[API] follow openId" + openId);
            if (IMUtils.isLogin(callback)) {
                IMTask<Void, FollowImpl> task = new IMTask<Void, FollowImpl>(callback, true,
                        getIMContext().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void arg, Callback<FollowImpl> callback) {
                        IMModule.getInstance().getFollowRpc().follow(tag, openId, callback);
                    }

                    // The single returned FollowImpl is wrapped in a one-element list because
                    // mergeFollows and onChanged take lists; the merge comes before onChanged so a
                    // listener that reads the cache finds the new record.
                    @Override
                    public RPCResult onAfterRpc(RPCResult rpcResult) {
                        if (rpcResult != null && rpcResult.mIsSuccess) {
                            if (rpcResult.mRpcResult != null) {
                                ArrayList<FollowImpl> follows = new ArrayList<FollowImpl>();
                                follows.add(rpcResult.mRpcResult);
                                IMModule.getInstance().getFollowCache()
                                        .mergeFollows(follows);
                                FollowListenerRegistry.onChanged(new ArrayList<Follow>(follows));
                            }
                        }
                        return rpcResult;
                    }
                };
                task.start();
            }
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    /**
     * Answers from the local follow cache only, looked up by openId, so it reflects whatever
     * fetchAllFollows, follow or unfollow last merged; no server request is made.
     */
    @Override
    public void getStatus(final long appId, final long openId, final Callback<Follow> callback) {
        TraceSession traceSession = null;
        if (!IMUtils.isLogin(callback)) {
            return;
        }
        try {
            traceSession = TraceHelper.startTrace("[TAG] getStatus start");
            traceSession.info("[API]get user follow mode" + openId);
            if (IMUtils.isLogin(callback)) {
                IMTask<Void, FollowImpl> task = new IMTask<Void, FollowImpl>(callback, true,
                        getIMContext().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void arg, Callback<FollowImpl> rpcCallback) {
                        FollowImpl follow =
                                IMModule.getInstance().getFollowCache()
                                        .getByOpenId(openId);
                        // The cached result goes straight to the caller's callback
                        if (callback != null) {
                            callback.onSuccess(follow);
                        }
                    }
                };
                task.start();
            }
        } finally {
            TraceHelper.endSession(traceSession);
        }

    }

    /**
     * Page of FOLLOWING entries from the cache; see fetchFollows for the count and login checks.
     */
    @Override
    public void listFollowings(final int offset, long appId, final int count,
                               final Callback<List<Follow>> callback) {
        fetchFollows(offset, Follow.FollowStatus.FOLLOWING, count, callback);
    }

    /**
     * Same as listFollowings but selects FOLLOWER entries.
     */
    @Override
    public void listFollows(final int offset, final long appId, final int count,
                            final Callback<List<Follow>> callback) {
        fetchFollows(offset, Follow.FollowStatus.FOLLOWER, count, callback);
    }

    /**
     * A null listener is ignored.
     */
    @Override
    public void removeFollowListener(FollowListener listener) {
        if (listener != null) {
            FollowListenerRegistry.removeListener(listener);
        }
    }

    /**
     * Mirrors follow: the record the server returns is merged into the cache rather than removed
     * locally, so the stored status comes from the response, and listeners are then notified with
     * it.
     */
    @Override
    public void unfollow(final long tag, final long openId, final Callback<Follow> callback) {
        TraceSession traceSession = null;
        if (!IMUtils.isLogin(callback)) {
            return;
        }
        try {
            traceSession = TraceHelper.startTrace("[TAG] unfollow start");
            traceSession.info("[API] unfollow openId" + openId);
            if (IMUtils.isLogin(callback)) {
                IMTask<Void, FollowImpl> task = new IMTask<Void, FollowImpl>(callback, true,
                        getIMContext().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void arg, Callback<FollowImpl> callback) {
                        IMModule.getInstance().getFollowRpc().unfollow(tag, openId, callback);
                    }

                    @Override
                    public RPCResult onAfterRpc(RPCResult rpcResult) {
                        if (rpcResult != null && rpcResult.mIsSuccess) {
                            if (rpcResult.mRpcResult != null) {
                                ArrayList<FollowImpl> follows = new ArrayList<FollowImpl>();
                                follows.add(rpcResult.mRpcResult);
                                IMModule.getInstance().getFollowCache()
                                        .mergeFollows(follows);
                                FollowListenerRegistry.onChanged(new ArrayList<Follow>(follows));
                            }
                        }
                        return rpcResult;
                    }
                };
                task.start();
            }
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    /**
     * Handles onTooLong2 by acknowledging at once and then rebuilding follow state with a full
     * fetchAllFollows through the FollowService registered with IMEngine.
     */
    public static class FollowRemarkSyncListener implements SyncEventListener {
        @Override
        public void onTooLong2(SyncAck ack) {
            // The ack is sent before the fetch starts and does not depend on its outcome; a failed
            // refetch is only logged and counted as a failure.
            ack.success();
            IMEngine.getIMService(FollowService.class).fetchAllFollows(new Callback<List<Follow>>() {
                @Override
                public void onException(String code, String reason) {
                    TraceHelper.traceInfo("[PUSH] SyncEvent", "fetch fail follows in too long2");
                    // Success and failure are both recorded under the same SyncAll and Follow
                    // statistics keys, so the rate reflects these refetches.
                    StatisticsTools.commitRateFailure("SyncAll", "Follow", code, "");
                }

                @Override
                public void onProgress(List<Follow> data, int progress) {
                }

                @Override
                public void onSuccess(List<Follow> values) {
                    TraceHelper.traceInfo("[PUSH] SyncEvent", "fetch suc follows in too long2");
                    StatisticsTools.commitRateSuccess("SyncAll", "Follow");
                    // Listeners are told only when the fetch returned at least one follow; a null
                    // or empty list fires no onChanged.
                    if (values != null && values.size() > 0) {
                        FollowListenerRegistry.onChanged(new ArrayList<Follow>(values));
                    }
                }
            });
        }
    }

}
