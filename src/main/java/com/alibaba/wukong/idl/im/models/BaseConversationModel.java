/*
 * Conversation record that ConversationModel and ConversationCardModel wrap;
 * ConversationNotificationModel pushes later changes under many of the same field names. Every
 * field is a reference or boxed type, so any of them can be null.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.Map;

/**
 * status 0 is a hidden conversation; nodeType 1 a parent; parentId "0" none.
 */
public class BaseConversationModel {
    @FieldId(1)
    public String conversationId;
    @FieldId(2)
    public Integer type;
    @FieldId(3)
    public String title;
    @FieldId(4)
    public String icon;
    @FieldId(5)
    public Integer status;
    /**
     * Conversation.ConversationStatus gives the same number, 0, to HIDE.
     */
    @FieldId(6)
    public Integer memberCount;
    @FieldId(7)
    public Integer memberLimit;
    @FieldId(8)
    public Long ownerId;
    @FieldId(9)
    public Long tag;
    @FieldId(10)
    public Map<String, String> extension;
    @FieldId(11)
    public Map<String, String> memberExtension;
    @FieldId(12)
    public Long createAt;
    @FieldId(13)
    public Long sort;
    /**
     * notificationOff and sort also arrive on their own in ConversationPrivateModel, with the
     * user's own settings.
     */
    @FieldId(14)
    public Integer notificationOff;
    @FieldId(15)
    public Integer authority;
    @FieldId(16)
    public String parentId;
    @FieldId(17)
    public Integer nodeType;
    @FieldId(18)
    public Integer superGroup;
}
