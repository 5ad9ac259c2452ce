/*
 * Outgoing typing event; DeliveryTypingModel is the pushed form, with an openId added.
 */
package com.alibaba.wukong.idl.typing.models;

import com.selrovel.idl.FieldId;

public class TypingModel {
    @FieldId(1)
    public String conversationId;
    @FieldId(2)
    public Integer command;
    @FieldId(3)
    public Integer type;
}
