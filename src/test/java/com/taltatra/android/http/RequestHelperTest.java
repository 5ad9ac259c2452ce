/*
 * Runs a local HTTP server that reads each request body to the end and then answers 400 with the
 * body bad. A small file is uploaded through the helper with a policy and a file parameter, and
 * the test waits for the result to reach the callback registered for the request id. It checks
 * that onFailure receives the error status, not the body.
 */
package com.taltatra.android.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The upload of a picked image: a multipart POST whose answer reaches the registered callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestHelperTest {

    /**
     * Filled by the callback; upload returns this list, so the test reads it after the wait.
     */
    private final List<String> results = new ArrayList<>();
    private HttpServer server;
    private String url;

    private final ResponseCallback listener = new ResponseCallback() {
        @Override
        public void onSuccess(int requestId, Object data) {
            results.add("success " + data);
        }

        @Override
        public void onFailure(int requestId, String errorInfo) {
            results.add("failure " + errorInfo);
        }

        @Override
        public void cacheData(int requestId, Object data) {
        }
    };

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, read back below into the upload URL; the
        // context / catches every path, including /upload.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                // The body is drained before replying, so the response is only sent after the
                // whole upload has been read.
                while (in.read() != -1) {
                }
                byte[] answer = "bad".getBytes("UTF-8");
                exchange.sendResponseHeaders(400, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        server.start();
        url = "http://localhost:" + server.getAddress().getPort() + "/upload";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private List<String> upload(String policy) throws Exception {
        // Writes a 5-byte file named a.jpg to the temp directory; its content need not be a real
        // JPEG, since the server never looks at it.
        File image = new File(System.getProperty("java.io.tmpdir"), "a.jpg");
        image.deleteOnExit();
        FileOutputStream out = new FileOutputStream(image);
        out.write("IMAGE".getBytes("UTF-8"));
        out.close();
        Map<String, Serializable> params = new HashMap<>();
        params.put("policy", policy);
        params.put("file", image);
        int id = RequestManager.generateRequestId();
        // The id must be registered before the upload, since results for unregistered ids are
        // dropped.
        RequestManager.getInstance().register(listener, id);
        RequestHelperFactory.create(0, "T").upload(id, url, params, null, null);
        // Waits up to 200 × 25 ms = 5 seconds, idling the main looper each time so that callbacks
        // posted to it run; the list may still be empty when the wait ends.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    @Test
    public void errorStatusReachesOnFailure() throws Exception {
        // The text carries the status code and reason phrase; the body bad does not appear.
        assertEquals("[failure HTTP 400 Bad Request]", upload("P2").toString());
    }
}
