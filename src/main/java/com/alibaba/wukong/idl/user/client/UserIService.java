/*
 * Profile lookups answer ProfileModel one at a time or as lists, keyed by openId or mobile; the
 * batch mobile lookup also takes an appKey and an onlyLoad flag.
 */
package com.alibaba.wukong.idl.user.client;

import com.alibaba.wukong.idl.user.models.ProfileModel;
import com.selrovel.idl.client.RequestHandler;

import java.util.List;

/**
 * /r/UserI/*: user profiles.
 */
public interface UserIService {
    /**
     * openId is a boxed Long, unlike the long ids of the relation services, so null compiles here.
     */
    void getUserProfileByOpenId(Long openId, RequestHandler<ProfileModel> handler);

    void getUserProfileByMobile(String mobile, RequestHandler<ProfileModel> handler);

    void getUserProfilesByOpenIds(List<Long> openIds, RequestHandler<List<ProfileModel>> handler);

    void getUserProfilesByMobiles(String appKey, List<String> mobiles, Boolean onlyLoad,
            RequestHandler<List<ProfileModel>> handler);

    void updateUserProfile(ProfileModel profile, RequestHandler<Void> handler);
}
