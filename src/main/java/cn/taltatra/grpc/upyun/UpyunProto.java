/*
 * Holds the protobuf file descriptor for the upload service's messages and builds it once, in a
 * static initializer, from an embedded serialized descriptor. The build is linked against
 * MessageBaseProto's descriptor, which is its dependency. After the build, the initializer picks
 * the four message types by position and pairs each one with a FieldAccessorTable that lists its
 * field names. These tables sit in package-private statics so other classes in this package can
 * reach them. Any first use of getDescriptor or these fields runs the initializer, so the
 * descriptor exists before it is read.
 */
package cn.taltatra.grpc.upyun;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class UpyunProto {
    /**
     * Assigned by position in the static block, so the order of message types in the embedded data
     * decides which descriptor ends up in each field.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_upyun_UploadFileRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_upyun_UploadFileRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_upyun_UploadFileResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_upyun_UploadFileResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_upyun_UpyunCallbackRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_upyun_UpyunCallbackRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_upyun_UpyunCallbackResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_upyun_UpyunCallbackResponse_fieldAccessorTable;
    /**
     * Set only inside the assigner callback while the static block runs; nothing else writes it.
     */
    private static Descriptors.FileDescriptor descriptor;

    private UpyunProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The body never touches the registry, so passing any registry, even null, has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        // The serialized descriptor is kept as string literals whose escapes stand for raw bytes;
        // the pieces are concatenated into a single element before parsing.
        String[] descriptorData = new String[]{
                "\n\013upyun.proto\022\026cn.taltatra.grpc.upyun\032\022m" +
                        "essage_base.proto\"[\n\021UploadFileRequest\0228" +
                        "\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.mes" +
                        "sage.BaseRequest\022\014\n\004type\030\002 \001(\005\"\177\n\022Upload" +
                        "FileResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra" +
                        ".grpc.base.message.BaseResponse\022\013\n\003url\030\002" +
                        " \001(\t\022\016\n\006policy\030\003 \001(\t\022\021\n\tsignature\030\004 \001(\t\"" +
                        "\301\001\n\024UpyunCallbackRequest\0228\n\004base\030\001 \001(\0132*" +
                        ".cn.taltatra.grpc.base.message.BaseReque" +
                        "st\022\014\n\004code\030\002 \001(\005\022\017\n\007message\030\003 \001(\t\022\013\n\003url" +
                        "\030\004 \001(\t\022\014\n\004time\030\005 \001(\005\022\025\n\rformApiSecret\030\006 " +
                        "\001(\t\022\014\n\004sign\030\007 \001(\t\022\020\n\010extParam\030\010 \001(\t\"b\n\025U" +
                        "pyunCallbackResponse\0229\n\004base\030\001 \001(\0132+.cn." +
                        "taltatra.grpc.base.message.BaseResponse\022" +
                        "\016\n\006imgUrl\030\002 \001(\t2\340\001\n\020UpyunGrpcService\022c\n\n" +
                        "uploadFile\022).cn.taltatra.grpc.upyun.Uplo" +
                        "adFileRequest\032*.cn.taltatra.grpc.upyun.U" +
                        "ploadFileResponse\022g\n\010callback\022,.cn.talta" +
                        "tra.grpc.upyun.UpyunCallbackRequest\032-.cn" +
                        ".taltatra.grpc.upyun.UpyunCallbackRespon" +
                        "seB\016B\nUpyunProtoP\001b\006proto3"
        };
        // internalBuildGeneratedFileFrom calls this with the built root. Storing the root is what
        // gives getDescriptor a value, and returning null asks for no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };

        // The dependency array must hold the descriptor of every file the embedded data imports,
        // in order. Calling MessageBaseProto.getDescriptor here also makes that class initialize
        // first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{MessageBaseProto.getDescriptor(),}, assigner);
        // Indexes 0 to 3 follow the order in which the message types are declared in the embedded
        // data.
        internal_static_cn_taltatra_grpc_upyun_UploadFileRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        // Each name is the suffix of the message class's accessors, for example "Type" for
        // getType. The count and order of names must match the descriptor's fields.
        internal_static_cn_taltatra_grpc_upyun_UploadFileRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_upyun_UploadFileRequest_descriptor, new String[]{"Base", "Type",});
        internal_static_cn_taltatra_grpc_upyun_UploadFileResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_cn_taltatra_grpc_upyun_UploadFileResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_upyun_UploadFileResponse_descriptor, new String[]{"Base", "Url", "Policy", "Signature",});
        internal_static_cn_taltatra_grpc_upyun_UpyunCallbackRequest_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_cn_taltatra_grpc_upyun_UpyunCallbackRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_upyun_UpyunCallbackRequest_descriptor, new String[]{"Base", "Code", "Message", "Url", "Time", "FormApiSecret", "Sign", "ExtParam",});
        internal_static_cn_taltatra_grpc_upyun_UpyunCallbackResponse_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_cn_taltatra_grpc_upyun_UpyunCallbackResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_upyun_UpyunCallbackResponse_descriptor, new String[]{"Base", "ImgUrl",});
        // Reads the dependency's descriptor again; beyond making sure MessageBaseProto is
        // initialized, the result is not used.
        MessageBaseProto.getDescriptor();
    }
}
