/*
 * Callbacks for users added, changed, or whose alias changed, each as a list.
 */
package com.alibaba.wukong.im;

import java.util.List;

public interface UserListener {
    void onAdded(List<User> users);

    void onChanged(List<User> users);

    void onAliasChanged(List<User> users);
}
