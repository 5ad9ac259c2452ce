/*
 * Runs persisted sync requests one after another in a single chain. `enqueue` saves a task to
 * `SyncDatabase` and to an in-memory queue, and `start` or `resume` begins the chain through
 * `scheduleNext`. On the config executor, `scheduleNext` takes the next task, reloading up to 100
 * rows from the database when the queue is empty, and posts it to the main thread after 200. The
 * task sends its request through LWP on the executor, and its reply handler always calls
 * `scheduleNext` again. Status, queue and listeners are static and shared; the chain ends when
 * status is not RUNNING or nothing is left.
 */
package com.alibaba.wukong.sync;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.selrovel.idl.service.ResultError;
import com.selrovel.pack.common.Cast;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;

public class SyncTaskExecutor {

    /**
     * `start` moves STOPPED to RUNNING, `pause` and `resume` toggle RUNNING and PAUSED, and `stop`
     * sets STOPPED from any state.
     */
    public static enum TaskStatus {STOPPED, RUNNING, PAUSED}

    /**
     * The main-looper handler only provides the 200 delay; the task's `run` moves the request back
     * onto the executor.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only tasks whose rows were saved; clearing it leaves those rows in the database for a
     * later reload.
     */
    final static BlockingQueue<SyncTask> taskQueue = new LinkedBlockingQueue<SyncTask>();
    @SuppressWarnings("unchecked")
    private static final ConcurrentMap<String, SyncListener<Object>> listeners = new ConcurrentHashMap<String, SyncListener<Object>>();

    /**
     * Volatile because it is read from executor threads, reply callbacks and the main thread.
     */
    volatile static TaskStatus status = TaskStatus.STOPPED;
    // True while a chain of tasks is alive, so resume and start do not begin a second one.
    volatile static boolean chained = false;

    static class ExecutorHolder {
        static SyncTaskExecutor instance = new SyncTaskExecutor();
    }

    private SyncTaskExecutor() {
    }

    public static SyncTaskExecutor getInstance() {
        return ExecutorHolder.instance;
    }

