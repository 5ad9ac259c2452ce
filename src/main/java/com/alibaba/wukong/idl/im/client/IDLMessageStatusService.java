package com.alibaba.wukong.idl.im.client;

import com.selrovel.idl.client.RequestHandler;

import java.util.List;

/**
 * /r/IDLMessageStatus/*: read receipts, sent through the sync engine.
 */
public interface IDLMessageStatusService {
    void updateToRead(List<Long> messageIds, RequestHandler<Void> handler);
}
