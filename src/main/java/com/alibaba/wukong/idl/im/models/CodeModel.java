package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

/**
 * A group invitation code.
 */
public class CodeModel {
    @FieldId(1)
    public String code;
    @FieldId(2)
    public Long expires;
}
