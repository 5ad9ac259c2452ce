/*
 * Declares the login and account calls of the OAuthI routes; each result reaches the caller
 * through the RequestHandler given last.
 */
package com.alibaba.wukong.auth;

import com.selrovel.idl.Alias;
import com.selrovel.idl.NoAuth;
import com.selrovel.idl.client.RequestHandler;

/**
 * /r/OAuthI/*: the IM server's login routes that AuthExtension sends without auth.
 */
public interface OAuthIService {
    @NoAuth
    void alogin(ALoginParam param, RequestHandler<AuthInfo> handler);

    @NoAuth
    void login(LoginParam param, RequestHandler<AuthInfo> handler);

    @NoAuth
    @Alias("login")
    void tokenLogin(TokenParam param, RequestHandler<AuthInfo> handler);

    @NoAuth
    @Alias("login")
    void smsLogin(SmsParam param, RequestHandler<AuthInfo> handler);

    @NoAuth
    @Alias("login")
    void authenticate(AuthParam param, Boolean register, RequestHandler<AuthInfo> handler);

    @NoAuth
    void sendLoginSms(SmsParam param, RequestHandler<Void> handler);

    @NoAuth
    void refreshToken(String refreshToken, RequestHandler<AuthInfo> handler);

    void kickout(Integer style, String message, RequestHandler<Void> handler);

    void setNickname(String nickname, RequestHandler<Void> handler);
}
