/*
 * Receives pushed requests under the "/s/.*" topic and routes each one to the handler registered
 * for its topic. The single DISPATCH instance subscribes in its constructor, and handlers register
 * themselves in a map keyed by topic. apply strips the "/s/" prefix to look up a handler and
 * answers BAD_REQUEST at once when none matches. Otherwise decoding and the handler call run on a
 * small pool, and the handler's AckCallback turns success into OK and failure into
 * INTERNAL_SERVER_ERROR carrying the message.
 */
package com.selrovel.idl.client.push;

import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Receive;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.lang.Callback;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DispatchMessage implements Receive<Request, Response> {

    /**
     * Passed as the pattern to LWP.subscribe and unSubscribe; getKey separately strips the literal
     * "/s/" prefix.
     */
    private static final String IDL_TOPIC = "/s/.*";

    public static final DispatchMessage DISPATCH = new DispatchMessage();


    /**
     * Keyed by handler topic, so registering a second handler with the same topic replaces the
     * first. A handler with a null topic cannot be stored, because ConcurrentHashMap rejects null
     * keys.
     */
    private Map<String, ReceiverMessageHandler<Object>> handlers = new ConcurrentHashMap<String, ReceiverMessageHandler<Object>>();

    private ExecutorService executor = null;


    private DispatchMessage() {
        LWP.subscribe(IDL_TOPIC, this);
        // Up to 5 run, and idle ones end after 10 seconds. Once 50 tasks are
        // queued, CallerRunsPolicy runs the task on the thread calling apply, so pushes are never
        // dropped but that thread blocks.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 5, 10, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(50),
                new ThreadPoolExecutor.CallerRunsPolicy());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    /**
     * For example "/s/order" gives "order"; a URL without the prefix is used as the key unchanged.
     */
    private String getKey(String requestUrl) {
        return
                requestUrl.startsWith("/s/") ? requestUrl.substring(3) : requestUrl;
    }

    /**
     * The message becomes the payload in the platform default charset; a null message leaves the
     * response without a payload.
     */
    private Response response(Request request, Constants.Status status, String message) {
        Response.Builder builder = Response.response(request, status);
        if (message != null) {
            builder.payload(message.getBytes());
        }
        return builder.build();
    }

    private Response response(Request request, Constants.Status status) {
        return response(request, status, null);
    }

    @Override
    public void apply(final Request request, final Callback<Response> callback) {
        String key = getKey(request.url());
        if (key == null) {
            callback.apply(response(request, Constants.Status.BAD_REQUEST));
            return;
        }
        // An unknown topic is rejected on the caller's thread without using the pool.
        ReceiverMessageHandler handler = handlers.get(key);
        if (handler == null) {
            callback.apply(response(request, Constants.Status.BAD_REQUEST));
            return;
        }
        final ReceiverMessageHandler currentHandler = handler;
        // The response is sent only when the handler calls success or failed; getMid exposes the
        // request id.
        final ReceiverMessageHandler.AckCallback cb = new ReceiverMessageHandler.AckCallback() {
            @Override
            public void success() {
                callback.apply(Response.response(request, Constants.Status.OK).build());
            }

            @Override
            public String getMid() {
                return request.getId();
            }

            @Override
            public void failed(String message) {
                callback.apply(response(request, Constants.Status.INTERNAL_SERVER_ERROR, message));
            }
        };
        executor.execute(new Runnable() {
            @Override
            public void run() {
                byte[] payload = request.payload();
                if (payload == null) {
                    cb.failed("payload is empty");
                    return;
                }
                try {
                    // The "dt" header selects the Cast, which decodes the payload into the
                    // handler's declared type.
                    Object obj = CastFactory.getCast(request.header("dt")).cast(payload, currentHandler.getReturnType());
                    currentHandler.onReceived(obj, cb);
                } catch (Throwable e) {
                    cb.failed(e.getMessage());
                }
            }
        });
    }

    public void registryHandler(ReceiverMessageHandler<Object> handler) {
        handlers.put(handler.getTopic(), handler);
    }

    public void unSubscribe() {
        LWP.unSubscribe(IDL_TOPIC);
    }
}
