package cn.taltatra.grpc.invite;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class InviteFriendProto {
   static Descriptors.Descriptor internal_static_cn_taltatra_grpc_invite_InviteFriendItem_descriptor;
   static Descriptors.Descriptor internal_static_cn_taltatra_grpc_invite_InviteFriendListRequest_descriptor;
   static Descriptors.Descriptor internal_static_cn_taltatra_grpc_invite_InviteFriendListResponse_descriptor;
   static Descriptors.Descriptor internal_static_cn_taltatra_grpc_invite_InviteRequest_descriptor;
   static Descriptors.Descriptor internal_static_cn_taltatra_grpc_invite_InviteResponse_descriptor;
   static Descriptors.Descriptor internal_static_cn_taltatra_grpc_invite_ShowInvitePageRequest_descriptor;
   static Descriptors.Descriptor internal_static_cn_taltatra_grpc_invite_ShowInvitePageResponse_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_invite_InviteFriendItem_fieldAccessorTable;
   static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_invite_InviteFriendListRequest_fieldAccessorTable;
   static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_invite_InviteFriendListResponse_fieldAccessorTable;
   static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_invite_InviteRequest_fieldAccessorTable;
   static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_invite_InviteResponse_fieldAccessorTable;
   static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_invite_ShowInvitePageRequest_fieldAccessorTable;
   static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_invite_ShowInvitePageResponse_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor;

   static {
      String[] descriptorData = new String[]{"\n\u0012invitefriend.proto\u0012\u0014cn.renhe.grpc.invite\u001a\u0012message_base.proto\"N\n\u0015ShowInvitePageRequest\u00125\n\u0004base\u0018\u0001 \u0001(\u000b2'.cn.renhe.grpc.base.message.BaseRequest\"Û\u0001\n\u0016ShowInvitePageResponse\u00126\n\u0004base\u0018\u0001 \u0001(\u000b2(.cn.renhe.grpc.base.message.BaseResponse\u0012\u0012\n\ninviteCode\u0018\u0002 \u0001(\t\u0012\u0014\n\fqrcodeImgUrl\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bhasBeInvite\u0018\u0004 \u0001(\b\u0012\u0011\n\thasInvite\u0018\u0005 \u0001(\b\u00127\n\tshare_msg\u0018\u0006 \u0001(\u000b2$.cn.renhe.grpc.base.message.ShareMsg\"o\n\u0017InviteFriendListRequest\u00125\n\u0004base\u0018\u0001 \u0001(\u000b2'.cn.renhe.grpc.base.message.BaseRequest\u0012\r\n\u0005maxId\u0018\u0002 \u0001(\u0005\u0012\u000e\n\u0006action\u0018\u0003 \u0001(\u0005\"§\u0001\n\u0018InviteFriendListResponse\u00126\n\u0004base\u0018\u0001 \u0001(\u000b2(.cn.renhe.grpc.base.message.BaseResponse\u0012A\n\u0011InviteFriendItems\u0018\u0002 \u0003(\u000b2&.cn.renhe.grpc.invite.InviteFriendItem\u0012\u0010\n\bfullsize\u0018\u0003 \u0001(\u0005\">\n\u0010InviteFriendItem\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006mobile\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006status\u0018\u0003 \u0001(\u0005\"Z\n\rInviteRequest\u00125\n\u0004base\u0018\u0001 \u0001(\u000b2'.cn.renhe.grpc.base.message.BaseRequest\u0012\u0012\n\ninvitecode\u0018\u0002 \u0001(\t\"H\n\u000eInviteResponse\u00126\n\u0004base\u0018\u0001 \u0001(\u000b2(.cn.renhe.grpc.base.message.BaseResponse2Ê\u0002\n\u0017InviteFriendGrpcService\u0012Y\n\finviteFriend\u0012#.cn.renhe.grpc.invite.InviteRequest\u001a$.cn.renhe.grpc.invite.InviteResponse\u0012g\n\nshowInvite\u0012+.cn.renhe.grpc.invite.ShowInvitePageRequest\u001a,.cn.renhe.grpc.invite.ShowInvitePageResponse\u0012k\n\ninviteList\u0012-.cn.renhe.grpc.invite.InviteFriendListRequest\u001a..cn.renhe.grpc.invite.InviteFriendListResponseB+\n\u0014cn.renhe.grpc.inviteB\u0011InviteFriendProtoP\u0001b\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            InviteFriendProto.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{MessageBaseProto.getDescriptor()}, assigner);
      internal_static_cn_taltatra_grpc_invite_ShowInvitePageRequest_descriptor = getDescriptor().getMessageTypes().get(0);
      internal_static_cn_taltatra_grpc_invite_ShowInvitePageRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_invite_ShowInvitePageRequest_descriptor, new String[]{"Base"});
      internal_static_cn_taltatra_grpc_invite_ShowInvitePageResponse_descriptor = getDescriptor().getMessageTypes().get(1);
      internal_static_cn_taltatra_grpc_invite_ShowInvitePageResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_invite_ShowInvitePageResponse_descriptor, new String[]{"Base", "InviteCode", "QrcodeImgUrl", "HasBeInvite", "HasInvite", "ShareMsg"});
      internal_static_cn_taltatra_grpc_invite_InviteFriendListRequest_descriptor = getDescriptor().getMessageTypes().get(2);
      internal_static_cn_taltatra_grpc_invite_InviteFriendListRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_invite_InviteFriendListRequest_descriptor, new String[]{"Base", "MaxId", "Action"});
      internal_static_cn_taltatra_grpc_invite_InviteFriendListResponse_descriptor = getDescriptor().getMessageTypes().get(3);
      internal_static_cn_taltatra_grpc_invite_InviteFriendListResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_invite_InviteFriendListResponse_descriptor, new String[]{"Base", "InviteFriendItems", "Fullsize"});
      internal_static_cn_taltatra_grpc_invite_InviteFriendItem_descriptor = getDescriptor().getMessageTypes().get(4);
      internal_static_cn_taltatra_grpc_invite_InviteFriendItem_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_invite_InviteFriendItem_descriptor, new String[]{"Id", "Mobile", "Status"});
      internal_static_cn_taltatra_grpc_invite_InviteRequest_descriptor = getDescriptor().getMessageTypes().get(5);
      internal_static_cn_taltatra_grpc_invite_InviteRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_invite_InviteRequest_descriptor, new String[]{"Base", "Invitecode"});
      internal_static_cn_taltatra_grpc_invite_InviteResponse_descriptor = getDescriptor().getMessageTypes().get(6);
      internal_static_cn_taltatra_grpc_invite_InviteResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_invite_InviteResponse_descriptor, new String[]{"Base"});
      MessageBaseProto.getDescriptor();
   }

   private InviteFriendProto() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }
}
