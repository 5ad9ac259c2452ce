/*
 * Remote blacklist calls; BlacklistRpc gets this through ServiceFactory.get and wraps each handler
 * so that results turn into BlacklistRecord.
 */
package com.alibaba.wukong.idl.relation.client;

import com.alibaba.wukong.idl.relation.models.BlacklistModel;
import com.alibaba.wukong.idl.relation.models.BlacklistPageModel;
import com.selrovel.idl.client.RequestHandler;

public interface BlacklistIService {
    void addToBlacklist(long openId, RequestHandler<BlacklistModel> handler);

    void removeFromBlacklist(long openId, RequestHandler<BlacklistModel> handler);

    /**
     * start is a long here, unlike the int offset of FollowIService.listAll.
     */
    void listAll(long start, int count, RequestHandler<BlacklistPageModel> handler);
}
