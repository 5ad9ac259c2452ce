package com.alibaba.wukong.im;

import com.alibaba.wukong.im.message.MessageImpl;

/**
 * Makes the message objects the SDK fills, so an app can hand in its own MessageImpl subclass.
 */
public interface MessageProxy {
    MessageImpl newInstance();
}
