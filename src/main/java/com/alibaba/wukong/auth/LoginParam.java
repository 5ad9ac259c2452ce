package com.alibaba.wukong.auth;

import com.selrovel.idl.FieldId;

public class LoginParam {
    @FieldId(1)
    public String account;
    @FieldId(2)
    public String password;
    @FieldId(3)
    public String domain;
}
