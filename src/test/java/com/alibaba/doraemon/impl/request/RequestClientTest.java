/*
 * Drives the Doraemon request artifact against a local HTTP server whose /gone path answers 404
 * with no body, and also checks OutInputStream on its own. fetch starts a request and records the
 * Response and its body, decoded as UTF-8 text, from the finish callback. It then idles the main
 * looper until that callback fires or ten seconds pass. The second test reads a three-byte stream
 * fully through toBytes and then reads its first byte again.
 */
package com.alibaba.doraemon.impl.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.request.ResponseReceiver;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.PushbackInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestClientTest {
    private HttpServer server;
    private Response response;
    private String body;

    @Before
    public void setUp() throws Exception {
        Doraemon.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gone", exchange -> {
            // A length of -1 tells HttpServer that no body follows.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void fetch(String path) throws InterruptedException {
        Request request = Doraemon.getArtifact(Request.REQUEST_ARTIFACT);
        request.setRequestUrl("http://127.0.0.1:" + server.getAddress().getPort() + path)
                .setResponseReceiver(new ResponseReceiver() {
                    @Override
                    public void onRequestStarted(Request request) {
                    }

                    @Override
                    public void onProgressChange(Request request, long receivedLength, long totalLength) {
                    }

                    @Override
                    public void onRequestFinsh(Request request, Response r) {
                        response = r;
                        // A missing body, or toBytes returning null, leaves body null, which the
                        // 404 test expects.
                        byte[] bytes = r.getResponseBody() == null ? null : r.getResponseBody().toBytes();
                        body = bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
                    }
                });
        request.start();
        long deadline = System.currentTimeMillis() + 10000;
        // Idling the main looper runs callbacks posted to it, so the finish callback can fire
        // during the wait.
        while (response == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the deadline passes without a response, the test fails with the path in the message.
        assertNotNull("no answer from " + path, response);
    }

    @Test
    public void errorStatusReachesTheErrorPath() throws Exception {
        fetch("/gone");
        assertFalse(response.isSuccess());
        assertEquals(404, response.getStatusCode());
        assertNull(body);
    }

    @Test
    public void bodyReadsAgainAfterToBytes() throws Exception {
        OutInputStream body = OutInputStream.fromInputStream(
                new PushbackInputStream(new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8))), 3);
        assertEquals("abc", new String(body.toBytes(), StandardCharsets.UTF_8));
        assertEquals('a', body.read());
    }
}
