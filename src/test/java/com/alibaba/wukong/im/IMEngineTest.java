/*
 * Drives the engine end to end over sockets against an ImServer. The test signs in once, fetches
 * its services through IMEngine.getIMService, then hands each call a callback from
 * session.answer() and takes the result with session.await(), so the steps run one after another
 * in the written order. A second member writes through a bare socket opened in sendAs7300, and
 * that push is seen through listener queues that the test polls while it idles the Robolectric
 * main looper. stop tears down the protocol layer, the bare socket and the server after each test.
 */
package com.alibaba.wukong.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.taltatra.imserver.ImServer;

import com.alibaba.wukong.ImTestSession;
import com.alibaba.wukong.idl.im.models.ContentModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.im.models.TextContentModel;
import com.alibaba.wukong.im.conversation.ConversationCache;
import com.selrovel.idl.MessageWriter;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;

import java.net.Socket;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server,
     * which stop shuts down.
     */
    private final ImServer server = new ImServer();
    /**
     * answer() supplies the callback an engine call reports to, and await() returns what that
     * callback received, so each call is paired with the await that follows it.
     */
    private final ImTestSession session = new ImTestSession();
    /**
     * Set only by sendAs7300, so it stays null in a test that never sends as 7300, and stop checks
     * for that.
     */
    private Socket other;

    @After
    public void stop() throws Exception {
        // After runs even when the test failed partway, so each resource is released independently
        // of how far the test got.
        LWP.shutdown();
        if (other != null) {
            other.close();
        }
        server.stop();
    }

    /** Member 7300 registers a bare connection and sends text to cid. */
    private void sendAs7300(String cid, String text) throws Exception {
        // The socket is kept in the field so stop can close it after the assertions have read the
        // pushed message.
        other = new Socket("localhost", server.getPort());
        Request reg = Request.request("/reg", MessageID.newMid());
        // The token the server issued for 7300 is what makes the send that follows count as coming
        // from 7300.
        reg.header("token", server.issueToken(7300));
        // The message is a SendMessageModel with its text in textContent, encoded by MessageWriter
        // into the payload of the send request.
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
        // /reg goes out before the send on the same socket, so the connection is registered when
        // the message arrives.
        ImTestSession.send(other, reg);
        ImTestSession.send(other, send);
    }

    @Test
    public void aSentTextIsStoredAsSentAndAPushedOneReachesTheListenerAndTheDatabase() throws Exception {
        // signIn returns the signed-in account, and its open id must equal the member id passed
        // in.
        assertEquals(7100L, session.signIn(server, 7100).getOpenId());

        MessageBuilder builder = IMEngine.getIMService(MessageBuilder.class);
        ConversationService conversations = IMEngine.getIMService(ConversationService.class);
        conversations.createConversation(session.<Conversation>answer(), null, null,
                builder.buildTextMessage("order"), 1, 7200L);
        Conversation chat = session.await();
        // The single chat with 7200 gets the id 7100:7200 and is still OFFLINE right after it is
        // created.
        assertEquals("7100:7200", chat.conversationId());
        assertEquals(Conversation.ConversationStatus.OFFLINE, chat.status());

        builder.buildTextMessage("hello").sendTo(chat, session.<Message>answer());
        Message sent = session.await();
        // Sending moves the message to SENT and the chat from OFFLINE to NORMAL.
        assertEquals(Message.MessageStatus.SENT, sent.status());
        assertEquals(Conversation.ConversationStatus.NORMAL, chat.status());
        // With a null start and a limit of 10, exactly one stored message is expected, and it is
        // the one just sent.
        chat.listPreviousMessages(null, 10, session.<List<Message>>answer());
        List<Message> stored = session.await();
        assertEquals(1, stored.size());
        assertEquals(sent.messageId(), stored.get(0).messageId());
        assertEquals(Message.MessageStatus.SENT, stored.get(0).status());

        // Listener callbacks reach the test only through these thread-safe queues, which the loops
        // below poll.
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
        // Each round idles the main looper and then waits up to 50 ms, so the wait lasts at most
        // about 200 × 50 ms = 10 s.
        for (int i = 0; i < 200 && pushed == null; i++) {
            ShadowLooper.idleMainLooper();
            pushed = added.poll(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("hi from 7300", ((MessageContent.TextContent) pushed.messageContent()).text());
        assertEquals(7300L, pushed.senderId());
        assertTrue(!pushed.iHaveRead());
        // read() marks the message read, and the changed copy then comes back through onChanged.
        pushed.read();
        Message read = null;
        for (int i = 0; i < 200 && read == null; i++) {
            // This overload also moves the looper clock forward by 50 ms each round, so work
            // posted with a delay can run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            read = changed.poll(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(pushed.messageId(), read.messageId());
        assertTrue(read.iHaveRead());
        // This conversation reaches 7100 only through the pushed message, never through a create
        // call.
        Conversation fromServer = pushed.conversation();
        assertEquals("7100:7300", fromServer.conversationId());
        fromServer.listPreviousMessages(null, 10, session.<List<Message>>answer());
        List<Message> received = session.await();
        // The pushed message is expected last in the listing.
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
        // The loop ends only once chat itself is polled, and it skips any other conversation the
        // queue yields first.
        for (int i = 0; i < 200 && counted != chat; i++) {
            ShadowLooper.idleMainLooper();
            counted = unread.poll(50, TimeUnit.MILLISECONDS);
        }
        assertSame(chat, counted);
        // The listing must hand back the same objects that are already held, with the chat that
        // has the newer message first, while chat keeps its local count of 2.
        conversations.listConversations(session.<List<Conversation>>answer(), 10, 1);
        List<Conversation> listed = session.await();
        assertEquals(2, listed.size());
        assertSame(fromServer, listed.get(0));
        assertSame(chat, listed.get(1));
        assertEquals(2, chat.unreadMessageCount());
        conversations.getTotalUnreadCount(session.<Integer>answer(), false);
        // The total unread count adds fromServer's count to the 2 added locally to chat.
        assertEquals(Integer.valueOf(fromServer.unreadMessageCount() + 2), session.<Integer>await());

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
