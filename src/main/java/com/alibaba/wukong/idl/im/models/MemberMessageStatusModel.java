package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

/**
 * status is the read status, reachStatus 2 delivered.
 */
public class MemberMessageStatusModel {
    @FieldId(1)
    public OpenIdExModel openIdEx;
    @FieldId(2)
    public Integer status;
    @FieldId(3)
    public Integer reachStatus;
}
