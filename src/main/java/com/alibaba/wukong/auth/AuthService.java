package com.alibaba.wukong.auth;

import android.content.Context;
import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.utils.PrefsTools;
import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.ReceiveService;

/**
 * Provide authentication related services
 */
public final class AuthService {

    private static final String VERSION_MODULE = "au";
    /**
     * Only the deprecated setter fills this. AuthExtension.appSecret returns null while it is
     * unset.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Also serves as the init flag. It is null until one of the init methods runs, and
     * checkInitialize and the null-returning getters test it.
     */
    private AuthProvider authProvider;
    public Context mContext;
    public String  mExtendDeviceId;

    /**
     * Get {@link AuthService} instance
     *
     * @return {@link AuthService} instance
     */
    public static AuthService getInstance() {
        return InstanceHolder.sInstance;
    }

    /**
     * Public operations throw IllegalStateException before init. Package-level helpers return null
     * or do nothing instead.
     */
    private void checkInitialize() {
        if (authProvider == null) {
            throw new IllegalStateException("init should be invoked first!");
        }
    }

    /**
     * Set device information
     *
     * @param deviceInfo {@link DeviceInfo}
     */
    @Deprecated
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    /**
     * Get device information
     *
     * @return {@link DeviceInfo}
     */
    @Deprecated
    DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    String getAccessToken() {
        if (authProvider == null) {
            return null;
        }
        return authProvider.getAccessToken();
    }

    /**
     * Get deviceId
     *
     * @return DeviceId
     */
    public String getDeviceId() {
        if (authProvider == null) {
            return null;
        }
        return authProvider.getDeviceId();
    }

    /**
     * Get Domain
     *
     * @return Domain
     */
    public String getDomain() {
        AuthInfo authInfo = latestAuthInfo();
        return authInfo == null ? null : authInfo.getDomain();
    }

    /**
     * Get OpenId
     *
     * @return OpenId
     */
    public long getOpenId() {
        AuthInfo authInfo = latestAuthInfo();
        // 0 stands for "no auth info". AuthExtension relies on the same meaning.
        return authInfo == null ? 0 : authInfo.getOpenId();
    }

    /**
     * Get latest AuthInfo
     *
     * @return {@link AuthInfo}
     */
    public AuthInfo latestAuthInfo() {
        if (authProvider == null) {
            return null;
        }
        return authProvider.getAuthInfo();
    }

    /**
     * Provide login operation
     *
     * @param param    login account information
     *
     * @param callback callback to handle success or failure.
     */
    @Deprecated
    public void login(LoginParam param, Callback<AuthInfo> callback) {
        checkInitialize();
        authProvider.login(param, callback);
    }

    /**
     * Provide token login operation
     *
     * @param param    login account information
     *
     * @param callback callback to handle success or failure.
     */
    public void login(TokenParam param, Callback<AuthInfo> callback) {
        checkInitialize();
        authProvider.login(param, callback);
    }

    /**
     * Provide sms login operation
     *
     * @param param    login account information
     *
     * @param callback callback to handle message delivery
     */
    @Deprecated
    public void loginBySms(SmsParam param, Callback<AuthInfo> callback) {
        checkInitialize();
        authProvider.loginBySms(param, callback);
    }

    /**
     * Provide register operation
     *
     * @param param    register parameter object
     * @param callback callback to handle success or failure with error msg
     * @deprecated
     */
    @Deprecated
    public void register(AuthParam param, Callback<AuthInfo> callback) {
        checkInitialize();
        authProvider.authenticate(param, true, callback);
    }

    /**
     * Autologin operation
     *
     * @param openId the account's openId
     */
    public void autoLogin(long openId) {
        checkInitialize();
        authProvider.autoLogin(openId);
    }

    /**
     * Provide a operation for sign out
     */
    public void logout() {
        checkInitialize();
        authProvider.logout(true);
    }

    /**
     * Provide determine login state operation
     *
     * @return login state
     */
    public boolean isLogin() {
        checkInitialize();
        return authProvider.isLogin();
    }

    /**
     * Provide a way to kick out the user
     *
     * @param kickoutStyle kick out style
     * @param message      kick out message
     * @param callback     callback to handle success or failure with error msg
     */
    public void kickout(int kickoutStyle, String message, Callback<Void> callback) {
        checkInitialize();
        authProvider.kickout(kickoutStyle, message, callback);
    }

