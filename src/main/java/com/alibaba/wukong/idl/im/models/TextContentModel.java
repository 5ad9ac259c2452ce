/*
 * Text content: text, plus a templateId with a list of string values.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.List;

public class TextContentModel {
    @FieldId(1)
    public String text;
    @FieldId(2)
    public String templateId;
    @FieldId(3)
    public List<String> templateData;
}
