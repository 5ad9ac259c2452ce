/*
 * Builds the protobuf file descriptor for the bill messages and service once, at class load, from
 * an embedded serialized form, and links it to the base message descriptor it imports. The static
 * block then takes the three message descriptors out by position and wraps each in a field
 * accessor table of its field names. The message classes of this package read these
 * package-visible statics for reflection. No extensions are declared, so registerAllExtensions
 * adds nothing.
 */
package cn.taltatra.grpc.bill;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class BillProto {
  private BillProto() {}

  /**
   * Left empty because no extensions are declared here, so the registry passed in is left
   * unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_bill_BillProfileRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_bill_BillProfileRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_bill_BillProfile_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_bill_BillProfile_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_bill_BillProfileResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_bill_BillProfileResponse_fieldAccessorTable;

  /**
   * Returns the descriptor that the assigner stored during static initialisation; each
   * internal_static descriptor below is looked up from it.
   */
  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor data split into Java string pieces. It must not be edited by hand,
    // because the message definitions, field numbers and types are all parsed from it.
    String[] descriptorData = {
      "\n\nbill.proto\022\025cn.taltatra.grpc.bill\032\022message_b" +
      "ase.proto\"b\n\022BillProfileRequest\0228\n\004base\030\001 " +
      "\001(\0132*.cn.taltatra.grpc.base.message.BaseRequest\022\022" +
      "\n\nminBillSid\030\002 \001(\t\"^\n\013BillProfile\022\017\n" +
      "\007billSid\030\001 \001(\t\022\013\n\003fee\030\002 \001(\t" +
      "\022\014\n\004desc\030\003 \001(\t\022\014\n\004date\030\004" +
      " \001(\005\022\025\n\rrelationalPic\030\005 \001(\t\"\233\001" +
      "\n\023BillProfileResponse\0229\n\004base\030\001 \001(\0132+" +
      ".cn.taltatra.grpc.base.message.BaseResponse\0227\n\013billPr" +
      "ofile\030\002 \003(\0132\".cn.taltatra.grpc.bill.BillProfile" +
      "\022\020\n\010pageSize\030\003 \001(\0052z\n\017BillGrpcServ" +
      "ice\022g\n\016getBillProfile\022).cn.taltatra.grpc.bill.Bill" +
      "ProfileRequest\032*.cn.taltatra.grpc.bill.BillProfileRespons" +
      "eB$\n\025cn.taltatra.grpc.billB\tBillProtoP\001b\006proto3"
    };
    // The callback receives the fully built FileDescriptor and keeps it in the static field.
    // Returning null signals that no extension registry is needed to reinterpret options.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array must hold the imported base message descriptor, or the references to
    // the base message types could not be resolved. Calling MessageBaseProto.getDescriptor() also
    // forces that class to initialise first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Indexes 0, 1 and 2 follow the order in which the messages are declared in the descriptor
    // data. Reordering them there without changing these lookups would attach the wrong accessor
    // tables.
    internal_static_cn_taltatra_grpc_bill_BillProfileRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-cased field names in field order; reflection resolves accessors such as
    // getBase and getMinBillSid from them.
    internal_static_cn_taltatra_grpc_bill_BillProfileRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_bill_BillProfileRequest_descriptor,
        new String[] { "Base", "MinBillSid", });
    internal_static_cn_taltatra_grpc_bill_BillProfile_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_bill_BillProfile_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_bill_BillProfile_descriptor,
        new String[] { "BillSid", "Fee", "Desc", "Date", "RelationalPic", });
    internal_static_cn_taltatra_grpc_bill_BillProfileResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // BillProfile names a repeated field here, so reflection looks for list-style accessors such
    // as getBillProfileList and getBillProfileCount.
    internal_static_cn_taltatra_grpc_bill_BillProfileResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_bill_BillProfileResponse_descriptor,
        new String[] { "Base", "BillProfile", "PageSize", });
  }
}
