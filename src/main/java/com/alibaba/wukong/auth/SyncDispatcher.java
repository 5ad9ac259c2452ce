/*
 * Groups one sync push package's items by object type, decodes them into each registered handler's
 * model type and hands them over with a SyncAck, then advances a copied sync point. dispatch
 * always seals the MergeAck and ends the down sync; the too-long paths only end it.
 */
package com.alibaba.wukong.auth;

import android.util.Log;

import com.alibaba.wukong.idl.sync.models.SyncPushData;
import com.alibaba.wukong.idl.sync.models.SyncPushPackage;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.sync.SyncEventListener;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.utils.Utils;
import com.selrovel.pack.common.Cast;
import com.selrovel.pack.common.CastFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs one sync push: hands each object type's changes to the handlers registered for it, moves
 * the account's sync point to the package's end and frees SyncService for the next push.
 */
public class SyncDispatcher {
    private static final String TAG = "SyncDispatcher";
    /**
     * Shared by all dispatchers; each list is copy-on-write, so a dispatch iterating it is not
     * disturbed by a concurrent registration.
     */
    private static final Map<Integer, List<SyncDataHandler<Object>>> sHandlers =
            new ConcurrentHashMap<Integer, List<SyncDataHandler<Object>>>();

    private final SyncInfo mSyncInfo;

    public SyncDispatcher(SyncInfo syncInfo) {
        // A copy, so pts, seq and time change here and reach SyncService only through
        // updateSyncInfo.
        mSyncInfo = syncInfo.copy();
    }

    public static void registerHandler(SyncDataHandler<Object> handler) {
        // A handler is added under each object type its filter names.
        for (Integer type : handler.getTypeFilter().getObjectTypes()) {
            List<SyncDataHandler<Object>> list = sHandlers.get(type);
            if (list == null) {
                list = new CopyOnWriteArrayList<SyncDataHandler<Object>>();
                sHandlers.put(type, list);
            }
            list.add(handler);
        }
    }

    public void start() {
        Log.v(TAG, "sync start from " + mSyncInfo);
    }

    public void dispatch(SyncPushPackage pkg, MergeAck mergeAck) {
        try {
            if (pkg == null) {
                return;
            }
            // LinkedHashMap keeps the order in which types first appear, and each list keeps the
            // package order of its items.
            Map<Integer, List<byte[]>> byType = new LinkedHashMap<Integer, List<byte[]>>();
            if (pkg.datas != null) {
                for (SyncPushData data : pkg.datas) {
                    int type = Utils.intValue(data.objectType);
                    List<byte[]> list = byType.get(type);
                    if (list == null) {
                        list = new ArrayList<byte[]>();
                        byType.put(type, list);
                    }
                    list.add(data.data);
                }
            }
            Cast cast = CastFactory.getCast("p");
            for (Map.Entry<Integer, List<byte[]>> entry : byType.entrySet()) {
                List<SyncDataHandler<Object>> handlers = sHandlers.get(entry.getKey());
                if (handlers == null) {
                    continue;
                }
                for (SyncDataHandler<Object> handler : handlers) {
                    // Each handler gets its own SyncAck bound to the shared MergeAck and labelled
                    // with the type.
                    SyncAck ack = new SyncAck(mergeAck, String.valueOf(entry.getKey()));
                    List<Object> models = new ArrayList<Object>();
                    try {
                        Type type = handler.getModelType(entry.getKey());
                        for (byte[] bytes : entry.getValue()) {
                            models.add(cast.cast(bytes, type));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "decode error, type=" + entry.getKey(), e);
                        ack.failed("decode error " + entry.getKey());
                        continue;
                    }
                    handler.onReceived(models, ack);
                }
            }
            // The sync point only moves forward: with pts 100 and endPts 120 it becomes 120 with
            // the package's seq and time; endPts 90 or null leaves it as is.
            if (pkg.endPts != null && pkg.endPts > mSyncInfo.pts) {
                mSyncInfo.pts = pkg.endPts;
                mSyncInfo.seq = Utils.longValue(pkg.seq);
                mSyncInfo.time = Utils.longValue(pkg.time);
                SyncService.getInstance().updateSyncInfo(mSyncInfo);
            }
        } finally {
            // Sealing after every handler was called lets MergeAck report success once its pending
            // acks drain; it also runs on a null package or an exception, so SyncService is freed
            // even then.
            mergeAck.seal();
            SyncService.getInstance().endDownSync();
        }
    }

    public void handleTooLong() {
        // The sync point is left unchanged; only the down sync ends.
        Log.w(TAG, "sync gap too long at " + mSyncInfo);
        SyncService.getInstance().endDownSync();
    }

    public void handleTooLongTwo(List<SyncEventListener> listeners) {
        for (SyncEventListener listener : listeners) {
            listener.onTooLong2(new SyncAck(null));
        }
        SyncService.getInstance().endDownSync();
    }
}
