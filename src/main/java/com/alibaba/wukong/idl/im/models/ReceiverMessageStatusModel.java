/*
 * Receiver-side status of one message, nested in MessageModel.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

public class ReceiverMessageStatusModel {
    @FieldId(1)
    public Integer readStatus;
}
