package com.alibaba.wukong.idl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.wukong.idl.im.client.IDLSendService;
import com.alibaba.wukong.idl.im.models.ContentModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.im.models.SendResultModel;
import com.alibaba.wukong.idl.im.models.SenderMessageStatusModel;
import com.alibaba.wukong.idl.im.models.TextContentModel;
import com.alibaba.wukong.idl.im.models.XpnPushModel;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.client.ServiceFactory;
import com.selrovel.idl.service.ResultError;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.ConnectionManager;
import com.selrovel.protocol.LwpManager;
import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Message2;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An IM service call through ServiceFactory against a server on this machine that decodes the
 * models with the same codec and answers "/r/IDLSend/send".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdlLoopbackTest {
    private ServerSocket server;
    private final BlockingQueue<SendMessageModel> received = new LinkedBlockingQueue<SendMessageModel>();

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        server.close();
    }

    private void serve() {
        FrameCodec codec = new FrameCodec(150, 1000, 1);
        try {
            Socket s = server.accept();
            OutputStream out = s.getOutputStream();
            InputStream in = s.getInputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                for (Message2 m : codec.feed(ByteBuffer.wrap(buf, 0, n))) {
                    Request r = m instanceof Request ? (Request) m : null;
                    Response answer = null;
                    if (r != null && r.url().equals("/reg")) {
                        answer = Response.response(r, Constants.Status.OK).build();
                    } else if (r != null && r.url().equals("/r/IDLSend/send")) {
                        Object[] args = CastFactory.getCast("p").cast(r.payload(), new Type[]{SendMessageModel.class});
                        SendMessageModel model = (SendMessageModel) args[0];
                        received.add(model);
                        SendResultModel result = new SendResultModel();
                        result.messageId = 9001L;
                        result.createdAt = 1700000000000L;
                        result.model = new SenderMessageStatusModel();
                        result.model.unReadCount = 1;
                        result.model.totalCount = 1;
                        answer = Response.response(r, Constants.Status.OK).header("dt", "p")
                                .payload(CastFactory.getCast("p").cast(result, true)).build();
                    }
                    if (answer != null) {
                        ByteBuffer b = codec.encode(answer);
                        out.write(b.array(), b.position(), b.remaining());
                        out.flush();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Test
    public void sentMessageReachesTheServerWithItsFieldsAndTheResultComesBack() throws Exception {
        server = new ServerSocket(0);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                serve();
            }
        });
        t.setDaemon(true);
        t.start();
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.getLocalPort();
        final CountDownLatch tokenAsked = new CountDownLatch(1);
        LWP.initializeWithoutService(RuntimeEnvironment.getApplication(), new Extension() {
            @Override
            public void tokenRequired() {
                tokenAsked.countDown();
            }
        });
        assertTrue(tokenAsked.await(10, TimeUnit.SECONDS));
        final BlockingQueue<Response> auth = new LinkedBlockingQueue<Response>();
        ConnectionManager connection = LwpManager.getInstance().getConnection();
        connection.auth("token-1", new Reply<Response>() {
            @Override
            public void on(Response response) {
                auth.add(response);
            }
        });
        assertEquals(Constants.Status.OK, auth.poll(10, TimeUnit.SECONDS).status());

        SendMessageModel message = new SendMessageModel();
        message.uuid = "local-1";
        message.conversationId = "100:200";
        message.type = 0;
        message.creatorType = 0;
        message.tag = 7L;
        message.nickName = "Ann";
        message.extension = Collections.singletonMap("im_order_sid", "S-1");
        message.content = new ContentModel();
        message.content.contentType = 1;
        message.content.textContent = new TextContentModel();
        message.content.textContent.text = "hello there";
        message.content.textContent.templateData = Arrays.asList("a", "b");
        message.xpnModel = new XpnPushModel();
        message.xpnModel.alertContent = "new message";
        message.xpnModel.isXpnOff = 0;

        final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();
        ServiceFactory.get(IDLSendService.class).send(message, new BaseRequestHandler<SendResultModel>() {
            @Override
            public void onSuccess(SendResultModel result) {
                answers.add(result);
            }

            @Override
            public void caught(ResultError error, Throwable cause) {
                answers.add(error != null ? error.code + " " + error.reason : String.valueOf(cause));
            }
        });

        SendMessageModel got = received.poll(10, TimeUnit.SECONDS);
        assertEquals("local-1", got.uuid);
        assertEquals("100:200", got.conversationId);
        assertEquals(Integer.valueOf(0), got.creatorType);
        assertEquals(Long.valueOf(7), got.tag);
        assertEquals("Ann", got.nickName);
        assertEquals("S-1", got.extension.get("im_order_sid"));
        assertEquals(Integer.valueOf(1), got.content.contentType);
        assertEquals("hello there", got.content.textContent.text);
        assertEquals(Arrays.asList("a", "b"), got.content.textContent.templateData);
        assertEquals("new message", got.xpnModel.alertContent);

        SendResultModel result = (SendResultModel) answers.poll(10, TimeUnit.SECONDS);
        assertEquals(Long.valueOf(9001), result.messageId);
        assertEquals(Long.valueOf(1700000000000L), result.createdAt);
        assertEquals(Integer.valueOf(1), result.model.unReadCount);
    }
}
