/*
 * Builds the protobuf file descriptor for the version messages and service once, when the class is
 * first initialized, then derives descriptors and reflection accessor tables for the two message
 * types. The static block parses the serialized descriptor, stores the result through an assigner
 * callback, and only then reads message types by position. getDescriptor therefore returns the
 * value set by that block.
 */
package cn.taltatra.grpc.version;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * 消息协议定义文件
 */
public final class VersionProto {

    /**
     * Holds only static descriptor data, so it is never instantiated.
     */
    private VersionProto() {}

    /**
     * Body is empty: there are no extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_version_NewestVersionRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_version_NewestVersionRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_version_NewestVersionResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_version_NewestVersionResponse_fieldAccessorTable;

    /**
     * Assigned only by the assigner callback inside the static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized descriptor split across string literals; the protobuf runtime parses it, and
        // nothing here reads it directly.
        String[] descriptorData = {
                "\n\rversion.proto\022\030cn.taltatra.grpc.versio" +
                        "n\";\n\024NewestVersionRequest\022\022\n\ndeviceType\030" +
                        "\001 \001(\005\022\017\n\007version\030\002 \001(\t\"p\n\025NewestVersionR" +
                        "esponse\022\017\n\007version\030\001 \001(\t\022\022\n\nupgradeLog\030\002" +
                        " \001(\t\022\035\n\025newVersionDownloadUrl\030\003 \001(\t\022\023\n\013n" +
                        "eedUpgrade\030\004 \001(\0052\211\001\n\022VersionGrpcService\022" +
                        "s\n\020getNewestVersion\022..cn.taltatra.grpc.v" +
                        "ersion.NewestVersionRequest\032/.cn.taltatr" +
                        "a.grpc.version.NewestVersionResponseB\020B\014" +
                        "VersionProtoP\001b\006proto3"
        };

        // Captures the built root descriptor into the static field; returning null means no
        // extension registry is needed for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = root -> {
            descriptor = root;
            return null;
        };
        // Built with an empty dependency array, so no other descriptor files are linked in.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                                                      new Descriptors.FileDescriptor[]{}, assigner);
        // Message types are read by position, so index 0 is the request; this must follow the
        // message order inside the serialized data.
        internal_static_cn_taltatra_grpc_version_NewestVersionRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are the camel-case field names, listed in field order, which reflection uses to
        // find the matching accessor methods.
        internal_static_cn_taltatra_grpc_version_NewestVersionRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_version_NewestVersionRequest_descriptor,
                                   new String[] { "DeviceType", "Version", });
        // Index 1 is taken as the response, the second message in the serialized data.
        internal_static_cn_taltatra_grpc_version_NewestVersionResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Four names here, in the same order as the response's fields.
        internal_static_cn_taltatra_grpc_version_NewestVersionResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_version_NewestVersionResponse_descriptor,
                                   new String[] { "Version", "UpgradeLog", "NewVersionDownloadUrl", "NeedUpgrade", });
    }
}
