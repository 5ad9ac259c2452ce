package com.alibaba.wukong.im;

/**
 * The listeners that IMEngine.registerListener takes.
 */
public interface IMListener {
}
