/*
 * Message record nested in MessageModel, which adds the receiver's and sender's read status; its
 * body is a ContentModel.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.Map;

public class BaseMessageModel {
    @FieldId(1)
    public Long messageId;
    @FieldId(2)
    public String conversationId;
    @FieldId(3)
    public Long createdAt;
    @FieldId(4)
    public Integer type;
    @FieldId(5)
    public Integer creatorType;
    @FieldId(6)
    public ContentModel content;
    @FieldId(7)
    public Long tag;
    @FieldId(8)
    public Map<String, String> extension;
    @FieldId(9)
    public Map<String, String> memberExtension;
    @FieldId(10)
    public Long memberTag;
    /**
     * MessageNoticeModel pushes later changes under a field of this name.
     */
    @FieldId(11)
    public Integer recallStatus;
    @FieldId(12)
    public OpenIdExModel openIdEx;
}
