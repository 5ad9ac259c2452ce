package com.alibaba.wukong.im.base;

import com.alibaba.wukong.im.CodeInfo;

/**
 * A group's invitation code and when it expires, as the server gave them.
 */
public class CodeInfoImpl implements CodeInfo {
    public String mCode;
    public Long mExpires;
}
