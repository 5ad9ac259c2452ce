/*
 * Body of a message, used by both BaseMessageModel and SendMessageModel; besides the four
 * sub-model fields it holds a list of AttachmentModel items and a string map atOpenIds.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.List;
import java.util.Map;

/**
 * contentType as MessageContent.type(); one of the sub-models is set for it.
 */
public class ContentModel {
    @FieldId(1)
    public Integer contentType;
    @FieldId(2)
    public TextContentModel textContent;
    @FieldId(3)
    public PhotoContentModel photoContent;
    @FieldId(4)
    public AudioContentModel audioContent;
    @FieldId(5)
    public FileContentModel fileContent;
    @FieldId(6)
    public List<AttachmentModel> attachments;
    @FieldId(7)
    public Map<String, String> atOpenIds;
}
