package com.taltatra.wodong.api.user;

import static org.junit.Assert.assertEquals;

import cn.taltatra.grpc.invite.InviteFriendListResponse;
import cn.taltatra.grpc.invite.ShowInvitePageResponse;
import cn.taltatra.grpc.member.edit.MyselfInfoResponse;
import cn.taltatra.grpc.version.NewestVersionResponse;

import cn.taltatra.server.Backend;

import com.taltatra.wodong.rpc.system.SystemRpcClient;

import io.grpc.ManagedChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's version check, the profile, invitations, feedback and an expert's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class MemberBackendTest {

    private Backend backend;
    private MemberApi member;
    private SettingsApi settings;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        member = new MemberApi() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
        settings = new SettingsApi() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void profileEditsInvitationsAndSettingsNeedALoggedInMember() throws Exception {
        assertEquals("0 请先登录", Backend.state(backend.call(id -> member.editName(id, "小周"))));
        SystemRpcClient system = new SystemRpcClient() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
        NewestVersionResponse version = (NewestVersionResponse) backend.call(id -> system.getNewestVersion2(id, "0.9"));
        assertEquals(1, version.getNeedUpgrade());
        assertEquals(0, ((NewestVersionResponse) backend.call(id -> system.getNewestVersion2(id, "1.0"))).getNeedUpgrade());
        backend.loginAs("13700000002");
        assertEquals("1", Backend.state(backend.call(id -> member.editName(id, "小周"))));
        assertEquals("0 邮箱格式不正确", Backend.state(backend.call(id -> member.editEmail(id, "zhou"))));
        assertEquals("小周", ((MyselfInfoResponse) backend.call(id -> member.getMyselfInfo(id))).getMyselfInfo().getName());
        assertEquals("1", Backend.state(backend.call(id -> member.addSuggestion(id, "希望增加视频咨询"))));
        String code = ((ShowInvitePageResponse) backend.call(id -> member.showInvite2(id))).getInviteCode();

        backend.loginAs("13700000003");
        assertEquals("1", Backend.state(backend.call(id -> member.enterActivityCode2(id, code))));
        assertEquals("0 已经使用过邀请码", Backend.state(backend.call(id -> member.enterActivityCode2(id, code))));
        assertEquals("0 只有专家可以设置免费咨询时间", Backend.state(backend.call(id -> settings.setFreeConsultingTime2(id, 15))));

        backend.loginAs("13700000002");
        InviteFriendListResponse invited = (InviteFriendListResponse) backend.call(id -> member.inviteList2(id, 0, 1));
        assertEquals("137****0003", invited.getInviteFriendItems(0).getMobile());

        backend.loginAs("13800000102");
        assertEquals("1", Backend.state(backend.call(id -> settings.setFreeConsultingTime2(id, 15))));
        assertEquals(15, ((MyselfInfoResponse) backend.call(id -> member.getMyselfInfo(id))).getMyselfInfo().getFreeConsultingTime());
    }
}
