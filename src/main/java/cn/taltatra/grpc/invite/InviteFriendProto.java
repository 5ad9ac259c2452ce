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
      String[] descriptorData = new String[]{
              "\n\022invitefriend.proto\022\027cn.taltatra.grpc.i" +
                      "nvite\032\022message_base.proto\"Q\n\025ShowInviteP" +
                      "ageRequest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.g" +
                      "rpc.base.message.BaseRequest\"\341\001\n\026ShowInv" +
                      "itePageResponse\0229\n\004base\030\001 \001(\0132+.cn.talta" +
                      "tra.grpc.base.message.BaseResponse\022\022\n\nin" +
                      "viteCode\030\002 \001(\t\022\024\n\014qrcodeImgUrl\030\003 \001(\t\022\023\n\013" +
                      "hasBeInvite\030\004 \001(\010\022\021\n\thasInvite\030\005 \001(\010\022:\n\t" +
                      "share_msg\030\006 \001(\0132\'.cn.taltatra.grpc.base." +
                      "message.ShareMsg\"r\n\027InviteFriendListRequ" +
                      "est\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.bas" +
                      "e.message.BaseRequest\022\r\n\005maxId\030\002 \001(\005\022\016\n\006" +
                      "action\030\003 \001(\005\"\255\001\n\030InviteFriendListRespons" +
                      "e\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.base." +
                      "message.BaseResponse\022D\n\021InviteFriendItem" +
                      "s\030\002 \003(\0132).cn.taltatra.grpc.invite.Invite" +
                      "FriendItem\022\020\n\010fullsize\030\003 \001(\005\">\n\020InviteFr" +
                      "iendItem\022\n\n\002id\030\001 \001(\005\022\016\n\006mobile\030\002 \001(\t\022\016\n\006" +
                      "status\030\003 \001(\005\"]\n\rInviteRequest\0228\n\004base\030\001 " +
                      "\001(\0132*.cn.taltatra.grpc.base.message.Base" +
                      "Request\022\022\n\ninvitecode\030\002 \001(\t\"K\n\016InviteRes" +
                      "ponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.b" +
                      "ase.message.BaseResponse2\334\002\n\027InviteFrien" +
                      "dGrpcService\022_\n\014inviteFriend\022&.cn.taltat" +
                      "ra.grpc.invite.InviteRequest\032\'.cn.taltat" +
                      "ra.grpc.invite.InviteResponse\022m\n\nshowInv" +
                      "ite\022..cn.taltatra.grpc.invite.ShowInvite" +
                      "PageRequest\032/.cn.taltatra.grpc.invite.Sh" +
                      "owInvitePageResponse\022q\n\ninviteList\0220.cn." +
                      "taltatra.grpc.invite.InviteFriendListReq" +
                      "uest\0321.cn.taltatra.grpc.invite.InviteFri" +
                      "endListResponseB.\n\027cn.taltatra.grpc.invi" +
                      "teB\021InviteFriendProtoP\001b\006proto3"
      };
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
