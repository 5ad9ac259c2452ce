/*
 * Extends WKListener and adds nothing, so it serves only as a type.
 */
package com.alibaba.wukong.push;

import com.alibaba.wukong.WKListener;

public interface WKSyncPushListener extends WKListener {
}
