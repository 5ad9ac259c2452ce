/*
 * queryAll answers a list of AliasModel; updateData sends one AliasModel with an int stamp and
 * answers an AliasModel.
 */
package com.alibaba.wukong.idl.user.client;

import com.alibaba.wukong.idl.user.models.AliasModel;
import com.selrovel.idl.client.RequestHandler;

import java.util.List;

/**
 * /r/AliasI/*: the user's aliases of other users.
 */
public interface AliasIService {
    void queryAll(RequestHandler<List<AliasModel>> handler);

    void updateData(int stamp, AliasModel alias, RequestHandler<AliasModel> handler);
}
