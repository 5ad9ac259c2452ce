/*
 * Besides the alias text it holds a pinyin form, an audio string and a string map, as ProfileModel
 * pairs nick with nickPinyin.
 */
package com.alibaba.wukong.idl.user.models;

import com.selrovel.idl.FieldId;

import java.util.Map;

/**
 * The user's alias (remark) of another user.
 */
public class AliasModel {
    @FieldId(1)
    public Long openId;
    @FieldId(2)
    public String alias;
    @FieldId(3)
    public String pinyin;
    @FieldId(4)
    public String audio;
    @FieldId(5)
    public Map<String, String> extension;
}
