/*
 * A message plus both read-status views: the receiver's readStatus and the sender's unread and
 * total counts.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

public class MessageModel {
    @FieldId(1)
    public BaseMessageModel baseMessage;
    @FieldId(2)
    public ReceiverMessageStatusModel receiverMessageStatus;
    @FieldId(3)
    public SenderMessageStatusModel senderMessageStatus;
}
