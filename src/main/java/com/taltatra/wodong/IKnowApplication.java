/*
 * Holds process-wide state: a static instance, the cached user and device id, and a list of live
 * activities that screens add and remove themselves from. onCreate registers the connectivity and
 * auth receivers, starts IMInitService, initialises ImageLoader and installs the push notification
 * callback. Both logout entry points go through logoutAndNavigate. It always clears login state:
 * the IM session, the push registration, sticky EventBus events and the stored user. Only an
 * active logout then sends the user to the login screen or closes every tracked activity.
 * getUserInfo loads the user lazily from UserInfoStore, and logout resets that cache to null.
 */
package com.taltatra.wodong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.multidex.MultiDex;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DeviceUtils;
import com.taltatra.android.util.PrefsHelper;
import com.taltatra.wodong.chat.ImClient;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.data.UserInfoStore;
import com.taltatra.wodong.receiver.AuthReceiver;
import com.taltatra.wodong.receiver.ConnectionChangeReceiver;
import com.taltatra.wodong.service.IMInitService;
import com.taltatra.wodong.ui.LoginActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.StartActivity;
import com.taltatra.wodong.utils.AppUtils;
import com.taltatra.wodong.utils.ChatNotifier;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.PushManager;
import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushNotifactionCallback;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;

import org.litepal.LitePalApplication;

public class IKnowApplication extends LitePalApplication {

    /**
     * Set at the start of onCreate; getInstance returns null before the application has been
     * created.
     */
    private static IKnowApplication instance;
    private AuthReceiver authReceiver;
    private UserInfo userInfo;
    private String deviceId;

    public static IKnowApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        ConnectionChangeReceiver receiver = new ConnectionChangeReceiver();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        startService(new Intent(this, IMInitService.class));
        registerAuthReceiver();
        ImageLoader.init(this);
        setupPushCallback();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes in secondary dex files can
        // be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authReceiver);
        super.onTerminate();
    }

    public String getSid() {
        // Never null: with no cached user this returns an empty string. It reads the field
        // directly, so it does not load a stored user as getUserInfo would.
        return userInfo != null ? userInfo.getSid() : "";
    }

    public String getDeviceUniqueId() {
        // The id is fetched once and cached; an empty result is fetched again on the next call.
        if (TextUtils.isEmpty(deviceId))
            deviceId = DeviceUtils.getDeviceId(this);
        return deviceId;
    }

    public boolean isLoggedIn() {
        // Reads only the cached field, so it returns false until getUserInfo or setUserInfo has
        // filled it, even if a logged-in user is stored.
        return userInfo != null && userInfo.isLogin();
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void logout(Context context) {
        logoutAndNavigate(context, true);
    }

    public void logoutSilently(Context context) {
        logoutAndNavigate(context, false);
    }

    /**
     * isActive is true for logout and false for logoutSilently; both clear state, but only the
     * active path navigates.
     */
    private void logoutAndNavigate(Context mustBeActivity, boolean isActive) {
        clearLoginState(isActive);

        if (isActive) {
            // Fall back to the top activity when no activity context was given
            Context context = mustBeActivity instanceof Activity ? mustBeActivity : getTopActivity();
            if (context != null) {
                // In the foreground MainActivity is reset to tab 0 and LoginActivity is launched
                // above it; in the background every tracked activity is finished instead. With no
                // Activity argument and an empty stack, nothing navigates.
                if (AppUtils.isAppInForeground(context)) {
                    MainActivity.startAtTab(context, 0);
                    LoginActivity.launch(context);
                } else {
                    finishAllActivities();
                }
            }
        }
    }

    private void clearLoginState(boolean isActive) {
        if (ImClient.isLoggedIn()) {
            ImClient.getInstance().logout();
        }

        PushManager.getInstance().unregisterPush();
        EventBus.getDefault().removeAllStickyEvents();

        // Uses getUserInfo rather than the field, so a user not yet cached is loaded from the
        // store and still marked logged out.
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            // Active logout records the KICKOUT login state, while silent logout only clears the
            // login flag. Either way the user is saved and the cache emptied, so the next
            // getUserInfo reloads this saved record.
            if (isActive) {
                userInfo.setLoginState(UserInfo.LOGIN_STATE_KICKOUT);
            } else {
                userInfo.setIsLogin(false);
            }
            UserInfoStore.save(userInfo);
            setUserInfo((UserInfo) null);
        }
    }

    public void finishAllActivities() {
        // Pending requests are cancelled first, then each tracked activity is finished and the
        // list emptied.
        RequestManager.getInstance().cancelAll();

        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = UserInfoStore.findLatestUser();
        }
        return userInfo;
    }

    /**
     * Kept oldest first, so getTopActivity returns the last entry added; activities must call
     * addActivity and removeActivity themselves.
     */
    public LinkedList<Activity> activityStack = new LinkedList<>();

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.getLast();
    }

    public boolean isActivityOpen(Class clz) {
        boolean isOpen = false;
        for (Activity activity : activityStack) {
            // Matches by exact class name, so an instance of a subclass of clz does not count as
            // open.
            if (activity.getClass().getName().equals(clz.getName())) {
                isOpen = true;
                break;
            }
        }

        return isOpen;
    }

    public void registerAuthReceiver() {
        // One receiver instance is kept so that onTerminate can unregister the same object.
        if (authReceiver == null) {
            authReceiver = new AuthReceiver();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alibaba.wukong.auth.LOGOUT");
        intentFilter.addAction("com.alibaba.wukong.auth.KICKOUT");
        intentFilter.addAction("com.alibaba.wukong.auth.LOGIN");
        LocalBroadcastManager.getInstance(this).registerReceiver(authReceiver, intentFilter);
    }

    public void setupPushCallback() {
        // Push notifications are shown according to the current user's show/vibrate/voice preferences
        XGPushManager.setNotifactionCallback(new XGPushNotifactionCallback() {
            @Override
            public void handleNotify(XGNotifaction xgNotifaction) {
                // Preference keys are per user: for sid "abc" they are "abc_show", "abc_vibrate"
                // and "abc_voice", each defaulting to true. Nothing is shown when show is false,
                // and the notification's intent opens StartActivity.
                if (PrefsHelper.getInstance(getApplicationContext()).getBoolean(getSid() + "_show", true)) {
                    boolean vibrate = PrefsHelper.getInstance(IKnowApplication.this).getBoolean(getSid() + "_vibrate", true);
                    boolean voice = PrefsHelper.getInstance(IKnowApplication.this).getBoolean(getSid() + "_voice", true);
                    Intent intent = new Intent(IKnowApplication.this, StartActivity.class);
                    ChatNotifier.showNotification(xgNotifaction.getNotifyId(), IKnowApplication.this, intent, xgNotifaction.getTitle(), xgNotifaction.getContent(), voice, vibrate);
                }
            }
        });
    }
}
