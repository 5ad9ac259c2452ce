/*
 * File content of a message; fileType is text here, unlike the integer fileType of
 * PhotoContentModel.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

public class FileContentModel {
    @FieldId(1)
    public String mediaId;
    @FieldId(2)
    public Long fileSize;
    @FieldId(3)
    public String fileName;
    @FieldId(4)
    public String fileType;
}
