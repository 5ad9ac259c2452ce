/*
 * Singleton that runs downstream sync and keeps the sync cursor (pts, seq, time, hPts).
 * startDownSync loads the cursor and claims the single slot of a one-element queue, so only one
 * SyncDispatcher runs at a time. It then either dispatches the push package or starts one of the
 * too-long recovery paths, and endDownSync frees the slot. The cursor is cached in memory and
 * saved in SharedPreferences under keys suffixed with the MD5 hex of the user's open id. reset
 * drops the cache, the key and the slot, so the next access rebuilds them for whichever user is
 * then logged in.
 */
package com.alibaba.wukong.sync;

import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.analytics.TraceUtils;
import com.alibaba.wukong.analytics.WKTrace;
import com.alibaba.wukong.auth.AuthInfo;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.auth.MergeAck;
import com.alibaba.wukong.auth.SyncDispatcher;
import com.alibaba.wukong.auth.SyncInfo;
import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.sync.models.SyncPushModel;
import com.alibaba.wukong.utils.PrefsTools;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 数据同步模块
 */
public class SyncService {
    public static final String TAG = "WKSyncLog";

    public final static String VERSION_MODULE = "sy";

    public static final int VERSION_INT = 0;

    private final static int TYPE_TOO_LONG = 1;
    private final static int TYPE_TOO_LONG_TWO = 2;

    private volatile SharedPrefKey mPrefKey;
    private volatile SyncInfo mSyncInfo;

    /**
     * With capacity one, offer fails while a dispatcher holds the slot; isIdling and the "sync is
     * running" check read that state as busy.
     */
    private static BlockingQueue<SyncDispatcher> mTaskQueue = new LinkedBlockingQueue<SyncDispatcher>(1);

    /**
     * Copy-on-write, so iteration works on a snapshot while listeners are added or removed.
     */
    private static final List<SyncEventListener> mSyncListeners = new CopyOnWriteArrayList<SyncEventListener>();

    private SyncService() {

    }

    static class InstanceHolder {
        public static SyncService sInstance = new SyncService();

        private InstanceHolder() {
        }
    }

    public static SyncService getInstance() {
        return InstanceHolder.sInstance;
    }

    public void addSyncEventListener(SyncEventListener listener) {
        if (listener != null) {
            mSyncListeners.add(listener);
        }
    }

    public void endDownSync() {
        TraceUtils.infoOnce("[TAG] Sync down", "[SYNC] sync task end", "base");
        // Removes the running dispatcher if there is one; on an empty queue poll returns null and
        // changes nothing.
        mTaskQueue.poll();
    }

    /**
     * When the cache is set, callers get a copy of it. Otherwise the cursor is loaded from
     * preferences, with missing values defaulting to 0, and then cached. Null is returned when
     * there is no valid user key or no preferences.
     */
    public synchronized SyncInfo getSyncInfo() {
        SyncInfo returnInfo = null;

        if (mSyncInfo != null) {
            returnInfo = mSyncInfo.copy();
        } else {
            if(mPrefKey == null) {
                // The key is built lazily, so it uses the auth info current at its first use.
                mPrefKey = new SharedPrefKey();
            }
            SharedPreferences pref = PrefsTools.getInstance().getDefaultPreferences();
            if(mPrefKey.isValid() && pref != null) {
                SyncInfo info = new SyncInfo();
                info.pts = pref.getLong(mPrefKey.SYNC_PTS, 0);
                info.seq = pref.getLong(mPrefKey.SYNC_SEQ, 0);
                info.time = pref.getLong(mPrefKey.SYNC_TIME, 0);
                info.hPts = pref.getLong(mPrefKey.SYNC_H_PTS, 0);
                mSyncInfo = info;
                Log.v(TAG, "get localState " + mSyncInfo.toString());
                returnInfo = mSyncInfo;
            } else {
                TraceUtils.errorOnce("[TAG] Sync info", "[SYNC] syncInfo invalid",
                        "base");
                Log.e(TAG, "get state err, syncInfo invalid");
            }
        }

        return returnInfo;
    }

    /**
     * 同步服务是否空闲。
     *
     * @return
     * <li>true: 同步无任务执行;</li> <li>false: 同步处于任务繁忙状态</li>
     */
    public boolean isIdling() {
        return mTaskQueue.isEmpty();
    }

    public void removeSyncEventListener(SyncEventListener listener) {
        if (listener != null) {
            mSyncListeners.remove(listener);
        }
    }

    /**
     * 重置
     */
    public synchronized void reset() {
        mPrefKey = null;
        mSyncInfo = null;
        mTaskQueue.clear();
    }

