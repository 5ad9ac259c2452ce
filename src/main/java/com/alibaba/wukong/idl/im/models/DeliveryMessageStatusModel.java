package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

/**
 * The read counts of a message the user sent (push topic "status").
 */
public class DeliveryMessageStatusModel {
    @FieldId(1)
    public String conversationId;
    @FieldId(2)
    public Long messageId;
    @FieldId(3)
    public SenderMessageStatusModel senderMessageStatus;
}
