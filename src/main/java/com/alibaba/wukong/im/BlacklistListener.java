/*
 * Registered through BlacklistService.addBlacklistListener; onChanged gets a list of Blacklist
 * entries.
 */
package com.alibaba.wukong.im;

import java.util.List;

public interface BlacklistListener {
    void onChanged(List<Blacklist> blacklists);
}
