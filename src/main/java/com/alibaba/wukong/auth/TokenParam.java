/*
 * Open id, domain and token sent for token login.
 */
package com.alibaba.wukong.auth;

import com.selrovel.idl.FieldId;

public class TokenParam {
    @FieldId(1)
    public Long openId;
    @FieldId(2)
    public String domain;
    @FieldId(3)
    public String token;
}
