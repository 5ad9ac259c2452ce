package cn.taltatra.grpc.pushtoken;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read the four fields from
 * either. Each string field has a String and a ByteString getter over the same value, and both
 * give "" rather than null when unset.
 */
public interface RegisterPushTokenRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest)
        MessageOrBuilder {

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>optional int32 device_type = 1;</code>
     */
    int getDeviceType();

    /**
     * <pre>
     *app版本
     * </pre>
     *
     * <code>optional string app_version = 2;</code>
     */
    String getAppVersion();
    /**
     * <pre>
     *app版本
     * </pre>
     *
     * <code>optional string app_version = 2;</code>
     */
    ByteString
    getAppVersionBytes();

    /**
     * <pre>
     *设备token
     * </pre>
     *
     * <code>optional string device_token = 3;</code>
     */
    String getDeviceToken();
    /**
     * <pre>
     *设备token
     * </pre>
     *
     * <code>optional string device_token = 3;</code>
     */
    ByteString
    getDeviceTokenBytes();

    /**
     * <pre>
     *应用包
     * </pre>
     *
     * <code>optional string bundle = 4;</code>
     */
    String getBundle();
    /**
     * <pre>
     *应用包
     * </pre>
     *
     * <code>optional string bundle = 4;</code>
     */
    ByteString
    getBundleBytes();
}
