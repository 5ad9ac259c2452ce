/*
 * Implements the blacklist service as a lazily built singleton. Add and remove calls go to the
 * blacklist RPC; each returned record is merged into the blacklist cache and announced to
 * listeners. Paged reads and status lookups answer from the cache alone, and a status lookup falls
 * back to a NORMAL record for unknown users. fetchAllBlacklist refreshes the whole cache from the
 * server, and BlacklistSyncListener uses it to resync when the sync channel reports a too-long
 * gap.
 */
package com.alibaba.wukong.im.relation;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.im.Blacklist;
import com.alibaba.wukong.im.BlacklistListener;
import com.alibaba.wukong.im.BlacklistNotifier;
import com.alibaba.wukong.im.BlacklistRecord;
import com.alibaba.wukong.im.BlacklistService;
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

public class BlacklistServiceImpl implements BlacklistService {

    private BlacklistServiceImpl() {

    }

    /**
     * The holder class is initialized on first access, so the singleton is created lazily without
     * explicit locking.
     */
    public static BlacklistServiceImpl getInstance() {
        return InstanceHandler.sInstance;
    }

    @Override
    public void addBlacklistListener(BlacklistListener listener) {
        // Null listeners are ignored, so the notifier never stores null.
        if (null != listener) {
            BlacklistNotifier.addListener(listener);
        }
    }

