/*
 * Builds, once per class load, the file-level descriptor for the favorites messages and service,
 * then derives a descriptor and a reflective field accessor table for each of the eight message
 * types. The static block parses the embedded serialized descriptor against its single dependency
 * and stores the root through an assigner callback, and only after that does it index into the
 * root. Message classes in this package read the package-private static fields from their
 * getDescriptor and internalGetFieldAccessorTable methods, so their first use runs this
 * initializer.
 */
package cn.taltatra.grpc.favorites.asker;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class AskerFavoritesProto {
  /**
   * The private constructor blocks instantiation from other classes; the class only carries static
   * state.
   */
  private AskerFavoritesProto() {}

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Each descriptor and table pair below is assigned only in the static block, and the message
   * classes in this package read these fields directly.
   */
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsResponse_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertResponse_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskerInfo_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskerInfo_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersResponse_fieldAccessorTable;

  /**
   * Returns the root stored during static initialization; a call from outside runs that
   * initialization first.
   */
  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  /**
   * Not final, because it is set from inside the assigner callback rather than by direct
   * assignment.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor split into string literal pieces. The build step joins them and treats
    // each char as one byte, so the escapes must stay exactly as written.
    String[] descriptorData = {
      "\n\025asker_favorites.proto\022 cn.taltatra.grpc.favorites.a" +
      "sker\032\022message_base.proto\"e\n\033AskerFavoriteExpertsR" +
      "equest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.b" +
      "ase.message.BaseRequest\022\014\n\004page\030\002 \001(\005\"" +
      "\204\002\n\022FavoriteExpertInfo\022\013\n\003sid\030\001 \001" +
      "(\t\022\014\n\004name\030\002 \001(\t\022\024\n\014expertGra" +
      "des\030\003 \001(\005\022\016\n\006avatar\030\004 \001(\t\022" +
      "\017\n\007company\030\005 \001(\t\022\r\n\005title\030\006 \001" +
      "(\t\022\022\n\ndegreeBest\030\007 \001(\t\022\r\n\005score\030" +
      "\010 \001(\001\022\023\n\013orderAmount\030\t \001(\005\022\025" +
      "\n\rphoneAskPrice\030\n \001(\t\022\022\n\nimAskPrice\030\013" +
      " \001(\t\022\016\n\006region\030\014 \001(\t\022\032\n\022fr" +
      "eeConsultingTime\030\r \001(\005\"\275\001\n\034AskerFavorit" +
      "eExpertsResponse\0229\n\004base\030\001 \001(\0132+.cn.talta" +
      "tra.grpc.base.message.BaseResponse\022P\n\022favoriteExpertI" +
      "nfo\030\002 \003(\01324.cn.taltatra.grpc.favorites.asker.Fav" +
      "oriteExpertInfo\022\020\n\010pageSize\030\003 \001(\005\"d\n" +
      "\025FavoriteExpertRequest\0228\n\004base\030\001 \001(\0132*" +
      ".cn.taltatra.grpc.base.message.BaseRequest\022\021\n\texpert" +
      "Sid\030\002 \001(\t\"S\n\026FavoriteExpertResponse\0229\n\004" +
      "base\030\001 \001(\0132+.cn.taltatra.grpc.base.message.BaseR" +
      "esponse\"a\n\027InterestedAskersRequest\0228\n\004base\030\001" +
      " \001(\0132*.cn.taltatra.grpc.base.message.BaseRequest\022\014" +
      "\n\004page\030\002 \001(\005\"r\n\023InterestedAskerInfo\022" +
      "\013\n\003sid\030\001 \001(\t\022\014\n\004name\030\002 \001" +
      "(\t\022\016\n\006avatar\030\003 \001(\t\022\017\n\007company" +
      "\030\004 \001(\t\022\r\n\005title\030\005 \001(\t\022\020\n\010" +
      "isExpert\030\006 \001(\005\"\273\001\n\030InterestedAskersRe" +
      "sponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.b" +
      "ase.message.BaseResponse\022R\n\023interestedAskerInfo\030\002" +
      " \003(\01325.cn.taltatra.grpc.favorites.asker.InterestedAske" +
      "rInfo\022\020\n\010pageSize\030\003 \001(\0052\321\004\n\025" +
      "AskerFavoritesService\022\223\001\n\022getFavoriteExperts\022" +
      "=.cn.taltatra.grpc.favorites.asker.AskerFavoriteExpertsReque" +
      "st\032>.cn.taltatra.grpc.favorites.asker.AskerFavoriteExpert" +
      "sResponse\022\206\001\n\021addFavoriteExpert\0227.cn.taltatr" +
      "a.grpc.favorites.asker.FavoriteExpertRequest\0328.cn.taltatr" +
      "a.grpc.favorites.asker.FavoriteExpertResponse\022\211\001\n\024" +
      "cancelFavoriteExpert\0227.cn.taltatra.grpc.favorites.asker.F" +
      "avoriteExpertRequest\0328.cn.taltatra.grpc.favorites.asker.F" +
      "avoriteExpertResponse\022\214\001\n\023getInterestedAskers\022" +
      "9.cn.taltatra.grpc.favorites.asker.InterestedAskersRequest\032" +
      ":.cn.taltatra.grpc.favorites.asker.InterestedAskersResponseB" +
      "9\n cn.taltatra.grpc.favorites.askerB\023AskerFavoritesProto" +
      "P\001b\006proto3"
    };
    // Receives the parsed root; returning null tells the build there are no extensions to reapply.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Parses the data, links it against the listed dependency so that types imported from the base
    // message file, such as BaseRequest and BaseResponse, resolve, and then calls the assigner. An
    // error here makes class initialization fail, which leaves every message class in this file
    // unusable.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Must follow the build, because getDescriptor() stays null until the assigner runs. Indices 0
    // to 7 follow the order in which the embedded data declares its messages, so reordering either
    // side attaches a descriptor to the wrong class.
    internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names follow the fields' declaration order in capitalized form, and each resolves to methods
    // such as hasBase, getBase, setBase and getPage on the message and its builder.
    internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsRequest_descriptor,
        new String[] { "Base", "Page", });
    internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Thirteen names, one per field of the expert entry. A name with no matching getter on the
    // class makes ensureFieldAccessorsInitialized fail on its first call.
    internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_descriptor,
        new String[] { "Sid", "Name", "ExpertGrades", "Avatar", "Company", "Title", "DegreeBest", "Score", "OrderAmount", "PhoneAskPrice", "ImAskPrice", "Region", "FreeConsultingTime", });
    internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The repeated field name FavoriteExpertInfo maps to list-style methods, such as
    // getFavoriteExpertInfoList and getFavoriteExpertInfoCount, rather than to a single getter.
    internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsResponse_descriptor,
        new String[] { "Base", "FavoriteExpertInfo", "PageSize", });
    internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // For the string field ExpertSid, the accessor also binds the Bytes variants,
    // getExpertSidBytes and setExpertSidBytes.
    internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertRequest_descriptor,
        new String[] { "Base", "ExpertSid", });
    internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertResponse_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // A single-name table, because this message type carries only the base header.
    internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertResponse_descriptor,
        new String[] { "Base", });
    internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersRequest_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // Uses the same field names as the favorite-experts request at index 0, but is bound to a
    // different class, so the two tables stay separate.
    internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersRequest_descriptor,
        new String[] { "Base", "Page", });
    internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskerInfo_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskerInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskerInfo_descriptor,
        new String[] { "Sid", "Name", "Avatar", "Company", "Title", "IsExpert", });
    internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersResponse_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // Last of the eight pairs; after this assignment every static field above is set.
    internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersResponse_descriptor,
        new String[] { "Base", "InterestedAskerInfo", "PageSize", });
  }
}
