/*
 * One receiver of a message: the user and their read status.
 */
package com.alibaba.wukong.im;

public interface MessageReceiver {
    Message.ReadStatus readStatus();

    User user();
}
