/*
 * Implements the hooks of the selrovel protocol Extension for WK: the vhost, registration query
 * parameters, per-request headers, paths exempt from auth, the heartbeat mode, and reactions to
 * token events. Values come from the AuthService singleton (token, device id, auth info),
 * SyncService (sync cursor) and CloudConfigManager (config version, heartbeat setting). The trace
 * token is read once from manifest meta-data at construction, and the WK version is fetched on
 * first use and then cached.
 */
package com.alibaba.wukong.auth;

import android.content.Context;
import android.util.Log;

import com.alibaba.wukong.WKConstants;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.analytics.TraceUtils;
import com.alibaba.wukong.settings.CloudSetting;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.utils.AndroidTools;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.protocol.Config;
import com.selrovel.protocol.android.DeviceListener;
import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.android.TokenListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthExtension extends Extension {

    protected Context mContext;

    public AuthExtension(Context context) {
        mContext = context;

        // initData reads meta-data through mContext, so the context must be assigned first.
        initData();
    }

    private void initData() {
        // If the meta-data lookup fails, the exception is only printed and traceToken stays null,
        // so the trace header is built from null.
        try {
            traceToken = AndroidTools.getMetaData(mContext, "wk.traceToken");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclassing WKManager is what gives access to its protected static getWKVersion from this
     * package.
     */
    static class InnerWKManager extends WKManager {
        protected static String getWKVer() {
            return getWKVersion();
        }
    }

    @Override
    public final String vhost() {
        return "WK";
    }

    @Override
    protected final Map<String, String> vipParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ver", getVersion());
        params.put("appkey", getAppKey());
        // Add env param
        WKConstants.Environment env = WKManager.getEnvironment();
        // The env parameter is sent only for non-online environments; online requests carry just
        // ver and appkey.
        if (env != WKConstants.Environment.ONLINE) {
            params.put("env", env.getValue());
        }

        AuthInfo authInfo = AuthService.getInstance().latestAuthInfo();
        long openId = (authInfo == null) ? 0 : authInfo.getOpenId();
        // As a side effect, a logged-in account sets the global Config._UID; for example, openId
        // 42 and domain "d" give "42@d". An openId of 0, or no auth info, leaves it unchanged.
        if (openId != 0) {
            Config._UID = openId + "@" + authInfo.getDomain();
        }
        return params;
    }

    @Override
    public final String authUri() {
        return "/reg";
    }

    @Override
    public final void tokenAuthResult(TokenListener.AuthResult result) {
    }

    @Override
    public final void deviceAuthResult(DeviceListener.DeviceAuthResult result) {
    }

    @Override
    public final void tokenRequired() {
        String accessToken = AuthService.getInstance().getAccessToken();
        // Subscribes with the stored token only when one exists; before AuthService is
        // initialised, getAccessToken returns null and nothing happens.
        if (accessToken != null) {
            AuthService.getInstance().subscribe(accessToken);
        }
    }

    @Override
    public final void tokenInvalid() {
        // A refresh is attempted only when a token is already held, so there is nothing to refresh
        // before login.
        if (AuthService.getInstance().getAccessToken() != null) {
            AuthService.getInstance().refreshToken();
        }
    }

    public final String appSecret() {
        DeviceInfo deviceInfo = AuthService.getInstance().getDeviceInfo();
        return (deviceInfo == null) ? null : deviceInfo.getAppSecret();
    }

    @Override
    public final List<String> noAuthUris() {
        // These login and token-refresh paths are listed because they run before a valid token
        // exists.
        return Arrays.asList("/r/OAuthI/refreshToken", "/r/OAuthI/login",
                "/r/OAuthI/sendLoginSms", "/r/OAuthI/alogin");
    }

    @Override
    public final Map<String, String> authHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        SyncInfo info = SyncService.getInstance().getSyncInfo();
        if (info != null) {
            // The sync cursor is packed as "pts,time;seq;hPts"; for example, pts 5, time 100, seq
            // 3 and hPts 7 give "5,100;3;7". With no sync info, the header map is empty.
            String syncInfo = info.pts + "," + info.time + ";" + info.seq + ";" + info.hPts;
            TraceUtils.infoOnce("[TAG] Auth header", "[Auth] syncInfo " + syncInfo,
                    "auth");
            Log.v("WKAuthLog", "syncInfo " + syncInfo);
            headers.put("sync", syncInfo);
        }
        return headers;
    }

    @Override
    public final Map<String, String> cacheHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // Token and device id are null when AuthService has not been initialised, and they are put
        // in the map as null values.
        headers.put("token", AuthService.getInstance().getAccessToken());
        headers.put("ua", WKManager.getUserAgent(mContext));
        headers.put("did", AuthService.getInstance().getDeviceId());
        headers.put("app-key", getAppKey());
        headers.put("trace", Utils.utf8Encode(getTraceToken()));
        headers.put("wv", getVersion());
        // Prefixing with "" turns the config version into its string form.
        headers.put("set-ver", "" + CloudConfigManager.getInstance().getConfigVersion());
        return headers;
    }

    @Override
    public void onHeartBeat() {
        ConnectionManager.getInstance().sendHeartbeat();
        ConnectionManager.getInstance().checkConnection();
    }

    @Override
    public int heartbeatMode() {
        // A cloud setting wk_lwp/heartbeat overrides the heartbeat mode; when it is missing or has
        // no value, the superclass default is used.
        final CloudSetting heartbeatModeSetting = CloudConfigManager.getInstance().getSetting(
                "wk_lwp", "heartbeat");
        if (heartbeatModeSetting != null && heartbeatModeSetting.getValue() != null) {
            return Utils.toInt(heartbeatModeSetting.getValue());
        }
        return super.heartbeatMode();
    }

    protected String getAppKey() {
        return WKManager.getAppKey(mContext);
    }

    protected String getTraceToken() {
        return traceToken;
    }

    /**
     * Synchronized so that concurrent first calls agree on one cached version string.
     */
    private synchronized String getVersion() {
        if (mVersion == null) {
            mVersion = InnerWKManager.getWKVer();
        }
        return mVersion;
    }

    private String mVersion;
    private String traceToken;
}