    /**
     * To send login sms code operation
     *
     * @param loginSmsInfo login sms info object
     * @param callback     callback to handle message delivery
     * @deprecated
     */
    @Deprecated
    public void sendLoginSms(SmsParam loginSmsInfo, Callback<Void> callback) {
        checkInitialize();
        authProvider.sendLoginSms(loginSmsInfo, callback);
    }

    /**
     * Provide a way to do refresh token
     */
    void refreshToken() {
        if (authProvider != null) {
            authProvider.refreshToken(null);
        }
    }

    void subscribe(String token) {
        if (authProvider != null) {
            authProvider.subscribe(token);
        }
    }

    public void setNickname(String nickname) {
        if (authProvider != null) {
            authProvider.setNickname(nickname);
        }
    }

    /**
     * Stored only after init, so a call before init is ignored. getDeviceId still returns the
     * provider's id, not this value.
     */
    public void setDeviceId(String extendDeviceId) {
        if (authProvider != null) {
            this.mExtendDeviceId = extendDeviceId;
        }
    }

    @Deprecated
    public void login(AuthParam param, Callback<AuthInfo> callback) {
        checkInitialize();
        authProvider.authenticate(param, false, callback);
    }

    /**
     * Provide login operation with {@link ALoginParam}
     *
     * @param param    login account information
     * @param callback callback to handle success or failure.
     */
    public void login(ALoginParam param, Callback<AuthInfo> callback) {
        checkInitialize();
        authProvider.login(param, callback);
    }

    /**
     * Init AuthService
     *
     * @param context Android {@link Context}
     */
    public synchronized void init(Context context) {
        // All three init methods lock on this instance and check authProvider. Only the first one
        // to run initializes, and later calls are no-ops.
        if (authProvider == null) {
            doInit(context, true, null);
            Log.d("WKAuthLog", "init success.");
        }
    }

    /**
     * Init AuthService by custom processor
     *
     * @param context Android {@link Context}
     * @param processor Custom processor
     */
    public synchronized void init(Context context, Class<? extends ReceiveService> processor) {
        // This path skips Doraemon init, the "sy" version, the status and device push handlers,
        // statistics and ConnectionManager. mContext keeps the caller's context, which is what
        // initializeProcessor receives.
        if (authProvider == null) {
            this.mContext = context;
            WKManager.setVersion(VERSION_MODULE, 19);
            // The application context is used so the long-lived singletons below do not hold on to
            // an Activity.
            context = context.getApplicationContext();
            PrefsTools.getInstance().init(context);
            authProvider = new AuthProvider(context);
            LWP.initializeProcessor(mContext, processor);
            LWP.subscribe("/push/kickout", new KickoutListener(authProvider));

            new PushRegistrar();

            SessionManager.getInstance().init(context);

            Log.d("WKAuthLog", "init LWP success ");
        }
    }

    /**
     * Init AuthService w/o service
     *
     * @param context Android {@link Context}
     * @param extension User customized extension
     */
    public synchronized void initWithoutService(Context context, Extension extension) {
        if (authProvider == null) {
            doInit(context, false, extension);
            Log.d("WKAuthLog", "init success without service.");
        }
    }

    private void doInit(Context context, boolean enableService, Extension extension) {
        this.mContext = context;

        // A Doraemon failure is only logged and init continues.
        try {
            Doraemon.init(context);
        } catch (Exception e) {
            Log.e("WKAuthLog", "[IM] Doraemon init error", e);
        }

        WKManager.setVersion(VERSION_MODULE, 19);
        WKManager.setVersion("sy", 0);
        context = context.getApplicationContext();
        PrefsTools.getInstance().init(context);
        // Must be assigned before subscribing, because KickoutListener takes the provider.
        // Assigning it also marks the service initialized for later callers.
        authProvider = new AuthProvider(context);
        // enableService chooses between the service-backed LWP and LWP with the caller's
        // extension.
        if (enableService) {
            LWP.initialize(context);
        } else {
            LWP.initializeWithoutService(context, extension);
        }
        LWP.subscribe("/push/kickout", new KickoutListener(authProvider));

        initPush();

        initStatistics();

        ConnectionManager.getInstance().init();

        SessionManager.getInstance().init(context);
    }

    private void initStatistics() {
        StatisticsTools.register("Login", "totalTime");
        StatisticsTools.register("SyncHandle", "totalTime");
    }

    private void initPush() {
        new PushRegistrar();

        new StatusPushHandler();

        new DevicePushHandler();
    }

    private AuthService() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that thread-safe.
     */
    static class InstanceHolder {
        public static AuthService sInstance = new AuthService();

        private InstanceHolder() {
        }
    }
}
