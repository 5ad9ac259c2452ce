/*
 * Singleton that registers the device with the XG push SDK and uploads the resulting token to the
 * server. On successful registration, a callback reads the token from XGPushConfig and sends it
 * through PushTokenClient. registerPush uploads under the default request id, and
 * registerPushWithToken, which also passes a uid, uploads under the member id. Server replies come
 * back through this object's ResponseCallback methods. Both reply types funnel into onTokenResult,
 * which sets tokenUploaded. registered, token and tokenUploaded are public fields updated by these
 * callbacks.
 */
package com.taltatra.wodong.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse;
import cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.android.util.StringUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.login.remote.PushTokenClient;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class PushManager implements ResponseCallback {

    private static PushManager instance;
    /**
     * Allocated once per process from RequestManager. Each upload kind gets a fixed request id
     * under which this object is registered as the callback.
     */
    private static final int defaultPushType = RequestManager.nextRequestId();
    private static final int memberPushType = RequestManager.nextRequestId();

    private PushTokenClient tokenUploader;

    public String token;

    public boolean registered;

    public boolean tokenUploaded;

    /**
     * Shared by both registration paths and never reset here. It starts at 1, and each retry runs
     * only while it is below 4, so the singleton makes at most three retries over its lifetime.
     */
    private int retryCount = 1;

    private PushManager() {
        tokenUploader = new PushTokenClient();
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void onTokenResult(int ret, int requestId, String errMsg) {
        // A state of 1 means the server accepted the token. Any other state clears tokenUploaded
        // and logs the error through onFailure.
        if (ret == 1) {
            tokenUploaded = true;
            Logger.logDebug("PushManager", "token upload success");
        } else {
            tokenUploaded = false;
            onFailure(requestId, errMsg);
        }
    }

    public void registerPush(final Context appContext) {
        // The callbacks hold the application Context, not the caller's, so retries use it too.
        final Context finalContext = appContext.getApplicationContext();
        XGPushManager.registerPush(finalContext, new XGIOperateCallback() {

            @Override
            public void onFail(Object data, int flag, String msg) {
                registered = false;
                Logger.logWarn("PushManager", "register push failed, errCode:" + flag + ",msg:" + msg);
                // A retry happens only when a network connection is present. Without one, the
                // failure is just logged and registered stays false.
                if (isNetworkAvailable(finalContext) && retryCount < 4) {
                    retryCount++;
                    registerPush(finalContext);
                }
            }

            @Override
            public void onSuccess(Object data, int flag) {
                registered = true;
                token = XGPushConfig.getToken(finalContext);
                uploadDefaultToken();
                Logger.logDebug("PushManager", "register push success, token:" + token);
            }
        });
    }

    public void registerPushWithToken(final Context appContext, final String uid) {
        final Context finalContext = appContext.getApplicationContext();
        // Registers with uid as the account. A retry re-sends the same uid, and success uploads
        // under the member request id.
        XGPushManager.registerPush(finalContext, uid, new XGIOperateCallback() {

            @Override
            public void onFail(Object data, int flag, String msg) {
                registered = false;
                Logger.logWarn("PushManager", "register push failed, errCode:" + flag + ",msg:" + msg);
                if (isNetworkAvailable(finalContext) && retryCount < 4) {
                    retryCount++;
                    registerPushWithToken(finalContext, uid);
                }
            }

            @Override
            public void onSuccess(Object data, int flag) {
                registered = true;
                token = XGPushConfig.getToken(finalContext);
                uploadMemberToken();
                Logger.logDebug("MainActivity", "register push success, token:" + token);
            }
        });
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // unavailable.
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        return netinfo != null && netinfo.isConnected();
    }

    private void uploadToken(int reqId) {
        // Nothing is sent when StringUtils reports the token empty. Otherwise this object is
        // registered for reqId before the request goes out, so the reply is delivered back to
        // onSuccess or onFailure.
        if (!StringUtils.isEmpty((CharSequence) token)) {
            RequestManager.getInstance().register(this, new int[]{reqId});
            tokenUploader.registerPushToken(reqId, token);
        }
    }

    public void uploadDefaultToken() {
        uploadToken(defaultPushType);
    }

    public void uploadMemberToken() {
        uploadToken(memberPushType);
    }

    public void unregisterPush() {
        XGPushManager.unregisterPush(IKnowApplication.getInstance());
    }

    @Override
    public void onSuccess(int requestId, Object response) {
        // Dispatches on the response's type rather than the request id. Responses of any other
        // type are ignored.
        if (response instanceof RegisterPushTokenResponse) {
            RegisterPushTokenResponse resp = (RegisterPushTokenResponse) response;
            onTokenResult(resp.getBase().getState(), requestId, resp.getBase().getErrorInfo());
        } else if (response instanceof RegisterMemberPushTokenResponse) {
            RegisterMemberPushTokenResponse resp = (RegisterMemberPushTokenResponse) response;
            onTokenResult(resp.getBase().getState(), requestId, resp.getBase().getErrorInfo());
        }
    }

    @Override
    public void cacheData(int requestId, Object response) {
        // do nothing
    }

    @Override
    public void onFailure(int requestId, String errorMessage) {
        Logger.logWarn("PushManager", errorMessage);
    }
}
