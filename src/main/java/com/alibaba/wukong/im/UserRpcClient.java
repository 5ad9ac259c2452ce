/*
 * Sends user-profile and alias requests to remote services and turns the replies into UserImpl
 * objects for the caller's Callback. Each method checks its input first; bad input is reported
 * with code "101002" through callback.onException and nothing is sent. Otherwise it wraps the
 * callback in an RPCRequestHandler whose convertDo maps the reply models. It then records a trace
 * keyed by the handler's mid and calls the service from ServiceFactory with that handler.
 */
package com.alibaba.wukong.im;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.idl.user.client.AliasIService;
import com.alibaba.wukong.idl.user.client.UserIService;
import com.alibaba.wukong.idl.user.models.AliasModel;
import com.alibaba.wukong.idl.user.models.ProfileModel;
import com.alibaba.wukong.base.RPCRequestHandler;
import com.alibaba.wukong.im.context.IMContext;
import com.selrovel.idl.client.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

public class UserRpcClient {
    /**
     * Ids of zero or below, such as 0 or -5, are rejected before any request. The reply goes
     * through UserImpl.fromProfileModel, and a null reply becomes a null user.
     */
    public void getProfileByOpenId(Long openId, Callback<UserImpl> callback) {
        if (openId <= 0) {
            callback.onException("101002", "101002openId is invalid");
            return;
        }

        RPCRequestHandler<ProfileModel, UserImpl> handler =
                new RPCRequestHandler<ProfileModel, UserImpl>(callback) {
                    @Override
                    public UserImpl convertDo(ProfileModel obj) {
                        UserImpl ret = null;
                        if (obj != null) {
                            ret = UserImpl.fromProfileModel(obj);
                        }
                        return ret;
                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] UserRpc", "[RPC] getProfile by OpenId");
        ServiceFactory.get(UserIService.class).getUserProfileByOpenId(
                openId, handler);
    }

    /**
     * Only a null or zero-length string is rejected; a string of blanks is sent unchanged.
     */
    public void getProfileByMobile(String mobile, Callback<UserImpl> callback) {
        if (TextUtils.isEmpty(mobile)) {
            callback.onException("101002", "101002mobile is invalid");
            return;
        }

        RPCRequestHandler<ProfileModel, UserImpl> handler =
                new RPCRequestHandler<ProfileModel, UserImpl>(callback) {
                    @Override
                    public UserImpl convertDo(ProfileModel obj) {
                        UserImpl ret = null;
                        if (obj != null) {
                            ret = UserImpl.fromProfileModel(obj);
                        }
                        return ret;
                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] UserRpc", "[RPC] getProfile by mobile");
        ServiceFactory.get(UserIService.class).getUserProfileByMobile(
                mobile, handler);
    }

    /**
     * An empty or null id list is rejected. The converter drops null models, so a reply of three
     * models with one null yields two users.
     */
    public void getProfilesByOpenIds(List<Long> openIds, Callback<List<UserImpl>> callback) {
        if (openIds == null || openIds.size() == 0) {
            callback.onException("101002", "101002openIds is null or empty");
            return;
        }

        RPCRequestHandler<List<ProfileModel>, List<UserImpl>> handler =
                new RPCRequestHandler<List<ProfileModel>, List<UserImpl>>(callback) {
                    @Override
                    public List<UserImpl> convertDo(List<ProfileModel> objs) {
                        List<UserImpl> ret = new ArrayList<UserImpl>();

                        for (ProfileModel d : objs) {
                            if (d != null) {
                                UserImpl m = UserImpl.fromProfileModel(d);
                                ret.add(m);
                            }
                        }

                        return ret;
                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] UserRpc", "[RPC] getProfile by OpenIds");
        ServiceFactory.get(UserIService.class).getUserProfilesByOpenIds(
                openIds, handler);
    }

    /**
     * Converts the same way as getProfilesByOpenIds. The request also carries the app key
     * WKManager returns for the IM context and passes onlyload through unchanged.
     */
    public void getProfilesByMobiles(List<String> mobiles, Boolean onlyload,
                                     Callback<List<UserImpl>> callback) {
        if (mobiles == null || mobiles.size() == 0) {
            callback.onException("101002", "101002mobiles is null or empty");
            return;
        }

        RPCRequestHandler<List<ProfileModel>, List<UserImpl>> handler =
                new RPCRequestHandler<List<ProfileModel>, List<UserImpl>>(callback) {
                    @Override
                    public List<UserImpl> convertDo(List<ProfileModel> objs) {
                        List<UserImpl> ret = new ArrayList<UserImpl>();

                        for (ProfileModel d : objs) {
                            if (d != null) {
                                UserImpl m = UserImpl.fromProfileModel(d);
                                ret.add(m);
                            }
                        }

                        return ret;
                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] UserRpc", "[RPC] getProfile by mobiles");
        ServiceFactory.get(UserIService.class)
                .getUserProfilesByMobiles(WKManager.getAppKey(IMContext.getInstance().getContext()),
                        mobiles,
                        onlyload,
                        handler);
    }

    /**
     * Has no input to check. A null or empty reply converts to null rather than an empty list, and
     * null entries are dropped, so callers must handle a null result.
     */
    public void getAllAliases(Callback<List<User>> callback) {
        RPCRequestHandler<List<AliasModel>, List<User>> handler =
                new RPCRequestHandler<List<AliasModel>, List<User>>(callback) {
                    @Override
                    public List<User> convertDo(List<AliasModel> objs) {
                        List<User> ret = null;

                        if (objs != null && !objs.isEmpty()) {
                            ret = new ArrayList<User>(objs.size());
                            for (AliasModel d : objs) {
                                if (d != null) {
                                    UserImpl m = UserImpl.fromAliasModel(d);
                                    ret.add(m);
                                }
                            }
                        }

                        return ret;
                    }
                };

        TraceHelper.recordTrace(handler.getMid(), "[TAG] UserRpc", "[RPC] getAlias");
        ServiceFactory.get(AliasIService.class).queryAll(handler);
    }

    /**
     * Checks only that the model is non-null; the reply carries no data, so the callback receives
     * null on success.
     */
    public void updateProfile(ProfileModel user, Callback<Void> callback) {
        if (user == null) {
            callback.onException("101002", "101002 user model is null");
            return;
        }

        RPCRequestHandler<Void, Void> handler = new RPCRequestHandler<Void, Void>(callback) {
            @Override
            public Void convertDo(Void obj) {
                return null;
            }
        };
        TraceHelper.recordTrace(handler.getMid(), "[TAG] UserRpc", "[RPC] updProfile");
        ServiceFactory.get(UserIService.class).updateUserProfile(user,
                handler);
    }

    /**
     * stamp goes straight to updateData. The reply becomes a partial user from fromAliasModel
     * holding only openId and alias fields, or null when the reply is null.
     */
    public void updateAlias(int stamp, AliasModel alias, Callback<User> callback) {
        if (alias == null) {
            callback.onException("101002", "101002 alias model is null");
            return;
        }

        RPCRequestHandler<AliasModel, User> handler =
                new RPCRequestHandler<AliasModel, User>(callback) {
                    @Override
                    public User convertDo(AliasModel obj) {
                        return obj == null ? null : UserImpl.fromAliasModel(obj);
                    }
                };
        TraceHelper.recordTrace(handler.getMid(), "[TAG] UserRpc", "[RPC] updAlias");
        ServiceFactory.get(AliasIService.class).updateData(stamp,
                alias,
                handler);
    }
}
