/*
 * Callback interface for changes to the user's follow relations, each given as a list.
 */
package com.alibaba.wukong.im;

import java.util.List;

public interface FollowListener {
    void onChanged(List<Follow> follows);
}
