/*
 * Runs an IM order chat end to end under Robolectric, with the test acting as the asker over a raw
 * socket while the app is driven through its screens as the expert. setUp creates the order
 * through Backend as the asker, accepts it as the expert, signs the app's IM engine into an
 * in-process ImServer, and then registers the raw socket as the asker. send, next, ask and pushed
 * share one FrameCodec and the pending list, so frames that arrive before they are asked for are
 * kept for later. waitFor polls while advancing the main looper, because replies from both servers
 * arrive on other threads. tearDown stops both servers and drops the cached messages and the IM
 * session so that the next test starts fresh.
 */
package com.taltatra.wodong.ui.im;

import static com.taltatra.wodong.ui.expert.ExpertScreensTest.open;
import static com.taltatra.wodong.ui.expert.ExpertScreensTest.resetPicasso;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.taltatra.grpc.base.login.Signature;
import cn.taltatra.grpc.orders.AddImAskResponse;
import cn.taltatra.imserver.ImServer;
import cn.taltatra.server.Backend;

import com.alibaba.wukong.auth.ALoginParam;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.idl.im.models.BaseMessageModel;
import com.alibaba.wukong.idl.im.models.ContentModel;
import com.alibaba.wukong.idl.im.models.ConversationModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.im.models.TextContentModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.context.IMModule;
import com.selrovel.idl.MessageWriter;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.ConnectionManager;
import com.selrovel.protocol.LwpManager;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.media.MediaIdManager;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.chat.ConversationRegistry;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.receiver.XGPushReceiver;
import com.taltatra.wodong.service.IMInitService;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.order.OrderScreensTest;
import com.taltatra.wodong.utils.ChatNotifier;
import com.tencent.android.tpush.XGPushShowedResult;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tm.wodong.R;

