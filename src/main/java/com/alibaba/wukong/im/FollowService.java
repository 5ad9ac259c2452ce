/*
 * Public follow operations: listeners for relation changes, follow and unfollow of one user, a
 * status lookup, paged lists and a full fetch, each answering through a Callback.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.util.List;

public interface FollowService {
    void addFollowListener(FollowListener listener);

    void removeFollowListener(FollowListener listener);

    /**
     * Takes the tag before the openId, the reverse order of FollowRpc.follow.
     */
    void follow(long tag, long openId, Callback<Follow> callback);

    void unfollow(long tag, long openId, Callback<Follow> callback);

    void getStatus(long appId, long openId, Callback<Follow> callback);

    void listFollows(int offset, long appId, int count, Callback<List<Follow>> callback);

    void listFollowings(int offset, long appId, int count, Callback<List<Follow>> callback);

    void fetchAllFollows(Callback<List<Follow>> callback);
}
