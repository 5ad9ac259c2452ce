/*
 * Declares no members of its own beyond those of WKListener.
 */
package com.alibaba.wukong.push;

import com.alibaba.wukong.WKListener;

public interface WKPushListener extends WKListener {
}
