package com.alibaba.wukong.auth;

import com.selrovel.idl.FieldId;

/**
 * Login with the signature the app's backend gives: its server signed openId, domain, nonce and
 * timestamp.
 */
public class ALoginParam {
    @FieldId(1)
    public Long openId;
    @FieldId(2)
    public String domain;
    @FieldId(3)
    public String nonce;
    @FieldId(4)
    public Long timestamp;
    @FieldId(5)
    public String signature;
}