    /**
     * Synchronized with `start` and `resume`, so the chain flag and status are checked together.
     */
    private synchronized void scheduleNext() {
        Log.v("SyncTaskExecutor", "next task");
        // A pause or stop ends the chain at the next task boundary.
        chained = status == TaskStatus.RUNNING;
        if (!chained) {
            Log.i("SyncTaskExecutor", "task not running & quit");
            return;
        }
        SyncConfig.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SyncTask task = taskQueue.poll();
                if (task == null) {
                    // A timed-out task is not put back in the queue, so it runs again only through
                    // this reload, because its row stays in the database with the higher retry
                    // count.
                    List<SyncInfo> list = SyncDatabase.queryList(100);
                    if (list == null || list.isEmpty()) {
                        Log.i("SyncTaskExecutor", "no more task");
                        chained = false;
                        // After this the executor is STOPPED, and a later `enqueue` does not
                        // restart it; `start` must be called.
                        stop();
                    } else {
                        for (SyncInfo si : list) {
                            // Null entries are skipped because the `SyncTask` constructor throws
                            // on null.
                            if (si != null)
                                taskQueue.offer(new SyncTask(si));
                        }
                        task = taskQueue.poll();
                        // Still null when every loaded entry was null, which ends the chain like
                        // an empty load.
                        if (task == null) {
                            Log.i("SyncTaskExecutor", "no more task");
                            chained = false;
                            stop();
                        } else

                            mHandler.postDelayed(task, 200);
                    }
                } else

                    mHandler.postDelayed(task, 200);

            }
        });
    }

    public void registerListener(String operation, SyncListener<Object> listener) {
        if (!TextUtils.isEmpty(operation) && listener != null) {
            listeners.put(operation, listener);
        }
    }

    public boolean enqueue(SyncTask task) {
        Log.v("SyncTaskExecutor", "enqueue task");
        // Tasks whose retry count has reached the limit are refused before anything is saved.
        if (task == null || task.isRetryExhausted()) {
            Log.w("SyncTaskExecutor", "task is invalid");
            return false;
        }
        // save sync task
        SyncInfo info = task.syncInfo;
        // Saving comes first, so a failed insert, such as one with no database name set, keeps the
        // task out of the queue; enqueuing does not start the chain.
        long id = SyncDatabase.insert(info);
        if (id <= 0) {
            Log.v("SyncTaskExecutor", "enqueue task failed");
            return false;
        }
        taskQueue.offer(task);
        return true;
    }

    public void pause() {
        Log.v("SyncTaskExecutor", "pause task");
        synchronized (this) {
            // Only RUNNING becomes PAUSED; a request already in flight still completes, and the
            // chain stops at its next `scheduleNext`.
            if (status == TaskStatus.RUNNING) {
                status = TaskStatus.PAUSED;
            }
        }
    }

    public void resume() {
        Log.v("SyncTaskExecutor", "resume task");
        synchronized (this) {
            if (status == TaskStatus.PAUSED) {
                status = TaskStatus.RUNNING;
                // If the old chain has not yet reached its boundary, it is still alive and picks
                // up RUNNING there, so a second chain is not started.
                if (!chained) scheduleNext();
            }
        }
    }

    public void start() {
        Log.v("SyncTaskExecutor", "start task");
        synchronized (this) {
            if (status == TaskStatus.STOPPED) {
                status = TaskStatus.RUNNING;
                if (!chained) scheduleNext();
            } else {
                // Calling `start` while PAUSED or RUNNING only logs the status; a paused executor
                // needs `resume`.
                Log.d("SyncTaskExecutor", "task status " + status.name());
            }
        }
    }

    public void stop() {
        Log.v("SyncTaskExecutor", "stop task");
        synchronized (this) {
            // The chain flag is not touched; a live chain ends at its next `scheduleNext` when it
            // sees STOPPED.
            status = TaskStatus.STOPPED;
            taskQueue.clear();
        }
    }

    public static class SyncTask implements Runnable {

        private SyncInfo syncInfo;

        public SyncTask(SyncInfo info) {
            if (info == null) {
                throw new IllegalArgumentException("SyncInfo can not be null");
            }
            syncInfo = info;
        }

        /**
         * 同步任务失败回调
         *
         * <p><b>注意：</b>除超时自动重试以外的其他错误均会立即失败并从队列中移除</p>
         *
         * @param code 错误码
         * @param reason 错误描述
         */
        protected void onTaskFailed(String code, String reason) {
            // The row is deleted before the listener runs, so a failed task is never retried.
            Log.v("SyncTaskExecutor", "task failed " + code + " " + reason);
            SyncDatabase.delete(syncInfo);
            SyncListener<Object> listener = listeners.get(syncInfo.getOperation());
            if (listener != null) {
                // The listener gets the call's original arguments, decoded from the stored payload
                // with its own parameter types.
                Object[] args = SyncJsonUtils.decodePayload(syncInfo.getPayload(), listener.getParamsType());
                SyncResult<Object> result = new SyncResult<Object>();
                result.mSuccess = false;
                result.args = args;
                result.mErrorCode = code;
                result.mErrorDesc = reason;
                result.mExtras = syncInfo.mExtras;
                listener.onResult(result);
            }
        }

        /**
         * 同步成功回调
         */
        protected void onTaskSuccess(byte[] payload) throws IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            // The row is deleted first, and any exception thrown below reaches the catch in the
            // reply handler.
            SyncDatabase.delete(syncInfo);
            @SuppressWarnings("unchecked")
            SyncListener<Object> listener = listeners.get(syncInfo.getOperation());
            if (listener != null) {
                Object[] args = SyncJsonUtils.decodePayload(syncInfo.getPayload(), listener.getParamsType());
                Cast cast = CastFactory.getCast("p");

                SyncResult<Object> result = new SyncResult<Object>();
                result.mSuccess = true;
                result.args = args;
                // Result data is decoded only when the response has a payload and the listener
                // expects a non-Void type; otherwise `mData` stays unset.
                if (payload != null && listener.getResultType() != Void.class) {
                    result.mData = cast.cast(payload, listener.getResultType());
                }
                result.mExtras = syncInfo.mExtras;
                listener.onResult(result);
            }
        }

        public boolean isRetryExhausted() {
            // Limit is 2. A task whose count from `increaseRetry` is still below 2 after a timeout
            // is kept with that count; at 2 it fails and is refused by `enqueue`.
            return syncInfo.getRetry() >= 2;
        }

        @Override
        public void run() {
            // The handler calls this on the main thread, so building and sending the request is
            // moved to the executor.
            SyncConfig.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    com.selrovel.protocol.core.Request.Builder builder = com.selrovel.protocol.core.Request
                            .request(syncInfo.getOperation());
                    builder.header("dt", "p");
                    builder.payload(syncInfo.getPayload());
                    Request request = builder.build();
                    // The stored headers and timeout are applied after the build, using the values
                    // saved with the task.
                    request.setHeaders(syncInfo.getHeaders());
                    request.setTimeout(syncInfo.getTimeout());
                    // A fresh message id per attempt ties the run and response log lines together.
                    final MessageID messageId = MessageID.newMid();
                    request.setMessageID(messageId);
                    Log.v("SyncTaskExecutor", "run task " + messageId.getId());
                    LWP.ask(request, new Reply<Response>() {
                        @Override
                        public void on(Response response) {
                            String dt = response.header("dt");
                            // The cast is picked from the response's own "dt" header and is used
                            // here only to decode a server error body.
                            Cast cast = CastFactory.getCast(dt);
                            try {
                                Constants.Status status = response.status();
                                byte[] payload = response.payload();
                                Log.v("SyncTaskExecutor", "task response " + messageId.getId() + " " + status.code);
                                if (Constants.Status.OK == status) {
                                    onTaskSuccess(payload);
                                } else if (Constants.Status.INTERNAL_SERVER_ERROR == status) {
                                    ResultError error = (ResultError) cast.cast(payload, ResultError.class);
                                    if (error != null) {
                                        onTaskFailed(error.code, error.reason);
                                    } else {
                                        // A server error body that decodes to null is reported
                                        // with the UNKNOWN status code.
                                        onTaskFailed(Constants.Status.UNKNOWN.code + "",
                                                "unknown error");
                                    }
                                } else if (Constants.Status.REQUEST_TIMEOUT == status
                                        || Constants.Status.NETWORK_BROKEN == status) {
                                    // Only timeouts and broken connections are retried, through
                                    // the row's retry count and a later database reload.
                                    if (syncInfo.increaseRetry() < 2) {
                                        Log.w("SyncTaskExecutor", "task timeout " + syncInfo.getRetry());
                                        //update retry
                                        SyncDatabase.updateRetry(syncInfo);
                                    } else {
                                        onTaskFailed(status.code + "", payload != null ? new String(payload, "utf-8") : "");
                                    }
                                } else {
                                    // Any other non-OK status fails at once, with the response
                                    // body decoded as UTF-8 text as the reason, or empty when
                                    // there is none.
                                    onTaskFailed(status.code + "", payload != null ? new String(payload, "utf-8") : "");
                                }
                            } catch (Exception e) {
                                // Exceptions from decoding, database calls or listener callbacks
                                // are all reported as UNKNOWN.
                                onTaskFailed(Constants.Status.UNKNOWN.code + "", "unknown error");
                            } finally {
                                // Runs in finally, so the chain moves on whatever the outcome of
                                // this response.
                                SyncTaskExecutor.getInstance().scheduleNext();
                            }
                        }
                    });
                }
            });
        }
    }
}
