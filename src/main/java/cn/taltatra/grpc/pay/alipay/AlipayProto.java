/*
 * At class-load time, builds the protobuf file descriptor for AlipayRequest, AlipayResponse and
 * AlipayGrpcService from embedded serialized data, using MessageBaseProto's descriptor as its
 * dependency. It then publishes a descriptor and a reflective accessor table for each message
 * type, which the message classes read. Everything is set in one static initializer, so the fields
 * hold nothing usable until this class has loaded.
 */
package cn.taltatra.grpc.pay.alipay;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class AlipayProto {
  private AlipayProto() {}

  /**
   * The body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_pay_alipay_AlipayRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_alipay_AlipayRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_pay_alipay_AlipayResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_alipay_AlipayResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  /**
   * Assigned inside the assigner callback during the static initializer below; getDescriptor
   * returns null until that has run.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor data split over string literals. The message order within it must
    // match the getMessageTypes indexes used below.
    String[] descriptorData = {
      "\n\014alipay.proto\022\033cn.taltatra.grpc.pay.alipay\032\022" +
      "message_base.proto\"\226\001\n\rAlipayRequest\0228\n\004base" +
      "\030\001 \001(\0132*.cn.taltatra.grpc.base.message.BaseReque" +
      "st\022\017\n\007bizType\030\002 \001(\005\022\016\n\006bizSI" +
      "d\030\003 \001(\t\022\017\n\007subject\030\004 \001(\t\022\014" +
      "\n\004body\030\005 \001(\t\022\013\n\003fee\030\006 \001(\t\"" +
      "r\n\016AlipayResponse\0229\n\004base\030\001 \001(\0132+.cn." +
      "taltatra.grpc.base.message.BaseResponse\022\022\n\noutTradeN" +
      "o\030\002 \001(\t\022\021\n\tnotifyUrl\030\003 \001(\t2z\n\021" +
      "AlipayGrpcService\022e\n\nbuildOrder\022*.cn.taltatra.grpc.p" +
      "ay.alipay.AlipayRequest\032+.cn.taltatra.grpc.pay.alipay.Ali" +
      "payResponseB,\n\033cn.taltatra.grpc.pay.alipayB\013AlipayPro" +
      "toP\001b\006proto3"
    };
    // The library passes the built root descriptor to this callback. Returning null means no
    // extension registry is needed afterwards.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array must list the descriptors this file imports, so MessageBaseProto is
    // initialized first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Message types are indexed in declaration order, so index 0 is taken as AlipayRequest and
    // index 1 as AlipayResponse.
    internal_static_cn_taltatra_grpc_pay_alipay_AlipayRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are given in field order and map to the getX and setX accessors on the message
    // classes. One name per field is needed, or reflective access fails.
    internal_static_cn_taltatra_grpc_pay_alipay_AlipayRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_alipay_AlipayRequest_descriptor,
        new String[] { "Base", "BizType", "BizSId", "Subject", "Body", "Fee", });
    internal_static_cn_taltatra_grpc_pay_alipay_AlipayResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Same rule for the response: Base, OutTradeNo and NotifyUrl, in field order.
    internal_static_cn_taltatra_grpc_pay_alipay_AlipayResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_alipay_AlipayResponse_descriptor,
        new String[] { "Base", "OutTradeNo", "NotifyUrl", });
  }
}
