package com.alibaba.wukong.idl.typing.models;

import com.selrovel.idl.FieldId;

/**
 * A typing event of the peer (push topic "typing").
 */
public class DeliveryTypingModel {
    @FieldId(1)
    public String conversationId;
    @FieldId(2)
    public Long openId;
    @FieldId(3)
    public Integer command;
    @FieldId(4)
    public Integer type;
}
