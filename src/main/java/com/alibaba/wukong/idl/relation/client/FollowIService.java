/*
 * Remote follow calls: follow and unfollow send a target openId with a tag, a field FollowModel
 * also has; listAll pages by offset and count and takes a status.
 */
package com.alibaba.wukong.idl.relation.client;

import com.alibaba.wukong.idl.relation.models.FollowModel;
import com.alibaba.wukong.idl.relation.models.FollowPageModel;
import com.selrovel.idl.client.RequestHandler;

public interface FollowIService {
    void follow(long openId, long tag, RequestHandler<FollowModel> handler);

    void unfollow(long openId, long tag, RequestHandler<FollowModel> handler);

    void listAll(int offset, int count, int status, RequestHandler<FollowPageModel> handler);
}
