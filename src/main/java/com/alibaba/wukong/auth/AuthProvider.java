/*
 * The signed-in account lives in mAuthInfo, loaded from the prefs when the provider is made;
 * mLogin turns true only after a login, a refresh or autoLogin. Every login route goes through
 * LoginHandler to onLogin, which stores the account, registers its token with the connection and
 * broadcasts EVENT_AUTH_LOGIN, in that order. logout and onKickout clear both fields, wipe the
 * prefs and drop the connection. isLogin needs both fields set.
 */
package com.alibaba.wukong.auth;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.wukong.AuthConstants;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.utils.PrefsTools;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.client.ServiceFactory;
import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.LwpManager;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.core.Response;

/**
 * Signs the account in with the IM server through /r/OAuthI/*, keeps the answer in the prefs, hands
 * its token to the long connection and tells the app by the auth broadcasts.
 */
public class AuthProvider {
    private static final String TAG = AuthConstants.TAG;
    /**
     * An openId of 0 under this key means that no account is stored; load and save both rely on
     * it.
     */
    private static final String KEY_OPENID = "wk_auth_openid";
    private static final String KEY_DOMAIN = "wk_auth_domain";
    private static final String KEY_TOKEN = "wk_auth_token";
    private static final String KEY_REFRESH = "wk_auth_refresh";
    private static final String KEY_NICK = "wk_auth_nick";

    private final Context mContext;
    /**
     * Read by any thread without a lock; methods first copy it into a local, so a logout in
     * between cannot null it under them.
     */
    private volatile AuthInfo mAuthInfo;
    /**
     * A stored account alone does not count as logged in; this must also be set in this process.
     */
    private volatile boolean mLogin;

    public AuthProvider(Context context) {
        mContext = context;
        mAuthInfo = load();
    }

    /**
     * All login routes share LoginHandler, so each success goes through onLogin and each failure
     * reaches the callback with the server's code.
     */
    public void login(ALoginParam param, Callback<AuthInfo> callback) {
        service().alogin(param, new LoginHandler(callback));
    }

    public void login(LoginParam param, Callback<AuthInfo> callback) {
        service().login(param, new LoginHandler(callback));
    }

    public void login(TokenParam param, Callback<AuthInfo> callback) {
        service().tokenLogin(param, new LoginHandler(callback));
    }

    public void loginBySms(SmsParam param, Callback<AuthInfo> callback) {
        service().smsLogin(param, new LoginHandler(callback));
    }

    public void authenticate(AuthParam param, boolean register, Callback<AuthInfo> callback) {
        service().authenticate(param, register, new LoginHandler(callback));
    }

    /**
     * Only asks the server for the code; nothing is stored until loginBySms succeeds.
     */
    public void sendLoginSms(SmsParam param, Callback<Void> callback) {
        service().sendLoginSms(param, new VoidHandler(callback));
    }

    /**
     * Only the server call; this method changes no local state.
     */
    public void kickout(int style, String message, Callback<Void> callback) {
        service().kickout(style, message, new VoidHandler(callback));
    }

    /**
     * With no account it does nothing; otherwise the stored copy changes first, and the server
     * call's outcome reaches no callback.
     */
    public void setNickname(String nickname) {
        AuthInfo info = mAuthInfo;
        if (info != null) {
            info.nickname = nickname;
            save(info);
            service().setNickname(nickname, new VoidHandler(null));
        }
    }

    /**
     * Logs the stored account in again: the long connection registers with its token.
     */
    public void autoLogin(long openId) {
        AuthInfo info = mAuthInfo;
        // The stored account must match the given openId and still hold a token; otherwise nothing
        // changes and nothing is broadcast.
        if (info == null || info.getOpenId() != openId || TextUtils.isEmpty(info.accessToken)) {
            Log.w(TAG, "autoLogin: no stored account " + openId);
            return;
        }
        // Set before the broadcast, so receivers already find isLogin true.
        mLogin = true;
        subscribe(info.accessToken);
        broadcast(AuthConstants.Event.EVENT_AUTH_LOGIN);
    }

    public void refreshToken(final Callback<AuthInfo> callback) {
        AuthInfo info = mAuthInfo;
        // Without a stored refresh token it fails at once with 101004 and sends nothing.
        if (info == null || TextUtils.isEmpty(info.refreshToken)) {
            CallbackUtils.onException(callback, "101004", "not login");
            return;
        }
        // A successful refresh goes through onLogin like a login: the new token is registered and
        // EVENT_AUTH_LOGIN is broadcast again.
        service().refreshToken(info.refreshToken, new LoginHandler(callback));
    }

    public void logout(boolean notify) {
        // Taken before clearing, so the logout broadcast goes out only when there was a login or a
        // stored account to drop.
        boolean was = mLogin || mAuthInfo != null;
        mLogin = false;
        mAuthInfo = null;
        // save(null) writes openId 0 and empty strings, so the next load returns null.
        save(null);
        com.selrovel.protocol.ConnectionManager connection = LwpManager.getInstance().getConnection();
        if (connection != null) {
            connection.disconnect();
        }
        if (notify && was) {
            // mAuthInfo is already null here, so this broadcast carries no openId extra.
            broadcast(AuthConstants.Event.EVENT_AUTH_LOGOUT);
        }
    }

