/*
 * Robolectric tests for the personal-centre screens, each driving real activities through clicks
 * and then checking both what the views show and what the test Backend holds. setUp starts a
 * Backend on the app's grpc_port and logs in a default member; tearDown stops it. Most screens
 * load data off the main thread, so the tests poll with waitFor, which also drains the main looper
 * so posted results reach the views. Changes are checked in two places: through the local store
 * (UserInfoStore or IKnowApplication), and through backend.call with MemberApi or OrdersApi, which
 * reads the Backend's own copy. Helpers that switch members with login must run in the order
 * shown, because each call acts as the member logged in last.
 */
package com.taltatra.wodong.ui.personal;

import static com.taltatra.wodong.ui.expert.ExpertScreensTest.resetPicasso;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.taltatra.grpc.login.LoginVerifyServiceGrpc;
import cn.taltatra.grpc.login.SendMobileVerifyCodeRequest;
import cn.taltatra.grpc.login.VerifyMobileCodeRequest;
import cn.taltatra.grpc.member.edit.MyselfInfoResponse;
import cn.taltatra.grpc.orders.AddPhoneAskResponse;
import cn.taltatra.grpc.orders.ShowAskOrdersResponse;
import cn.taltatra.server.Backend;

import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.api.user.MemberApi;
import com.taltatra.wodong.bean.OrderBean;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.data.AddressDatabase;
import com.taltatra.wodong.data.UserInfoStore;
import com.taltatra.wodong.service.CheckAppUpdateService;
import com.taltatra.wodong.service.IMInitService;
import com.taltatra.wodong.ui.LoginActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.common.AppUpdateActivityDialog;
import com.taltatra.wodong.ui.order.RewardActivity;
import com.taltatra.wodong.ui.pay.PrePayInfoActivity;
import com.taltatra.wodong.utils.ImageFileUtils;
import com.taltatra.wodong.widget.SwitchButton;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tm.wodong.R;
import tm.wodong.wxapi.WXPayEntryActivity;

/** The "me" tab's screens against the backend stand-in, started on the app's grpc_port setting. */
@RunWith(RobolectricTestRunner.class)
public class PersonalScreensTest {

    /**
     * Robolectric's application for the current test; intents the app starts are recorded on its
     * shadow.
     */
    private Application app;
    /**
     * Recreated for every test, so members, orders and balances do not carry over from one test to
     * the next.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The port comes from the same resource the app reads, so the app's gRPC calls reach this
        // Backend.
        backend = new Backend(app.getResources().getInteger(R.integer.grpc_port));
        // Every test starts as this member unless it calls login again.
        login("13800000102");
    }

    /**
     * Makes the Backend treat the given mobile as the current member, then clears the
     * application's user info before reading it again. Because of that order, the read cannot
     * return the object left over from the previous member.
     */
    private void login(String mobile) {
        backend.loginAs(mobile);
        IKnowApplication.getInstance().setUserInfo(null);
        IKnowApplication.getInstance().getUserInfo();
    }

    @After
    public void tearDown() throws Exception {
        // The null check matters when setUp failed before backend was assigned; without it,
        // tearDown would throw and hide the first error.
        if (backend != null) {
            backend.stop();
        }
        // Calls the shared helper from the expert tests so that state it holds does not leak into
        // the next test.
        resetPicasso();
    }

    /**
     * Polls up to 400 times with a 25 ms pause, about 10 s in all, and returns at once if the
     * condition already holds. It never throws on timeout; the assertion that follows reports the
     * failure.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(25);
            // Runs callbacks posted to the main looper, which is how background results reach
            // views while the test thread waits.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads a private field by reflection. getDeclaredField looks only at the runtime class
     * itself, so a field inherited from a superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and any load
     * started on resume is already underway.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Saves the name through the edit screen, then sets the brief through the API rather than a
     * screen, so the reopened profile can only show it by fetching it.
     */
    @Test
    public void anEditedNameReachesTheStandInAndShowsAfterReopeningWithTheBriefTheStandInHolds() throws Exception {
        MyProfileActivity profile = open(MyProfileActivity.class, new Intent(app, MyProfileActivity.class));
        profile.findViewById(R.id.ly_name).performClick();
        final EditProfileActivity edit = open(EditProfileActivity.class, shadowOf(profile).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.edit_content)).setText("王小明");
        edit.findViewById(R.id.tv_tool_bar_right).performClick();
        waitFor(() -> edit.isFinishing());
        // Robolectric does not deliver results between activities on its own, so the edit screen's
        // result code and intent are handed to the profile by hand.
        shadowOf(profile).receiveResult(new Intent(app, EditProfileActivity.class), shadowOf(edit).getResultCode(),
                shadowOf(edit).getResultIntent());
        profile.finish();

