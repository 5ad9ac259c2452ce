/*
 * Sends member gRPC calls: profile field edits, fetching one's own profile, the invite list and
 * page, promo codes and feedback. Each method hands invoke its request type and an anonymous
 * RequestCallback. When call runs, it builds a request on the supplied BaseRequest and sends it
 * through an asynchronous stub on the channel, leaving the reply to the StreamObserver. Only
 * editCompanyTitle and addSuggestion inspect their arguments before sending; the other methods
 * forward theirs unchanged.
 */
package com.taltatra.wodong.api.user;

import android.text.TextUtils;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.invite.InviteFriendGrpcServiceGrpc;
import cn.taltatra.grpc.invite.InviteFriendListRequest;
import cn.taltatra.grpc.invite.ShowInvitePageRequest;
import cn.taltatra.grpc.member.edit.EditMemberBriefRequest;
import cn.taltatra.grpc.member.edit.EditMemberCompanyTitleRequest;
import cn.taltatra.grpc.member.edit.EditMemberEmailRequest;
import cn.taltatra.grpc.member.edit.EditMemberGenderRequest;
import cn.taltatra.grpc.member.edit.EditMemberNameRequest;
import cn.taltatra.grpc.member.edit.EditMemberNicknameRequest;
import cn.taltatra.grpc.member.edit.EditMemberRegionRequest;
import cn.taltatra.grpc.member.edit.MemberServiceGrpc;
import cn.taltatra.grpc.member.edit.MyselfInfoRequest;
import cn.taltatra.grpc.promo.PromoCodeGrpcServiceGrpc;
import cn.taltatra.grpc.promo.PromoCodeRequest;
import cn.taltatra.grpc.suggestion.AddUserSuggestionRequest;
import cn.taltatra.grpc.suggestion.UserSuggestionGrpcServiceGrpc;

import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

/**
 * 后台用户等接口调用
 */
public class MemberApi extends BaseApi {

