/*
 * Implements TaskScheduler on a ScheduledThreadPoolExecutor, wrapping each task so a thrown error
 * is logged instead of escaping. Delayed tasks are tracked in waiting by runnable. This lets
 * removeRunnable cancel them and lets a repeat postDelayed replace the earlier one.
 */
package com.selrovel.protocol.thread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a pool of threads. removeRunnable withdraws a runnable that is still waiting.
 */
public class ExecutorTaskScheduler extends TaskScheduler {
    private final ScheduledThreadPoolExecutor executor;
    private final Map<Runnable, Future<?>> waiting = new ConcurrentHashMap<Runnable, Future<?>>();

    public ExecutorTaskScheduler(int threads) {
        executor = new ScheduledThreadPoolExecutor(threads);
        // Cancelled delayed tasks leave the queue at once, and delayed tasks still waiting at
        // shutdown are dropped.
        executor.setRemoveOnCancelPolicy(true);
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
    }

    private Runnable guard(final Runnable r) {
        return new Runnable() {
            @Override
            public void run() {
                // Removed before running, so a removeRunnable call made once the task has started
                // finds nothing to cancel.
                waiting.remove(r);
                try {
                    r.run();
                } catch (Throwable t) {
                    logger.error("[Task] " + r + " error", t);
                }
            }
        };
    }

    @Override
    protected void post(Runnable r) {
        // Posts after shutdown are ignored rather than rejected; immediate posts are not tracked,
        // so removeRunnable cannot withdraw them.
        if (!executor.isShutdown()) {
            executor.execute(guard(r));
        }
    }

    @Override
    protected void postDelayed(Runnable r, long delay) {
        if (!executor.isShutdown()) {
            Future<?> previous = waiting.put(r, executor.schedule(guard(r), delay, TimeUnit.MILLISECONDS));
            if (previous != null) {
                // The same runnable posted twice with a delay keeps only the newest schedule.
                previous.cancel(false);
            }
        }
    }

    @Override
    public void removeRunnable(Runnable r) {
        Future<?> f = waiting.remove(r);
        if (f != null) {
            f.cancel(false);
        }
    }

    /**
     * Runs what is already due, drops what waits.
     */
    public void shutdown() {
        executor.shutdown();
        waiting.clear();
    }
}
