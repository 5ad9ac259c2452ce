package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.Map;

/**
 * A change of a message pushed to the conversation; recallStatus 1 recalled.
 */
public class MessageNoticeModel {
    @FieldId(1)
    public String conversationId;
    @FieldId(2)
    public Long messageId;
    @FieldId(3)
    public Map<String, String> extension;
    @FieldId(4)
    public Integer recallStatus;
}
