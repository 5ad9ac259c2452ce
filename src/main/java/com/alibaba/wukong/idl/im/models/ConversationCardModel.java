/*
 * Holds the three facts ConversationCard exposes: the conversation, membership and owner.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

/**
 * openId is the owner.
 */
public class ConversationCardModel {
    @FieldId(1)
    public BaseConversationModel baseConversation;
    @FieldId(2)
    public Boolean isMember;
    @FieldId(3)
    public Long openId;
}
