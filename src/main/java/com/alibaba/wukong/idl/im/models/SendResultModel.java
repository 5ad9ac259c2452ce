/*
 * Answer to send and forward: messageId, createdAt and the sender-side read counts.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

public class SendResultModel {
    @FieldId(1)
    public Long messageId;
    @FieldId(2)
    public Long createdAt;
    @FieldId(3)
    public SenderMessageStatusModel model;
}
