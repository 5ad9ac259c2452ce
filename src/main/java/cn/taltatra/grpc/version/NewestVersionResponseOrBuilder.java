package cn.taltatra.grpc.version;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by both the immutable message and its Builder, so read-only code can accept either.
 * Each string field is offered both as a String and as UTF-8 encoded ByteString bytes.
 */
public interface NewestVersionResponseOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>optional string version = 1;</code>
     */
    String getVersion();
    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>optional string version = 1;</code>
     */
    ByteString
    getVersionBytes();

    /**
     * <pre>
     * 更新日志
     * </pre>
     *
     * <code>optional string upgradeLog = 2;</code>
     */
    String getUpgradeLog();
    /**
     * <pre>
     * 更新日志
     * </pre>
     *
     * <code>optional string upgradeLog = 2;</code>
     */
    ByteString
    getUpgradeLogBytes();

    /**
     * <pre>
     * 新版本下载路径
     * </pre>
     *
     * <code>optional string newVersionDownloadUrl = 3;</code>
     */
    String getNewVersionDownloadUrl();
    /**
     * <pre>
     * 新版本下载路径
     * </pre>
     *
     * <code>optional string newVersionDownloadUrl = 3;</code>
     */
    ByteString
    getNewVersionDownloadUrlBytes();

    /**
     * <pre>
     * 是否需要升级
     * </pre>
     *
     * <code>optional int32 needUpgrade = 4;</code>
     */
    int getNeedUpgrade();
}