    @Override
    public void addToBlacklist(long openId, Callback<Blacklist> callback) {
        // When IMUtils.isLogin returns false, nothing else runs here.
        if (IMUtils.isLogin(callback)) {
            TraceSession traceSession = null;
            try {
                traceSession = TraceHelper.startTrace("[TAG] blacklist start");
                traceSession.info("[API] blacklist openId" + openId);
                final long finalId = openId;
                new IMTask<Void, BlacklistRecord>(callback, true, getIMContext().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void input, Callback<BlacklistRecord> callback) {
                        IMModule.getInstance().getBlacklistRpc().addToBlacklist(finalId, callback);
                    }

                    @Override
                    public RPCResult onAfterRpc(RPCResult result) {
                        if (null != result
                                && result.mIsSuccess
                                && result.mRpcResult != null) {

                            List<BlacklistRecord> records = new ArrayList<>();
                            records.add(result.mRpcResult);

                            IMModule.getInstance().getBlacklistCache().mergeBlacklist(records);

                            List<Blacklist> blacklists = new ArrayList<Blacklist>(records);
                            BlacklistNotifier.onChanged(blacklists);
                        }

                        return result;
                    }
                }.start();
            } finally {
                TraceHelper.endSession(traceSession);
            }
        }
    }

    @Override
    public void blacklist(final int offset, final int count, final Callback<List<Blacklist>> callback) {
        // A count of zero or less is rejected with 101002 before the login check. Offset is passed
        // to the cache without any check.
        if (count <= 0) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid count");
            return;
        }
        if (IMUtils.isLogin(callback)) {
            TraceSession traceSession = null;
            try {
                traceSession = TraceHelper.startTrace("[TAG] blacklist");
                new IMTask<Void, List<BlacklistRecord>>(new IMUtils.ListCallback<Blacklist>(callback), true, getIMContext().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void input, Callback<List<BlacklistRecord>> rpcCallback) {
                        List<BlacklistRecord> records = null;
                        records = IMModule.getInstance().getBlacklistCache().getBlacklist(offset, count);
                        List<Blacklist> blacklists = records == null ? null : new ArrayList<Blacklist>(records);
                        CallbackUtils.onSuccess(callback, blacklists);
                    }
                }.start();
            } finally {
                TraceHelper.endSession(traceSession);
            }
        }
    }

    @Override
    public void fetchAllBlacklist(Callback<List<Blacklist>> callback) {
        if (IMUtils.isLogin(callback)) {
            TraceSession traceSession = null;
            try {
                traceSession = TraceHelper.startTrace("[TAG] fetch all blacklist ");
                new IMTask<Void, List<BlacklistRecord>>(new IMUtils.ListCallback<Blacklist>(callback), true, getIMContext().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void input, Callback<List<BlacklistRecord>> callback) {
                        // The result is merged into the cache only; listeners are not notified
                        // here, while BlacklistSyncListener notifies them itself.
                        IMModule.getInstance().getBlacklistRpc().listBlacklist(1000, callback);
                    }

                    @Override
                    public RPCResult onAfterRpc(RPCResult result) {
                        if (null != result
                                && result.mIsSuccess
                                && result.mRpcResult != null) {

                            IMModule.getInstance().getBlacklistCache().mergeBlacklist(result.mRpcResult);
                        }
                        return result;
                    }
                }.start();
            } finally {
                TraceHelper.endSession(traceSession);
            }
        }
    }

    @Override
    public void getBlacklistStatus(final long openId, final Callback<Blacklist> callback) {
        if (IMUtils.isLogin(callback)) {
            TraceSession traceSession = null;
            try {
                traceSession = TraceHelper.startTrace("[TAG] getStatus start");
                traceSession.info("[API]get user blacklist mode" + openId);
                new IMTask<Void, BlacklistRecord>(callback, true, getIMContext().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void input, Callback<BlacklistRecord> rpcCallback) {
                        BlacklistRecord record = IMModule.getInstance().getBlacklistCache().getByOpenId(openId);
                        if (callback != null) {
                            callback.onSuccess(record == null ? defaultBlacklist(openId) : record);
                        }
                    }
                }.start();
            } finally {
                TraceHelper.endSession(traceSession);
            }
        }
    }

    @Override
    public void removeBlacklistListener(BlacklistListener listener) {
        if (null != listener) {
            BlacklistNotifier.removeListener(listener);
        }
    }

    @Override
    public void removeFromBlacklist(long openId, Callback<Blacklist> callback) {
        if (IMUtils.isLogin(callback)) {
            TraceSession traceSession = null;
            try {
                traceSession = TraceHelper.startTrace("[TAG] remove blacklist start");
                traceSession.info("[API] remove blacklist openId" + openId);
                final long finalId = openId;
                new IMTask<Void, BlacklistRecord>(callback, true, getIMContext().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void input, Callback<BlacklistRecord> callback) {
                        IMModule.getInstance().getBlacklistRpc().removeFromBlacklist(finalId, callback);
                    }

                    @Override
                    public RPCResult onAfterRpc(RPCResult result) {
                        if (null != result
                                && result.mIsSuccess
                                && result.mRpcResult != null) {
                            List<BlacklistRecord> records = new ArrayList<>();
                            records.add(result.mRpcResult);
                            IMModule.getInstance().getBlacklistCache().mergeBlacklist(records);
                            List<Blacklist> blacklists = new ArrayList<Blacklist>(records);
                            BlacklistNotifier.onChanged(blacklists);
                        }
                        return result;
                    }
                }.start();
            } finally {
                TraceHelper.endSession(traceSession);
            }
        }
    }

    /**
     * Resyncs the whole blacklist when the sync channel reports that too much changed to replay.
     */
    public static class BlacklistSyncListener implements SyncEventListener {

        @Override
        public void onTooLong2(SyncAck ack) {
            // The sync event is acked before the fetch starts, so a failed fetch does not fail the
            // sync. A failure is only traced and counted.
            ack.success();
            IMEngine.getIMService(BlacklistService.class).fetchAllBlacklist(new Callback<List<Blacklist>>() {

                @Override
                public void onException(String code, String reason) {
                    TraceHelper.traceInfo("[PUSH] SyncEvent", "fetch fail blacklist in too long2");
                    StatisticsTools.commitRateFailure("SyncAll", "Black", code, "");
                }

                @Override
                public void onProgress(List<Blacklist> data, int progress) {
                }

                @Override
                public void onSuccess(List<Blacklist> res) {
                    TraceHelper.traceInfo("[PUSH] SyncEvent", "fetch suc blacklist in too long2");
                    StatisticsTools.commitRateSuccess("SyncAll", "Black");

                    // Listeners hear about the refreshed list only when it is non-empty.
                    if (res != null && res.size() > 0) {
                        BlacklistNotifier.onChanged(new ArrayList<Blacklist>(res));
                    }
                }
            });
        }
    }

    /**
     * Built for users missing from the cache: status NORMAL with a last-modify of 0.
     */
    private BlacklistRecord defaultBlacklist(long openId) {
        BlacklistRecord blacklistRecord = new BlacklistRecord();
        blacklistRecord.mOpenId = openId;
        blacklistRecord.status = Blacklist.BlacklistStatus.NORMAL;
        blacklistRecord.mLastModify = 0;
        return blacklistRecord;
    }

    private IMContext getIMContext() {
        return IMContext.getInstance();
    }

    /**
     * Holds the singleton so that it is built on first use of getInstance.
     */
    static class InstanceHandler {
        public static BlacklistServiceImpl sInstance = new BlacklistServiceImpl();

        private InstanceHandler() {
        }
    }
}
