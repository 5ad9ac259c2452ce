/*
 * Stand-in for the app's backend server (part of BackendServer): login by mobile (the verify code
 * goes to the console in place of an SMS gateway), the member's profile, push tokens, the newest
 * version, invitations, promo codes and the UpYun upload policy and callback.
 */
package cn.taltatra.server;

import cn.taltatra.grpc.auth.AuthGrpcServiceGrpc;
import cn.taltatra.grpc.auth.AuthLoginRequest;
import cn.taltatra.grpc.auth.AuthLoginResponse;
import cn.taltatra.grpc.auth.BindMemberRequest;
import cn.taltatra.grpc.auth.BindMemberResponse;
import cn.taltatra.grpc.auth.BindPlatformAuthRequest;
import cn.taltatra.grpc.auth.BindPlatformAuthResponse;
import cn.taltatra.grpc.auth.UnbindPlatformAuthRequest;
import cn.taltatra.grpc.auth.UnbindPlatformAuthResponse;
import cn.taltatra.grpc.base.login.LoginMemberInfo;
import cn.taltatra.grpc.base.login.Signature;
import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.invite.InviteFriendGrpcServiceGrpc;
import cn.taltatra.grpc.invite.InviteFriendItem;
import cn.taltatra.grpc.invite.InviteFriendListRequest;
import cn.taltatra.grpc.invite.InviteFriendListResponse;
import cn.taltatra.grpc.invite.InviteRequest;
import cn.taltatra.grpc.invite.InviteResponse;
import cn.taltatra.grpc.invite.ShowInvitePageRequest;
import cn.taltatra.grpc.invite.ShowInvitePageResponse;
import cn.taltatra.grpc.login.CompleteMemberInfoRequest;
import cn.taltatra.grpc.login.CompleteMemberInfoResponse;
import cn.taltatra.grpc.login.LoginVerifyServiceGrpc;
import cn.taltatra.grpc.login.LoginoutRequest;
import cn.taltatra.grpc.login.LoginoutResponse;
import cn.taltatra.grpc.login.SendMobileVerifyCodeRequest;
import cn.taltatra.grpc.login.SendMobileVerifyCodeResponse;
import cn.taltatra.grpc.login.VerifyMobileCodeRequest;
import cn.taltatra.grpc.login.VerifyMobileCodeResponse;
import cn.taltatra.grpc.member.edit.EditMemberBriefRequest;
import cn.taltatra.grpc.member.edit.EditMemberBriefResponse;
import cn.taltatra.grpc.member.edit.EditMemberCompanyTitleRequest;
import cn.taltatra.grpc.member.edit.EditMemberCompanyTitleResponse;
import cn.taltatra.grpc.member.edit.EditMemberEmailRequest;
import cn.taltatra.grpc.member.edit.EditMemberEmailResponse;
import cn.taltatra.grpc.member.edit.EditMemberGenderRequest;
import cn.taltatra.grpc.member.edit.EditMemberGenderResponse;
import cn.taltatra.grpc.member.edit.EditMemberNameRequest;
import cn.taltatra.grpc.member.edit.EditMemberNameResponse;
import cn.taltatra.grpc.member.edit.EditMemberNicknameRequest;
import cn.taltatra.grpc.member.edit.EditMemberNicknameResponse;
import cn.taltatra.grpc.member.edit.EditMemberRegionRequest;
import cn.taltatra.grpc.member.edit.EditMemberRegionResponse;
import cn.taltatra.grpc.member.edit.MemberRequest;
import cn.taltatra.grpc.member.edit.MemberResponse;
import cn.taltatra.grpc.member.edit.MemberServiceGrpc;
import cn.taltatra.grpc.member.edit.MyselfInfo;
import cn.taltatra.grpc.member.edit.MyselfInfoRequest;
import cn.taltatra.grpc.member.edit.MyselfInfoResponse;
import cn.taltatra.grpc.promo.PromoCodeGrpcServiceGrpc;
import cn.taltatra.grpc.promo.PromoCodeRequest;
import cn.taltatra.grpc.promo.PromoCodeResponse;
import cn.taltatra.grpc.pushtoken.PushTokenServiceGrpc;
import cn.taltatra.grpc.remind.RedPointResponse;
import cn.taltatra.grpc.remind.RemindGrpcServiceGrpc;
import cn.taltatra.grpc.settings.EvaluationDisplayRequest;
import cn.taltatra.grpc.settings.EvaluationDisplayResponse;
import cn.taltatra.grpc.settings.FreeConsultingTimeSettingRequest;
import cn.taltatra.grpc.settings.FreeConsultingTimeSettingResponse;
import cn.taltatra.grpc.settings.SettingsGrpcServiceGrpc;
import cn.taltatra.grpc.suggestion.AddUserSuggestionResponse;
import cn.taltatra.grpc.suggestion.UserSuggestionGrpcServiceGrpc;
import cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest;
import cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenResponse;
import cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest;
import cn.taltatra.grpc.pushtoken.RegisterPushTokenResponse;
import cn.taltatra.grpc.pushtoken.UnRegisterPushTokenRequest;
import cn.taltatra.grpc.pushtoken.UnRegisterPushTokenResponse;
import cn.taltatra.grpc.upyun.UploadFileRequest;
import cn.taltatra.grpc.upyun.UploadFileResponse;
import cn.taltatra.grpc.upyun.UpyunCallbackRequest;
import cn.taltatra.grpc.upyun.UpyunCallbackResponse;
import cn.taltatra.grpc.upyun.UpyunGrpcServiceGrpc;
import cn.taltatra.grpc.version.NewestVersionRequest;
import cn.taltatra.grpc.version.NewestVersionResponse;
import cn.taltatra.grpc.version.VersionGrpcServiceGrpc;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.StreamObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.taltatra.server.BackendServer.Refusal;
import cn.taltatra.server.Store.Member;

