package com.alibaba.wukong.im;

import java.util.List;

public interface MessageListener {

    /**
     * NORMAL for messages as they come, RECONNECT for those fetched after a reconnect.
     */
    enum DataType {
        NORMAL, RECONNECT
    }

    void onAdded(List<Message> messages, DataType type);

    void onChanged(List<Message> messages);

    void onRemoved(List<Message> messages);
}
