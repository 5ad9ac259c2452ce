package com.alibaba.wukong;

/**
 * The kinds of listener that WKManager.registerListener takes (push, sync push, command).
 */
public interface WKListener {
}
