package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

/**
 * A user and the version of the profile.
 */
public class OpenIdExModel {
    @FieldId(1)
    public Long openId;
    @FieldId(2)
    public Long tag;
}
