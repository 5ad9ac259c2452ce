/*
 * Holds the protobuf descriptor for the login messages, plus the per-message descriptors and
 * reflection accessor tables that the generated message classes in this package read. A static
 * initializer parses the embedded serialized descriptor once, when the class loads. It stores the
 * result through an assigner callback, then looks up the two message types by position and builds
 * an accessor table for each. All fields are set before any outside code can call the getter.
 */
package cn.taltatra.grpc.base.login;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class LoginBaseProto {
    private LoginBaseProto() {
    }

    /**
     * Null until the assigner in the static block stores the built root.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Package-private so generated message classes in the same package can reach them without a
     * public getter.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_base_login_LoginMemberInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_base_login_LoginMemberInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_base_login_Signature_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_base_login_Signature_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Empty because nothing is registered here, so any registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    static {
        // The serialized descriptor is split into string pieces, which the library joins before
        // parsing.
        String[] descriptorData = {
       "\n\020login_base.proto\022\033cn.taltatra.grpc.bas" +
       "e.login\"\277\002\n\017LoginMemberInfo\022\n\n\002id\030\001 \001(\005\022" +
       "\013\n\003sid\030\002 \001(\t\022\r\n\005token\030\003 \001(\t\022\016\n\006mobile\030\004 " +
       "\001(\t\022\014\n\004name\030\005 \001(\t\022\020\n\010nickname\030\006 \001(\t\022\r\n\005e" +
       "mail\030\007 \001(\t\022\016\n\006avatar\030\010 \001(\t\022\017\n\007company\030\t " +
       "\001(\t\022\r\n\005title\030\n \001(\t\022\022\n\nmainRegion\030\013 \001(\005\022\021" +
       "\n\tsubRegion\030\014 \001(\005\022\021\n\tis_expert\030\r \001(\005\022\025\n\r" +
       "expert_grades\030\016 \001(\005\022\r\n\005score\030\017 \001(\001\022\031\n\021ev" +
       "aluationDisplay\030\020 \001(\005\022\032\n\022freeConsultingT" +
       "ime\030\021 \001(\005\"^\n\tSignature\022\014\n\004imId\030\001 \001(\005\022\016\n\006" +
       "domain\030\002 \001(\t\022\r\n\005nonce\030\003 \001(\t\022\021\n\ttimestamp" +
       "\030\004 \001(\t\022\021\n\tsignature\030\005 \001(\tB\022B\016LoginBasePr" +
       "otoP\001b\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          // Returns null because no extensions need registering after the build.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
        // The empty array means this descriptor depends on no other proto files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
          }, assigner);
        // The index follows message declaration order in the descriptor, so swapping 0 and 1 would
        // bind each table to the wrong message.
        internal_static_cn_taltatra_grpc_base_login_LoginMemberInfo_descriptor =
          getDescriptor().getMessageTypes().get(0);
        // Each name stem becomes accessor names such as getId or setSid on the message classes, so
        // the stems must match those methods in field order.
        internal_static_cn_taltatra_grpc_base_login_LoginMemberInfo_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_cn_taltatra_grpc_base_login_LoginMemberInfo_descriptor,
            new String[] { "Id", "Sid", "Token", "Mobile", "Name", "Nickname", "Email", "Avatar", "Company", "Title", "MainRegion", "SubRegion", "IsExpert", "ExpertGrades", "Score", "EvaluationDisplay", "FreeConsultingTime", });
        internal_static_cn_taltatra_grpc_base_login_Signature_descriptor =
          getDescriptor().getMessageTypes().get(1);
        // The five stems cover every Signature accessor, in field order.
        internal_static_cn_taltatra_grpc_base_login_Signature_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_cn_taltatra_grpc_base_login_Signature_descriptor,
            new String[] { "ImId", "Domain", "Nonce", "Timestamp", "Signature", });
    }
}
