/*
 * One page of blacklist entries, the answer of BlacklistIService.listAll.
 */
package com.alibaba.wukong.idl.relation.models;

import com.selrovel.idl.FieldId;

import java.util.List;

public class BlacklistPageModel {
    @FieldId(1)
    public List<BlacklistModel> models;
}
