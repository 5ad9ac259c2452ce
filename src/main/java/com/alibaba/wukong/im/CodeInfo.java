package com.alibaba.wukong.im;

/**
 * A group's invitation code and when it expires.
 */
public interface CodeInfo {
}
