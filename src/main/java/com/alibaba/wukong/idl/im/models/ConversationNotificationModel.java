/*
 * Pushed change of a conversation, with field names taken from BaseConversationModel;
 * ReconnectMessageModel.conversationList batches them.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.Map;

/**
 * A change of a conversation pushed to its members.
 */
public class ConversationNotificationModel {
    @FieldId(1)
    public String conversationId;
    @FieldId(2)
    public String title;
    @FieldId(3)
    public String icon;
    @FieldId(4)
    public Integer memberCount;
    @FieldId(5)
    public Long tag;
    @FieldId(6)
    public Map<String, String> extension;
    @FieldId(7)
    public Integer authority;
    @FieldId(8)
    public Integer memberLimit;
    @FieldId(9)
    public Integer superGroup;
    /**
     * isKicked, isQuit and isDisband are boxed, so null is possible besides true and false.
     */
    @FieldId(10)
    public Boolean isKicked;
    @FieldId(11)
    public Boolean isQuit;
    @FieldId(12)
    public Boolean isDisband;
}