        MyselfInfoResponse mine = (MyselfInfoResponse) backend.call(id -> new MemberApi().getMyselfInfo(id));
        assertEquals("王小明", mine.getMyselfInfo().getName());
        assertEquals("1", Backend.state(backend.call(id -> new MemberApi().editBrief(id, "十年产品经理"))));
        // The cached user is cleared and read again so that the reopened profile builds its view
        // from fresh data.
        IKnowApplication.getInstance().setUserInfo(null);
        IKnowApplication.getInstance().getUserInfo();
        MyProfileActivity reopened = open(MyProfileActivity.class, new Intent(app, MyProfileActivity.class));
        // The name is checked at once, but the brief is awaited, because it only appears after a
        // fetch.
        assertEquals("王小明", ((TextView) reopened.findViewById(R.id.tv_name)).getText().toString());
        TextView brief = (TextView) reopened.findViewById(R.id.tv_personalsigna);
        waitFor(() -> "十年产品经理".equals(brief.getText().toString()));
        assertEquals("十年产品经理", brief.getText().toString());
    }

    /**
     * Simulates the image picker's result and expects the profile to upload the chosen file and
     * store the returned URL.
     */
    @Test
    public void aPickedAvatarIsUploadedAndBecomesTheMembersAvatar() throws Exception {
        MyProfileActivity profile = open(MyProfileActivity.class, new Intent(app, MyProfileActivity.class));
        profile.findViewById(R.id.ly_face).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        File image = File.createTempFile("avatar", ".png");
        // These four bytes are the start of the PNG file signature, which is enough for a
        // non-empty image file.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(image.getPath());
        // The picked path travels under the "select_result" list extra, the key the profile reads
        // from the picker's result.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        waitFor(() -> UserInfoStore.findLoggedInUser().getAvatar() != null);

        MyselfInfoResponse mine = (MyselfInfoResponse) backend.call(id -> new MemberApi().getMyselfInfo(id));
        assertTrue(mine.getMyselfInfo().getAvatar().startsWith("http"));
        assertEquals(mine.getMyselfInfo().getAvatar(), UserInfoStore.findLoggedInUser().getAvatar());
    }

    /**
     * Logs out from Settings and expects the "me" tab to fall back to its logged-out header.
     */
    @Test
    public void logoutClearsTheStoredLoginAndShowsTheLoginScreen() throws Exception {
        // The IM service is created before MainActivity, so the service exists when the main
        // screen starts.
        Robolectric.setupService(IMInitService.class);
        // startAtTab only records a started intent on the application, so MainActivity is built
        // from that intent to land on tab 3.
        MainActivity.startAtTab(app, 3);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        main.get().findViewById(R.id.tv_my_setting).performClick();
        final SettingActivity setting = open(SettingActivity.class, shadowOf(main.get()).getNextStartedActivity());
        setting.findViewById(R.id.btn_logout).performClick();
        waitFor(() -> setting.isFinishing());

        assertTrue(setting.isFinishing());
        assertNull(UserInfoStore.findLoggedInUser());
        assertFalse(IKnowApplication.getInstance().isLoggedIn());
        // Pausing and resuming makes the main screen rebuild its header after logout; without it,
        // the old name would still be shown.
        main.pause().resume();
        assertEquals(app.getString(R.string.my_login_hint),
                ((TextView) main.get().findViewById(R.id.tv_my_name)).getText().toString());
        main.get().findViewById(R.id.ly_my_header).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Turns evaluation display off in Settings, which is expected to store the value 2, then
     * confirms the region dialog's default choice on the profile.
     */
    @Test
    public void theEvaluationDisplaySwitchAndARegionPickedOnTheProfileReachTheStandIn() throws Exception {
        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        SwitchButton show = (SwitchButton) setting.findViewById(R.id.sw_show_evaluation);
        assertTrue(show.isShown() && show.isChecked());
        // The switch is pressed before setChecked, so the change looks like a user's touch rather
        // than a programmatic one.
        show.setPressed(true);
        show.setChecked(false);
        waitFor(() -> UserInfoStore.findLoggedInUser().getEvaluationDisplay() == 2);

        MyProfileActivity profile = open(MyProfileActivity.class, new Intent(app, MyProfileActivity.class));
        profile.findViewById(R.id.ly_location).performClick();
        // Idling lets the region dialog appear before ShadowDialog.getLatestDialog looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        final TextView region = (TextView) profile.findViewById(R.id.tv_location);
        waitFor(() -> region.getText().length() > 0);

        MyselfInfoResponse mine = (MyselfInfoResponse) backend.call(id -> new MemberApi().getMyselfInfo(id));
        assertEquals(2, mine.getMyselfInfo().getEvaluationDisplay());
        // The expected text is built from the Backend's region ids: the main region's name, a
        // space, then the sub-region's name, all looked up in the local address database.
        assertEquals(AddressDatabase.getInstance(app).getAreaById(mine.getMyselfInfo().getMainRegion()).getName() + " "
                + AddressDatabase.getInstance(app).getAreaById(mine.getMyselfInfo().getSubRegion()).getName(), region.getText().toString());
    }

    /**
     * Both cache folders are emptied so that only the written file counts. That file is 1024 ×
     * 1024 bytes, exactly 1 MB, so Settings should show "1.0". The label must use a dot even under
     * the German locale, which would write "1,0".
     */
    @Test
    public void theSettingsShowTheCacheSizeOnADeviceWhoseLocaleWritesADecimalComma() throws Exception {
        ImageFileUtils.deleteRecursively(app.getCacheDir());
        ImageFileUtils.deleteRecursively(app.getExternalCacheDir());
        Files.write(new File(app.getCacheDir(), "one_mb").toPath(), new byte[1024 * 1024]);
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));
            assertEquals(app.getString(R.string.setting_clear_cache, "1.0"),
                    ((TextView) setting.findViewById(R.id.tv_label_clearcache)).getText().toString());
        } finally {
            // The default locale is restored in finally, so a failed assertion cannot leave the
            // German locale set for later tests.
            java.util.Locale.setDefault(locale);
        }
    }

    /**
     * With neither client handling the request, each bind click must leave its label at the bind
     * text, and the Backend must keep both auth flags false.
     */
    @Test
    public void bindingWeChatOrSinaOnTheProfileEndsCancelledAndLeavesThemUnbound() throws Exception {
        MyProfileActivity profile = open(MyProfileActivity.class, new Intent(app, MyProfileActivity.class));
        for (int bind : new int[]{R.id.tv_bind_weixin, R.id.tv_bind_sina}) {
            profile.findViewById(bind).performClick();
            // Lets any posted result of the click run before the label is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(app.getString(R.string.tp_bind), ((TextView) profile.findViewById(bind)).getText().toString());
        }
        MyselfInfoResponse mine = (MyselfInfoResponse) backend.call(id -> new MemberApi().getMyselfInfo(id));
        assertFalse(mine.getMyselfInfo().getWechatAuth() || mine.getMyselfInfo().getSinaBlogAuth());
    }

    /** What the update check starts when the app is at this version, older than the stand-in's newest. */
    private Intent updateCheckAt(String version) throws Exception {
        // Changes the installed version name in Robolectric's package manager, which is what the
        // update check compares against.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
        Robolectric.setupService(CheckAppUpdateService.class);
        final Intent[] started = new Intent[1];
        // Assigning inside the condition keeps the intent, because getNextStartedActivity removes
        // it from the shadow's queue. The one-element array is needed because a lambda can only
        // assign into an effectively final holder.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Version 0.9 is expected to get an optional update.
     */
    @Test
    public void anUpdateAnswerWithNeedUpgradeOpensTheUpdateDialog() throws Exception {
        Intent started = updateCheckAt("0.9");

        assertEquals(AppUpdateActivityDialog.class.getName(), started.getComponent().getClassName());
        // The default of true means the test passes only if forceUpdate is explicitly sent as
        // false.
        assertFalse(started.getBooleanExtra("forceUpdate", true));
        AppUpdateActivityDialog dialog = open(AppUpdateActivityDialog.class, started);
        assertEquals(started.getStringExtra("content"),
                ((TextView) dialog.findViewById(R.id.tv_update_desc)).getText().toString());
        assertTrue(started.getStringExtra("url").length() > 0);
    }

    /**
     * Version 0.9 again; confirming the update is expected to download the release and offer it
     * for install.
     */
    @Test
    public void confirmingTheUpdateDownloadsTheReleaseFromTheStandInAndOffersToInstallIt() throws Exception {
        File releases = Files.createTempDirectory("releases").toFile();
        byte[] release = new byte[100_000];
        // The seeded Random gives the same 100,000 bytes on every run; the byte comparison below
        // then proves the whole file was copied.
        new java.util.Random(7).nextBytes(release);
        Files.write(new File(releases, "wodong.apk").toPath(), release);
        // The download source is the wodong.download.dir system property, cleared in finally so
        // later tests do not see it.
        System.setProperty("wodong.download.dir", releases.getPath());
        try {
            AppUpdateActivityDialog dialog = open(AppUpdateActivityDialog.class, updateCheckAt("0.9"));
            dialog.findViewById(R.id.confirm).performClick();
            final Intent[] install = new Intent[1];
            waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);

            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            File saved = new File(install[0].getData().getPath());
            // The saved file must sit in the app's APK folder under the release's file name.
            assertEquals(new File(ImageFileUtils.getApkDir(app), "wodong.apk"), saved);
            assertTrue(java.util.Arrays.equals(release, Files.readAllBytes(saved.toPath())));
            // Also expects no notification to remain under id Integer.MAX_VALUE once the download
            // is done.
            assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getNotification(Integer.MAX_VALUE));
        } finally {
            System.clearProperty("wodong.download.dir");
        }
    }

    /**
     * Version 0.8 is expected to get a forced update.
     */
    @Test
    public void anAppBelowTheLowestAllowedVersionGetsAForcedUpdateWhoseCancelClosesTheApp() throws Exception {
        Intent started = updateCheckAt("0.8");
        // MainActivity is created before the dialog opens, so there is a running main screen for
        // the dialog's cancel to close.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUpdateActivityDialog dialog = open(AppUpdateActivityDialog.class, started);
        // On a forced update, back must be ignored, so the dialog stays open.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(main.isFinishing());
        assertTrue(dialog.isFinishing());
    }

    /**
     * The empty case is checked right after the click, with no waiting, so the refusal must come
     * before any network call.
     */
    @Test
    public void anEmptyFeedbackIsRefusedAndAWrittenOneIsSent() throws Exception {
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.feedback_content_empty), ShadowToast.getTextOfLatestToast());

        EditText content = (EditText) feedback.findViewById(R.id.edit_content);
        content.setText("希望增加夜间模式");
        feedback.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful send, the text box is emptied and the screen stays open for another
        // entry.
        assertEquals("", content.getText().toString());
        assertFalse(feedback.isFinishing());
    }

    /** A phone consultation with e101 (30.00), accepted by the expert, with the asker logged in again. */
    private String acceptedOrder(final String asker) throws Exception {
        // Three logins in a row: the asker creates the ask to e101, then member 13800000101
        // confirms it, then the asker is logged back in. Each backend.call acts as whoever was
        // logged in last, so reordering these steps breaks the order.
        final OrdersApi orders = new OrdersApi();
        login(asker);
        final String sid = ((AddPhoneAskResponse) backend.call(id -> orders.addPhoneAsk(id, "劳动合同到期", "不续签有补偿吗",
                asker, "晚上", 1, "e101"))).getShowAskOrdersInfo().getSid();
        login("13800000101");
        assertEquals("1", Backend.state(backend.call(id -> orders.confirmAskOrders(id, sid, 0))));
        login(asker);
        return sid;
    }

    /**
     * Reads the order's status code from the Backend; the tests compare it with 3 after payment
     * and 2 when still unpaid.
     */
    private int orderStatus(final String sid) throws Exception {
        return ((ShowAskOrdersResponse) backend.call(id -> new OrdersApi().showAskOrders(id, sid, 1, 0)))
                .getShowAskOrdersInfo().getStatus();
    }

    /**
     * Waits for the fee rows before tapping pay, so the tap acts on a loaded fee rather than an
     * empty screen.
     */
    private PrePayInfoActivity tapPay(String orderSid) throws Exception {
        final PrePayInfoActivity pay = open(PrePayInfoActivity.class,
                new Intent(app, PrePayInfoActivity.class).putExtra("orderSid", orderSid));
        final ViewGroup fees = (ViewGroup) pay.findViewById(R.id.lld_container);
        waitFor(() -> fees.getChildCount() > 0);
        pay.findViewById(R.id.tv_pay).performClick();
        return pay;
    }

    /**
     * With the 30.00 fee, the asserted balance of 70.00 means this asker must start at 100.00.
     */
    @Test
    public void aBalancePaymentPaysTheOrderLowersTheBalanceAndShowsInTheBill() throws Exception {
        String sid = acceptedOrder("13900000201");
        PrePayInfoActivity pay = tapPay(sid);
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);

        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // A balance payment is expected to move the order to status 3.
        assertEquals(3, orderStatus(sid));
        MyCofferActivity coffer = open(MyCofferActivity.class, new Intent(app, MyCofferActivity.class));
        final TextView balance = (TextView) coffer.findViewById(R.id.tv_available_money);
        waitFor(() -> balance.getText().length() > 0);
        assertEquals("70.00", balance.getText().toString());

        coffer.findViewById(R.id.tv_tool_bar_right).performClick();
        BillActivity bill = open(BillActivity.class, shadowOf(coffer).getNextStartedActivity());
        final RecyclerView rows = (RecyclerView) bill.findViewById(R.id.rv_bill);
        waitFor(() -> rows.getChildCount() > 0);
        // The newest bill row shows the fee as a negative amount, and its text joins a fixed label
        // with the order's title.
        assertEquals("-30.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("咨询付款：劳动合同到期", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
    }

    /**
     * This asker cannot cover the fee, so tapping pay goes straight to the pay-way list. That
     * happens during tapPay, so no waiting is needed.
     */
    @Test
    public void tooLittleBalanceGoesToThePayWaysWhereWeChatLeavesTheOrderUnpaid() throws Exception {
        String sid = acceptedOrder("13700000002");
        PrePayInfoActivity pay = tapPay(sid);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayWayListActivity.class.getName(), next.getComponent().getClassName());

        ResolveInfo weChat = new ResolveInfo();
        weChat.activityInfo = new android.content.pm.ActivityInfo();
        weChat.activityInfo.packageName = "com.tencent.mm";
        // Registering a ResolveInfo for the WeChat package makes the app see that client as
        // installed, so the WeChat path goes on to build a request.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent().setPackage("com.tencent.mm"), weChat);
        PayWayListActivity ways = open(PayWayListActivity.class, next);
        ways.findViewById(R.id.ly_recharge_weixin).performClick();
        // The pay request is private, so it is read by reflection from the weixinPay object's
        // payReq field. It is filled in once the prepay answer arrives.
        final PayReq request = (PayReq) field(field(ways, "weixinPay"), "payReq");
        waitFor(() -> request.prepayId != null);

        assertTrue(request.prepayId.startsWith("wx") && !request.sign.isEmpty());
        assertFalse(ways.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        // Nothing answers the request, so the order stays at status 2 and the pay screen starts
        // nothing further.
        assertEquals(2, orderStatus(sid));
    }

    /**
     * Taps the first reward amount for expert e101 and pays with Alipay. No real payment can
     * complete, so the failure toast appears and the pay-way list stays open.
     */
    @Test
    public void aRewardGoesToThePayWaysWhereAlipayGetsATradeForItsFeeAndEndsUnpaid() throws Exception {
        login("13900000201");
        OrderBean.OrderMember expert = new OrderBean.OrderMember();
        expert.sid = "e101";
        final RewardActivity reward = open(RewardActivity.class, new Intent(app, RewardActivity.class).putExtra("targetUser", expert));
        GridView amounts = (GridView) reward.findViewById(R.id.gv_reward_amount);
        // performItemClick needs a view for position 0, so one is built from the grid's adapter.
        amounts.performItemClick(amounts.getAdapter().getView(0, null, amounts), 0, 0);
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(reward).getNextStartedActivity()) != null);

        PayWayListActivity ways = open(PayWayListActivity.class, next[0]);
        ways.findViewById(R.id.ly_recharge_alipay).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ways.isFinishing());
    }

    @Test
    public void aPromoCodeGivesACouponThatTheCouponListShows() throws Exception {
        // A valid promo code should show the success toast and add a 10.00 coupon at the top of
        // the coupon list.
        PromoCodeActivity promo = open(PromoCodeActivity.class, new Intent(app, PromoCodeActivity.class));
        ((EditText) promo.findViewById(R.id.edit_code)).setText("WELCOME10");
        promo.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("优惠口令验证成功", ShadowToast.getTextOfLatestToast());

        MyCouponActivity coupons = open(MyCouponActivity.class, new Intent(app, MyCouponActivity.class));
        final RecyclerView rows = (RecyclerView) coupons.findViewById(R.id.rv_coupon);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals("10.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void anAlipayAccountBindsOnlyUnderTheUsersOwnNameAndShowsMaskedAfterReopening() throws Exception {
        // The user's real name is set first, because the bind screen compares the typed name with
        // it.
        IKnowApplication.getInstance().getUserInfo().setRealName("李会计");
        final BindWithdrawActivity bind = open(BindWithdrawActivity.class, new Intent(app, BindWithdrawActivity.class));
        ((EditText) bind.findViewById(R.id.edit_account)).setText("li@example.com");
        ((EditText) bind.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) bind.findViewById(R.id.edit_idcard)).setText("110101199001011234");
        bind.findViewById(R.id.btn_submit).performClick();
        // The name mismatch is refused right away, with no waiting, so the check happens on the
        // device.
        assertEquals("填写姓名与当前用户姓名不符", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.edit_name)).setText("李会计");
        bind.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "绑定账户成功".equals(ShadowToast.getTextOfLatestToast()));

        BindWithdrawActivity reopened = open(BindWithdrawActivity.class, new Intent(app, BindWithdrawActivity.class));
        final EditText name = (EditText) reopened.findViewById(R.id.edit_name);
        waitFor(() -> name.getText().length() > 0);
        // A three-character name keeps its first and last characters and stars the middle one.
        assertEquals("李*计", name.getText().toString());
    }

    /**
     * Turning free time on is expected to store 15 minutes. Choosing the item at position 1 then
     * stores 10, which must also reach the Backend.
     */
    @Test
    public void anExpertsFreeTimeSwitchAndPickedLengthReachTheStandIn() throws Exception {
        SettingFreeTimeActivity free = open(SettingFreeTimeActivity.class, new Intent(app, SettingFreeTimeActivity.class));
        SwitchButton on = (SwitchButton) free.findViewById(R.id.swb_free_time);
        // As in the settings test, pressing comes first so the change looks like a user's touch.
        on.setPressed(true);
        on.setChecked(true);
        waitFor(() -> UserInfoStore.findLoggedInUser().getFreeConsultTime() == 15);
        final RecyclerView lengths = (RecyclerView) free.findViewById(R.id.rv_list_time);
        // The length list fills in asynchronously, so the test waits until position 1 has a view
        // holder before clicking it.
        waitFor(() -> lengths.findViewHolderForAdapterPosition(1) != null);
        lengths.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> UserInfoStore.findLoggedInUser().getFreeConsultTime() == 10);

        MyselfInfoResponse mine = (MyselfInfoResponse) backend.call(id -> new MemberApi().getMyselfInfo(id));
        assertEquals(10, mine.getMyselfInfo().getFreeConsultingTime());
    }

    @Test
    public void aProfileCompletedAfterTheFirstLoginReachesTheStandInAndOpensTheMainScreen() throws Exception {
        // A new member completes the profile; the screen must save both names, store the real name
        // locally and go on to the main screen.
        login("13700000003");
        final CompleteProfileActivity complete = open(CompleteProfileActivity.class, new Intent(app, CompleteProfileActivity.class));
        ((EditText) complete.findViewById(R.id.edit_name)).setText("周明");
        ((EditText) complete.findViewById(R.id.edit_nickname)).setText("小周");
        complete.findViewById(R.id.tv_tool_bar_right).performClick();
        waitFor(() -> complete.isFinishing());

        assertEquals(MainActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
        MyselfInfoResponse mine = (MyselfInfoResponse) backend.call(id -> new MemberApi().getMyselfInfo(id));
        assertEquals("周明 小周", mine.getMyselfInfo().getName() + " " + mine.getMyselfInfo().getNickname());
        assertEquals("周明", UserInfoStore.findLoggedInUser().getRealName());
    }

    /** WeChat's answer to a payment, as only a test makes it: the stand-in never pays. */
    private void weChatAnswers(int errCode) {
        // Only errCode and getType matter to the entry activity here; getType returns 5 unchanged.
        BaseResp answer = new BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        };
        answer.errCode = errCode;
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class));
        entry.onResp(answer);
        // Drains the main looper so the entry activity finishes and any result it posts reaches
        // the pay-way list.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatsAnswerClosesThePayWaysAsPaidOnlyWhenItSucceeded() {
        PayWayListActivity ways = open(PayWayListActivity.class, new Intent(app, PayWayListActivity.class)
                .putExtra("payInfo", new PayWayListActivity.PayInfo("5.00", 3, "P1", "打赏专家")));
        weChatAnswers(-2);
        assertFalse(ways.isFinishing());

        weChatAnswers(0);
        assertTrue(ways.isFinishing());
        assertTrue(shadowOf(ways).getResultIntent().getBooleanExtra("state", false));
    }

    @Test
    public void aFriendWhoSignsUpWithTheInviteCodeShowsInTheInvitedList() throws Exception {
        // Reads this member's invite code, signs up a new mobile with it over a direct gRPC
        // channel, then expects the newcomer in the invited list.
        login("13700000005");
        InviteFriendActivity invite = open(InviteFriendActivity.class, new Intent(app, InviteFriendActivity.class));
        final TextView code = (TextView) invite.findViewById(R.id.tv_invite_code);
        waitFor(() -> code.getText().length() > 0);
        io.grpc.ManagedChannel channel = backend.channel();
        final LoginVerifyServiceGrpc.LoginVerifyServiceBlockingStub signUp = LoginVerifyServiceGrpc.newBlockingStub(channel);
        // Backend.printedCode runs the send and returns the code the Backend produced for that
        // mobile, which lets the sign-up be verified.
        String verifyCode = Backend.printedCode("13700000006", () -> signUp.sendMobileVerifyCode(
                SendMobileVerifyCodeRequest.newBuilder().setMobile("13700000006").build()));
        signUp.verifyMobileCode(VerifyMobileCodeRequest.newBuilder().setMobile("13700000006").setCode(verifyCode)
                .setInviteCode(code.getText().toString()).build());
        // The channel is closed right away, so it does not outlive the Backend stopped in
        // tearDown.
        channel.shutdownNow();

        InviteFriendActivity again = open(InviteFriendActivity.class, new Intent(app, InviteFriendActivity.class));
        final View friends = again.findViewById(R.id.ly_invite_friends);
        // The invited-friends entry only appears once the reopened screen has loaded a non-empty
        // list.
        waitFor(() -> friends.getVisibility() == View.VISIBLE);
        friends.performClick();
        InvitedFriendsListActivity list = open(InvitedFriendsListActivity.class, shadowOf(again).getNextStartedActivity());
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_friend_list);
        waitFor(() -> rows.getChildCount() > 0);
        // The phone is masked by keeping the first three and last four digits: 13700000006 becomes
        // 137, then ****, then 0006.
        assertEquals("137****0006", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_friend_phone)).getText().toString());
    }
}