    /**
     * 编辑用户的性别
     * @param type
     * @param gender
     */
    public void editGender(final int type, final int gender) {
        invoke(type, new RequestCallback() {

            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // gender is sent as a raw int; this method does not check which values are
                // allowed.
                EditMemberGenderRequest request = EditMemberGenderRequest.newBuilder()
                        .setBase(base)
                        .setGender(gender).build();
                MemberServiceGrpc.newStub(channel).editMemberGender(request, listener);
            }
        });
    }

    /**
     * 编辑用户的地区
     * @param type
     * @param mainRegion
     * @param subRegion
     */
    public void editRegion(final int type, final int mainRegion, final int subRegion) {
        invoke(type, new RequestCallback() {

            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // Both region codes are set as given, so 0 is sent like any other value.
                EditMemberRegionRequest request = EditMemberRegionRequest.newBuilder()
                        .setBase(base)
                        .setMainRegion(mainRegion)
                        .setSubRegion(subRegion).build();
                MemberServiceGrpc.newStub(channel).editMemberRegion(request, listener);
            }
        });
    }

    /**
     * 编辑我的名字
     * @param type
     * @param name
     */
    public void editName(final int type, final String name) {

        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // name must be non-null, because protobuf builders reject null strings and the
                // exception would be thrown inside call rather than at the caller.
                EditMemberNameRequest request = EditMemberNameRequest.newBuilder().setBase(base).setName(name).build();
                MemberServiceGrpc.newStub(channel).editMemberName(request, listener);
            }
        });
    }

    /**
     * 编辑我的职业、单位信息
     * @param type
     * @param company
     * @param title
     */
    public void editCompanyTitle(final int type, final String company, final String title) {

        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // Unlike the other edit methods, this one creates the stub first and keeps a
                // builder so each field can be set conditionally.
                MemberServiceGrpc.MemberServiceStub stub = MemberServiceGrpc.newStub(channel);
                EditMemberCompanyTitleRequest.Builder builder =  EditMemberCompanyTitleRequest.newBuilder().setBase(base);
                // A null company or title leaves that field unset, so one can be sent without the
                // other; for example, editCompanyTitle(t, null, "Engineer") sends only title. An
                // empty string is still set, unlike the TextUtils checks elsewhere in this class.
                if (company != null) builder.setCompany(company);
                if (title != null) builder.setTitle(title);
                stub.editMemberCompanyTitle(builder.build(), listener);
            }
        });

    }

    /**
     * 获取我的个人资料
     * @param type
     */
    public void getMyselfInfo(final int type) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // Only base is sent when fetching the caller's own profile.
                MyselfInfoRequest request = MyselfInfoRequest.newBuilder().setBase(base).build();
                MemberServiceGrpc.newStub(channel).myselfInfo(request, listener);
            }
        });
    }

    public void inviteList(final int type, final int maxId, final int action) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // maxId and action are sent unchanged; nothing here restricts their values.
                InviteFriendListRequest request = InviteFriendListRequest.newBuilder().setBase(base).setMaxId(maxId).setAction(action).build();
                InviteFriendGrpcServiceGrpc.newStub(channel).inviteList(request, listener);
            }
        });
    }

    public void editNickname(final int type, final String nickname) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // nickname is forwarded without trimming or an empty check; a null would make the
                // builder throw.
                EditMemberNicknameRequest request = EditMemberNicknameRequest.newBuilder()
                        .setBase(base)
                        .setNickname(nickname)
                        .build();
                MemberServiceGrpc.newStub(channel).editMemberNickname(request, listener);
            }
        });
    }


    public void showInvite(final int type) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // Only base is sent.
                ShowInvitePageRequest request = ShowInvitePageRequest.newBuilder().setBase(base).build();
                InviteFriendGrpcServiceGrpc.newStub(channel).showInvite(request, listener);
            }
        });
    }

    public void editEmail(final int type, final String email) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // The email is not validated here; any non-null string is sent.
                EditMemberEmailRequest request = EditMemberEmailRequest.newBuilder()
                        .setBase(base)
                        .setEmail(email)
                        .build();
                MemberServiceGrpc.newStub(channel).editMemberEmail(request, listener);
            }
        });
    }

    public void editBrief(final int type, final String brief) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // brief is sent as it is, including an empty string.
                EditMemberBriefRequest request = EditMemberBriefRequest.newBuilder().setBase(base).setBrief(brief).build();
                MemberServiceGrpc.newStub(channel).editMemberBrief(request, listener);
            }
        });

    }

    /**
     * 输入活动码
     * @param type
     * @param code
     */
    public void enterActivityCode(final int type, final String code ) {

        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // The code is sent without normalisation, so case and spaces stay exactly as
                // given.
                PromoCodeRequest request = PromoCodeRequest.newBuilder()
                        .setBase(base)
                        .setCode(code)
                        .build();

                PromoCodeGrpcServiceGrpc.newStub(channel).enterActivityCode(request, listener);
            }
        });
    }

    /**
     * 增加意见反馈
     *
     * @param type
     * @param suggestion
     */
    public void addSuggestion(final int type, final String suggestion) {
        // A null or empty suggestion means invoke is never called, so no request is sent and
        // nothing reaches any observer for this type; for example, addSuggestion(t, "") returns
        // silently. Whitespace-only text still passes this check, because TextUtils.isEmpty tests
        // only for null or zero length.
        if (!TextUtils.isEmpty(suggestion)) {
            invoke(type, new RequestCallback() {
                @Override
                public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                    AddUserSuggestionRequest request = AddUserSuggestionRequest.newBuilder()
                            .setBase(base)
                            .setSuggestion(suggestion)
                            .build();
                    UserSuggestionGrpcServiceGrpc.newStub(channel)
                            .addUserSuggestion(request, listener);
                }
            });
        }
    }
}