    public synchronized void startDownSync(SyncPushModel pushModel, ReceiverMessageHandler.AckCallback callback) {
        WKTrace trace = TraceUtils.startTrace("[TAG] Sync down", "base");
        try {
            if (pushModel == null) {
                Log.w(TAG, "SyncPushModel null");
                trace.error("[SYNC] SyncPushModel null");
                AckUtils.ackFailed(callback, "model is null");
                return;
            }

            // A missing extra type counts as 0, which takes the normal dispatch path; 1 and 2
            // select the too-long paths.
            int type = pushModel.syncExtraType == null ?
                    0 : Utils.intValue(pushModel.syncExtraType.type);
            Log.v(TAG, "sync type=" + type);
            SyncInfo syncInfo = getSyncInfo();
            if (syncInfo == null) {
                trace.error("[SYNC] syncInfo null");
                AckUtils.ackFailed(callback, "syncInfo is null");
                return;
            }

            SyncDispatcher dispatcher = new SyncDispatcher(syncInfo);
            // Fails at once rather than blocking when another sync holds the slot, and the push is
            // acked as failed.
            if (!mTaskQueue.offer(dispatcher)) {
                Log.w(TAG, "sync is running");
                trace.error("[SYNC] sync is running");
                AckUtils.ackFailed(callback, "sync is running");
                return;
            }

            // The dispatcher is started only after it owns the queue slot.
            dispatcher.start();

            StatisticsTools
                    .startDuration("SyncHandle", "totalTime");

            // For both too-long types the push is acked as successful before recovery starts. On
            // the normal path the callback is handed to a MergeAck instead.
            if (type == TYPE_TOO_LONG) {
                AckUtils.ackSuccess(callback);
                StatisticsTools.commitCountEvent("Sync", "TooLong", 1.0);

                dispatcher.handleTooLong();
            } else if (type == TYPE_TOO_LONG_TWO) {
                AckUtils.ackSuccess(callback);
                StatisticsTools.commitCountEvent("Sync", "TooLong2", 1.0);

                dispatcher.handleTooLongTwo(mSyncListeners);
            } else {
                dispatcher.dispatch(pushModel.syncPushPackage, new MergeAck(callback));
            }
        } finally {
            // The finally block ends the trace on every return, including the early failure
            // returns.
            TraceUtils.endTrace(trace);
        }
    }

    public synchronized boolean updateSyncInfo(SyncInfo syncInfo) {
        if(mPrefKey == null) {
            mPrefKey = new SharedPrefKey();
        }
        SharedPreferences pref = PrefsTools.getInstance().getDefaultPreferences();
        // A null cursor, an invalid key or missing preferences leaves both the stored values and
        // the cache unchanged.
        if(syncInfo == null || !mPrefKey.isValid() || pref == null) {
            TraceUtils.errorOnce("[TAG] Sync info", "[SYNC] syncInfo invalid",
                    "base");
            Log.e(TAG, "save state err, syncInfo invalid");
            return false;
        }

        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(mPrefKey.SYNC_PTS, syncInfo.pts);
        editor.putLong(mPrefKey.SYNC_SEQ, syncInfo.seq);
        editor.putLong(mPrefKey.SYNC_TIME, syncInfo.time);
        editor.putLong(mPrefKey.SYNC_H_PTS, syncInfo.hPts);
        PrefsTools.getInstance().apply(editor);
        // The cache keeps the caller's own instance, not a copy.
        mSyncInfo = syncInfo;
        Log.v(TAG, "save state " + mSyncInfo.toString());
        return true;
    }

    /**
     * Without auth info, or with a non-positive open id (for example 0), the keys keep their bare
     * prefixes and isValid stays false, so reads and writes are refused.
     */
    static class SharedPrefKey {
        private String SYNC_PTS = "WK_SYNC_PTS_";
        private String SYNC_SEQ = "WK_SYNC_SEQ_";
        private String SYNC_TIME = "WK_SYNC_TIME_";
        private String SYNC_H_PTS = "WK_SYNC_H_PTS_";
        private boolean mIsValid = false;

        public SharedPrefKey() {
            AuthInfo authInfo = AuthService.getInstance().latestAuthInfo();
            if(authInfo == null)
                return;
            long openId = authInfo.getOpenId();
            if(openId <= 0) {
                return;
            }

            // Hashing the open id gives each account its own key suffix, so each user's cursor is
            // stored separately.
            final String key = Utils.digestToHex(("" + openId).getBytes(), "MD5");
            SYNC_PTS += key;
            SYNC_SEQ += key;
            SYNC_TIME += key;
            SYNC_H_PTS += key;
            mIsValid = true;
        }

        public boolean isValid() {
            return mIsValid;
        }
    }
}