/**
 * An IM order of the asker (on a bare connection to the IM server stand-in) that 王老师 (the app,
 * logged in to the stand-in) accepted: the chat opened from the order list.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderChatTest {
    private Application app;
    private Backend backend;
    private final ImServer im = new ImServer();
    private Socket asker;
    /**
     * Only send and next use this codec, and both read and write on the single asker socket.
     */
    private final FrameCodec codec = new FrameCodec(150, 4096, 1);
    /**
     * Holds decoded frames that no caller has asked for yet; next takes out the first match and
     * leaves the rest, so a push that arrives before an awaited reply is not lost.
     */
    private final List<Message> pending = new ArrayList<>();
    /**
     * Set once in setUp and then used as the key into ConversationRegistry.myConversations and as
     * the order named in the end-of-order push.
     */
    private String orderSid;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = new Backend(app.getResources().getInteger(R.integer.grpc_port));
        // The server's port is read back with getPort after start(0) instead of being fixed, so
        // every use goes through im.getPort().
        im.start(0);
        // This static URI is where the app's IM connection dials, so it must be set before
        // LWP.initialize below.
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + im.getPort();
        final OrdersApi orders = new OrdersApi();
        backend.loginAs("13900000201");
        // backend.imSignature follows the latest loginAs, so the asker's IM id must be read here,
        // before the expert logs in.
        long askerId = backend.imSignature.getImId();
        orderSid = ((AddImAskResponse) backend.call(id -> orders.addImAsk(id, "简历怎么写", "转行做产品经理", "e103")))
                .getShowAskOrdersInfo().getSid();
        UserInfo expert = backend.loginAs("13800000103");
        // The server's UserInfo is marked as an expert on the client side so that the app shows
        // the expert's screens.
        expert.setIsExpert(true);
        IKnowApplication.getInstance().setUserInfo(expert);
        // Accepting the order here makes the order list offer the chat button that openChat
        // clicks.
        assertEquals("1", Backend.state(backend.call(id -> orders.confirmAskOrders(id, orderSid, 0))));

        // Clearing the static cached manager makes ChatNotifier look it up again in this test's
        // application, so the notification assertion sees what it posts.
        java.lang.reflect.Field cached = ChatNotifier.class.getDeclaredField("notificationManager");
        cached.setAccessible(true);
        cached.set(null, null);
        Robolectric.buildService(IMInitService.class).create();
        // The IM session is dropped and LWP is restarted so that the new connection uses the
        // serverUri set above.
        AuthService.getInstance().logout();
        LWP.shutdown();
        LWP.initialize(app);
        // Media ids then resolve to this ImServer, which the image step uses through
        // transferToHttpUrl.
        MediaIdManager.setDefaultDomain(im.getMediaUrl(), im.getMediaUrl());
        // This is the expert's signature, because the expert was the last member logged in through
        // backend.
        Signature s = backend.imSignature;
        ALoginParam login = new ALoginParam();
        login.openId = (long) s.getImId();
        login.domain = s.getDomain();
        login.nonce = s.getNonce();
        login.timestamp = Long.valueOf(s.getTimestamp());
        login.signature = s.getSignature();
        // The one-slot array lets the callback report back; it stays null until either callback
        // runs, and on failure it holds the code and reason so the assertion shows them.
        final String[] answer = new String[1];
        AuthService.getInstance().login(login, new com.alibaba.wukong.Callback<com.alibaba.wukong.auth.AuthInfo>() {
            public void onSuccess(com.alibaba.wukong.auth.AuthInfo info) { answer[0] = "ok"; }
            public void onException(String code, String reason) { answer[0] = code + reason; }
            public void onProgress(com.alibaba.wukong.auth.AuthInfo info, int p) { }
        });
        waitFor(() -> answer[0] != null);
        assertEquals("ok", answer[0]);
        // The login callback alone does not prove the connection is authenticated, so the test
        // also waits for the AUTHED state before any chat traffic.
        waitFor(() -> LwpManager.getInstance().getConnection().getState() == ConnectionManager.ConnectionState.AUTHED);

        asker = new Socket("localhost", im.getPort());
        // The socket must be registered before the tests send or receive as the asker.
        register(askerId);
    }

    /** Registers the bare connection as the member. */
    private void register(long openId) throws Exception {
        // send blocks until the reply with this request's id arrives, so registration is complete
        // when register returns.
        Request reg = Request.request("/reg", MessageID.newMid());
        reg.header("token", im.issueToken(openId));
        send(reg);
    }

    @After
    public void tearDown() throws Exception {
        resetPicasso();
        // backend stays null when setUp fails before it is built.
        if (backend != null) {
            backend.stop();
        }
        im.stop();
        // The app's IM engine outlives the test, and the next stand-in numbers its messages anew.
        Conversation chat = ConversationRegistry.myConversations.get(orderSid);
        if (chat != null) {
            IMModule.getInstance().getMessageCache().clearMessage(chat.conversationId());
        }
        // asker is null when setUp fails before the socket opens.
        if (asker != null) {
            asker.close();
            AuthService.getInstance().logout();
        }
        LWP.shutdown();
    }

    private Response send(Message m) throws Exception {
        ByteBuffer b = codec.encode(m);
        OutputStream out = asker.getOutputStream();
        // The write starts at the buffer's position and covers only its remaining bytes, which are
        // the encoded frame.
        out.write(b.array(), b.position(), b.remaining());
        // Only requests wait for an answer, matched by their message id; any other message returns
        // null at once.
        return m instanceof Request ? (Response) next(m.getId()) : null;
    }

    /** The asker's next frame with this id, or this url for a push. */
    private Message next(String id) throws Exception {
        InputStream in = asker.getInputStream();
        byte[] buf = new byte[8192];
        // A read that gets nothing for ten seconds throws, which fails the test instead of letting
        // it hang.
        asker.setSoTimeout(10000);
        while (true) {
            for (Message m : pending) {
                // Pushes from the server are requests and are matched by their url, for example
                // "/s/msg"; replies are matched by message id.
                if (id.equals(m instanceof Request ? ((Request) m).url() : m.getId())) {
                    // The method returns right after removing the frame, so the loop over pending
                    // never runs on after the change.
                    pending.remove(m);
                    return m;
                }
            }
            // One read may yield no complete frame or several, and feed returns whatever it could
            // decode.
            pending.addAll(codec.feed(ByteBuffer.wrap(buf, 0, in.read(buf))));
        }
    }

    private Object ask(String url, Class<?> type, Object... args) throws Exception {
        Request r = Request.request(url, MessageID.newMid());
        MessageWriter w = new MessageWriter();
        for (Object arg : args) {
            // Each argument is written to the payload in order, in the form the server's handler
            // for this url expects.
            w.write(arg);
        }
        r.payload(w.toByteArray());
        Response answer = send(r);
        // A reply without a payload gives null; otherwise the payload is decoded into the
        // requested type.
        return answer.payload() == null ? null : CastFactory.getCast("p").cast(answer.payload(), type);
    }

    private BaseMessageModel pushed() throws Exception {
        // Waits for the next message push to the asker, skipping nothing: other frames stay in
        // pending.
        return (BaseMessageModel) CastFactory.getCast("p").cast(next("/s/msg").payload(), BaseMessageModel.class);
    }

    private void askerSays(String cid, String text) throws Exception {
        SendMessageModel m = new SendMessageModel();
        // The text also serves as the message uuid.
        m.uuid = text;
        m.conversationId = cid;
        m.type = 1;
        m.content = new ContentModel();
        m.content.contentType = 1;
        m.content.textContent = new TextContentModel();
        m.content.textContent.text = text;
        // The reply is not used, but send still waits for it, so the message has reached the
        // server when this returns.
        ask("/r/IDLSend/send", Object.class, m);
    }

    /** The order's row on the orders tab. */
    private View orderRow(final MainActivity main) throws Exception {
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The list fills asynchronously after the tab switch, so the test waits for a subject row
        // before taking child 0, which is taken to be this test's only order.
        waitFor(() -> !rows(main, R.id.rv_order, R.id.tv_subject).isEmpty());
        return ((RecyclerView) main.findViewById(R.id.rv_order)).getChildAt(0);
    }

    /** The IM button of the order's row, and the chat it opens. */
    private ActivityController<ImChatActivity> openChat() throws Exception {
        final MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        orderRow(main).findViewById(R.id.tv_operate).performClick();
        final Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the first intent found; later polls do not
        // replace it.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ImChatActivity.class.getName(), next[0].getComponent().getClassName());
        // setup() takes the chat through create, start, resume and visible, so its views and
        // listeners are live.
        return Robolectric.buildActivity(ImChatActivity.class, next[0]).setup();
    }

    /** Waits (the machine may be busy) until done, which it asserts. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // i counts failed checks: the checks with i from 0 to 1199 sleep and advance the looper,
        // and the 1201st failure asserts, which is at least 30 seconds of real time.
        for (int i = 0; !done.call(); i++) {
            assertTrue("waited too long", i < 1200);
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
    }

    /** The texts of the list's shown rows under the given id. */
    private static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        // A missing list gives an empty result, and only the children that are laid out now are
        // read.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(textId);
            // Rows without the text view, such as a loading row, are skipped, so the result can be
            // shorter than the child count.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static List<String> shown(Activity chat) {
        return rows(chat, R.id.rv_chat_content, R.id.tv_chat_content);
    }

    /**
     * Texts go both ways and are kept; one that comes while the chat is closed is notified and
     * counted on the order until the chat opens; an image goes with its uploaded media; the
     * order's end closes the chat.
     */
    @Test
    public void theOrdersChatFromTheOrderListToTheOrdersEnd() throws Exception {
        ActivityController<ImChatActivity> opened = openChat();
        ImChatActivity chat = opened.get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("你好,请讲");
        chat.findViewById(R.id.btn_send).performClick();
        BaseMessageModel got = pushed();
        assertEquals("你好,请讲", got.content.textContent.text);

        askerSays(got.conversationId, "请帮我看看简历");
        waitFor(() -> shown(chat).size() == 2);
        assertEquals("[你好,请讲, 请帮我看看简历]", shown(chat).toString());
        // Only one row carries a read mark, and it shows the unread label until the asker marks
        // that message read.
        assertEquals(Collections.singletonList(app.getString(R.string.unread)), rows(chat, R.id.rv_chat_content, R.id.tv_is_read));
        // The asker marks the expert's message as read, which the server then reports to the app.
        ask("/r/IDLMessageStatus/updateToRead", Object.class, Collections.singletonList(got.messageId));
        waitFor(() -> rows(chat, R.id.rv_chat_content, R.id.tv_is_read).contains(app.getString(R.string.readed)));
        // The chat is destroyed so that the next message arrives while no chat screen is open.
        opened.pause().stop().destroy();

        askerSays(got.conversationId, "在吗");
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notices).size() > 0);
        assertEquals("在吗", shadowOf(shadowOf(notices).getAllNotifications().get(0)).getContentText());
        // The dot is read from the order row of a freshly opened main screen, so the value shown
        // is the one after the new message.
        TextView dot = (TextView) orderRow(open(MainActivity.class, new Intent(app, MainActivity.class))).findViewById(R.id.point_msg_two);
        // each IMInitService that earlier tests of the run created counts it too
        int unread = ConversationRegistry.myConversations.get(orderSid).unreadMessageCount();
        assertTrue(unread > 0);
        assertEquals(String.valueOf(unread), dot.getText().toString());

        final ImChatActivity again = openChat().get();
        waitFor(() -> shown(again).size() == 3);
        assertEquals("[你好,请讲, 请帮我看看简历, 在吗]", shown(again).toString());
        // Opening the chat resets the conversation's unread count, and the dot on the order row
        // then hides.
        assertEquals(0, ConversationRegistry.myConversations.get(orderSid).unreadMessageCount());
        waitFor(() -> dot.getVisibility() == View.GONE);

        File photo = new File(app.getCacheDir(), "photo.png");
        // The file content only needs to come back byte for byte from the media server.
        byte[] bytes = "a picture".getBytes("UTF-8");
        Files.write(photo.toPath(), bytes);
        again.findViewById(R.id.rl_select_image).performClick();
        // The picker's result is faked with the extra that the chat reads, holding the one file
        // path.
        Intent picked = new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        // The intent returned is the one the image button started for a result, so the result goes
        // to that request.
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // The pushed photo message carries the media id of the upload, and its HTTP form must
        // serve the same bytes.
        try (InputStream in = new URL(MediaIdManager.transferToHttpUrl(pushed().content.photoContent.mediaId)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        XGPushShowedResult end = new XGPushShowedResult();
        // customContent is set through reflection because the test only has a bare
        // XGPushShowedResult and the receiver reads that field.
        java.lang.reflect.Field content = XGPushShowedResult.class.getDeclaredField("customContent");
        content.setAccessible(true);
        content.set(end, "{\"bizType\":1,\"bizData\":\"" + orderSid + "\"}");
        new XGPushReceiver().onNotifactionShowedResult(app, end);
        // The input bar is hidden synchronously by the receiver, before any server round trip.
        assertEquals(View.GONE, again.findViewById(R.id.chat_transmitter).getVisibility());
        // The server-side conversation is polled until its extension marks the order finished.
        waitFor(() -> "finish".equals(((ConversationModel) ask("/r/IDLConversation/getByIdUnlimited",
                ConversationModel.class, got.conversationId)).baseConversation.extension.get("im_order_finish")));
    }

    /** A draft left in the chat is back on reopening, with the send button shown for it. */
    @Test
    public void aReopenedChatsDraftCanBeSentAtOnce() throws Exception {
        ActivityController<ImChatActivity> opened = openChat();
        ((EditText) opened.get().findViewById(R.id.et_sendmessage)).setText("稍后发简历");
        opened.pause().stop().destroy();
        // The conversation comes from the chat's own intent extra, which is where the screen keeps
        // its draft.
        Conversation left = (Conversation) opened.get().getIntent().getSerializableExtra("conversation");
        // The draft is saved asynchronously after destroy, so the test polls for it.
        waitFor(() -> "稍后发简历".equals(left.draftMessage()));

        ImChatActivity again = openChat().get();
        assertEquals("稍后发简历", ((EditText) again.findViewById(R.id.et_sendmessage)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_send).getVisibility());
    }

    /** The read-only chat of a time range pages back, one request a page, to the range's texts. */
    @Test
    public void aReadOnlyChatShowsTheTextsOfItsTimeRange() throws Exception {
        ImChatActivity live = openChat().get();
        Conversation c = (Conversation) live.getIntent().getSerializableExtra("conversation");
        for (int i = 1; i <= 101; i++) {
            askerSays(c.conversationId(), "a" + i);
        }
        // The conversation's sort value after the a-texts is in milliseconds, and end is the next
        // whole second; for example, a sort of 12345 gives an end of 13, that is 13000 ms.
        long end = ((ConversationModel) ask("/r/IDLConversation/getByIdUnlimited", ConversationModel.class,
                c.conversationId())).baseConversation.sort / 1000 + 1;
        // The busy wait makes every b-text strictly later than the range's end.
        while (System.currentTimeMillis() <= end * 1000) {
            Thread.sleep(25);
        }
        for (int i = 1; i <= 100; i++) {
            askerSays(c.conversationId(), "b" + i);
        }
        // Waiting for all 201 texts in the live chat proves that both batches are stored before
        // the read-only chat opens.
        waitFor(() -> ((RecyclerView) live.findViewById(R.id.rv_chat_content)).getAdapter().getItemCount() == 201);
        Intent range = new Intent(app, ImChatActivity.class).putExtra("conversation", c)
                .putExtra("readOnly", true).putExtra("startTime", 1L).putExtra("endTime", end);
        ImChatActivity chat = Robolectric.buildActivity(ImChatActivity.class, range).setup().get();
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.rv_chat_content);
        waitFor(() -> list.getAdapter().getItemCount() >= 101);
        // The extra second of real and looper time gives any further page request the chance to
        // show itself before the exact count is checked.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(101, list.getAdapter().getItemCount());
        // The newest text in the range is a101 and it is shown last.
        assertTrue(shown(chat).toString().endsWith("a100, a101]"));
    }

    /** Older texts that fail to load take their loading row away again, so the top asks anew. */
    @Test
    public void aFailedLoadOfOlderTextsLeavesNoLoadingRow() throws Exception {
        ImChatActivity chat = openChat().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("你好");
        chat.findViewById(R.id.btn_send).performClick();
        waitFor(() -> shown(chat).size() == 1);
        // Signing the IM out makes the next load of older texts fail.
        AuthService.getInstance().logout();
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.rv_chat_content);
        // Scrolling up from the top triggers the load of older texts.
        list.smoothScrollBy(0, -100);
        // First the loading row appears beside the one text, then the failed load removes it
        // again.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /** The input bar sends its text to the conversation that its host hands it. */
    @Test
    public void theInputBarSendsToTheConversationItIsGiven() throws Exception {
        ImChatActivity chat = openChat().get();
        ChatTransmitterFragment bar = new ChatTransmitterFragment();
        // The conversation must be given before the fragment is added, because the bar sends to
        // it.
        bar.setConversation((Conversation) chat.getIntent().getSerializableExtra("conversation"));
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        chat.getSupportFragmentManager().beginTransaction().add(R.id.chat_transmitter, bar).commitNow();
        ((EditText) chat.findViewById(R.id.et_chat_content)).setText("简历已发");
        chat.findViewById(R.id.tv_chat_send).performClick();
        assertEquals("简历已发", pushed().content.textContent.text);
    }

    @Test
    public void anotherDeviceOfTheMemberKicksTheAppOutWhichLogsOut() throws Exception {
        // The raw socket also registers as the app's own open id, so the kickout is sent as that
        // same member.
        register(AuthService.getInstance().latestAuthInfo().getOpenId());
        // The server forwards the kickout, with these arguments, to the app's connection.
        ask("/r/OAuthI/kickout", Object.class, 1, "signed in elsewhere");
        waitFor(() -> !IKnowApplication.getInstance().isLoggedIn());
        assertFalse(AuthService.getInstance().isLogin());
    }
}
