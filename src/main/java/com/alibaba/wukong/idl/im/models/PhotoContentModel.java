/*
 * Photo content of a message: mediaId, picSize and picBytes, plus type, fileType and orientation
 * as plain integers.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

public class PhotoContentModel {
    @FieldId(1)
    public String mediaId;
    @FieldId(2)
    public Long picSize;
    @FieldId(3)
    public byte[] picBytes;
    @FieldId(4)
    public Integer type;
    @FieldId(5)
    public Integer fileType;
    @FieldId(6)
    public Integer orientation;
}
