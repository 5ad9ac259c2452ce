package cn.taltatra.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;

import org.junit.Test;

public class DescriptorsTest {

    private static final String[] HOLDERS = {
            "base.message.MessageBaseProto", "base.login.LoginBaseProto", "evaluate.EvaluateProto",
            "expert.detail.ExpertDetailProto", "expert.group.ExpertGroupProto",
            "expert.search.ExpertSearchProto", "index.IndexProto", "invite.InviteFriendProto",
            "login.LoginVerifyProto", "member.edit.MemberProto", "orders.OrdersProto",
            "pay.recharge.RechargeProto", "pay.reward.RewardProto", "pay.weixin.WeixinPayProto",
            "pay.wodong.PayProto", "promo.PromoCodeProto", "pushtoken.PushTokenProto",
            "refund.RefundProto", "upyun.UpyunProto", "version.VersionProto", "auth.AuthProto",
            "settings.SettingsProto", "remind.RemindProto", "suggestion.UserSuggestionProto", "hotwords.HotWordsProto",
    };

    @Test
    public void everyDescriptorLoadsUnderItsJavaPackageWithResolvedTypes() throws Exception {
        for (String holder : HOLDERS) {
            Class<?> c = Class.forName("cn.taltatra.grpc." + holder);
            Descriptors.FileDescriptor file = (Descriptors.FileDescriptor) c.getMethod("getDescriptor").invoke(null);
            assertEquals(holder, c.getPackage().getName(), file.getPackage());
            assertTrue(holder, !file.getMessageTypes().isEmpty());
            for (Descriptors.Descriptor message : file.getMessageTypes()) {
                for (Descriptors.FieldDescriptor field : message.getFields()) {
                    if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                        assertTrue(field.getFullName(), field.getMessageType().getFullName().startsWith("cn.taltatra.grpc."));
                    }
                }
            }
        }
    }
}
