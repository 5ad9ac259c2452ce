/*
 * A member with a status; MemberMessageStatusModel holds the same pair plus reachStatus.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

public class UnReadMemberModel {
    @FieldId(1)
    public OpenIdExModel openIdEx;
    @FieldId(2)
    public Integer status;
}
