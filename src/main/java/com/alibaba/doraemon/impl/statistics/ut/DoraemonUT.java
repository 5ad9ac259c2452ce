/*
 * Static facade that forwards page, click, custom and performance statistics, user identity and
 * SDK lifecycle calls to the TBS statistics library, and sets up AppMonitor and the crash reporter
 * in init. A static initializer sets sHasUTPkg by loading both library classes by name; each
 * forwarding method checks it first and, when the library is absent, throws if the host package
 * equals DD_PACKAGE or otherwise logs a warning and does nothing. Those checks read sContext, so
 * setContext must be called before them; init checks the Application it is given instead. The user
 * id set through setCurrentUserId is prefixed onto the enterPage and leavePage arguments.
 */
package com.alibaba.doraemon.impl.statistics.ut;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonLog;
import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.wukong.auth.MotuCrashReporter;
import com.alibaba.wukong.auth.MotuCrashReporterSettings;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;

import java.util.Properties;

public class DoraemonUT {
	private static final String TAG = "DoraemonUT";
    public static final String DD_PACKAGE = "com.alibaba.android.rimet";
    /**
     * Read by the missing-library checks, getVersionName and initMotuCrashReporter; stays null
     * until setContext is called.
     */
    private static Context sContext;
    private static String sCurrentUserId = null;
    /**
     * Passed to AppMonitor.setStatisticsInterval in init; the product is 600.
     */
    private static int MOTU_FG_INTERVAL = 10 * 60;
    /**
     * While this is false, every forwarding method throws or returns before touching TBS.
     */
    public static boolean sHasUTPkg = false;

    static {
        try {
            // Class.forName throws when either class cannot be loaded, which leaves the flag
            // false; reaching the check below means both classes loaded.
            Class<?> aTBS = Class.forName("com.taobao.statistic.TBS");
            Class<?> bTBS = Class.forName("com.alibaba.mtl.appmonitor.AppMonitor");
            if (null != aTBS && null != bTBS) {
                sHasUTPkg = true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            sHasUTPkg = false;
        }
    }

    /**
     * 上传事件
     * 
     * <P>
     * <ul>
     * <li>eventID  : 会话ID</li>
     * <li>arg1     : 主ID</li>
     * <li>arg2     : 子ID</li>
     * </ul>
     * </P>
     * 
     */
    public static void commitEvent(int eventID, Object arg1, Object arg2) {
        if (!sHasUTPkg) {
            // sContext must already be set or this lookup fails; inside the DD_PACKAGE host a
            // missing library stops the caller with an exception instead of a warning.
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        // Unlike the calls wrapped in try blocks further down, any exception thrown by TBS here
        // reaches the caller.
        TBS.Ext.commitEvent(eventID, arg1, arg2);
    }

    /**
     * 端上性能统计，或者自定义事件
     * 
     * <P>
     * <ul>
     * <li>eventID  : 会话ID</li>
     * <li>arg1     : 主ID</li>
     * <li>arg2     : 子ID</li>
     * </ul>
     * </P>
     * 
     */
    public static void commitPerfEvent(String pageName, int eventId, Object arg1, Object arg2, Object arg3) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        // Delegates with an empty attribute array; the overload repeats the same library check
        // before calling TBS.
        commitPerfEvent(pageName, eventId, arg1, arg2, arg3, new String[0]);
    }

    /**
     * 端上性能统计，或者自定义事件
     * 
     * <P>
     * <ul>
     * <li>eventID  : 会话ID</li>
     * <li>arg1     : 主ID</li>
     * <li>arg2     : 子ID</li>
     * <li>args     : 属性</li>
     * </ul>
     * </P>
     * 
     */
    public static void commitPerfEvent(String pageName, int eventId, Object arg1, Object arg2, Object arg3, String... args) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        TBS.Ext.commitEvent(pageName, eventId, arg1, arg2, arg3, args);
    }

