/*
 * Unread and total counts, nested in MessageModel, SendResultModel and DeliveryMessageStatusModel.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

public class SenderMessageStatusModel {
    @FieldId(1)
    public Integer unReadCount;
    @FieldId(2)
    public Integer totalCount;
}
