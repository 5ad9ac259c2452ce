/*
 * Account, password, domain and nickname that AuthProvider.authenticate sends to sign in or to
 * register.
 */
package com.alibaba.wukong.auth;

import com.selrovel.idl.FieldId;

public class AuthParam {
    @FieldId(1)
    public String account;
    @FieldId(2)
    public String password;
    @FieldId(3)
    public String domain;
    @FieldId(4)
    public String nickname;
}
