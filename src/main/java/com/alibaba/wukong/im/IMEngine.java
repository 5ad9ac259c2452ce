/*
 * Starts the IM SDK once per process and hands out its services. launch sets up auth, the
 * encrypted database, the IM context, push, sync registration and an auth-status receiver. It then
 * registers statistics metrics and records the launch count and duration. The flag is set last, so
 * getIMService throws until launch has completed. The other static setters forward to IMConstants,
 * IMContext or EventPoster without that check.
 */
package com.alibaba.wukong.im;

import android.content.Context;
import android.os.SystemClock;

import com.alibaba.bee.DBManager;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.base.AuthStatusReceiver;
import com.alibaba.wukong.im.base.EventPoster;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.push.IMPush;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class IMEngine {
    private static final String TAG = "IMEngine";
    /**
     * volatile, so a thread calling getIMService sees the flag written inside the synchronized
     * launch without taking the lock.
     */
    private static volatile boolean mInitialized = false;

    /**
     * Being synchronized and checking the flag make repeat calls no-ops. If a step throws, the
     * flag stays false and the next call runs every step again from the start.
     */
    public static synchronized void launch(Context context) {
        if (!mInitialized) {
            long startTime = SystemClock.uptimeMillis();
            WKManager.setVersion("im", 19);
            AuthService.getInstance().init(context);
            DBManager.getInstance().init(context);
            DBManager.getInstance().setCryptEnabled(true);
            IMContext.getInstance().init(context);

            // These instances are not kept; only the work their constructors do matters.
            new IMPush();

            new SyncRegistrar();
            new AuthStatusReceiver(context);

            TraceHelper.traceInfo("[TAG] IMEngine", "IM init");

            initStatistics();
            StatisticsTools.commitCountEvent("Launch", 1.0D);
            // uptimeMillis does not move when the wall clock is changed, so the duration is not
            // skewed by clock adjustments.
            StatisticsTools.commitDuration("Launch", SystemClock.uptimeMillis() - startTime);

            mInitialized = true;
        }

    }

    /**
     * Most metrics are registered with only totalTime. SendMsg, Upload, ListMsg, ListConv and
     * ListGroup also pass a second set (msgType, uploadType or dataSource) together with the
     * shared totalTime set.
     */
    private static void initStatistics() {
        StatisticsTools.register("Launch", "totalTime");
        StatisticsTools.register("ReceiveReconnect", "totalTime");

        Set<String> def = new HashSet<>();
        def.add("totalTime");
        Set<String> def2 = new HashSet<>();
        def2.add("msgType");
        StatisticsTools.register("SendMsg", def2, def);
        StatisticsTools.register("ForwardMsg", "totalTime");
        StatisticsTools.register("ListMsgReceiver", "totalTime");

        Set<String> upload = new HashSet<>();
        upload.add("uploadType");
        StatisticsTools.register("Upload", upload, def);

        Set<String> all = new HashSet<>();
        all.add("dataSource");
        StatisticsTools.register("ListMsg", all, def);
        StatisticsTools.register("ListConv", all, def);
        StatisticsTools.register("ListGroup", all, def);

        StatisticsTools.register("ListMember", "totalTime");
    }


    /**
     * Throws a RuntimeException until launch has finished.
     */
    private static void verify() {
        if (!mInitialized) {
            throw new RuntimeException("please call IMEngine.launch method first");
        }
    }

    /**
     * This is the only accessor that checks initialization before reaching IMModule.
     */
    public static <T> T getIMService(Class<T> mService) {
        verify();

        return IMModule.getInstance().getService(mService);
    }

    /**
     * Writes the static flag directly and works before launch.
     */
    public static void setUserAvailable(boolean available) {
        IMConstants.USER_AVAILABLE = available;
    }

    /**
     * Forwards to IMContext without checking whether launch has run.
     */
    public static void setThreadPool(Executor executor) {
        IMContext.getInstance().setExecutor(executor);
    }

    /**
     * 注册IMListener
     */
    public static void registerListener(IMListener listener) {
        EventPoster.registerIMListener(listener);
    }

    /**
     * 取消注册IMListener
     */
    public static void unregisterListener(IMListener listener) {
        EventPoster.unregisterIMListener(listener);
    }
}
