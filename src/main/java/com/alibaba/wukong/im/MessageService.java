/*
 * Message listeners, removal of messages by conversation id and message ids, and the proxy that
 * makes message objects.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

public interface MessageService {
    void addMessageListener(MessageListener listener);

    void removeMessageListener(MessageListener listener);

    void removeMessages(Callback<Void> callback, String cid, Long... messageIds);

    void removeLocalMessages(Callback<Void> callback, String cid, Long... messageIds);

    void setMessageProxy(MessageProxy messageProxy);
}
