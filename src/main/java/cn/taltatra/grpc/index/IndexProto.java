/*
 * Holds the protobuf descriptors for the index package's messages and service and builds them
 * once, in the static initializer, when the class is first loaded. The initializer parses the
 * embedded serialized file description, links it against MessageBaseProto's descriptor as its only
 * dependency, and receives the built file through an assigner callback. It then looks up nine
 * message types by position and builds a field accessor table for each. getDescriptor exposes the
 * file, and the package-private fields are left for other classes in the package; none of them is
 * set before the static block completes.
 */
package cn.taltatra.grpc.index;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class IndexProto {
  /**
   * Only static members are used, so no instance is ever made.
   */
  private IndexProto(){}
  /**
   * The body is empty, so passing any registry here adds nothing to it.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Descriptor and accessor table for one message type; every such pair below is filled in once by
   * the static block and never reassigned.
   */
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_cn_taltatra_grpc_index_IndexRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_index_IndexRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_cn_taltatra_grpc_index_IndexResponse_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_index_IndexResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_cn_taltatra_grpc_index_ShowBanner_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_index_ShowBanner_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_cn_taltatra_grpc_index_ShowExpert_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_index_ShowExpert_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_cn_taltatra_grpc_index_ShowDomain_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_index_ShowDomain_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_cn_taltatra_grpc_index_RemindRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_index_RemindRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_cn_taltatra_grpc_index_RemindResponse_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_index_RemindResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_cn_taltatra_grpc_index_PopBannerRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_index_PopBannerRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_cn_taltatra_grpc_index_PopBannerResponse_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_index_PopBannerResponse_fieldAccessorTable;

  /**
   * Any outside call first triggers class initialization, so by the time this returns the static
   * block has stored the built file.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned from inside the assigner callback rather than directly in the
   * static block.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
    descriptor;
  static {
    // A serialized file description split across string literals; the runtime joins them and turns
    // each char into one byte before parsing. An edit must keep it a valid encoding, and the order
    // of messages inside it fixes the indexes used further down.
    String[] descriptorData = {
            "\n\013index.proto\022\026cn.taltatra.grpc.index\032\022m" +
                    "essage_base.proto\"H\n\014IndexRequest\0228\n\004bas" +
                    "e\030\001 \001(\0132*.cn.taltatra.grpc.base.message." +
                    "BaseRequest\"\307\002\n\rIndexResponse\0229\n\004base\030\001 " +
                    "\001(\0132+.cn.taltatra.grpc.base.message.Base" +
                    "Response\0228\n\014newestExpert\030\002 \003(\0132\".cn.talt" +
                    "atra.grpc.index.ShowExpert\0228\n\014hotestExpe" +
                    "rt\030\003 \003(\0132\".cn.taltatra.grpc.index.ShowEx" +
                    "pert\0228\n\014hotestDomain\030\004 \003(\0132\".cn.taltatra" +
                    ".grpc.index.ShowDomain\0225\n\ttopBanner\030\005 \003(" +
                    "\0132\".cn.taltatra.grpc.index.ShowBanner\022\026\n" +
                    "\016remind_content\030\006 \001(\t\"x\n\nShowBanner\022\016\n\006i" +
                    "mgUrl\030\001 \001(\t\022\017\n\007linkUrl\030\002 \001(\t\022\r\n\005title\030\003 " +
                    "\001(\t\022:\n\tshare_msg\030\004 \001(\0132\'.cn.taltatra.grp" +
                    "c.base.message.ShareMsg\"b\n\nShowExpert\022\013\n" +
                    "\003sid\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\022\016\n\006avatar\030\003 \001(\t" +
                    "\022\r\n\005title\030\004 \001(\t\022\032\n\022freeConsultingTime\030\005 " +
                    "\001(\005\"7\n\nShowDomain\022\n\n\002id\030\001 \001(\005\022\r\n\005title\030\002" +
                    " \001(\t\022\016\n\006imgUrl\030\003 \001(\t\"I\n\rRemindRequest\0228\n" +
                    "\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.mess" +
                    "age.BaseRequest\"c\n\016RemindResponse\0229\n\004bas" +
                    "e\030\001 \001(\0132+.cn.taltatra.grpc.base.message." +
                    "BaseResponse\022\026\n\016remind_content\030\002 \001(\t\"L\n\020" +
                    "PopBannerRequest\0228\n\004base\030\001 \001(\0132*.cn.talt" +
                    "atra.grpc.base.message.BaseRequest\"\230\001\n\021P" +
                    "opBannerResponse\0229\n\004base\030\001 \001(\0132+.cn.talt" +
                    "atra.grpc.base.message.BaseResponse\022\020\n\010n" +
                    "eed_pop\030\002 \001(\010\0226\n\npop_banner\030\003 \001(\0132\".cn.t" +
                    "altatra.grpc.index.ShowBanner2\373\002\n\020IndexG" +
                    "rpcService\022T\n\005index\022$.cn.taltatra.grpc.i" +
                    "ndex.IndexRequest\032%.cn.taltatra.grpc.ind" +
                    "ex.IndexResponse\022V\n\007indexV2\022$.cn.taltatr" +
                    "a.grpc.index.IndexRequest\032%.cn.taltatra." +
                    "grpc.index.IndexResponse\022W\n\006remind\022%.cn." +
                    "taltatra.grpc.index.RemindRequest\032&.cn.t" +
                    "altatra.grpc.index.RemindResponse\022`\n\tpop" +
                    "Banner\022(.cn.taltatra.grpc.index.PopBanne" +
                    "rRequest\032).cn.taltatra.grpc.index.PopBan" +
                    "nerResponseB&\n\026cn.taltatra.grpc.indexB\nI" +
                    "ndexProtoP\001b\006proto3"
    };
    // Called once the file descriptor has been built. It stores root so getDescriptor works for
    // the lookups that follow; returning null tells the runtime that no extension registry is
    // needed, so the data is not parsed a second time.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
          new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public com.google.protobuf.ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
              descriptor = root;
              return null;
            }
          };
    // Every type that the description names from another file must resolve through this dependency
    // array. Otherwise building fails, and because this runs in a static initializer, the class
    // fails to load.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
                    MessageBaseProto.getDescriptor(),
            }, assigner);
    // getMessageTypes lists top-level messages in declaration order, so index 0 must be
    // IndexRequest's position; a mismatch would pair a name with the wrong type.
    internal_static_cn_taltatra_grpc_index_IndexRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // FieldAccessorTable matches these names by position to the message's fields, one entry per
    // field in field order. Each name is used to find accessors by reflection, e.g. "Base" leads
    // to getBase and setBase.
    internal_static_cn_taltatra_grpc_index_IndexRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_index_IndexRequest_descriptor,
        new String[] { "Base", });
    internal_static_cn_taltatra_grpc_index_IndexResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Six names for six positions; "RemindContent" becomes getRemindContent, so each entry must
    // match the accessor names on the message and builder classes.
    internal_static_cn_taltatra_grpc_index_IndexResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_index_IndexResponse_descriptor,
        new String[] { "Base", "NewestExpert", "HotestExpert", "HotestDomain", "TopBanner", "RemindContent", });
    // Position 2, the third message declared in the file.
    internal_static_cn_taltatra_grpc_index_ShowBanner_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // "ShareMsg" is matched to the fourth field; reordering the array without reordering the
    // fields would bind the wrong accessors.
    internal_static_cn_taltatra_grpc_index_ShowBanner_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_index_ShowBanner_descriptor,
        new String[] { "ImgUrl", "LinkUrl", "Title", "ShareMsg", });
    internal_static_cn_taltatra_grpc_index_ShowExpert_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_cn_taltatra_grpc_index_ShowExpert_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_index_ShowExpert_descriptor,
        new String[] { "Sid", "Name", "Avatar", "Title", "FreeConsultingTime", });
      // Position 4; a missing or extra message in the description shifts every later index.
      internal_static_cn_taltatra_grpc_index_ShowDomain_descriptor =
              getDescriptor().getMessageTypes().get(4);
      // Three names, so this message's field count in the description must also be three.
      internal_static_cn_taltatra_grpc_index_ShowDomain_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
              internal_static_cn_taltatra_grpc_index_ShowDomain_descriptor,
              new String[] { "Id", "Title", "ImgUrl"});
      internal_static_cn_taltatra_grpc_index_RemindRequest_descriptor =
              getDescriptor().getMessageTypes().get(5);
      internal_static_cn_taltatra_grpc_index_RemindRequest_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
              internal_static_cn_taltatra_grpc_index_RemindRequest_descriptor,
              new String[] { "Base", });
      internal_static_cn_taltatra_grpc_index_RemindResponse_descriptor =
              getDescriptor().getMessageTypes().get(6);
      internal_static_cn_taltatra_grpc_index_RemindResponse_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
              internal_static_cn_taltatra_grpc_index_RemindResponse_descriptor,
              new String[] { "Base", "RemindContent"});
      // Positions 7 and 8 are the last two, so the description has to declare at least nine
      // messages for these lookups to succeed.
      internal_static_cn_taltatra_grpc_index_PopBannerRequest_descriptor =
              getDescriptor().getMessageTypes().get(7);
      internal_static_cn_taltatra_grpc_index_PopBannerRequest_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
              internal_static_cn_taltatra_grpc_index_PopBannerRequest_descriptor,
              new String[] { "Base"});
      internal_static_cn_taltatra_grpc_index_PopBannerResponse_descriptor =
              getDescriptor().getMessageTypes().get(8);
      // "NeedPop" and "PopBanner" follow "Base" in field order, giving getNeedPop and
      // getPopBanner.
      internal_static_cn_taltatra_grpc_index_PopBannerResponse_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
              internal_static_cn_taltatra_grpc_index_PopBannerResponse_descriptor,
              new String[] { "Base", "NeedPop", "PopBanner"});
    // Referencing MessageBaseProto makes sure its class initialization, and so its descriptors,
    // are done by the time this block finishes.
    MessageBaseProto.getDescriptor();
  }
}
