/*
 * Mobile, code and domain for SMS login, with pack field ids.
 */
package com.alibaba.wukong.auth;

import com.selrovel.idl.FieldId;

public class SmsParam {
    @FieldId(1)
    public String mobile;
    @FieldId(2)
    public String code;
    @FieldId(3)
    public String domain;
}
