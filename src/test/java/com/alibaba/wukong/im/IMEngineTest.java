package com.alibaba.wukong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.taltatra.imserver.ImServer;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.auth.ALoginParam;
import com.alibaba.wukong.auth.AuthInfo;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.idl.im.models.ContentModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.im.models.TextContentModel;
import com.alibaba.wukong.im.conversation.ConversationCache;
import com.selrovel.idl.MessageWriter;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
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
 * The IM engine against the IM server stand-in: member 7100 launches, signs in with the backend's
 * signature, opens a single chat with 7200 and sends a text, which is stored and marked SENT;
 * member 7300, on a bare connection, writes to 7100 in a chat 7100 does not know yet, which reaches
 * 7100's MessageListener and database; 7100 reads it (updateToRead), counts it unread and lists
 * both chats from the server, which keeps the cached conversations and their local counts, also in
 * the database. The members' ids are this test's own, as each account's database and settings
 * outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMEngineTest {
    private final ImServer server = new ImServer();
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();
    private Socket other;

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        if (other != null) {
            other.close();
        }
        server.stop();
    }

    private <T> Callback<T> answer() {
        return new Callback<T>() {
            @Override
            public void onSuccess(T data) {
                answers.add(data == null ? "null" : data);
            }

            @Override
            public void onException(String code, String reason) {
                answers.add(code + " " + reason);
            }

            @Override
            public void onProgress(T data, int progress) {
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

    private ALoginParam login(long openId) throws Exception {
        ALoginParam p = new ALoginParam();
        p.openId = openId;
        p.domain = "wodong";
        p.nonce = "n1";
        p.timestamp = 1700000000L;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("wodong-im".getBytes("UTF-8"), "HmacSHA1"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal((openId + p.domain + p.nonce + p.timestamp).getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        p.signature = hex.toString();
        return p;
    }

    /** Member 7300 registers a bare connection and sends text to cid. */
    private void sendAs7300(String cid, String text) throws Exception {
        other = new Socket("localhost", server.getPort());
        FrameCodec codec = new FrameCodec(150, 1000, 1);
        OutputStream out = other.getOutputStream();
        Request reg = Request.request("/reg", MessageID.newMid());
        reg.header("token", server.issueToken(7300));
        SendMessageModel m = new SendMessageModel();
        m.conversationId = cid;
        m.type = 1;
        m.creatorType = 1;
        m.content = new ContentModel();
        m.content.contentType = 1;
        m.content.textContent = new TextContentModel();
        m.content.textContent.text = text;
        MessageWriter w = new MessageWriter();
        w.write(m);
        Request send = Request.request("/r/IDLSend/send", MessageID.newMid());
        send.payload(w.toByteArray());
        for (Request r : new Request[] {reg, send}) {
            ByteBuffer b = codec.encode(r);
            out.write(b.array(), b.position(), b.remaining());
        }
        out.flush();
    }

    @Test
    public void aSentTextIsStoredAsSentAndAPushedOneReachesTheListenerAndTheDatabase() throws Exception {
        server.start(0);
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.getPort();
        IMEngine.launch(RuntimeEnvironment.getApplication());
        // a fresh connection and no account, also when an earlier test in this process launched
        LWP.shutdown();
        AuthService.getInstance().logout();
        LWP.initialize(RuntimeEnvironment.getApplication());
        AuthService.getInstance().login(login(7100), this.<AuthInfo>answer());
        assertEquals(7100L, this.<AuthInfo>await().getOpenId());

        MessageBuilder builder = IMEngine.getIMService(MessageBuilder.class);
        ConversationService conversations = IMEngine.getIMService(ConversationService.class);
        conversations.createConversation(this.<Conversation>answer(), null, null,
                builder.buildTextMessage("order"), 1, 7200L);
        Conversation chat = await();
        assertEquals("7100:7200", chat.conversationId());
        assertEquals(Conversation.ConversationStatus.OFFLINE, chat.status());

        builder.buildTextMessage("hello").sendTo(chat, this.<Message>answer());
        Message sent = await();
        assertEquals(Message.MessageStatus.SENT, sent.status());
        assertEquals(Conversation.ConversationStatus.NORMAL, chat.status());
        chat.listPreviousMessages(null, 10, this.<List<Message>>answer());
        List<Message> stored = await();
        assertEquals(1, stored.size());
        assertEquals(sent.messageId(), stored.get(0).messageId());
        assertEquals(Message.MessageStatus.SENT, stored.get(0).status());

        final BlockingQueue<Message> added = new LinkedBlockingQueue<Message>();
        final BlockingQueue<Message> changed = new LinkedBlockingQueue<Message>();
        IMEngine.getIMService(MessageService.class).addMessageListener(new MessageListener() {
            @Override
            public void onAdded(List<Message> messages, DataType type) {
                added.addAll(messages);
            }

            @Override
            public void onChanged(List<Message> messages) {
                changed.addAll(messages);
            }

            @Override
            public void onRemoved(List<Message> messages) {
            }
        });
        sendAs7300("7100:7300", "hi from 7300");
        Message pushed = null;
        for (int i = 0; i < 200 && pushed == null; i++) {
            ShadowLooper.idleMainLooper();
            pushed = added.poll(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("hi from 7300", ((MessageContent.TextContent) pushed.messageContent()).text());
        assertEquals(7300L, pushed.senderId());
        assertTrue(!pushed.iHaveRead());
        pushed.read();
        Message read = null;
        for (int i = 0; i < 200 && read == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            read = changed.poll(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(pushed.messageId(), read.messageId());
        assertTrue(read.iHaveRead());
        Conversation fromServer = pushed.conversation();
        assertEquals("7100:7300", fromServer.conversationId());
        fromServer.listPreviousMessages(null, 10, this.<List<Message>>answer());
        List<Message> received = await();
        assertEquals(pushed.messageId(), received.get(received.size() - 1).messageId());

        final BlockingQueue<Conversation> unread = new LinkedBlockingQueue<Conversation>();
        conversations.addConversationChangeListener(new ConversationChangeListener() {
            @Override
            public void onUnreadCountChanged(List<Conversation> changed) {
                unread.addAll(changed);
            }
        });
        // (the chat that received nothing: listeners of an earlier test may count the pushed one)
        chat.addUnreadCount(2);
        Conversation counted = null;
        for (int i = 0; i < 200 && counted != chat; i++) {
            ShadowLooper.idleMainLooper();
            counted = unread.poll(50, TimeUnit.MILLISECONDS);
        }
        assertSame(chat, counted);
        conversations.listConversations(this.<List<Conversation>>answer(), 10, 1);
        List<Conversation> listed = await();
        assertEquals(2, listed.size());
        assertSame(fromServer, listed.get(0));
        assertSame(chat, listed.get(1));
        assertEquals(2, chat.unreadMessageCount());
        conversations.getTotalUnreadCount(this.<Integer>answer(), false);
        assertEquals(Integer.valueOf(fromServer.unreadMessageCount() + 2), this.<Integer>await());

        // as the next start finds them in the database
        List<Conversation> restored = new ConversationCache().queryConversations(10);
        assertEquals("7100:7300", restored.get(0).conversationId());
        assertEquals(pushed.messageId(), restored.get(0).latestMessage().messageId());
        assertEquals(chat.conversationId(), restored.get(1).conversationId());
        assertEquals(sent.messageId(), restored.get(1).latestMessage().messageId());
        assertEquals(2, restored.get(1).unreadMessageCount());
        assertEquals(Conversation.ConversationStatus.NORMAL, restored.get(1).status());
    }
}
