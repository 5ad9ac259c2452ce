/*
 * A conversation record with its latest messages, each a full MessageModel with read status.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.List;

public class ConversationModel {
    @FieldId(1)
    public BaseConversationModel baseConversation;
    @FieldId(2)
    public List<MessageModel> lastMessages;
}
