package com.alibaba.wukong.im.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.taltatra.imserver.ImServer;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.auth.ALoginParam;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;
import com.alibaba.wukong.im.MessageListener;
import com.alibaba.wukong.im.MessageService;
import com.alibaba.wukong.im.User;
import com.alibaba.wukong.im.UserService;
import com.alibaba.wukong.im.context.IMModule;
import com.selrovel.idl.MessageWriter;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Member 501 on the IM engine, logged in to the IM server stand-in; member 502 on a bare
 * connection. 501 asks for 502's profile, sends 502 a text, and 502 reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeerProfileAndReadStatusTest {
    private final ImServer server = new ImServer();
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        server.stop();
    }

    private <T> Callback<T> answer() {
        return new Callback<T>() {
            @Override
            public void onSuccess(T result) {
                answers.add(result == null ? "null" : result);
            }

            @Override
            public void onException(String code, String reason) {
                answers.add(code + " " + reason);
            }

            @Override
            public void onProgress(T result, int progress) {
            }
        };
    }

    @SuppressWarnings("unchecked")
    private <T> T await() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Object o = answers.poll(50, TimeUnit.MILLISECONDS);
            if (o != null) {
                assertTrue(String.valueOf(o), !(o instanceof String));
                return (T) o;
            }
        }
        throw new AssertionError("no answer");
    }

    private static String sign(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("wodong-im".getBytes("UTF-8"), "HmacSHA1"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void peerProfileFillsTheUserCacheAndTheReadCountsPushedMarkTheSentMessageRead() throws Exception {
        server.start(0);
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.getPort();
        Application app = RuntimeEnvironment.getApplication();
        IMEngine.setUserAvailable(true);
        IMEngine.launch(app);
        LWP.shutdown();
        AuthService.getInstance().logout();
        LWP.initialize(app);
        ALoginParam login = new ALoginParam();
        login.openId = 501L;
        login.domain = "wodong";
        login.nonce = "n";
        login.timestamp = 1L;
        login.signature = sign("501wodongn1");
        AuthService.getInstance().login(login, answer());
        await();

        Socket peer = new Socket("localhost", server.getPort());
        Request reg = Request.request("/reg", MessageID.newMid());
        reg.header("token", server.issueToken(502));
        send(peer, reg);

        IMEngine.getIMService(UserService.class).getUser(this.<User>answer(), 502L);
        User user = await();
        assertEquals(502L, user.openId());
        assertEquals(1L, IMModule.getInstance().getUserCache().getUser(502L).version());

        IMEngine.getIMService(ConversationService.class).createConversation(this.<Conversation>answer(),
                null, null, IMEngine.getIMService(MessageBuilder.class).buildTextMessage("hi"), 1, 502L);
        Conversation conversation = await();
        IMEngine.getIMService(MessageBuilder.class).buildTextMessage("read me").sendTo(conversation,
                this.<Message>answer());
        Message sent = await();
        assertEquals(1, sent.unReadCount());

        IMEngine.getIMService(MessageService.class).addMessageListener(new MessageListener() {
            @Override
            public void onAdded(List<Message> messages, DataType type) {
            }

            @Override
            public void onChanged(List<Message> messages) {
                answers.addAll(messages);
            }

            @Override
            public void onRemoved(List<Message> messages) {
            }
        });
        Request read = Request.request("/r/IDLMessageStatus/updateToRead", MessageID.newMid());
        MessageWriter ids = new MessageWriter();
        ids.write(Collections.singletonList(sent.messageId()));
        read.payload(ids.toByteArray());
        send(peer, read);
        Message changed;
        do {
            changed = await();
        } while (!changed.allReceiversRead());
        assertEquals(sent.messageId(), changed.messageId());
        peer.close();
    }

    private static void send(Socket socket, Request request) throws Exception {
        ByteBuffer b = new FrameCodec(150, 1000, 1).encode(request);
        OutputStream out = socket.getOutputStream();
        out.write(b.array(), b.position(), b.remaining());
        out.flush();
    }
}
