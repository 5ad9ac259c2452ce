/*
 * A user's profile, as the UserIService lookups answer it and as updateUserProfile takes it;
 * AliasModel and the relation models also carry an openId.
 */
package com.alibaba.wukong.idl.user.models;

import com.selrovel.idl.FieldId;

/**
 * extension is a JSON object as text; ver the profile version.
 */
public class ProfileModel {
    @FieldId(1)
    public Long openId;
    @FieldId(2)
    public String nick;
    @FieldId(3)
    public String nickPinyin;
    @FieldId(4)
    public Integer gender;
    @FieldId(5)
    public String avatar;
    @FieldId(6)
    public String remark;
    @FieldId(7)
    public Long dob;
    @FieldId(8)
    public String city;
    @FieldId(9)
    public String stateCode;
    @FieldId(10)
    public String mobile;
    @FieldId(11)
    public Boolean isActive;
    @FieldId(12)
    public String extension;
    @FieldId(13)
    public Long ver;
}
