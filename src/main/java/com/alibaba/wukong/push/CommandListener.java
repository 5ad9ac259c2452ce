/*
 * A marker interface: it adds no methods to WKListener.
 */
package com.alibaba.wukong.push;

import com.alibaba.wukong.WKListener;

public interface CommandListener extends WKListener {
}
