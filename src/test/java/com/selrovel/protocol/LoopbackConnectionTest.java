/*
 * Drives the library's connection against a one-client server thread on a free local port. That
 * server decodes the client's frames with its own FrameCodec, records every message in fromClient
 * and answers only a /reg request carrying token token-1. Before each test, setup initializes LWP
 * against that server, waits for the token request and authenticates, so the tests run on an
 * authorized connection. send lets a test push frames the other way. The last test uses no server
 * and checks the scheduler alone.
 */
package com.selrovel.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selrovel.idl.MessageWriter;
import com.selrovel.idl.client.push.ReceiverMessageHandler;
import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.thread.TaskScheduler;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The connection against a server on this machine that speaks the same frames: "/reg" is
 * answered, "/r/Slow/wait" never is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoopbackConnectionTest {
    private ServerSocket server;
    /**
     * Set by the server thread once the client connects and read by send on the test thread, hence
     * volatile; it stays null until then.
     */
    private volatile OutputStream toClient;
    /**
     * Used for decoding on the server thread and for encoding in send, which may run on either
     * thread.
     */
    private final FrameCodec serverCodec = new FrameCodec(150, 1000, 1);
    /**
     * Every message decoded from the client lands here, including the /reg request from setup, so
     * readers must skip what they are not looking for.
     */
    private final BlockingQueue<Message> fromClient = new LinkedBlockingQueue<Message>();

    @Before
    public void start() throws Exception {
        // Port 0 picks a free port; the URI below must be set from it before LWP is initialized so
        // that the client dials this server.
        server = new ServerSocket(0);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                serve();
            }
        });
        // A daemon thread, so a server still blocked in accept or read cannot keep the JVM alive.
        t.setDaemon(true);
        t.start();
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.getLocalPort();
        final java.util.concurrent.CountDownLatch tokenAsked = new java.util.concurrent.CountDownLatch(1);
        LWP.initializeWithoutService(RuntimeEnvironment.getApplication(), new Extension() {
            @Override
            public void tokenRequired() {
                tokenAsked.countDown();
            }
        });
        // The library asks for a token once connected; waiting for that here means auth is only
        // called on a live connection.
        assertTrue("connected and asked for a token", tokenAsked.await(10, TimeUnit.SECONDS));
        final BlockingQueue<Response> auth = new LinkedBlockingQueue<Response>();
        ConnectionManager connection = LwpManager.getInstance().getConnection();
        connection.auth("token-1", new Reply<Response>() {
            @Override
            public void on(Response response) {
                auth.add(response);
            }
        });
        // The server answers only /reg carrying token-1, so OK here shows auth sent that request;
        // if nothing comes within 10 seconds, poll returns null and the status call throws.
        assertEquals(Constants.Status.OK, auth.poll(10, TimeUnit.SECONDS).status());
    }

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        // Closing the server socket makes a serve thread still blocked in accept throw, and that
        // exception is ignored.
        server.close();
    }

    private void serve() {
        try {
            // Only one connection is accepted; read returning -1 when the client closes ends the
            // loop.
            Socket s = server.accept();
            toClient = s.getOutputStream();
            InputStream in = s.getInputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                // A read may hold part of a frame or several frames; the codec keeps the remainder
                // and returns only whole messages.
                for (Message m : serverCodec.feed(ByteBuffer.wrap(buf, 0, n))) {
                    fromClient.add(m);
                    if (m instanceof Request) {
                        Request r = (Request) m;
                        if (r.url().equals("/reg") && "token-1".equals(r.header("token"))) {
                            send(Response.response(r, Constants.Status.OK).build());
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Synchronized so that a reply from the server thread and a push from the test thread cannot
     * interleave bytes on the stream. It writes from the backing array at the buffer's position,
     * so encode must return a heap buffer.
     */
    private synchronized void send(Message m) throws Exception {
        ByteBuffer b = serverCodec.encode(m);
        toClient.write(b.array(), b.position(), b.remaining());
        toClient.flush();
    }

    /**
     * Sends the request once and waits up to 10 seconds for its reply, returning null when none
     * arrives.
     */
    private Response ask(Request request) throws InterruptedException {
        final BlockingQueue<Response> got = new LinkedBlockingQueue<Response>();
        LWP.askOnce(request, new Reply<Response>() {
            @Override
            public void on(Response response) {
                got.add(response);
            }
        });
        return got.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void unansweredRequestTimesOut() throws Exception {
        Request slow = Request.newRequest("/r/Slow/wait");
        // The server never answers this path, so the reply can only be the timeout response the
        // client produces itself.
        slow.setTimeout(300);
        Response r = ask(slow);
        assertEquals(Constants.Status.REQUEST_TIMEOUT, r.status());
    }

    @Test
    public void idleConnectionIsPingedWithoutError() {
        // Moves the emulated clock 6 seconds ahead so the connection looks idle; the test passes
        // as long as pingMaster throws nothing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        LwpManager.getInstance().getConnection().pingMaster();
    }

    @Test
    public void pushReachesItsHandlerAndIsAcked() throws Exception {
        final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
        // The handler is not stored anywhere here; the test relies on constructing it for topic
        // news being enough for the push below to reach it.
        new ReceiverMessageHandler<String>("news") {
            @Override
            public void onReceived(String obj, AckCallback callback) {
                received.add(obj);
                callback.success();
            }
        };
        Request push = Request.request("/s/news", new MessageID("p7", 0));
        push.header("dt", "p");
        MessageWriter w = new MessageWriter();
        w.write("hello");
        // The payload is the string written with MessageWriter, which the handler must receive
        // decoded as hello.
        push.payload(w.toByteArray());
        send(push);

        assertEquals("hello", received.poll(10, TimeUnit.SECONDS));
        Message ack = null;
        // Skips any requests the client sent until the first response, which must be the ack for
        // p7; each wait lasts up to 10 seconds.
        for (Message m; (m = fromClient.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (m instanceof Response) {
                ack = m;
                break;
            }
        }
        assertNotNull(ack);
        assertEquals(Constants.Status.OK, ((Response) ack).status());
        assertEquals("p7", ack.getId());
    }

    @Test
    public void stoppedRepeatingTaskIsNotPostedAgain() {
        final List<Runnable> posted = new ArrayList<Runnable>();
        // Records posted tasks instead of running them, and removeRunnable does nothing, so only
        // the task's own stopped state can keep it from being posted again.
        TaskScheduler scheduler = new TaskScheduler() {
            @Override
            protected void post(Runnable r) {
                posted.add(r);
            }

            @Override
            protected void postDelayed(Runnable r, long delay) {
                posted.add(r);
            }

            @Override
            public void removeRunnable(Runnable r) {
            }
        };
        TaskScheduler.Task task = new TaskScheduler.Task("repeat") {
            @Override
            public void run() {
            }
        };
        scheduler.schedule(task);
        task.stop();
        // Runs the post that schedule made, after stop; a repeating task that ignored stop would
        // add itself back here.
        posted.remove(0).run();
        assertTrue(posted.isEmpty());
    }
}
