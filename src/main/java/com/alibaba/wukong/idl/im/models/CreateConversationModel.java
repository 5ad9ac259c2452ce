/*
 * Request body for a new conversation; its fields line up with the widest
 * ConversationService.createConversation overload, memberLimit with maxNum and openIds with its
 * Long... openIds.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.List;
import java.util.Map;

public class CreateConversationModel {
    @FieldId(1)
    public String title;
    @FieldId(2)
    public String icon;
    @FieldId(3)
    public Integer type;
    @FieldId(4)
    public Long tag;
    @FieldId(5)
    public Map<String, String> extension;
    @FieldId(6)
    public Integer memberLimit;
    @FieldId(7)
    public Integer superGroup;
    @FieldId(8)
    public List<Long> openIds;
}
