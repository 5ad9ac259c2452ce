/*
 * Each list holds a model type that is also delivered one at a time, for example readList of
 * DeliveryMessageStatusModel (push topic "status") and messageTagList of MessageTagNoticeModel
 * ("msgTag").
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.List;

/**
 * What happened while the connection was down.
 */
public class ReconnectMessageModel {
    @FieldId(1)
    public List<MessageModel> messageList;
    @FieldId(2)
    public List<DeliveryMessageStatusModel> readList;
    @FieldId(3)
    public List<ConversationNotificationModel> conversationList;
    @FieldId(4)
    public List<ConversationPrivateModel> conversationPrivateList;
    @FieldId(5)
    public List<MessageTagNoticeModel> messageTagList;
    @FieldId(6)
    public List<MessageNoticeModel> msgNoticeList;
}
