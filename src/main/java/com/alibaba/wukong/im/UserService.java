/*
 * User lookups and profile updates, each reporting through a Callback, plus listeners for user
 * changes.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.util.List;
import java.util.Map;

public interface UserService {
    void addUserListener(UserListener listener);

    void removeUserListener(UserListener listener);

    /**
     * Overloaded on the key type: a Long openId here, a String mobile in the next method.
     */
    void getUser(Callback<User> callback, Long openId);

    void getUser(Callback<User> callback, String mobile);

    void listUsers(Callback<List<User>> callback, List<Long> openIds);

    /**
     * Lookup by mobiles takes an isCreateNew flag that the openId form lacks.
     */
    void listUsers(Callback<List<User>> callback, List<String> mobiles, boolean isCreateNew);

    void fetchUsersRemark(Callback<List<User>> callback);

    void updateUsers(Map<Long, Long> updatedUserMap);

    void updateAlias(Callback<User> callback, long openId, String alias);

    void updateAvatar(Callback<Void> callback, String avatar);

    void updateNickname(Callback<Void> callback, String nickName);

    void updateNickAndAvatar(Callback<Void> callback, String nickname, String avatar);

    void updateMobile(Callback<Void> callback, String countryCode, String mobile);

    void updateRemark(Callback<Void> callback, String remark);

    /**
     * Gender is passed as the enum while User.gender() reads back an int; birthday is a boxed
     * Long, so it can be null.
     */
    void updateProfile(Callback<Void> callback, User.Gender gender, Long birthday, String nickname,
            String remark, String city);

    void updateExtension(Callback<Void> callback, Map<String, String> extension);

    /**
     * Single key and value form of the map-based updateExtension above.
     */
    void updateExtension(Callback<Void> callback, String key, String value);

    void updateRemarkExtension(Callback<User> callback, long openId, Map<String, String> extension);

    void updateRemarkExtension(Callback<User> callback, long openId, String key, String value);

    void updateRemarkSound(Callback<User> callback, long openId, String remarkSound);
}
