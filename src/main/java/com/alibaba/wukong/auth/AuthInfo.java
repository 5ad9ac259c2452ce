package com.alibaba.wukong.auth;

import com.selrovel.idl.FieldId;

import java.io.Serializable;

/**
 * The account the IM server signed in: the reply of the OAuthI login routes, kept in the prefs.
 */
public class AuthInfo implements Serializable {
    @FieldId(1)
    public Long openId;
    @FieldId(2)
    public String domain;
    @FieldId(3)
    public String accessToken;
    @FieldId(4)
    public String refreshToken;
    @FieldId(5)
    public String nickname;

    public long getOpenId() {
        return openId == null ? 0 : openId;
    }

    public String getDomain() {
        return domain;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getNickname() {
        return nickname;
    }
}
