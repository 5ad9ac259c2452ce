package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.Map;

/**
 * An attached item: a link (type 16) or a custom item of a multi content.
 */
public class AttachmentModel {
    @FieldId(1)
    public String url;
    @FieldId(2)
    public Long size;
    @FieldId(3)
    public Integer type;
    @FieldId(4)
    public Boolean isPreload;
    @FieldId(5)
    public Map<String, String> extension;
}
