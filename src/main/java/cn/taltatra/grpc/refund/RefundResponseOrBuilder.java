/*
 * Read accessors for state and message text, shared by the message and its Builder.
 */
package cn.taltatra.grpc.refund;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RefundResponseOrBuilder extends MessageOrBuilder {
    String getMessage();

    ByteString getMessageBytes();

    int getState();
}
