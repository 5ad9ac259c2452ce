package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

/**
 * A change of the user's own tag of a message (push topic "msgTag").
 */
public class MessageTagNoticeModel {
    @FieldId(1)
    public String conversationId;
    @FieldId(2)
    public Long messageId;
    @FieldId(3)
    public Long tag;
}
