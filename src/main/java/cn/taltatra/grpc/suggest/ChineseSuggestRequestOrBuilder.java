package cn.taltatra.grpc.suggest;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder. An unset keyword reads as "".
 */
public interface ChineseSuggestRequestOrBuilder extends MessageOrBuilder {

    /**
     *
     * 要传输的关键字
     *
     *
     * <code>optional string keyword = 1;</code>
     */
    String getKeyword();

    /**
     *
     * 要传输的关键字
     *
     *
     * <code>optional string keyword = 1;</code>
     */
    ByteString getKeywordBytes();
}
