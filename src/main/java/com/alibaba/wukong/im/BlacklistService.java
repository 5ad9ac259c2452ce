/*
 * Blacklist API that answers Blacklist objects through a Callback; blacklist pages by offset and
 * count, fetchAllBlacklist takes no bounds, and listeners registered here receive onChanged.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.util.List;

public interface BlacklistService {
    void addBlacklistListener(BlacklistListener listener);

    void removeBlacklistListener(BlacklistListener listener);

    void addToBlacklist(long openId, Callback<Blacklist> callback);

    void removeFromBlacklist(long openId, Callback<Blacklist> callback);

    void getBlacklistStatus(long openId, Callback<Blacklist> callback);

    void blacklist(int offset, int count, Callback<List<Blacklist>> callback);

    void fetchAllBlacklist(Callback<List<Blacklist>> callback);
}
