/*
 * Audio content of a message: mediaId and raw audioBytes, with duration and a volume list typed as
 * AudioStreamController.finish takes them.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.List;

public class AudioContentModel {
    @FieldId(1)
    public String mediaId;
    @FieldId(2)
    public Long duration;
    @FieldId(3)
    public byte[] audioBytes;
    @FieldId(4)
    public List<Integer> audioVolumns;
}
