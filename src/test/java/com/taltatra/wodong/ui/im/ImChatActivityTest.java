package com.taltatra.wodong.ui.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.taltatra.imserver.ImServer;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.auth.ALoginParam;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.idl.im.models.BaseMessageModel;
import com.alibaba.wukong.idl.im.models.ContentModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.im.models.TextContentModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.MessageBuilder;
import com.selrovel.idl.MessageWriter;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Constants.Status;
import com.selrovel.protocol.core.Message2;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.media.MediaIdManager;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.chat.ImClient;
import com.taltatra.wodong.chat.ImOrderUtils;
import com.taltatra.wodong.data.UserInfoStore;
import com.taltatra.wodong.service.IMInitService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tm.wodong.R;

/**
 * An IM order's chat: the asker (601) on the app, logged in to the IM server stand-in, and the
 * expert (602) on a bare connection with the same codec. The expert's text before the chat is open
 * counts as unread and is notified; opening the chat shows it and clears both; the asker's text
 * reaches the expert, and the expert's reaches the open ChatFragment without a notification; a
 * picked image reaches the expert as a media id whose file the server gives back.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatActivityTest {
    private final ImServer server = new ImServer();
    private final FrameCodec codec = new FrameCodec(150, 1000, 1);
    private final List<Message2> pending = new ArrayList<>();
    private Socket expert;

    @After
    public void tearDown() throws Exception {
        LWP.shutdown();
        if (expert != null) {
            expert.close();
        }
        server.stop();
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As the backend signs the IM login. */
    private static String sign(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("wodong-im".getBytes("UTF-8"), "HmacSHA1"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private void send(Message2 m) throws Exception {
        ByteBuffer b = codec.encode(m);
        expert.getOutputStream().write(b.array(), b.position(), b.remaining());
    }

    /**
     * The next frame the expert gets for url (a push) or id (a response); pushes are acked. The
     * app's main looper runs while it waits.
     */
    private Message2 next(String url) throws Exception {
        InputStream in = expert.getInputStream();
        byte[] buf = new byte[4096];
        for (int round = 0; round < 400; round++) {
            for (Message2 m : pending) {
                if (url.equals(m instanceof Request ? ((Request) m).url() : m.getId())) {
                    pending.remove(m);
                    if (m instanceof Request) {
                        send(Response.response((Request) m, Status.OK).build());
                    }
                    return m;
                }
            }
            try {
                int n = in.read(buf);
                pending.addAll(codec.feed(ByteBuffer.wrap(buf, 0, n)));
            } catch (java.net.SocketTimeoutException idle) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        throw new AssertionError("nothing for " + url);
    }

    private ContentModel pushed() throws Exception {
        Request push = (Request) next("/s/msg");
        return ((BaseMessageModel) CastFactory.getCast("p").cast(push.payload(), BaseMessageModel.class)).content;
    }

    private String pushedText() throws Exception {
        return pushed().textContent.text;
    }

    /** The expert sends text in the conversation through the IM server. */
    private void expertSays(String conversationId, String text) throws Exception {
        SendMessageModel model = new SendMessageModel();
        model.uuid = text;
        model.conversationId = conversationId;
        model.type = 1;
        model.content = new ContentModel();
        model.content.contentType = 1;
        model.content.textContent = new TextContentModel();
        model.content.textContent.text = text;
        Request request = Request.request("/r/IDLSend/send", MessageID.newMid());
        MessageWriter args = new MessageWriter();
        args.write(model);
        request.payload(args.toByteArray());
        send(request);
        assertEquals(Status.OK, ((Response) next(request.getId())).status());
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            all.write(buf, 0, n);
        }
        in.close();
        return all.toByteArray();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aTextOfEachMemberReachesTheOther() throws Exception {
        IKnowApplication app = (IKnowApplication) RuntimeEnvironment.getApplication();
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.start(0).getPort();
        if (AuthService.getInstance().latestAuthInfo() != null) {
            AuthService.getInstance().logout();
        }
        LWP.shutdown();
        Robolectric.buildService(IMInitService.class).create();
        LWP.initialize(app);
        MediaIdManager.setDefaultDomain(server.getMediaUrl(), server.getMediaUrl());

        UserInfo asker = new UserInfo();
        asker.setSid("asker");
        asker.setOpenId(601);
        asker.setIsLogin(true);
        UserInfoStore.save(asker);
        app.setUserInfo(asker);
        ALoginParam login = new ALoginParam();
        login.openId = 601L;
        login.domain = "wodong";
        login.nonce = "n";
        login.timestamp = 1L;
        login.signature = sign("601wodongn1");
        AuthService.getInstance().login(login, null);
        waitFor(() -> ImClient.isLoggedIn());

        expert = new Socket("localhost", server.getPort());
        expert.setSoTimeout(25);
        Request reg = Request.request("/reg", MessageID.newMid());
        reg.header("token", server.issueToken(602));
        send(reg);
        assertEquals("602", next(reg.getId()).header("reg-uid"));

        final android.app.Activity orders = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        final Conversation[] chat = new Conversation[1];
        ImClient.getInstance().createConversation2(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                ImOrderUtils.updateOrderInfo(conversation, "order-1", "expert", false);
                ImChatActivity.startWithOrder(orders, conversation, "专家", null, "order-1");
                chat[0] = conversation;
            }

            @Override
            public void onException(String code, String reason) {
                throw new AssertionError(code + " " + reason);
            }

            @Override
            public void onProgress(Conversation conversation, int progress) {
            }
        }, null, null, IMEngine.getIMService(MessageBuilder.class).buildTextMessage("发起聊天"), 1, 602L);
        waitFor(() -> chat[0] != null);

        expertSays(chat[0].conversationId(), "在吗");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notifications).size() == 1);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(1, chat[0].unreadMessageCount());

        Intent started = shadowOf(orders).getNextStartedActivity();
        ImChatActivity screen = Robolectric.buildActivity(ImChatActivity.class, started).setup().get();
        assertEquals(0, chat[0].unreadMessageCount());
        assertEquals(0, shadowOf(notifications).size());
        ((EditText) screen.findViewById(R.id.et_sendmessage)).setText("问题是这样的");
        screen.findViewById(R.id.btn_send).performClick();
        assertEquals("问题是这样的", pushedText());

        expertSays(chat[0].conversationId(), "可以这样办");
        final View window = screen.getWindow().getDecorView();
        waitFor(() -> {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            return shows(window, "可以这样办");
        });
        assertTrue(shows(window, "可以这样办"));
        assertTrue(shows(window, "问题是这样的"));
        assertTrue(shows(window, "在吗"));
        assertEquals(0, shadowOf(notifications).size());

        File photo = new File(app.getFilesDir(), "photo.png");
        byte[] bytes = readAll(app.getResources().openRawResource(R.drawable.voice_rcd_hint));
        FileOutputStream out = new FileOutputStream(photo);
        out.write(bytes);
        out.close();
        screen.findViewById(R.id.rl_select_image).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        ContentModel image = pushed();
        assertEquals(Integer.valueOf(2), image.contentType);
        assertTrue(bytes.length > 0);
        assertArrayEquals(bytes, readAll(new URL(MediaIdManager.transferToHttpUrl(image.photoContent.mediaId)).openStream()));
    }
}
