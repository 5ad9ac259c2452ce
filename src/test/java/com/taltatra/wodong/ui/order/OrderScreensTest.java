/*
 * Drives consultation orders through the app's screens under Robolectric against Backend. Tests
 * log members in directly through Backend and set IKnowApplication's user, or create, accept and
 * finish orders through OrdersApi, and then click through search, profile, order form, order
 * detail, reject, evaluation, payment and link screens, checking texts, toasts and started
 * activities. setUp creates the IMInitService that application start launched and then logs the IM
 * library out, so the chat buttons meet a signed-out IM unless a test signs in through
 * LoginActivity with its own ImServer. askerOrders, doneOrders, openOrder, openHistory and
 * evaluateFinishedOrder chain the screens together, and waitForStarted polls for the next intent
 * an activity starts.
 */
package com.taltatra.wodong.ui.order;

import static com.taltatra.wodong.ui.expert.ExpertScreensTest.open;
import static com.taltatra.wodong.ui.expert.ExpertScreensTest.openNext;
import static com.taltatra.wodong.ui.expert.ExpertScreensTest.resetPicasso;
import static com.taltatra.wodong.ui.expert.ExpertScreensTest.rows;
import static com.taltatra.wodong.ui.expert.ExpertScreensTest.texts;
import static com.taltatra.wodong.ui.expert.ExpertScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.grpc.orders.AddImAskResponse;
import cn.taltatra.grpc.orders.AddPhoneAskResponse;
import cn.taltatra.grpc.orders.ShowAskOrdersResponse;
import cn.taltatra.imserver.ImServer;
import cn.taltatra.server.Backend;

import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.LWP;
import com.umeng.socialize.controller.UMSocialService;

import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.chat.ImClient;
import com.taltatra.wodong.consult.EvaluateApi;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.service.IMInitService;
import com.taltatra.wodong.thirdparty.ShareCodes;
import com.taltatra.wodong.service.UnEvaluateService;
import com.taltatra.wodong.ui.JumpToAppActivity;
import com.taltatra.wodong.ui.LoginActivity;
import com.taltatra.wodong.ui.im.ImChatActivity;
import com.taltatra.wodong.ui.common.ImageReadActivity;
import com.taltatra.wodong.ui.pay.PrePayInfoActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.ui.search.SearchActivity;
import com.taltatra.wodong.widget.pull_refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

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