    /**
     * 控件点击事件统计
     * 
     * <p>
     * 控件被点击时，将此事件注册。进行控件点击事件统计。
     * 
     */
    public static void ctrlClicked(String pageName, String... args) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        try {
            // Every control click is reported with type CT.Button; any Throwable from TBS is
            // printed and swallowed, so statistics cannot break the click handler that calls this.
            TBS.Adv.ctrlClicked(CT.Button, pageName, args);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * 自定义事件开始统计
     * 
     * <P>
     * 在开启自定义事件统计的方法调用处调用。
     * 
     * <P>
     * <ul>
     * <li>pageName : 事件名</li>
     * <li>args     : 属性</li>
     * </ul>
     * </P>
     * 
     */
    public static void customEventBegin(String pageName, Properties args) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        // As in commitEvent, exceptions from TBS here and in customEventEnd are not caught.
        TBS.Ext.commitEventBegin(pageName, args);
    }

    /**
     * 自定义事件结束统计
     * 
     * <P>
     * 在结束自定义事件统计的方法调用处调用。
     * 
     * <P>
     * <ul>
     * <li>pageName : 事件名</li>
     * <li>args     : 属性</li>
     * </ul>
     * </P>
     * 
     */
    public static void customEventEnd(String pageName, Properties args) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        TBS.Ext.commitEventEnd(pageName, args);
    }

    /**
     * 统计activity切换
     * 
     * <p>
     * 用户进入到新的Activity时，调用此方法，进行activity之间的关联跳转或者调用的统计
     * 
     */
    public static void enterPage(String pageName) {
        // With no user id set, this sends a one-element array holding null.
        enterPage(pageName, null);
    }

    /**
     * 统计activity切换
     * 
     * <p>
     * 用户进入到新的Activity时，调用此方法，进行activity之间的关联跳转或者调用的统计
     * 
     */
    public static void enterPage(String pageName, String args) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        try {
            // Example: user id "42" and args "a=1" send "userId=42,a=1"; with empty args only
            // "userId=42" is sent; with no user id the raw args go out unchanged, null included.
            if (TextUtils.isEmpty(sCurrentUserId)) {
                TBS.Adv.enter(pageName, new String[] { args });
            } else {
                String userStr = "userId=" + sCurrentUserId;
                if (!TextUtils.isEmpty(args)) {
                    userStr = userStr + "," + args;
                }
                TBS.Adv.enter(pageName, new String[] { userStr });
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * 强制上传
     * 
     */
    public static void forceUpload() {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        try {
            TBS.Adv.forceUpload();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static String getCurrentUserId() {
        return sCurrentUserId;
    }

    private static String getVersionName() {
        // Returned when the package manager does not know this package name.
        String versionName = "1.0.0";
        try {
            PackageInfo pinfo = sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * 组件初始化
     * 
     * @param application
     *              application
     * @param ttid
     *              应用标识
     * @param mode
     *              模式
     * 
     */
    @TargetApi(9)
    public static void init(Application application, String ttid, int mode, String appkey, String secret) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(application.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        try {

        	// The running mode controls StrictMode, while the mode argument separately drives TBS
        	// debug, the crash reporter and AppMonitor logging; in debug running mode an empty VM
        	// policy is set before the SDKs start, so their setup runs without leak detection
        	// until the block after the try.
        	if (Doraemon.MODE_DEBUG == Doraemon.getRunningMode()) {
            	StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }

            TBS.setEnvironment(application);

            TBS.CrashHandler.disableEffect();
            TBS.CrashHandler.setSubmitToSystemFlag();

            if (Doraemon.MODE_DEBUG == mode) {
                TBS.turnDebug();
            }

            TBS.CrashHandler.turnOff();
            TBS.setChannel(ttid);
            TBS.setKey(appkey, "123456");
            TBS.turnOnSecuritySDKSupport();
            TBS.init();

            // Outside debug mode the crash reporter starts; it reads sContext, which init never
            // assigns, so setContext has to be called before init.
            if (Doraemon.MODE_DEBUG != mode)
                initMotuCrashReporter(mode, appkey, ttid);
            
            AppMonitor.init(application);
            AppMonitor.setSampling(10000);
            AppMonitor.setStatisticsInterval(MOTU_FG_INTERVAL);
            AppMonitor.setRequestAuthInfo(true, appkey, null);
            AppMonitor.setChannel(ttid);
            // Only release mode turns AppMonitor logging off; debug and every other mode turn it
            // on.
            if (Doraemon.MODE_RELEASE == mode) {
                AppMonitor.enableLog(false);
            } else {
                AppMonitor.enableLog(true);
            }

        } catch (Throwable th) {
            // A failure anywhere in SDK setup is printed and swallowed, so the remaining setup
            // steps are skipped but the StrictMode block below still runs.
            th.printStackTrace();
        }
        
        if (Doraemon.MODE_DEBUG == Doraemon.getRunningMode()) {
            // Leak detection widens with the API level: SQLite objects on every level, closable
            // objects from Honeycomb, registration objects from Jelly Bean; each violation is only
            // logged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog().build());
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().build());
            } else {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().detectLeakedRegistrationObjects().penaltyLog().build());
            }
        }
    }

    /**
     * Requires sContext set via setContext, since it and getVersionName read it. Only the debug
     * flag depends on the mode.
     */
    public static void initMotuCrashReporter(final int mode, String appkey, String ttid) {
        MotuCrashReporterSettings settings = new MotuCrashReporterSettings();
        settings.k(true);
        settings.g(true);
        settings.i(true);
        settings.h(true);
        settings.setDebug(Doraemon.MODE_DEBUG == mode);
        settings.l(true);
        settings.j(true);

        MotuCrashReporter.getInstance().enable(sContext, appkey, getVersionName(), ttid, "", settings);
        MotuCrashReporter.getInstance().setUserNick("");
    }

    /**
     * 列表点击事件
     * 
     * @param pageName
     *            事件名
     * @param index
     *            事件位置
     */
    public static void itemClicked(String pageName, int index) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        try {
            // List item clicks carry their index and use the same CT.Button type as ctrlClicked;
            // failures are printed and swallowed.
            TBS.Page.itemSelected(CT.Button, pageName, index);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * 离开activity
     * 
     * <p>
     * 从这个Activity中跳转到其他Activity的时候需要使用下面的UT方法
     * 
     */
    public static void leavePage(String pageName) {
        leavePage(pageName, null);
    }

    /**
     * 离开activity
     * 
     * <p>
     * 从这个Activity中跳转到其他Activity的时候需要使用下面的UT方法
     * 
     */
    public static void leavePage(String pageName, String args) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        try {
            // Builds the argument exactly as enterPage does, so enter and leave records carry the
            // same user prefix.
            if (TextUtils.isEmpty(sCurrentUserId)) {
                TBS.Adv.leave(pageName, new String[] { args });
            } else {
                String userStr = "userId=" + sCurrentUserId;
                if (!TextUtils.isEmpty(args)) {
                    userStr = userStr + "," + args;
                }
                TBS.Adv.leave(pageName, new String[] { userStr });
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void setContext(Context context) {
        DoraemonUT.sContext = context;
    }

    /**
     * Not validated; a null or empty id makes enterPage and leavePage omit the userId prefix.
     */
    public static void setCurrentUserId(String id) {
        sCurrentUserId = id;
    }

    /**
     * 注销
     * 
     */
    public static void uninit() {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        try {
            // Failures during TBS shutdown are printed and swallowed.
            TBS.uninit();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * 更新账户
     * 
     * <P>
     * <ul>
     * <li>userId   : 用户账户id，为空时忽略。</li>
     * </ul>
     * </P>
     */
    public static void updateUserAccount(String userId) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        // Null or empty ids are skipped silently, but only after the library check has run.
        if (!TextUtils.isEmpty(userId)) {
            TBS.updateUserAccount(userId);
        }
    }

    /**
     * 用户注册
     * 
     */
    public static void userRegister(String employeeId) {
        if (!sHasUTPkg) {
            if (DD_PACKAGE.equals(sContext.getPackageName())) {
                throw new RuntimeException("please add UT module !");
            }
            DoraemonLog.w(TAG, "please add UT module");
            return;
        }
        // Same empty-id skip as updateUserAccount.
        if (!TextUtils.isEmpty(employeeId)) {
            TBS.userRegister(employeeId);
        }
    }

}
