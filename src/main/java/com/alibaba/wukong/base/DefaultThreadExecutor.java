/*
 * Runs Executor tasks through Doraemon's thread artifact inside one named group. The constructor
 * caps the group's concurrency at the given thread count, and every execute call starts the task
 * in that group at immediate priority.
 */
package com.alibaba.wukong.base;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.Priority;

import java.util.concurrent.Executor;

/**
 * WK queue runner
 */
public class DefaultThreadExecutor implements Executor {

    private static final String WUKONG_THREAD_GROUP = "wk_thread_group";

    /**
     * Constructor
     *
     * @param threads Number of threads
     */
    public DefaultThreadExecutor(int threads) {
        // Configuring the group's concurrency here starts no thread.
        com.alibaba.doraemon.threadpool.Thread thread = (com.alibaba.doraemon.threadpool.Thread) Doraemon.getArtifact("THREAD");
        thread.addThread2Group(WUKONG_THREAD_GROUP);
        thread.setGroupConcurrents(threads);
    }

    @Override
    public void execute(Runnable runnable) {
        // A null runnable is silently dropped, not rejected.
        if (runnable != null) {
            com.alibaba.doraemon.threadpool.Thread thread = (com.alibaba.doraemon.threadpool.Thread) Doraemon.getArtifact("THREAD");
            thread.addThread2Group(WUKONG_THREAD_GROUP);
            thread.setPriority(Priority.IMMEDIATE);
            thread.start(runnable);
        }
    }
}
