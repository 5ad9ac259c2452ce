package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

/**
 * A change of the user's own settings of a conversation.
 */
public class ConversationPrivateModel {
    @FieldId(1)
    public String conversationId;
    @FieldId(2)
    public Boolean hide;
    @FieldId(3)
    public Integer notificationOff;
    @FieldId(4)
    public Long sort;
}
