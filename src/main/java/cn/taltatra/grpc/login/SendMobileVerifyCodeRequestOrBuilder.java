package cn.taltatra.grpc.login;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can accept
 * either one.
 */
public interface SendMobileVerifyCodeRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:cn.taltatra.grpc.login.SendMobileVerifyCodeRequest)
        MessageOrBuilder {

    /**
     * <code>int32 device_type = 1;</code>
     */
    int getDeviceType();

    /**
     * <code>string app_version = 2;</code>
     */
    String getAppVersion();

    /**
     * <code>string app_version = 2;</code>
     */
    ByteString
    getAppVersionBytes();

    /**
     * <code>string mobile = 3;</code>
     */
    String getMobile();

    /**
     * <code>string mobile = 3;</code>
     */
    ByteString
    getMobileBytes();

    /**
     * <code>string device_info = 4;</code>
     */
    String getDeviceInfo();

    /**
     * <code>string device_info = 4;</code>
     */
    ByteString
    getDeviceInfoBytes();
}
