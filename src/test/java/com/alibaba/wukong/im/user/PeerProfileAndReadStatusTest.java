/*
 * Member 501 signs in through the engine while member 502 registers on a bare socket. 501 fetches
 * 502's profile through UserService, which must land in the module's user cache, then opens a chat
 * and sends a text. 502 then posts updateToRead for that message id, and the engine's
 * MessageListener reports the change back through session.answers until a copy shows that all
 * receivers have read it.
 */
package com.alibaba.wukong.im.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.taltatra.imserver.ImServer;

import com.alibaba.wukong.ImTestSession;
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
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;

import java.net.Socket;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Member 501 on the IM engine, logged in to the IM server stand-in; member 502 on a bare
 * connection. 501 asks for 502's profile, sends 502 a text, and 502 reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeerProfileAndReadStatusTest {
    private final ImServer server = new ImServer();
    private final ImTestSession session = new ImTestSession();

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        server.stop();
    }

    @Test
    public void peerProfileFillsTheUserCacheAndTheReadCountsPushedMarkTheSentMessageRead() throws Exception {
        // This is set before sign-in, and it precedes the getUser call that follows.
        IMEngine.setUserAvailable(true);
        session.signIn(server, 501);

        // The socket is opened and registered with 502's token before the profile request and the
        // send that target 502.
        Socket peer = new Socket("localhost", server.getPort());
        Request reg = Request.request("/reg", MessageID.newMid());
        reg.header("token", server.issueToken(502));
        ImTestSession.send(peer, reg);

        IMEngine.getIMService(UserService.class).getUser(session.<User>answer(), 502L);
        User user = session.await();
        assertEquals(502L, user.openId());
        // Besides being returned, the profile must be held in the module's user cache at version
        // 1.
        assertEquals(1L, IMModule.getInstance().getUserCache().getUser(502L).version());

        IMEngine.getIMService(ConversationService.class).createConversation(session.<Conversation>answer(),
                null, null, IMEngine.getIMService(MessageBuilder.class).buildTextMessage("hi"), 1, 502L);
        Conversation conversation = session.await();
        IMEngine.getIMService(MessageBuilder.class).buildTextMessage("read me").sendTo(conversation,
                session.<Message>answer());
        Message sent = session.await();
        // Right after the send, the message counts one receiver that has not read it yet.
        assertEquals(1, sent.unReadCount());

        IMEngine.getIMService(MessageService.class).addMessageListener(new MessageListener() {
            @Override
            public void onAdded(List<Message> messages, DataType type) {
            }

            @Override
            public void onChanged(List<Message> messages) {
                // Changed messages are fed straight into the session's answer queue, so the await
                // calls below return them.
                session.answers.addAll(messages);
            }

            @Override
            public void onRemoved(List<Message> messages) {
            }
        });
        // The body is the list of message ids written by MessageWriter, holding only the sent
        // message's id, and it is sent from 502's socket.
        Request read = Request.request("/r/IDLMessageStatus/updateToRead", MessageID.newMid());
        MessageWriter ids = new MessageWriter();
        ids.write(Collections.singletonList(sent.messageId()));
        read.payload(ids.toByteArray());
        ImTestSession.send(peer, read);
        Message changed;
        // Several onChanged reports may arrive for the message, so the loop keeps taking them
        // until one shows that all receivers have read it.
        do {
            changed = session.await();
        } while (!changed.allReceiversRead());
        assertEquals(sent.messageId(), changed.messageId());
        peer.close();
    }
}
