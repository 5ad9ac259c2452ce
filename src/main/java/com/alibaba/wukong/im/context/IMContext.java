/*
 * One process-wide instance holds the application context set by init, asks AuthService for the
 * account on each call, and hands out the executors.
 */
package com.alibaba.wukong.im.context;

import android.content.Context;

import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.auth.AuthInfo;
import com.alibaba.wukong.auth.AuthService;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The IM module's process state: its context, the signed-in account and the executors its tasks
 * run on.
 */
public class IMContext {
    private static final IMContext sInstance = new IMContext();

    private Context mContext;
    private volatile Executor mExecutor;
    private Executor mSingleExecutor;

    public static IMContext getInstance() {
        return sInstance;
    }

    public synchronized void init(Context context) {
        // Keeps the application context of whatever context is passed; getContext returns null
        // until init has run.
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Not cached; IMDatabase treats 0 as nobody signed in.
     */
    public long getUid() {
        return AuthService.getInstance().getOpenId();
    }

    public String getNick() {
        AuthInfo info = AuthService.getInstance().latestAuthInfo();
        return info == null ? null : info.getNickname();
    }

    public Executor getExecutor() {
        Executor executor = mExecutor;
        // Read once into a local so a concurrent setExecutor cannot change it between the null
        // check and the return; with none set, WKManager's executor is used.
        return executor != null ? executor : WKManager.getExecutor();
    }

    public void setExecutor(Executor executor) {
        mExecutor = executor;
    }

    /**
     * Runs tasks one after another, for work whose order matters.
     */
    public synchronized Executor getSingleExecutor() {
        // Created lazily under the method's lock, so every caller shares the same single thread.
        if (mSingleExecutor == null) {
            mSingleExecutor = Executors.newSingleThreadExecutor();
        }
        return mSingleExecutor;
    }
}
