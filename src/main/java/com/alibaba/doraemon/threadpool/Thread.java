/*
 * Runs Runnables on one cached thread pool shared by every instance, optionally limited per named
 * group. start assigns a sequence number and either submits the task directly or queues it in its
 * group. dispatch then moves queued tasks to the pool while the group runs fewer than its limit,
 * and finished frees a slot and dispatches again. Each instance accepts one Runnable. Registered
 * ThreadMonitorTask objects are told when a task is started, before and after it executes, and
 * when it is canceled.
 */
package com.alibaba.doraemon.threadpool;

import com.alibaba.doraemon.Priority;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One task on the shared pool (Doraemon.getArtifact("THREAD") gives a new one each time). A task
 * started in a group waits while the group runs its limit of tasks (setGroupConcurrents), the
 * waiting ones taken by priority, then in start order.
 */
public class Thread {
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    /**
     * Groups are created on first use and never removed. This map's lock covers only lookup, and
     * each Group's own lock guards its counters and queue.
     */
    private static final Map<String, Group> sGroups = new HashMap<String, Group>();
    private static final List<ThreadMonitorTask> sMonitors = new CopyOnWriteArrayList<ThreadMonitorTask>();
    private static final AtomicLong sSequence = new AtomicLong();

    private static class Group {
        /**
         * Unlimited until setGroupConcurrents sets a positive value.
         */
        int concurrents = Integer.MAX_VALUE;
        int running;
        /**
         * The larger priority ordinal comes out first (b minus a), and ties go to the smaller
         * sequence, the earlier start. For ordinals 2 and 1 the comparator gives 1 - 2 = -1, so
         * ordinal 2 runs first.
         */
        final PriorityQueue<Thread> waiting = new PriorityQueue<Thread>(11, (a, b) -> a.mPriority != b.mPriority
                ? b.mPriority.ordinal() - a.mPriority.ordinal() : Long.compare(a.mSequence, b.mSequence));
    }

    private String mGroupName;
    private Priority mPriority = Priority.NORMAL;
    private long mSequence;
    private Runnable mRunnable;
    private java.lang.Thread mWorker;
    private boolean mCanceled;

    private static Group group(String name) {
        synchronized (sGroups) {
            Group g = sGroups.get(name);
            if (g == null) {
                g = new Group();
                sGroups.put(name, g);
            }
            return g;
        }
    }

    /**
     * Set this before start. start, finished and cancel all read mGroupName, so a change
     * afterwards would charge the task to another group's counts.
     */
    public Thread addThread2Group(String groupName) {
        mGroupName = groupName;
        return this;
    }

    public Thread setGroupConcurrents(int concurrents) {
        // Needs the group name set first, and zero or negative limits are ignored. Raising the
        // limit dispatches waiting tasks at once.
        if (mGroupName != null && concurrents > 0) {
            Group g = group(mGroupName);
            synchronized (g) {
                g.concurrents = concurrents;
            }
            dispatch(g);
        }
        return this;
    }

    public Thread setPriority(Priority priority) {
        if (priority != null) {
            mPriority = priority;
        }
        return this;
    }

    /**
     * Registers a monitor for all tasks started from now on.
     */
    public void start(ThreadMonitorTask monitor, String tag) {
        if (monitor != null) {
            sMonitors.add(monitor);
        }
    }

    public void start(Runnable runnable) {
        synchronized (this) {
            // A second start on the same instance, or a null runnable, is ignored.
            if (mRunnable != null || runnable == null) {
                return;
            }
            mRunnable = runnable;
            // Taken under the instance lock so that equal-priority tasks keep their start order in
            // the group queue.
            mSequence = sSequence.incrementAndGet();
        }
        for (ThreadMonitorTask m : sMonitors) {
            m.onThreadStart(this, mGroupName);
        }
        if (mGroupName == null) {
            submit();
        } else {
            Group g = group(mGroupName);
            synchronized (g) {
                g.waiting.add(this);
            }
            dispatch(g);
        }
    }

    private static void dispatch(Group g) {
        while (true) {
            Thread next;
            synchronized (g) {
                // Polling and incrementing running under one lock keeps concurrent dispatch calls
                // from pushing running past concurrents.
                if (g.running >= g.concurrents || g.waiting.isEmpty()) {
                    return;
                }
                next = g.waiting.poll();
                g.running++;
            }
            // Submitted outside the group lock, so the group lock is held only for the queue step.
            next.submit();
        }
    }

    private synchronized void submit() {
        // A task canceled after leaving the queue but before submission still gives back its group
        // slot, without running.
        if (mCanceled) {
            finished();
            return;
        }
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (Thread.this) {
                    // Recorded so cancel can interrupt the worker while the task runs.
                    mWorker = java.lang.Thread.currentThread();
                }
                try {
                    for (ThreadMonitorTask m : sMonitors) {
                        m.onBeforeThreadExecute(Thread.this, mGroupName);
                    }
                    // A cancel between submission and execution skips the runnable, but monitors
                    // still get both before and after calls.
                    if (!mCanceled) {
                        mRunnable.run();
                    }
                } finally {
                    for (ThreadMonitorTask m : sMonitors) {
                        m.onAfterThreadExecute(Thread.this, mGroupName);
                    }
                    synchronized (Thread.this) {
                        mWorker = null;
                    }
                    // Clears any interrupt left by cancel, so the pooled worker thread is not
                    // reused in an interrupted state.
                    java.lang.Thread.interrupted();
                    // Frees the group slot and lets the next waiting task in.
                    finished();
                }
            }
        });
    }

    private void finished() {
        if (mGroupName != null) {
            Group g = group(mGroupName);
            synchronized (g) {
                g.running--;
            }
            dispatch(g);
        }
    }

    /**
     * A waiting task never runs; a running one is interrupted when interrupt is true.
     */
    public void cancel(boolean interrupt) {
        synchronized (this) {
            if (mCanceled) {
                return;
            }
            mCanceled = true;
        }
        // Only a task still queued is removed; a running one keeps its slot until its worker
        // reaches finished.
        boolean removed = false;
        if (mGroupName != null) {
            Group g = group(mGroupName);
            synchronized (g) {
                removed = g.waiting.remove(this);
            }
        }
        synchronized (this) {
            // Without interrupt, or with no worker yet, cancellation relies on the mCanceled
            // checks in submit and run.
            if (interrupt && mWorker != null) {
                mWorker.interrupt();
            }
        }
        for (ThreadMonitorTask m : sMonitors) {
            m.onThreadCanceled(this, mGroupName);
        }
        if (removed) {
            dispatch(group(mGroupName));
        }
    }
}
