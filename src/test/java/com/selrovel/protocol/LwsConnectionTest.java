package com.selrovel.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alibaba.wukong.auth.LwsAuthenticator;
import com.alibaba.wukong.auth.LwsFrame;
import com.alibaba.wukong.auth.LwsFrameCodec;
import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.connection.BaseConnection;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyAgreement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An lws:// connection: the server side of the handshake and sealed frames are played here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LwsConnectionTest {
    private ServerSocket server;
    /**
     * Set by the server thread when any raw chunk read from the client contains /reg as text;
     * volatile so that the test thread sees it.
     */
    private volatile boolean plainSeen;

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        if (server != null) {
            server.close();
        }
    }

    private void serve() {
        try {
            Socket s = server.accept();
            OutputStream out = s.getOutputStream();
            InputStream in = s.getInputStream();
            // Holds bytes across reads so that a frame split between reads is decoded once
            // complete; more than 65536 unread bytes would overflow it and end the server.
            ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
            FrameCodec codec = new FrameCodec(150, 1000, 1);
            SecureRandom random = new SecureRandom();
            // Null until the HELLO is handled; every DATA frame is opened and sealed with it.
            byte[] key = null;
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                // ISO-8859-1 maps every byte to one char, so any bytes decode and a /reg path sent
                // in clear would show up.
                plainSeen |= new String(buf, 0, n, "ISO-8859-1").contains("/reg");
                buffer.put(buf, 0, n);
                buffer.flip();
                // decode returns null when no whole frame is left; compact below then keeps that
                // tail for the next read.
                for (LwsFrame f; (f = LwsFrameCodec.decode(buffer)) != null; ) {
                    if (f.getType() == LwsFrame.HELLO) {
                        ByteBuffer hello = ByteBuffer.wrap(f.getPayload());
                        // The first length-prefixed field is skipped; the second is the client's
                        // X.509-encoded EC public key.
                        field(hello);
                        byte[] clientKey = field(hello);
                        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                        g.initialize(new ECGenParameterSpec("secp256r1"));
                        KeyPair pair = g.generateKeyPair();
                        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                        agreement.init(pair.getPrivate());
                        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(clientKey)), true);
                        byte[] id = new byte[16];
                        random.nextBytes(id);
                        // The session key comes from the ECDH secret and a random 16-byte id; the
                        // client gets both the id and the server's public key in the reply below.
                        key = LwsAuthenticator.sessionKey(agreement.generateSecret(), id);
                        ByteArrayOutputStream reply = new ByteArrayOutputStream();
                        DataOutputStream d = new DataOutputStream(reply);
                        // The reply holds the NEW byte, then three fields, each with a 16-bit
                        // length prefix: the id, the server's encoded public key and an empty
                        // field.
                        d.writeByte(LwsAuthenticator.NEW);
                        for (byte[] part : new byte[][]{id, pair.getPublic().getEncoded(), new byte[0]}) {
                            d.writeShort(part.length);
                            d.write(part);
                        }
                        write(out, new LwsFrame(LwsFrame.HELLO_REPLY, 1, reply.toByteArray()));
                    } else if (f.getType() == LwsFrame.DATA) {
                        // Each DATA payload is opened with the session key and the plain bytes fed
                        // to the codec, which may yield several messages or none.
                        for (Message m : codec.feed(ByteBuffer.wrap(LwsAuthenticator.open(key, f.getPayload())))) {
                            // The cast assumes every decoded message is a request; anything else
                            // throws and ends the server.
                            Request r = (Request) m;
                            Response.Builder answer = Response.response(r, Constants.Status.OK);
                            // A request with a payload gets it back prefixed, so hi becomes sealed
                            // hi; a request without one gets a bare OK.
                            if (r.payload() != null) {
                                answer.payload(("sealed " + new String(r.payload(), "UTF-8")).getBytes("UTF-8"));
                            }
                            ByteBuffer plain = codec.encode(answer.build());
                            write(out, new LwsFrame(LwsFrame.DATA, 1, LwsAuthenticator.seal(key, plain.array(), random)));
                        }
                    }
                }
                buffer.compact();
            }
        } catch (Exception ignored) {
        }
    }

    private static byte[] field(ByteBuffer in) {
        // The length is read as unsigned: a short of -1 becomes 65535 rather than a negative array
        // size.
        byte[] b = new byte[in.getShort() & 0xffff];
        in.get(b);
        return b;
    }

    private static void write(OutputStream out, LwsFrame frame) throws Exception {
        ByteBuffer b = LwsFrameCodec.encode(frame);
        out.write(b.array(), 0, b.remaining());
        out.flush();
    }

    @Test
    public void handshakeThenRequestsTravelSealed() throws Exception {
        server = new ServerSocket(0);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                serve();
            }
        });
        t.setDaemon(true);
        t.start();
        // The lws scheme routes the connection through the handshake played in serve.
        com.selrovel.protocol.Config.serverUri = "lws://localhost:" + server.getLocalPort() + "/?did=dev1";
        final CountDownLatch tokenAsked = new CountDownLatch(1);
        LWP.initializeWithoutService(RuntimeEnvironment.getApplication(), new Extension() {
            @Override
            public void tokenRequired() {
                tokenAsked.countDown();
            }
        });
        assertTrue("handshake done", tokenAsked.await(10, TimeUnit.SECONDS));
        final BlockingQueue<Response> got = new LinkedBlockingQueue<Response>();
        Reply<Response> reply = new Reply<Response>() {
            @Override
            public void on(Response response) {
                got.add(response);
            }
        };
        LwpManager.getInstance().getConnection().auth("token-1", reply);
        assertEquals(Constants.Status.OK, got.poll(10, TimeUnit.SECONDS).status());
        Request request = Request.newRequest("/r/Echo/say");
        request.payload("hi".getBytes("UTF-8"));
        LWP.askOnce(request, reply);
        // Only a server that opened the sealed request can echo hi, so this shows the session key
        // matched on both sides.
        assertEquals("sealed hi", new String(got.poll(10, TimeUnit.SECONDS).payload(), "UTF-8"));
        // Even the /reg that auth sent never crossed the socket in clear.
        assertFalse(plainSeen);
    }

    @Test
    public void failedWriteOfAControlCommandFailsTheFlush() throws Exception {
        // A connection with no real socket: connecting does nothing and every write throws. The
        // map given to the constructor lists /r/Ctl/go with the value 7.
        BaseConnection c = new BaseConnection(BaseConnection.IoMode.NIO, null, null, null, null, null,
                Collections.singletonMap("/r/Ctl/go", 7)) {
            protected void doConnect() {
            }

            protected void writeData(ByteBuffer buff) throws IOException {
                throw new IOException("broken pipe");
            }

            protected void closeChannel() {
            }

            protected Socket getSocket() {
                return null;
            }
        };
        c.connect(new URI("lws://localhost:1/?did=dev1"), "ua");
        // Set directly, since the stubbed doConnect never opens anything.
        c.connected = true;
        Request r = Request.newRequest("/r/Ctl/go");
        r.payload(new byte[]{1});
        c.enqueue(r);
        try {
            // The IOException from writeData must come out of flushPending; a normal return means
            // it was swallowed.
            c.flushPending();
            fail("the write error was dropped");
        } catch (IOException expected) {
        }
    }
}
