/*
 * Batches the marking of messages as read. addMessage collects message ids per conversation, and a
 * main-thread Handler schedules the flush 500 ms after the latest addition, or at once when a
 * conversation's batch exceeds 100; the flush then hands realExecute to the IMContext executor.
 * realExecute sends each conversation's ids through readMessages and moves them into pendingSet,
 * so they are not queued again while in flight. Ids leave pendingSet once the cache's
 * updateReadStatus returns true, from either the RPC callback or the updateToRead sync listener
 * registered in the constructor.
 */
package com.alibaba.wukong.im.message;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.idl.im.client.IDLMessageStatusService;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.sync.SyncEngine;
import com.alibaba.wukong.sync.SyncListener;
import com.alibaba.wukong.sync.SyncResult;
import com.selrovel.pack.common.TypeHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class MessageReadTask {

    private static final long WAIT_MILLIS = 500;

    /**
     * Bound to the main looper, so readRunnable is always posted and run on the main thread, and
     * the network work is then moved to the executor.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    // <cid, MessageList>
    private ConcurrentHashMap<String, List<Long>> unreadMsgs = new ConcurrentHashMap<String, List<Long>>();

    // those pending updateReadStatus
    private ConcurrentSkipListSet<Long> pendingSet = new ConcurrentSkipListSet<Long>();

    private Runnable readRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips queuing an executor task when nothing is waiting, for example after reset.
            if (unreadMsgs.size() <=0) {
                return;
            }
            IMContext.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    realExecute();
                }
            });
        }
    };

    protected MessageReadTask() {
        // The TypeHolder type tells the sync listener to decode the first argument as List<Long>,
        // which onResult then casts from result.args[0].
        Type[] types = {new TypeHolder<List<Long>>() {}.getType()};
        SyncEngine.addSyncListener(IDLMessageStatusService.class, "updateToRead", new SyncListener<Void>(types) {
            @Override
            public void onResult(final SyncResult<Void> result) {
                if (result.mSuccess) {
                    StatisticsTools.commitRateSuccess("/r/IDLMessageStatus/updateToRead");
                    IMContext.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The conversation id comes from the sync extras and is null when
                                // no extras are present.
                                String cid = result.mExtras == null ? null :  result.mExtras.get("cid");
                                List<Long> list = (List<Long>) result.args[0];
                                // Ids leave pendingSet only when the cache update returns true.
                                if (IMModule.getInstance().getMessageCache().updateReadStatus(cid, list)) {
                                    pendingSet.removeAll(list);
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    StatisticsTools.commitRateSuccess("/r/IDLMessageStatus/updateToRead");
                }
            }
        });
    }

    private void execute(long delayMillis) {
        // Removing the earlier post restarts the delay, so additions arriving less than 500 ms
        // apart keep pushing the flush back until a batch exceeds 100 ids.
        mHandler.removeCallbacks(readRunnable);
        mHandler.postDelayed(readRunnable, delayMillis);
    }

    public static MessageReadTask getInstance() {
        return InstanceHolder.sInstance;
    }

    /**
     * The JVM creates sInstance when this holder class is first initialised, which happens on the
     * first getInstance call.
     */
    static class InstanceHolder {
        public static MessageReadTask sInstance = new MessageReadTask();

        private InstanceHolder() {}
    }

    /**
     * Synchronized with addMessage so a list is never appended to while it is being drained.
     * Removing each entry hands its list to this pass, so ids added afterwards start a fresh list
     * for the next flush.
     */
    private synchronized void realExecute() {
        // All to execute
        for (final Map.Entry<String, List<Long>> entry : unreadMsgs.entrySet()) {
            final String cid = entry.getKey();
            final List<Long> tmp = unreadMsgs.remove(cid);
            // Ids are marked pending before the RPC so addMessage rejects them while the request
            // is in flight.
            pendingSet.addAll(tmp);

            Map<String,String> params = new HashMap<String,String>();
            params.put("cid", cid);
            IMModule.getInstance().getMessageRpc().readMessages(params, tmp, new Callback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    if (IMModule.getInstance().getMessageCache().updateReadStatus(cid, tmp)) {
                        pendingSet.removeAll(tmp);
                    }
                }

                @Override
                public void onException(String code, String reason) {

                }

                @Override
                public void onProgress(final Void v, final int progress) {

                }
            });
        }
    }

    /**
     * Null ids and ids already in flight are ignored. A duplicate within a conversation's batch
     * returns without rescheduling the flush.
     */
    public synchronized void addMessage(String conversationId, Long mid) {
        if (mid == null || pendingSet.contains(mid)) {
            return;
        }
        List<Long> msgList = unreadMsgs.get(conversationId);
        if (msgList == null) {
            msgList = new ArrayList<Long>();
            unreadMsgs.put(conversationId, msgList);
        }
        if (!msgList.contains(mid)) {
            msgList.add(mid);
        } else {
            return;
        }
        // The threshold is per conversation: with 101 ids queued for one cid the flush is posted
        // with no delay, and at 100 or fewer it waits WAIT_MILLIS.
        if (msgList.size() > 100) {
            execute(0);
        } else {
            execute(WAIT_MILLIS);
        }
    }

    /**
     * Any readRunnable already posted still fires, but the empty-map check makes it do nothing.
     */
    public synchronized void reset() {
        unreadMsgs.clear();
        pendingSet.clear();
    }
}