/** Consultation orders from creation to evaluation through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    /**
     * These mobiles are passed to backend.loginAs; EXPERT's account is the one whose name the
     * screens show for the expert.
     */
    private static final String ASKER = "13900000201", EXPERT = "13800000103";

    private Application app;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = new Backend(app.getResources().getInteger(R.integer.grpc_port));
        // The application is expected to have started IMInitService, and its intent is taken here
        // so the service is created the same way.
        Intent imStart = shadowOf(app).getNextStartedService();
        assertEquals(IMInitService.class.getName(), imStart.getComponent().getClassName());
        Robolectric.buildService(IMInitService.class, imStart).create();
        // Logging the IM out here is why the chat buttons in anImOrderIsAccepted... fail with a
        // toast.
        AuthService.getInstance().logout();
    }

    @After
    public void tearDown() throws Exception {
        resetPicasso();
        if (backend != null) {
            backend.stop();
        }
    }

    private void loginAs(String mobile, boolean expert) {
        // backend.loginAs returns the member's UserInfo; the expert flag is set on the client side
        // before the app sees the user.
        UserInfo user = backend.loginAs(mobile);
        user.setIsExpert(expert);
        IKnowApplication.getInstance().setUserInfo(user);
    }

    /** The asker picks a consult way on 王老师's profile and submits the order form. */
    private void askerOrders(int way, String title) throws Exception {
        loginAs(ASKER, false);
        SearchActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.edit_keyword)).setText("王老师");
        search.findViewById(R.id.tv_toolbar_right).performClick();
        rows(search, R.id.rv_searchlist, R.id.tv_name);
        ((RecyclerView) search.findViewById(R.id.rv_searchlist)).getChildAt(0).performClick();
        final UserProfileActivity profile = openNext(UserProfileActivity.class, search);
        final TextView name = (TextView) profile.findViewById(R.id.tv_name);
        waitFor(() -> "王老师".equals(name.getText().toString()));
        profile.findViewById(R.id.btn_consult).performClick();
        Dialog ways = ShadowDialog.getLatestDialog();
        ((ViewGroup) ways.findViewById(R.id.ly_menu_items)).getChildAt(way - 1).performClick();
        final OrderExpertActivity form = openNext(OrderExpertActivity.class, profile);
        ((EditText) form.findViewById(R.id.et_consult_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_consult_desc)).setText("转行做产品经理");
        if (way == 1) {
            ((EditText) form.findViewById(R.id.et_contact_number)).setText(ASKER);
            form.findViewById(R.id.tv_consult_valid_day).performClick();
            ListView days = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_choose_day);
            // The second entry of the day list is chosen, and the assertion below proves it means
            // 3 days.
            shadowOf(days).performItemClick(1);
            assertEquals(app.getString(R.string.unit_day, 3), ((TextView) form.findViewById(R.id.tv_consult_valid_day)).getText().toString());
        }
        form.findViewById(R.id.tv_right_action).performClick();
        waitFor(() -> form.isFinishing());
        // Submitting the form finishes it and goes back to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOrderAddedByAnAskerShowsInTheExpertsList() throws Exception {
        // the orders tab's point: hidden with no unread order change, shown for the expert's new order
        loginAs(ASKER, false);
        // The activity is only created, not yet started, so the point can be forced visible; that
        // it turns GONE afterwards proves the app hides it.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).create();
        final View noPoint = home.get().findViewById(R.id.tip_point_order);
        noPoint.setVisibility(View.VISIBLE);
        home.start().resume().visible();
        waitFor(() -> noPoint.getVisibility() == View.GONE);
        assertEquals(View.GONE, noPoint.getVisibility());
        // The asker's order is then expected to light the expert's point.
        askerOrders(2, "简历怎么写");

        loginAs(EXPERT, true);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        final View point = main.findViewById(R.id.tip_point_order);
        waitFor(() -> point.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, point.getVisibility());
        // Tab 2 is the orders tab; idle lets the tab switch finish before the rows are read.
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[简历怎么写]", rows(main, R.id.rv_order, R.id.tv_subject).toString());
    }

    /** The first order of the list on the orders tab (the history when history is set) opened from its row. */
    private OrderExpertActivity openOrder(boolean history) throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        // With history set, the order is opened from the history screen instead of the main
        // screen's list.
        android.app.Activity list = history ? openHistory() : main;
        rows(list, R.id.rv_order, R.id.tv_subject);
        ((RecyclerView) list.findViewById(R.id.rv_order)).getChildAt(0).performClick();
        return openNext(OrderExpertActivity.class, list);
    }

    private HistoricalOrdersActivity openHistory() {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar's right button on the orders tab opens the historical orders.
        main.findViewById(R.id.tv_toolbar_right).performClick();
        return openNext(HistoricalOrdersActivity.class, main);
    }

    private static void waitForText(final TextView view, final String text) throws Exception {
        waitFor(() -> text.equals(view.getText().toString()));
        assertEquals(text, view.getText().toString());
    }

    /** With the IM signed out, the chat buttons of the order screen and of the list tell so and stay. */
    @Test
    public void anImOrderIsAcceptedFinishedAndEvaluatedThroughItsScreens() throws Exception {
        askerOrders(2, "简历怎么写");

        loginAs(EXPERT, true);
        OrderExpertActivity order = openOrder(false);
        TextView action = (TextView) order.findViewById(R.id.tv_right_action);
        // The right action shows accept only after the order has loaded, so the test waits for
        // that text.
        waitForText(action, app.getString(R.string.accept));
        action.performClick();
        // After accepting, the same button changes into the chat reply.
        waitForText(action, app.getString(R.string.im_consult_reply));
        ShadowToast.reset();
        action.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("创建会话失败,稍候重试", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());

        loginAs(ASKER, false);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        rows(main, R.id.rv_order, R.id.tv_subject);
        // On the asker's side the row's operate button is the chat entry.
        TextView talk = (TextView) ((RecyclerView) main.findViewById(R.id.rv_order)).getChildAt(0).findViewById(R.id.tv_operate);
        assertEquals(app.getString(R.string.order_operate_consult), talk.getText().toString());
        ShadowToast.reset();
        talk.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("创建会话失败"));
        assertFalse(main.isFinishing());
        final OrderExpertActivity asked = openOrder(false);
        // Its label appears once the order loads; the confirm dialog then ends the consultation
        // and the screen finishes.
        waitForText((TextView) asked.findViewById(R.id.tv_tool_bar_right), app.getString(R.string.slide_to_end_consult));
        asked.findViewById(R.id.tv_tool_bar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        waitFor(() -> asked.isFinishing());
        assertTrue(asked.isFinishing());

        // The evaluation's submit opens the success screen, which shows the rated member and the
        // five stars.
        EvaluateSuccessActivity success = openNext(EvaluateSuccessActivity.class, evaluateFinishedOrder("王老师", "很专业"));
        assertEquals("王老师", ((TextView) success.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(5f, ((RatingBar) success.findViewById(R.id.rtb_evaluate_star)).getRating(), 0f);
        assertEquals(View.VISIBLE, success.findViewById(R.id.btn_reward_expert).getVisibility());

        OrderExpertActivity evaluated = openOrder(true);
        TextView more = (TextView) evaluated.findViewById(R.id.tv_tool_bar_right);
        waitForText(more, app.getString(R.string.more));
        more.performClick();
        // The reward entry sits in the popup that the more button opens.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_reward_expert).performClick();
        RewardActivity reward = openNext(RewardActivity.class, evaluated);
        assertEquals("王老师", ((TextView) reward.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Rates the other member of the finished order five stars from its screen, with the word unless null; returns the closed rating screen. */
    private EvaluateOrderActivity evaluateFinishedOrder(String name, String word) throws Exception {
        OrderExpertActivity done = openOrder(true);
        TextView evaluate = (TextView) done.findViewById(R.id.tv_right_action);
        waitForText(evaluate, app.getString(R.string.evaluate_now));
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue;
        // without it, waitForStarted could return an older intent instead of the evaluate screen.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before, such as the tab host the finished order went back to
        }
        evaluate.performClick();
        // The rating screen is the next screen started from the order screen after the click.
        final EvaluateOrderActivity rate = (EvaluateOrderActivity) waitForStarted(EvaluateOrderActivity.class, done);
        assertEquals(name, ((TextView) rate.findViewById(R.id.tv_name)).getText().toString());
        ((RatingBar) rate.findViewById(R.id.rbar_evaluate_star)).setRating(5);
        // A null word leaves the text field untouched.
        if (word != null) {
            ((EditText) rate.findViewById(R.id.edit_word_evaluate)).setText(word);
        }
        rate.findViewById(R.id.btn_submit).performClick();
        // Submitting finishes the rating screen once the server accepts it.
        waitFor(() -> rate.isFinishing());
        assertTrue(rate.isFinishing());
        return rate;
    }

    private android.app.Activity waitForStarted(final Class<? extends android.app.Activity> type, final android.app.Activity from) throws Exception {
        Intent next = waitForStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The started intent is opened as the given class after the class name is checked.
        return open(type, next);
    }

    /** The next screen that from (the application when null) starts, once it is started. */
    private Intent waitForStarted(final android.app.Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        // A null from polls the application's queue, used when a service, not an activity, starts
        // the screen.
        waitFor(() -> (next[0] = from == null ? shadowOf(app).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theExpertSetsAPhoneOrdersAnswerTimeAndTheOrderAwaitsPayment() throws Exception {
        askerOrders(1, "劳动合同纠纷");

        loginAs(EXPERT, true);
        OrderExpertActivity order = openOrder(false);
        TextView next = (TextView) order.findViewById(R.id.tv_right_action);
        // A phone order's right action for the expert is next step, which leads to choosing the
        // answer time.
        waitForText(next, app.getString(R.string.next_step));
        next.performClick();
        final ExpertChooseTimeActivity time = openNext(ExpertChooseTimeActivity.class, order);
        ((EditText) time.findViewById(R.id.et_consult_datetime)).setText(new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                .format(new java.util.Date(System.currentTimeMillis() + 86400000L)));
        time.findViewById(R.id.tv_accept_order).performClick();
        // Accepting asks for confirmation before the time is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        waitFor(() -> time.isFinishing());
        assertTrue(time.isFinishing());

        // The reopened order shows that it waits for the asker's payment.
        waitForText((TextView) openOrder(false).findViewById(R.id.tv_right_action), app.getString(R.string.wait_buyer_to_pay));
    }

    @Test
    public void aRejectNeedsAReasonAndThenClosesTheOrder() throws Exception {
        askerOrders(2, "简历怎么写");

        loginAs(EXPERT, true);
        OrderExpertActivity order = openOrder(false);
        TextView reject = (TextView) order.findViewById(R.id.tv_left_action);
        waitForText(reject, app.getString(R.string.reject));
        reject.performClick();
        final RejectReasonActivity reason = openNext(RejectReasonActivity.class, order);
        ((RadioButton) reason.findViewById(R.id.rb_reason_other)).setChecked(true);
        reason.findViewById(R.id.tv_submit).performClick();
        // The refusal is immediate, so no wait is needed before the toast is read.
        assertEquals(app.getString(R.string.reject_reason_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(reason.isFinishing());

        ((EditText) reason.findViewById(R.id.et_reason_other)).setText("近期没有时间");
        reason.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> reason.isFinishing());
        assertEquals(app.getString(R.string.reject_order_success), ShadowToast.getTextOfLatestToast());
        // The rejected order leaves the active list and shows in the history.
        assertEquals("[简历怎么写]", rows(openHistory(), R.id.rv_order, R.id.tv_subject).toString());
    }

    /** Orders with the given titles that the asker puts, 王老师 accepts and the asker finishes, through the APIs. */
    private List<String> doneOrders(String... titles) throws Exception {
        final OrdersApi orders = new OrdersApi();
        List<String> sids = new ArrayList<>();
        // Every order is created as the asker, then each one is accepted as the expert.
        backend.loginAs(ASKER);
        for (final String title : titles) {
            sids.add(((AddImAskResponse) backend.call(id -> orders.addImAsk(id, title, "转行做产品经理", "e103")))
                    .getShowAskOrdersInfo().getSid());
        }
        backend.loginAs(EXPERT);
        for (final String sid : sids) {
            assertEquals("1", Backend.state(backend.call(id -> orders.confirmAskOrders(id, sid, 0))));
        }
        // This loginAs also sets the app's user, so the caller continues as the asker; the sids
        // come back in the order of the titles.
        loginAs(ASKER, false);
        for (final String sid : sids) {
            // The asker finishes each order, which makes it ready for evaluation.
            assertEquals("1", Backend.state(backend.call(id -> orders.doneAskOrders(id, sid))));
        }
        return sids;
    }

    @Test
    public void aFinishedOrderOpensFromItsLinkAndTheServiceStartedAfterLoginAsksForItsEvaluation() throws Exception {
        String sid = doneOrders("简历怎么写").get(0);
        open(MainActivity.class, new Intent(app, MainActivity.class));
        // The link carries the current session sid and the order's sid; ordersType 0 is what the
        // link passes for this order.
        JumpToAppActivity link = open(JumpToAppActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "wodongapp://www.appsite.example?action=orders_detail&sid=" + IKnowApplication.getInstance().getSid()
                        + "&ordersSid=" + sid + "&ordersType=0")));
        // The link screen finishes and hands over to the order's detail screen.
        assertTrue(link.isFinishing());
        OrderExpertActivity order = openNext(OrderExpertActivity.class, link);
        waitForText((TextView) order.findViewById(R.id.tv_right_action), app.getString(R.string.evaluate_now));

        // The service is created and given a start command by hand; it starts the evaluation
        // screen from the application context, hence the null from below.
        Robolectric.buildService(UnEvaluateService.class).create().startCommand(0, 1);
        Intent asked = waitForStarted(null);
        assertEquals(EvaluateOrderActivity.class.getName(), asked.getComponent().getClassName());
        EvaluateOrderActivity rate = open(EvaluateOrderActivity.class, asked);
        assertEquals("王老师", ((TextView) rate.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theNextOrderOfTheEvaluationQueueStartsWithoutTheLastAnswers() throws Exception {
        doneOrders("简历怎么写", "劳动合同纠纷");
        Robolectric.buildService(UnEvaluateService.class).create().startCommand(0, 1);
        // The evaluation queue holds both finished orders, and the first one is shown.
        EvaluateOrderActivity rate = (EvaluateOrderActivity) waitForStarted(EvaluateOrderActivity.class, null);
        RatingBar stars = (RatingBar) rate.findViewById(R.id.rbar_evaluate_star);
        EditText word = (EditText) rate.findViewById(R.id.edit_word_evaluate);
        stars.setRating(5);
        word.setText("很专业");
        rate.findViewById(R.id.btn_submit).performClick();
        // The success screen opens on top while the rating screen stays, ready for the next order.
        assertEquals(EvaluateSuccessActivity.class.getName(), waitForStarted(rate).getComponent().getClassName());
        assertFalse(rate.isFinishing());
        // The stars and the word are reset, so nothing from the first order carries over.
        assertEquals(0f, stars.getRating(), 0f);
        assertEquals("", word.getText().toString());
    }

    @Test
    public void afterTheAskerTheExpertEvaluatesTheAskerOfAFinishedOrderFromItsScreen() throws Exception {
        final String sid = doneOrders("简历怎么写").get(0);
        // The asker's evaluation of the expert goes in through the API first.
        assertEquals("1", Backend.state(backend.call(id -> new EvaluateApi().addEvaluate(id, sid, "e103", 4, "很专业", false, true))));

        loginAs(EXPERT, true);
        // The expert's name is not expected here: the expert rates the asker, whose name the
        // rating screen shows.
        evaluateFinishedOrder("陈女士", null);
        // After both evaluations, the order's status as read back through showAskOrders is
        // expected to be 50.
        assertEquals(50, ((ShowAskOrdersResponse) backend.call(id -> new OrdersApi().showAskOrders(id, sid, 1, 0)))
                .getShowAskOrdersInfo().getStatus());
    }

    @Test
    public void evaluationsShowOnTheExpertsProfileAndPageInItsEvaluationListWhereTheAvatarAndShareWork() throws Exception {
        final EvaluateApi evaluate = new EvaluateApi();
        String[] titles = new String[11];
        for (int i = 0; i < titles.length; i++) {
            // Titles run from 问题1 to 问题11, one done order each.
            titles[i] = "问题" + (i + 1);
        }
        List<String> sids = doneOrders(titles);
        for (int i = 0; i < sids.size(); i++) {
            // The first order gets the word 很专业 and the others 评价2 to 评价11, so the newest
            // evaluation is 评价11.
            final String sid = sids.get(i), word = i == 0 ? "很专业" : "评价" + (i + 1);
            assertEquals("1", Backend.state(backend.call(id -> evaluate.addEvaluate(id, sid, "e103", 5, word, false, true))));
        }

        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // Tab 1 lists the experts, and only one is expected.
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[王老师]", rows(main, R.id.rv_expert, R.id.tv_name).toString());
        ((RecyclerView) main.findViewById(R.id.rv_expert)).getChildAt(0).performClick();
        UserProfileActivity profile = openNext(UserProfileActivity.class, main);
        final TextView count = (TextView) profile.findViewById(R.id.tv_evaluation_count);
        // The profile's count shows all 11 evaluations, while its preview list holds only 3.
        waitForText(count, app.getString(R.string.brackets_content, 11));
        ListView preview = (ListView) profile.findViewById(R.id.rv_list_evaluation);
        assertEquals(3, preview.getAdapter().getCount());

        profile.findViewById(R.id.tv_show_all).performClick();
        EvaluationListActivity all = openNext(EvaluationListActivity.class, profile);
        // The full list shows the newest first and holds all 11 after paging.
        assertEquals("[评价11, 评价10, 评价9]", rows(all, R.id.rv_list_evaluation, R.id.tv_content).toString());
        final RecyclerView list = (RecyclerView) all.findViewById(R.id.rv_list_evaluation);
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        // Each poll scrolls to the last item again, because layout and loading may lag, until the
        // oldest evaluation shows at the bottom.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            List<String> shown = texts(list, R.id.tv_content);
            return !shown.isEmpty() && "很专业".equals(shown.get(shown.size() - 1));
        });
        List<String> shown = texts(list, R.id.tv_content);
        assertEquals("很专业", shown.get(shown.size() - 1));
        assertEquals(11, list.getAdapter().getItemCount());

        profile.findViewById(R.id.iv_face).performClick();
        ImageReadActivity image = openNext(ImageReadActivity.class, profile);
        // The avatar opens the image viewer with a non-empty URL.
        assertTrue(image.getIntent().getStringExtra("url").length() > 0);

        profile.findViewById(R.id.tv_toolbar_righttwo).performClick();
        GridView platforms = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_third_party);
        // Picking the first share platform yields the toast for the NOT_SHARED code.
        shadowOf(platforms).performItemClick(0);
        assertEquals(ShareCodes.getErrorMessage(UMSocialService.NOT_SHARED), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidPhoneOrderStartsItsCallWithTheWaitScreen() throws Exception {
        final OrdersApi orders = new OrdersApi();
        backend.loginAs(ASKER);
        // The phone order is created and accepted through the APIs, so only the payment and call
        // steps go through screens.
        final String sid = ((AddPhoneAskResponse) backend.call(id -> orders.addPhoneAsk(id, "劳动合同纠纷", "不续签有补偿吗",
                ASKER, "晚上", 1, "e103"))).getShowAskOrdersInfo().getSid();
        backend.loginAs(EXPERT);
        assertEquals("1", Backend.state(backend.call(id -> orders.confirmAskOrders(id, sid, 0))));

        loginAs(ASKER, false);
        OrderExpertActivity order = openOrder(false);
        TextView pay = (TextView) order.findViewById(R.id.tv_right_action);
        // The pay button shows the balance-not-enough label before payment.
        waitForText(pay, app.getString(R.string.salary_balance_not_enough));
        pay.performClick();
        final PrePayInfoActivity prepay = openNext(PrePayInfoActivity.class, order);
        final ViewGroup fees = (ViewGroup) prepay.findViewById(R.id.lld_container);
        // The fee rows load asynchronously, and paying before they appear is avoided.
        waitFor(() -> fees.getChildCount() > 0);
        prepay.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> prepay.isFinishing());

        OrderExpertActivity paid = openOrder(false);
        TextView start = (TextView) paid.findViewById(R.id.tv_right_action);
        waitForText(start, app.getString(R.string.slide_to_start_consult));
        // The loop empties the started-activity queue so that the next intent is the one from the
        // start click.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the tab host the payment went back to
        }
        start.performClick();
        // Starting the consult opens the wait screen, which shows the expert's name.
        WaitIncomingActivity wait = (WaitIncomingActivity) waitForStarted(WaitIncomingActivity.class, paid);
        assertEquals("王老师", ((TextView) wait.findViewById(R.id.tv_expert_name)).getText().toString());
    }

    @Test
    public void anAskerEditsAPhoneOrderKeepingItsValidDaysAndCancelsIt() throws Exception {
        askerOrders(1, "劳动合同纠纷");

        OrderExpertActivity order = openOrder(false);
        TextView days = (TextView) order.findViewById(R.id.tv_consult_valid_day);
        // The valid days chosen in the form, 3, must survive on the order screen.
        waitForText(days, app.getString(R.string.unit_day, 3));
        TextView right = (TextView) order.findViewById(R.id.tv_right_action);
        waitForText(right, app.getString(R.string.update_order));
        // The first click leads to editing and the second, after the new title, submits the
        // update.
        right.performClick();
        ((EditText) order.findViewById(R.id.et_consult_title)).setText("劳动合同到期不续签");
        right.performClick();
        waitFor(() -> "更新咨询成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("更新咨询成功", ShadowToast.getTextOfLatestToast());

        order.findViewById(R.id.tv_left_action).performClick();
        // Cancelling asks for confirmation, after which the screen finishes with the cancel toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        waitFor(() -> order.isFinishing());
        assertEquals(app.getString(R.string.cancel_order_success), ShadowToast.getTextOfLatestToast());
        // The history shows the edited title, so the update was saved before the cancel.
        assertEquals("[劳动合同到期不续签]", rows(openHistory(), R.id.rv_order, R.id.tv_subject).toString());
    }

    /** Logs the user out as the settings do and the mobile in through the login screen, which signs in to the IM server too. */
    private void loginThroughScreen(final String mobile) throws Exception {
        if (IKnowApplication.getInstance().isLoggedIn()) {
            // logoutSilently is only called when someone is logged in.
            IKnowApplication.getInstance().logoutSilently(app);
        }
        LWP.shutdown();
        // LWP is restarted so its connection picks up the current serverUri.
        LWP.initialize(app);
        final LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.edit_account)).setText(mobile);
        // printedCode runs the click and captures the code Backend prints for this mobile while it
        // runs.
        String code = Backend.printedCode(mobile, () -> {
            login.findViewById(R.id.tv_get_vercode).performClick();
            // The callback cannot throw checked exceptions, so a failed wait is rethrown as an
            // AssertionError.
            try {
                waitFor(() -> login.findViewById(R.id.edit_vercode).isShown());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ((EditText) login.findViewById(R.id.edit_vercode)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        // Login counts as done only when the screen has finished and the IM client is signed in as
        // this same user.
        waitFor(() -> login.isFinishing() && ImClient.isLoggedIn()
                && ImClient.getCurrentOpenId() == IKnowApplication.getInstance().getUserInfo().getOpenId());
        assertTrue(ImClient.isLoggedIn());
    }

    @Test
    public void withTheImSignedInAnAcceptedImOrdersChatButtonOpensItsChat() throws Exception {
        ImServer im = new ImServer();
        // The server's URI is set before either login so that both screen logins sign in to this
        // server.
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + im.start(0).getPort();
        try {
            loginThroughScreen(ASKER);
            askerOrders(2, "简历怎么写");
            // The expert logs in through the screen too, so the expert's IM is signed in when the
            // chat button is pressed.
            loginThroughScreen(EXPERT);
            OrderExpertActivity order = openOrder(false);
            TextView action = (TextView) order.findViewById(R.id.tv_right_action);
            waitForText(action, app.getString(R.string.accept));
            action.performClick();
            waitForText(action, app.getString(R.string.im_consult_reply));
            while (shadowOf(app).getNextStartedActivity() != null) {
                // screens started before
            }
            action.performClick();
            Intent chat = waitForStarted(order);
            assertEquals(ImChatActivity.class.getName(), chat.getComponent().getClassName());
            // The chat receives the order's sid from the order screen.
            assertEquals(order.getIntent().getStringExtra("orderSid"), chat.getStringExtra("orderSid"));
            ImChatActivity chatScreen = open(ImChatActivity.class, chat);
            // The chat's toolbar shows the asker's name.
            assertEquals("[陈女士]", texts(chatScreen.getWindow().getDecorView(), R.id.tv_tool_bar_center).toString());
        } finally {
            // The finally block stops LWP and the server even when an assertion fails, so no
            // connection outlives the test.
            LWP.shutdown();
            im.stop();
        }
    }

    @Test
    public void aPullOnTheExpertsEmptyListShowsANewOrderWithItsStatusPointUntilItIsOpened() throws Exception {
        loginAs(EXPERT, true);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_order);
        // The empty view is found beside the list, under the list's grandparent.
        final View empty = ((View) list.getParent().getParent()).findViewById(R.id.tv_empty_data);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());

        final OrdersApi orders = new OrdersApi();
        backend.loginAs(ASKER);
        // The order is added through the API after the list is shown, so only a refresh can bring
        // it in.
        backend.call(id -> orders.addImAsk(id, "简历怎么写", "转行做产品经理", "e103"));
        backend.loginAs(EXPERT);
        ((PtrFrameLayout) main.findViewById(R.id.listview_header)).autoRefresh();
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("[简历怎么写]", texts(list, R.id.tv_subject).toString());
        assertEquals(View.GONE, empty.getVisibility());
        View point = list.getChildAt(0).findViewById(R.id.point_order_status);
        // A new order's row shows its status point until the row is opened.
        assertEquals(View.VISIBLE, point.getVisibility());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the row hides the point; idle lets the list rebind the row before the check.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.point_order_status).getVisibility());
    }
}
