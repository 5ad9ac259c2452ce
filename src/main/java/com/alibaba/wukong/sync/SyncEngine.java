/*
 * Static entry points for the sync library. start initialises SyncConfig, uses the key as the
 * database name and starts SyncTaskExecutor; stop clears the name and stops the executor.
 * Listeners are registered with the executor under a route path built from model class and
 * command, and get returns remote service proxies from ServiceFactory.
 */
package com.alibaba.wukong.sync;

import android.text.TextUtils;
import android.util.Log;

import com.selrovel.idl.client.ServiceFactory;

import java.util.concurrent.Executor;

/**
 * 同步引擎，负责处理与同步相关内容。
 */
public class SyncEngine {
    /**
     * 设置线程池。
     */
    public static void setThreadPool(Executor executor) {
        SyncConfig.getInstance().setExecutor(executor);
    }

    /**
     * 启动引擎。
     * @param key 绑定的key，不能为空
     */
    public static void start(String key) {
        Log.v("SyncEngine", "start " + key);
        // init and setDbName run before the key check, so an empty key has already reached
        // SyncConfig when the exception is thrown.
        SyncConfig.getInstance().init();
        SyncConfig.getInstance().setDbName(key);
        if(TextUtils.isEmpty(key)) {
            throw new NullPointerException("SyncEngine launch error, invalid key.");
        }
        //启动executor
        SyncTaskExecutor.getInstance().start();
    }

    /**
     * 停止引擎。
     */
    public static void stop() {
        Log.v("SyncEngine", "stop");
        SyncConfig.getInstance().setDbName((String) null);
        //停止executor
        SyncTaskExecutor.getInstance().stop();
    }

    /**
     * 获取同步库提供的远程服务接口。
     */
    public static <T> T get(Class<T> clazz) {
        return ServiceFactory.get(clazz);
    }

    /**
     * 绑定监听器
     * @param modelClass 同步模型元信息
     * @param command 同步command
     * @param listener 监听器
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addSyncListener(Class<?> modelClass, String command,
                                SyncListener<?> listener) {
        // The route path is built from modelClass and command by SyncJsonUtils, and the listener
        // is stored under it as a raw type.
        String routePath = SyncJsonUtils.buildRoutePath(modelClass, command);
        SyncTaskExecutor.getInstance().registerListener(routePath, (SyncListener) listener);
    }
}