    void onKickout() {
        // Clears quietly and sends the kickout event in place of the logout event; it carries no
        // openId either.
        logout(false);
        broadcast(AuthConstants.Event.EVENT_AUTH_KICKOUT);
    }

    public boolean isLogin() {
        return mLogin && mAuthInfo != null;
    }

    public AuthInfo getAuthInfo() {
        return mAuthInfo;
    }

    public String getAccessToken() {
        AuthInfo info = mAuthInfo;
        return info == null ? null : info.accessToken;
    }

    public String getDeviceId() {
        return SessionManager.getInstance().getDeviceId();
    }

    /**
     * Hands the token to the long connection, which registers (/reg) with it.
     */
    public void subscribe(String token) {
        com.selrovel.protocol.ConnectionManager connection = LwpManager.getInstance().getConnection();
        // Does nothing without a connection or token; the reply is only logged, so a failed
        // registration changes no state here.
        if (connection == null || token == null) {
            return;
        }
        connection.auth(token, new Reply<Response>() {
            @Override
            public void on(Response response) {
                Log.i(TAG, "[Auth] reg " + response.code());
            }
        });
    }

    private OAuthIService service() {
        return ServiceFactory.get(OAuthIService.class);
    }

    private void onLogin(AuthInfo info) {
        // A reply without a refresh token keeps the previous one, so refreshToken still works
        // after such a login.
        if (info.refreshToken == null && mAuthInfo != null) {
            info.refreshToken = mAuthInfo.refreshToken;
        }
        // State is set and saved before subscribe and the broadcast, so receivers of
        // EVENT_AUTH_LOGIN read the new account.
        mAuthInfo = info;
        mLogin = true;
        save(info);
        subscribe(info.accessToken);
        broadcast(AuthConstants.Event.EVENT_AUTH_LOGIN);
    }

    private void broadcast(String action) {
        Intent intent = new Intent(action);
        AuthInfo info = mAuthInfo;
        if (info != null) {
            // The openId extra is a long, present only while an account is held.
            intent.putExtra("openId", info.getOpenId());
        }
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private AuthInfo load() {
        PrefsTools prefs = PrefsTools.getInstance();
        long openId = prefs.getLong(KEY_OPENID, 0);
        // An openId of 0 means none is stored; fields saved as null come back as empty strings,
        // since save writes "" for them.
        if (openId == 0) {
            return null;
        }
        AuthInfo info = new AuthInfo();
        info.openId = openId;
        info.domain = prefs.getString(KEY_DOMAIN, null);
        info.accessToken = prefs.getString(KEY_TOKEN, null);
        info.refreshToken = prefs.getString(KEY_REFRESH, null);
        info.nickname = prefs.getString(KEY_NICK, null);
        return info;
    }

    private void save(AuthInfo info) {
        PrefsTools prefs = PrefsTools.getInstance();
        prefs.setLong(KEY_OPENID, info == null ? 0 : info.getOpenId());
        prefs.setString(KEY_DOMAIN, info == null || info.domain == null ? "" : info.domain);
        prefs.setString(KEY_TOKEN, info == null || info.accessToken == null ? "" : info.accessToken);
        prefs.setString(KEY_REFRESH, info == null || info.refreshToken == null ? "" : info.refreshToken);
        prefs.setString(KEY_NICK, info == null || info.nickname == null ? "" : info.nickname);
    }

    private class LoginHandler extends BaseRequestHandler<AuthInfo> {
        private final Callback<AuthInfo> mCallback;

        LoginHandler(Callback<AuthInfo> callback) {
            mCallback = callback;
        }

        @Override
        public void onSuccess(AuthInfo result) {
            // A reply without an openId fails with 101001, and nothing is stored or broadcast.
            if (result == null || result.getOpenId() == 0) {
                CallbackUtils.onException(mCallback, "101001", "empty auth info");
                return;
            }
            onLogin(result);
            CallbackUtils.onSuccess(mCallback, result);
        }

        @Override
        public void caught(ResultError error, Throwable cause) {
            Log.w(TAG, "login failed " + (error == null ? cause : error.code + " " + error.reason));
            // A server error gives its code and reason; a failure without one gives a null code
            // and the cause's message.
            CallbackUtils.onException(mCallback, error == null ? null : error.code,
                    error == null ? (cause == null ? null : cause.getMessage()) : error.reason);
        }
    }

    private static class VoidHandler extends BaseRequestHandler<Void> {
        private final Callback<Void> mCallback;

        VoidHandler(Callback<Void> callback) {
            mCallback = callback;
        }

        @Override
        public void onSuccess(Void result) {
            CallbackUtils.onSuccess(mCallback, null);
        }

        @Override
        public void caught(ResultError error, Throwable cause) {
            // Unlike LoginHandler, a failure without a server error gives a null code and a null
            // reason.
            CallbackUtils.onException(mCallback, error == null ? null : error.code,
                    error == null ? null : error.reason);
        }
    }
}
