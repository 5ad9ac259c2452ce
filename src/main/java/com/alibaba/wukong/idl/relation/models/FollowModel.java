/*
 * One follow entry: openId, integer status, lastModify and the tag FollowIService.follow also
 * takes.
 */
package com.alibaba.wukong.idl.relation.models;

import com.selrovel.idl.FieldId;

public class FollowModel {
    @FieldId(1)
    public Long openId;
    @FieldId(2)
    public Integer status;
    @FieldId(3)
    public Long tag;
    @FieldId(4)
    public Long lastModify;
}
