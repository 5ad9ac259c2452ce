package com.alibaba.wukong.sync;

/** Told when the server's sync gap is too long to replay, so the listener reloads its data whole. */
public interface SyncEventListener {
    void onTooLong2(SyncAck ack);
}