import static cn.taltatra.server.BackendServer.check;
import static cn.taltatra.server.BackendServer.required;

class MemberServices {

    private static final int INVITE_PAGE_SIZE = 20;

    static List<ServerServiceDefinition> bind(BackendServer backend) {
        MemberServices s = new MemberServices(backend);
        return Arrays.asList(LoginVerifyServiceGrpc.bindService(s.login), MemberServiceGrpc.bindService(s.member),
                PushTokenServiceGrpc.bindService(s.pushToken), VersionGrpcServiceGrpc.bindService(s.version),
                InviteFriendGrpcServiceGrpc.bindService(s.invite), PromoCodeGrpcServiceGrpc.bindService(s.promo),
                UpyunGrpcServiceGrpc.bindService(s.upyun), AuthGrpcServiceGrpc.bindService(s.auth),
                SettingsGrpcServiceGrpc.bindService(s.settings), UserSuggestionGrpcServiceGrpc.bindService(s.suggestion),
                RemindGrpcServiceGrpc.bindService(s.remind));
    }

    private BackendServer backend;
    private Store store;

    private MemberServices(BackendServer backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    static String mobile(String mobile) {
        check(mobile != null && mobile.trim().matches("1\\d{10}"), "请输入正确的手机号");
        return mobile.trim();
    }

    LoginMemberInfo loginInfo(Member m) {
        return LoginMemberInfo.newBuilder().setId(m.id).setSid(m.sid).setToken(m.token).setMobile(m.mobile)
                .setName(m.name).setNickname(m.nickname).setEmail(m.email).setAvatar(backend.url(m.avatar))
                .setCompany(m.company).setTitle(m.title).setMainRegion(m.mainRegion).setSubRegion(m.subRegion)
                .setIsExpert(m.expert ? 1 : 0).setExpertGrades(m.expertGrades).setScore(store.score(m))
                .setEvaluationDisplay(m.evaluationDisplay).setFreeConsultingTime(m.freeConsultingTime).build();
    }

    /** The IM login's signature: the member's IM id, a nonce and time, signed with the server's secret. */
    Signature imSignature(Member m) {
        String nonce = Long.toHexString(backend.random.nextLong());
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        return Signature.newBuilder().setImId(m.id).setDomain("wodong").setNonce(nonce).setTimestamp(timestamp)
                .setSignature(backend.sign(m.id + "wodong" + nonce + timestamp)).build();
    }

    /** Records that invitee came by inviter's code, and gives both a coupon. */
    void invited(Member invitee, Member inviter) {
        check(inviter != null, "邀请码无效");
        check(inviter != invitee, "不能使用自己的邀请码");
        check(invitee.invitedBy == null, "已经使用过邀请码");
        invitee.invitedBy = inviter.sid;
        store.grantCoupon(invitee.sid, new BigDecimal("10.00"), 30);
        store.grantCoupon(inviter.sid, new BigDecimal("10.00"), 30);
    }

    final LoginVerifyServiceGrpc.LoginVerifyService login = new LoginVerifyServiceGrpc.LoginVerifyService() {
        @Override
        public void sendMobileVerifyCode(SendMobileVerifyCodeRequest r, StreamObserver<SendMobileVerifyCodeResponse> o) {
            backend.answer(o, SendMobileVerifyCodeResponse.newBuilder(), b -> {
                String mobile = mobile(r.getMobile());
                String code = String.format("%06d", backend.random.nextInt(1000000));
                store.verifyCodes.put(mobile, code);
                System.out.println("[sms] verify code for " + mobile + ": " + code);
                b.setNeedInviteCode(store.inviteOnly && store.byMobile(mobile) == null ? 1 : 0);
            });
        }

        @Override
        public void verifyMobileCode(VerifyMobileCodeRequest r, StreamObserver<VerifyMobileCodeResponse> o) {
            backend.answer(o, VerifyMobileCodeResponse.newBuilder(), b -> {
                String mobile = mobile(r.getMobile());
                String code = required(r.getCode(), "验证码");
                check(code.equals(store.verifyCodes.get(mobile)), "验证码错误");
                Member m = store.byMobile(mobile);
                boolean first = m == null;
                if (first) {
                    m = store.newMember(null, mobile);
                    if (!r.getInviteCode().isEmpty()) {
                        try {
                            invited(m, store.byInviteCode(r.getInviteCode().trim()));
                        } catch (Refusal refusal) {
                            store.members.remove(m.sid);
                            throw refusal;
                        }
                    }
                }
                store.verifyCodes.remove(mobile);
                m.token = backend.randomToken();
                b.setFirstLogin(first ? 1 : 0).setLoginMemberInfo(loginInfo(m)).setSignature(imSignature(m));
            });
        }

        @Override
        public void completeMemberInfo(CompleteMemberInfoRequest r, StreamObserver<CompleteMemberInfoResponse> o) {
            backend.answer(o, CompleteMemberInfoResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                m.name = required(r.getName().isEmpty() ? m.name : r.getName(), "姓名");
                m.nickname = r.getNickname().isEmpty() ? m.nickname : r.getNickname();
                m.brief = r.getBrief().isEmpty() ? m.brief : r.getBrief();
                m.gender = r.getGender();
                if (r.getMainRegion() > 0 && r.getSubRegion() > 0) {
                    m.mainRegion = r.getMainRegion();
                    m.subRegion = r.getSubRegion();
                }
            });
        }

        @Override
        public void loginout(LoginoutRequest r, StreamObserver<LoginoutResponse> o) {
            backend.answer(o, LoginoutResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                m.token = null;
                m.pushToken = "";
            });
        }
    };

    final MemberServiceGrpc.MemberService member = new MemberServiceGrpc.MemberService() {
        @Override
        public void updateMemberInfo(MemberRequest r, StreamObserver<MemberResponse> o) {
            BackendServer.uncalled(o);
        }

        @Override
        public void editMemberName(EditMemberNameRequest r, StreamObserver<EditMemberNameResponse> o) {
            backend.answer(o, EditMemberNameResponse.newBuilder(),
                    b -> backend.user(r.getBase()).name = required(r.getName(), "姓名"));
        }

        @Override
        public void editMemberNickname(EditMemberNicknameRequest r, StreamObserver<EditMemberNicknameResponse> o) {
            backend.answer(o, EditMemberNicknameResponse.newBuilder(),
                    b -> backend.user(r.getBase()).nickname = required(r.getNickname(), "昵称"));
        }

        @Override
        public void editMemberGender(EditMemberGenderRequest r, StreamObserver<EditMemberGenderResponse> o) {
            backend.answer(o, EditMemberGenderResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                check(r.getGender() >= 0 && r.getGender() <= 2, "性别无效");
                m.gender = r.getGender();
            });
        }

        @Override
        public void editMemberEmail(EditMemberEmailRequest r, StreamObserver<EditMemberEmailResponse> o) {
            backend.answer(o, EditMemberEmailResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                check(required(r.getEmail(), "邮箱").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式不正确");
                m.email = r.getEmail().trim();
            });
        }

        @Override
        public void editMemberCompanyTitle(EditMemberCompanyTitleRequest r, StreamObserver<EditMemberCompanyTitleResponse> o) {
            backend.answer(o, EditMemberCompanyTitleResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                check(!r.getCompany().isEmpty() || !r.getTitle().isEmpty(), "公司和职位不能都为空");
                m.company = r.getCompany().isEmpty() ? m.company : r.getCompany();
                m.title = r.getTitle().isEmpty() ? m.title : r.getTitle();
            });
        }

        @Override
        public void editMemberBrief(EditMemberBriefRequest r, StreamObserver<EditMemberBriefResponse> o) {
            backend.answer(o, EditMemberBriefResponse.newBuilder(), b -> backend.user(r.getBase()).brief = r.getBrief());
        }

        @Override
        public void editMemberRegion(EditMemberRegionRequest r, StreamObserver<EditMemberRegionResponse> o) {
            backend.answer(o, EditMemberRegionResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                check(r.getMainRegion() > 0, "请选择地区");
                m.mainRegion = r.getMainRegion();
                m.subRegion = r.getSubRegion();
            });
        }

        @Override
        public void myselfInfo(MyselfInfoRequest r, StreamObserver<MyselfInfoResponse> o) {
            backend.answer(o, MyselfInfoResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                b.setMyselfInfo(MyselfInfo.newBuilder().setSid(m.sid).setName(m.name).setAvatar(backend.url(m.avatar))
                        .setNickname(m.nickname).setGender(m.gender).setMobile(m.mobile).setCompany(m.company)
                        .setTitle(m.title).setEmail(m.email).setMainRegion(m.mainRegion).setSubRegion(m.subRegion)
                        .setBrief(m.brief).setIsExpert(m.expert ? 1 : 0).setExpertGrades(m.expertGrades)
                        .setDegreeBest(m.degreeBest).setIntroduction(m.introduction).setPhoneAskPrice(m.phoneAskPrice)
                        .setImAskPrice(m.imAskPrice).setEvaluationDisplay(m.evaluationDisplay)
                        .setWechatAuth(m.platforms.containsKey(1)).setSinaBlogAuth(m.platforms.containsKey(2))
                        .setFreeConsultingTime(m.freeConsultingTime));
            });
        }
    };

    final PushTokenServiceGrpc.PushTokenService pushToken = new PushTokenServiceGrpc.PushTokenService() {
        @Override
        public void registerDevicePushToken(RegisterPushTokenRequest r, StreamObserver<RegisterPushTokenResponse> o) {
            backend.answer(o, RegisterPushTokenResponse.newBuilder(), b -> {
                String token = required(r.getDeviceToken(), "device token");
                store.devicePushTokens.put(token, r.getAppVersion());
            });
        }

        @Override
        public void registerMemberPushToken(RegisterMemberPushTokenRequest r, StreamObserver<RegisterMemberPushTokenResponse> o) {
            backend.answer(o, RegisterMemberPushTokenResponse.newBuilder(),
                    b -> backend.user(r.getBase()).pushToken = required(r.getDeviceToken(), "device token"));
        }

        @Override
        public void unRegisterPushToken(UnRegisterPushTokenRequest r, StreamObserver<UnRegisterPushTokenResponse> o) {
            BackendServer.uncalled(o);
        }
    };

    /** Orders dotted versions by their numbers: 1.10 is after 1.9. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    final VersionGrpcServiceGrpc.VersionGrpcService version = (r, o) -> {
        String[] newest;
        synchronized (store) {
            newest = store.version;
        }
        boolean older = !r.getVersion().isEmpty() && compareVersions(r.getVersion(), newest[0]) < 0;
        int need = !older ? 0 : compareVersions(r.getVersion(), newest[1]) < 0 ? 2 : 1;
        o.onNext(NewestVersionResponse.newBuilder().setVersion(newest[0]).setNeedUpgrade(need)
                .setNewVersionDownloadUrl(older ? backend.url(newest[2]) : "").setUpgradeLog(older ? newest[3] : "").build());
        o.onCompleted();
    };

    final InviteFriendGrpcServiceGrpc.InviteFriendGrpcService invite = new InviteFriendGrpcServiceGrpc.InviteFriendGrpcService() {
        @Override
        public void inviteFriend(InviteRequest r, StreamObserver<InviteResponse> o) {
            BackendServer.uncalled(o);
        }

        /** Action 1 is the first page, 2 the page after maxId; fullsize is the page size. */
        @Override
        public void inviteList(InviteFriendListRequest r, StreamObserver<InviteFriendListResponse> o) {
            backend.answer(o, InviteFriendListResponse.newBuilder(), b -> {
                Member me = backend.user(r.getBase());
                List<Member> invited = new ArrayList<>(store.members.values());
                for (int i = invited.size() - 1; i >= 0; i--) {
                    Member m = invited.get(i);
                    if (me.sid.equals(m.invitedBy) && (r.getAction() != 2 || m.id < r.getMaxId())
                            && b.getInviteFriendItemsCount() < INVITE_PAGE_SIZE) {
                        b.addInviteFriendItems(InviteFriendItem.newBuilder().setId(m.id)
                                .setMobile(m.mobile.substring(0, 3) + "****" + m.mobile.substring(7))
                                .setStatus(m.expert ? m.expertGrades : 0));
                    }
                }
                b.setFullsize(INVITE_PAGE_SIZE);
            });
        }

        @Override
        public void showInvite(ShowInvitePageRequest r, StreamObserver<ShowInvitePageResponse> o) {
            backend.answer(o, ShowInvitePageResponse.newBuilder(), b -> {
                Member me = backend.user(r.getBase());
                boolean hasInvited = false;
                for (Member m : store.members.values()) {
                    hasInvited |= me.sid.equals(m.invitedBy);
                }
                String link = backend.url("invite/" + me.inviteCode);
                b.setInviteCode(me.inviteCode).setQrcodeImgUrl(link + ".png").setHasBeInvite(me.invitedBy != null)
                        .setHasInvite(hasInvited).setShareMsg(ShareMsg.newBuilder().setTitle("邀请你来问专家")
                        .setContent("注册时填写邀请码 " + me.inviteCode + "，双方各得10元优惠券").setLinkUrl(link)
                        .setImgUrl(link + ".png"));
            });
        }
    };

    /** A seeded promo code gives its coupon once per member; another member's invite code counts as an invitation. */
    final PromoCodeGrpcServiceGrpc.PromoCodeGrpcService promo = (r, o) -> backend.answer(o, PromoCodeResponse.newBuilder(), b -> {
        Member m = backend.user(r.getBase());
        String code = required(r.getCode(), "兑换码").toUpperCase();
        String[] promo = store.promoCodes.get(code);
        if (promo == null) {
            invited(m, store.byInviteCode(code));
            return;
        }
        Set<String> used = store.usedPromoCodes.computeIfAbsent(code, k -> new HashSet<>());
        check(used.add(m.sid), "兑换码已使用");
        store.grantCoupon(m.sid, new BigDecimal(promo[0]), Integer.parseInt(promo[1]));
    });

    final UpyunGrpcServiceGrpc.UpyunGrpcService upyun = new UpyunGrpcServiceGrpc.UpyunGrpcService() {
        /** A policy for one upload of the given type (1 avatar, 2 cover) by this member, valid 30 minutes. */
        @Override
        public void uploadFile(UploadFileRequest r, StreamObserver<UploadFileResponse> o) {
            backend.answer(o, UploadFileResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                check(r.getType() == 1 || r.getType() == 2, "上传类型无效");
                String policy = UploadServer.policy(m.sid, r.getType(), Store.now() + 1800);
                b.setUrl(backend.url("upload")).setPolicy(policy).setSignature(backend.sign(policy));
            });
        }

        /** Checks the upload endpoint's sign of the result and puts the file in the member's profile. */
        @Override
        public void callback(UpyunCallbackRequest r, StreamObserver<UpyunCallbackResponse> o) {
            backend.answer(o, UpyunCallbackResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                check(r.getCode() == 200, "上传失败");
                check(m.sid.equals(backend.upload.owners.get(r.getUrl())), "上传的文件不存在");
                check(backend.sign(UploadServer.result(r.getCode(), r.getMessage(), r.getUrl(), r.getTime(),
                        r.getExtParam())).equals(r.getSign()), "上传签名无效");
                String path = r.getUrl().replaceFirst("^/", "");
                if ("1".equals(r.getExtParam())) {
                    m.avatar = path;
                } else {
                    m.cover = path;
                }
                b.setImgUrl(backend.url(path));
            });
        }
    };

    /** Binds a WeChat (1) or Weibo (2) sign-in to the member. */
    final AuthGrpcServiceGrpc.AuthGrpcService auth = new AuthGrpcServiceGrpc.AuthGrpcService() {
        @Override
        public void authLogin(AuthLoginRequest r, StreamObserver<AuthLoginResponse> o) {
            BackendServer.uncalled(o);
        }

        @Override
        public void bindMember(BindMemberRequest r, StreamObserver<BindMemberResponse> o) {
            BackendServer.uncalled(o);
        }

        @Override
        public void bindPlatformAuth(BindPlatformAuthRequest r, StreamObserver<BindPlatformAuthResponse> o) {
            backend.answer(o, BindPlatformAuthResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                check(r.getPlatform() == 1 || r.getPlatform() == 2, "不支持的平台");
                String uniqId = required(r.getUniqId(), "账号");
                required(r.getAccessToken(), "授权");
                for (Member other : store.members.values()) {
                    check(other == m || !uniqId.equals(other.platforms.get(r.getPlatform())), "该账号已绑定其他用户");
                }
                m.platforms.put(r.getPlatform(), uniqId);
            });
        }

        @Override
        public void unBindPlatformAuth(UnbindPlatformAuthRequest r, StreamObserver<UnbindPlatformAuthResponse> o) {
            backend.answer(o, UnbindPlatformAuthResponse.newBuilder(),
                    b -> check(backend.user(r.getBase()).platforms.remove(r.getPlatform()) != null, "还没有绑定"));
        }
    };

    final SettingsGrpcServiceGrpc.SettingsGrpcService settings = new SettingsGrpcServiceGrpc.SettingsGrpcService() {
        @Override
        public void setFreeConsultingTime(FreeConsultingTimeSettingRequest r, StreamObserver<FreeConsultingTimeSettingResponse> o) {
            backend.answer(o, FreeConsultingTimeSettingResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                check(m.expert, "只有专家可以设置免费咨询时间");
                check(r.getFreeConsultingTime() >= 0 && r.getFreeConsultingTime() <= 60, "免费咨询时间无效");
                m.freeConsultingTime = r.getFreeConsultingTime();
            });
        }

        @Override
        public void setEvaluationDisplay(EvaluationDisplayRequest r, StreamObserver<EvaluationDisplayResponse> o) {
            backend.answer(o, EvaluationDisplayResponse.newBuilder(),
                    b -> backend.user(r.getBase()).evaluationDisplay = r.getDisplay() ? 3 : 2);
        }
    };

    final UserSuggestionGrpcServiceGrpc.UserSuggestionGrpcService suggestion = (r, o) -> backend.answer(o,
            AddUserSuggestionResponse.newBuilder(), b -> backend.user(r.getBase()).suggestions.add(required(r.getSuggestion(), "意见")));

    final RemindGrpcServiceGrpc.RemindGrpcService remind = (r, o) -> backend.answer(o, RedPointResponse.newBuilder(),
            b -> backend.user(r.getBase()));
}
