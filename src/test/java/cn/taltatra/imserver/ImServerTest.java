package cn.taltatra.imserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.wukong.idl.im.client.IDLMessageService;
import com.alibaba.wukong.idl.im.client.IDLSendService;
import com.alibaba.wukong.idl.im.models.BaseMessageModel;
import com.alibaba.wukong.idl.im.models.ContentModel;
import com.alibaba.wukong.idl.im.models.DeliveryMessageStatusModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.im.models.SendResultModel;
import com.alibaba.wukong.idl.im.models.TextContentModel;
import com.selrovel.idl.MessageWriter;
import com.selrovel.idl.client.BaseRequestHandler;
import com.selrovel.idl.client.ServiceFactory;
import com.selrovel.idl.client.push.ReceiverMessageHandler;
import com.selrovel.idl.service.ResultError;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.LwpManager;
import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Constants.Status;
import com.selrovel.protocol.core.Message2;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.io.InputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
 * Member 100 on the project's LWP client and member 200 on a bare connection with the same codec:
 * a text sent through IDLSendService is pushed to 200, who acks and reads it; 100 is pushed the
 * read count, and the history shows it read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImServerTest {
    private final ImServer server = new ImServer();
    private Socket other;
    private final FrameCodec codec = new FrameCodec(150, 1000, 1);
    private final List<Message2> pending = new ArrayList<>();

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        other.close();
        server.stop();
    }

    private Message2 next(String url) throws Exception {
        InputStream in = other.getInputStream();
        byte[] buf = new byte[4096];
        while (true) {
            for (Message2 m : pending) {
                if (url.equals(m instanceof Request ? ((Request) m).url() : m.getId())) {
                    pending.remove(m);
                    return m;
                }
            }
            int n = in.read(buf);
            pending.addAll(codec.feed(ByteBuffer.wrap(buf, 0, n)));
        }
    }

    private Response ask(String url, Object... args) throws Exception {
        Request r = Request.request(url, MessageID.newMid());
        if (args.length > 0) {
            MessageWriter w = new MessageWriter();
            for (Object a : args) {
                w.write(a);
            }
            r.payload(w.toByteArray());
        }
        return send(r);
    }

    private <T> T call(BlockingQueue<Object> got) throws Exception {
        Object o = got.poll(10, TimeUnit.SECONDS);
        assertTrue(String.valueOf(o), !(o instanceof String));
        @SuppressWarnings("unchecked") T t = (T) o;
        return t;
    }

    /** Subclassed with the result type, which the client reads from the handler's superclass. */
    abstract static class Into<T> extends BaseRequestHandler<T> {
        final BlockingQueue<Object> got;

        Into(BlockingQueue<Object> got) {
            this.got = got;
        }

        @Override
        public void onSuccess(T result) {
            got.add(result == null ? "null" : result);
        }

        @Override
        public void caught(ResultError error, Throwable cause) {
            got.add(error != null ? error.code + " " + error.reason : String.valueOf(cause));
        }
    }

    @Test
    public void textSentByOneMemberIsPushedToTheOtherAndReadBack() throws Exception {
        server.start(0);
        other = new Socket("localhost", server.getPort());
        Request reg = Request.request("/reg", MessageID.newMid());
        reg.header("token", "made-up");
        assertEquals(Status.UNAUTHORIZED, send(reg).status());
        reg = Request.request("/reg", MessageID.newMid());
        reg.header("token", server.issueToken(200));
        assertEquals("200", send(reg).header("reg-uid"));
        assertEquals(Status.BAD_REQUEST, ask("/r/Nothing/here").status());

        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.getPort();
        final CountDownLatch tokenAsked = new CountDownLatch(1);
        LWP.initializeWithoutService(RuntimeEnvironment.getApplication(), new Extension() {
            @Override
            public void tokenRequired() {
                tokenAsked.countDown();
            }
        });
        assertTrue(tokenAsked.await(10, TimeUnit.SECONDS));
        final BlockingQueue<Response> auth = new LinkedBlockingQueue<>();
        LwpManager.getInstance().getConnection().auth(server.issueToken(100), new Reply<Response>() {
            @Override
            public void on(Response response) {
                auth.add(response);
            }
        });
        assertEquals(Status.OK, auth.poll(10, TimeUnit.SECONDS).status());

        SendMessageModel text = new SendMessageModel();
        text.uuid = "u1";
        text.conversationId = "100:200";
        text.type = 1;
        text.content = new ContentModel();
        text.content.contentType = 1;
        text.content.textContent = new TextContentModel();
        text.content.textContent.text = "hello 200";
        BlockingQueue<Object> got = new LinkedBlockingQueue<>();
        ServiceFactory.get(IDLSendService.class).send(text, new Into<SendResultModel>(got) {
        });
        SendResultModel sent = call(got);
        assertEquals(Integer.valueOf(1), sent.model.unReadCount);

        Request push = (Request) next("/s/msg");
        BaseMessageModel pushed = (BaseMessageModel) CastFactory.getCast("p").cast(push.payload(), BaseMessageModel.class);
        assertEquals(sent.messageId, pushed.messageId);
        assertEquals(Long.valueOf(100), pushed.openIdEx.openId);
        assertEquals("hello 200", pushed.content.textContent.text);
        send(Response.response(push, Status.OK).build());

        final BlockingQueue<DeliveryMessageStatusModel> status = new LinkedBlockingQueue<>();
        new ReceiverMessageHandler<DeliveryMessageStatusModel>("status", DeliveryMessageStatusModel.class) {
            @Override
            public void onReceived(DeliveryMessageStatusModel model, AckCallback callback) {
                status.add(model);
                callback.success();
            }
        };
        assertEquals(Status.OK, ask("/r/IDLMessageStatus/updateToRead", Collections.singletonList(sent.messageId)).status());
        DeliveryMessageStatusModel read = status.poll(10, TimeUnit.SECONDS);
        assertEquals(sent.messageId, read.messageId);
        assertEquals(Integer.valueOf(0), read.senderMessageStatus.unReadCount);
        ServiceFactory.get(IDLMessageService.class).listMessages("100:200", false, Long.MAX_VALUE, 10, new Into<List<MessageModel>>(got) {
        });
        List<MessageModel> history = call(got);
        assertEquals(1, history.size());
        assertEquals(sent.messageId, history.get(0).baseMessage.messageId);
        assertEquals(Integer.valueOf(0), history.get(0).senderMessageStatus.unReadCount);

        ServiceFactory.get(IDLMessageService.class).listMessages("200:300", false, Long.MAX_VALUE, 10, new Into<List<MessageModel>>(got) {
        });
        assertEquals("100404 no conversation 200:300 for 100", got.poll(10, TimeUnit.SECONDS));
    }

    private Response send(Message2 m) throws Exception {
        ByteBuffer b = codec.encode(m);
        other.getOutputStream().write(b.array(), b.position(), b.remaining());
        return m instanceof Request ? (Response) next(m.getId()) : null;
    }
}
