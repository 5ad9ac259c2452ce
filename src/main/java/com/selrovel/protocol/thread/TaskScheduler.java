/*
 * Runs Task objects either once (execute) or repeatedly until stopped (schedule), on their own
 * thread or through the post and postDelayed hooks a subclass supplies. A task with signalThread
 * set gets a new thread per execute call, or a single-thread scheduled executor per schedule call.
 * Otherwise the task goes to the subclass queue, and repeating is done by each runnable posting
 * itself again. A repeating task ends only when its stop flag is seen at the next check, so stop()
 * takes effect after any pending wait or run. Delays are in milliseconds throughout.
 */
package com.selrovel.protocol.thread;

import android.annotation.TargetApi;
import android.os.Build;

import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.FROYO)
public abstract class TaskScheduler {
    /**
     * Records task exceptions from runTask and the scheduled loop, and each executor shutdown.
     */
    protected Logger logger = Loggers.getFileLogger();

    /**
     * Holds the executors made by schedule for signalThread tasks. Each is added after its first
     * submission and removed by its own command once it sees the task stopped.
     */
    private List<ExecutorService> threadPools = new ArrayList<ExecutorService>();

    /**
     * Skips a task that is already stopped. It logs any Exception from run with the task name, so
     * a repeating posted loop keeps going after a failed run.
     */
    private void runTask(Task task) {
        if (!task.stop) {
            try {
                task.run();
            } catch (Exception e) {
                logger.error("" + task.name + " error", e);
            }
        }
    }

    /**
     * Runs the task once. With signalThread, a new thread named after the task sleeps for delay
     * and then runs the task, without checking stop. Otherwise the task goes through postDelayed
     * when delay > 0 and through post when it is not.
     */
    public void execute(final Task task) {
        if (task.signalThread) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (task.delay > 0) {
                            Thread.sleep(task.delay);
                        }
                        task.run();
                    } catch (Throwable t) {
                    }
                }
            }, task.name).start();
        } else if (task.delay > 0) {
            postDelayed(task, task.delay);
        } else {
            post(task);
        }
    }

    /**
     * Subclass hook that queues r to run soon.
     */
    protected abstract void post(Runnable r);

    /**
     * Subclass hook that queues r to run after delay milliseconds.
     */
    protected abstract void postDelayed(Runnable r, long delay);

    /**
     * Repeats the task until stop() is set. On the executor path with delay 500, the first run
     * comes after 500 ms and each later run 500 ms after the previous one ends. With delay 0 the
     * runs follow back to back.
     */
    public void schedule(final Task task) {
        if (task.signalThread) {
            // One single-thread executor per scheduled task; its thread carries the task name so
            // logs and thread dumps show which task it is.
            final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(
                    new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable);
                    thread.setName(task.name);
                    return thread;
                }
            });
            // Re-submits itself on its own executor until the task is stopped
            Runnable command = new Runnable() {
                @Override
                public void run() {
                    // Stop is only noticed when the next pending run fires. At that point the
                    // executor is shut down and dropped from threadPools instead of running the
                    // task again.
                    if (task.stop) {
                        executor.shutdown();
                        threadPools.remove(executor);
                        logger.info("" + task.name + " shutdown");
                    } else {
                        try {
                            task.run();
                        } catch (Exception e) {
                            logger.error("" + task.name + " error", e);
                        }
                        // Rescheduling after run, rather than at a fixed rate, keeps a full delay
                        // gap between the end of one run and the start of the next. It also means
                        // a slow run never overlaps the following one.
                        if (task.delay > 0) {
                            executor.schedule(this, task.delay, TimeUnit.MILLISECONDS);
                        } else {
                            executor.submit(this);
                        }
                    }
                }
            };
            if (task.delay > 0) {
                executor.schedule(command, task.delay, TimeUnit.MILLISECONDS);
            } else {
                executor.submit(command);
            }
            // Registered after the first submission, so the command may already have run before
            // the executor is in the list.
            threadPools.add(executor);
        } else if (task.delay > 0) {
            // The first run waits firstDelay and each later run waits delay. For Task(name, 1000)
            // both are 1000 ms, because that constructor copies delay into firstDelay.
            postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runTask(task);

                                // runTask already skips a stopped task; this check also stops the
                                // self-reposting, so the loop ends.
                                if (!task.isStop()) {
                                    postDelayed(this, task.delay);
                                }
                            }
                        }, task.firstDelay);

        } else {
            // With no delay the runnable re-posts itself after every run and keeps the subclass
            // queue busy until the task is stopped.
            post(new Runnable() {
                @Override
                public void run() {
                    runTask(task);

                    if (!task.isStop()) {
                        post(this);
                    }
                }
            });
        }
    }

    /**
     * Subclass hook to take a posted runnable off its queue.
     */
    public abstract void removeRunnable(Runnable r);

    /**
     * A unit of work with scheduling settings: name (thread and log label), delay and firstDelay
     * in milliseconds, signalThread to choose a separate thread, and the stop flag read by both
     * loops in schedule.
     */
    public static abstract class Task implements Runnable {
        public boolean stop = false;
        public String name;
        public long delay;
        public boolean signalThread;
        public long firstDelay;

        protected Task(String name, long delay, long firstDelay, boolean signalThread) {
            this.name = name;
            this.delay = delay;
            this.firstDelay = firstDelay;
            this.signalThread = signalThread;
        }

        /**
         * delay and firstDelay stay 0 and signalThread false, so execute posts at once and
         * schedule re-posts continuously.
         */
        public Task(String name) {
            this.name = name;
        }

        public Task(String name, long delay) {
            this(name, delay, delay, false);
        }

        protected Task(String name, long delay, long firstDelay) {
            this(name, delay, firstDelay, false);
        }

        /**
         * firstDelay equals delay. Only the post path of schedule reads firstDelay; the executor
         * path waits delay before the first run.
         */
        public Task(String name, long delay, boolean signalThread) {
            this(name, delay, delay, signalThread);
        }

        public Task(String name, boolean signalThread) {
            this.name = name;
            this.signalThread = signalThread;
        }

        public boolean isStop() {
            return stop;
        }

        /**
         * Only sets the flag. A loop already waiting runs its pending step, sees the flag and
         * ends.
         */
        public void stop() {
            this.stop = true;
        }

        @Override
        public String toString() {
            return "Task{" +
                    "name='" + name + '\'' +
                    ", delay=" + delay +
                    ", signalThread=" + signalThread +
                    ", stop=" + stop +
                    '}';
        }
    }

}
