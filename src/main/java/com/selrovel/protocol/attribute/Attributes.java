/*
 * Names the typed attributes that the protocol code attaches to messages and connections. For
 * example, LWP's send path sets RETRY, FrameParser sets SIZE_OF_HEADER and SIZE_OF_BODY on each
 * parsed frame, and MessageMarkers lets a request marked NO_AUTH go out before authentication.
 */
package com.selrovel.protocol.attribute;

import com.selrovel.protocol.connection.BaseConnection;
import com.selrovel.protocol.connection.ConnectionType;
import com.selrovel.protocol.thread.TaskScheduler;

public interface Attributes {
    AttributeKey<TaskScheduler.Task> TIMEOUT_TASK = AttributeKey.valueOf("timeout-task");
    AttributeKey<TaskScheduler.Task> CONNECTION_READ_TASK = AttributeKey.valueOf("connection-read-task");
    AttributeKey<TaskScheduler.Task> CONNECTION_WRITE_TASK = AttributeKey.valueOf("connection-write-task");
    AttributeKey<ConnectionType> CONNECT_TYPE = AttributeKey.valueOf("connect-type");
    AttributeKey<BaseConnection> SEND_BY = AttributeKey.valueOf("send-by");
    AttributeKey<Integer> SIZE_OF_HEADER = AttributeKey.valueOf("size-of-header");
    AttributeKey<Integer> SIZE_OF_BODY = AttributeKey.valueOf("size-of-body");
    AttributeKey<Boolean> SLAVER = AttributeKey.valueOf("slaver");
    AttributeKey<Boolean> PRE_SLAVER = AttributeKey.valueOf("pre-slaver");
    /**
     * True for LWP.ask and false for LWP.askOnce.
     */
    AttributeKey<Boolean> RETRY = AttributeKey.valueOf("retry");
    AttributeKey<Boolean> NO_ACK = AttributeKey.valueOf("no-ack");
    AttributeKey<Boolean> REMOTE = AttributeKey.valueOf("remote");
    AttributeKey<Boolean> WIFI_ONLY = AttributeKey.valueOf("wifi-only");
    AttributeKey<Boolean> HEART_BEAT = AttributeKey.valueOf("heart-beat");
    AttributeKey<Boolean> NO_AUTH = AttributeKey.valueOf("no-auth");
    AttributeKey<Boolean> ENCODE = AttributeKey.valueOf("encode");
    AttributeKey<Boolean> ABANDON_NETWORK_FAILED = AttributeKey.valueOf("abandon-network-failed");
}
