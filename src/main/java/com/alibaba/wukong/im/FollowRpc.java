/*
 * Wraps the follow RPC service for listing, following and unfollowing. Each call looks up the
 * FollowIService proxy from ServiceFactory and passes it an RPCRequestHandler built around the
 * caller's callback. The handler's convertDo turns the reply model into FollowImpl objects, so
 * callers never see the wire models.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.idl.relation.client.FollowIService;
import com.alibaba.wukong.idl.relation.models.FollowModel;
import com.alibaba.wukong.idl.relation.models.FollowPageModel;
import com.alibaba.wukong.base.RPCRequestHandler;
import com.selrovel.idl.client.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

public class FollowRpc {
    /**
     * The status argument is passed through to listAll unchanged and is not checked here.
     */
    public void listFollows(int status, Callback<List<FollowImpl>> callback) {
        FollowIService serivce = ServiceFactory.get(FollowIService.class);
        RPCRequestHandler handler;

        handler = new RPCRequestHandler<FollowPageModel, List<FollowImpl>>(callback) {
            @Override
            public List<FollowImpl> convertDo(FollowPageModel pageModel) {
                return convertPage(pageModel);
            }

            private List<FollowImpl> convertPage(FollowPageModel pageModel) {
                // A missing page or an empty model list gives null, not an empty list. Callers of
                // the callback must therefore handle null.
                if (pageModel == null
                    || pageModel.models == null
                    || pageModel.models.size() == 0) {
                    return null;
                }

                List<FollowImpl> follows = new ArrayList<FollowImpl>();
                for (FollowModel model : pageModel.models) {
                    // A null entry in models is added as a null element, because fromModel returns
                    // null for it.
                    follows.add(FollowImpl.fromModel(model));
                }
                return follows;
            }
        };

        serivce.listAll(0, 0, status, handler);
    }

    /**
     * The server's reply model is converted as is. A null reply reaches the callback as null.
     */
    public void follow(long openId, long tag, Callback<FollowImpl> callback) {
        FollowIService serivce = ServiceFactory.get(FollowIService.class);
        RPCRequestHandler handler;

        handler = new RPCRequestHandler<FollowModel, FollowImpl>(callback) {
            @Override
            public FollowImpl convertDo(FollowModel model) {
                return convertFollow(model);
            }

            private FollowImpl convertFollow(FollowModel model) {
                return FollowImpl.fromModel(model);
            }
        };

        serivce.follow(openId, tag, handler);
    }

    /**
     * Built the same way as follow, but sends the unfollow request. The reply is converted with
     * the same null handling.
     */
    public void unfollow(long openId, long tag, Callback<FollowImpl> callback) {
        FollowIService serivce = ServiceFactory.get(FollowIService.class);
        RPCRequestHandler handler;

        handler = new RPCRequestHandler<FollowModel, FollowImpl>(callback) {
            @Override
            public FollowImpl convertDo(FollowModel model) {
                return convertFollow(model);
            }

            private FollowImpl convertFollow(FollowModel model) {
                return FollowImpl.fromModel(model);
            }
        };

        serivce.unfollow(openId, tag, handler);
    }
}
