/*
 * Sends one request: the URL first goes through an optional rewriter, then attempt runs in a loop
 * that repeats only on socket timeouts. attempt calls the HttpStack, copies headers into a
 * case-insensitive map and reads the body into a pooled buffer while reporting progress. A status
 * outside 2xx is thrown from attempt. Every outcome goes to RequestClient's notify hooks, and the
 * finally block pairs notifyRequestEnd with the earlier notifyRequestStart.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.image.memory.PoolFactory;
import com.alibaba.doraemon.image.memory.PooledByteBuffer;
import com.alibaba.doraemon.request.RetryPolicy;
import com.alibaba.doraemon.request.UrlRewriter;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs a request over an {@link HttpStack} and reads its body into a pooled buffer. A status
 * outside 2xx is a {@link NetworkError} that carries the response; a timeout is retried up to the
 * retry policy's count.
 */
public class BasicNetwork implements Network {
    private final HttpStack mHttpStack;
    /**
     * Volatile so a rewriter set on another thread applies to the next request; it is read once
     * into a local so a request uses a single rewriter throughout.
     */
    private volatile UrlRewriter mUrlRewriter;

    public BasicNetwork(HttpStack httpStack) {
        mHttpStack = httpStack;
    }

    public void setUrlRewriter(UrlRewriter urlRewriter) {
        mUrlRewriter = urlRewriter;
    }

    @Override
    public NetworkResponse performRequest(final VolleyRequest<?> request) throws VolleyError {
        UrlRewriter rewriter = mUrlRewriter;
        if (rewriter != null) {
            String rewritten = rewriter.rewriteUrl(request.getUrl());
            // A null rewrite blocks the URL; this throws before notifyRequestStart, so no end
            // notice follows.
            if (rewritten == null) {
                throw new VolleyError("URL blocked by rewriter: " + request.getUrl());
            }
            // The request's own URL is replaced, so later getUrl calls, and a cache key that
            // defaults to the URL, see the rewritten form.
            request.setUrl(rewritten);
        }
        String url = request.getUrl();
        String tag = (String) request.getTag();
        RetryPolicy policy = request.getRetryPolicy();
        // Retries beyond the first try, none without a policy; a count of 2 allows at most 3
        // attempts before the timeout is thrown.
        int retries = policy != null ? policy.getRetryCount() : 0;
        // One start time covers every attempt, so reported times include earlier tries that timed
        // out.
        long start = System.currentTimeMillis();
        RequestClient.notifyRequestStart(url, tag);
        try {
            while (true) {
                try {
                    NetworkResponse response = attempt(request, start);
                    long now = System.currentTimeMillis();
                    // The first figure is the time until the status line arrived; the second is
                    // what remained, mostly reading the body.
                    RequestClient.notifyResultSuccess(response.networkTimeMs, now - start - response.networkTimeMs, url, tag);
                    return response;
                } catch (SocketTimeoutException e) {
                    // Post-decrement compares the count before this retry is spent; a cancelled
                    // request gives up at once.
                    if (retries-- <= 0 || request.isCanceled()) {
                        RequestClient.notifyResultFailed(System.currentTimeMillis() - start, 0, url, tag, "timeout");
                        throw new NetworkError(e);
                    }
                    request.addMarker("socket-timeout-retry");
                } catch (IOException e) {
                    RequestClient.notifyResultFailed(System.currentTimeMillis() - start, 0, url, tag, e.toString());
                    throw new NetworkError(e);
                } catch (NetworkError e) {
                    RequestClient.notifyResultFailed(System.currentTimeMillis() - start, 0, url, tag,
                            String.valueOf(e.networkResponse != null ? e.networkResponse.statusCode : 0));
                    throw e;
                }
            }
        } finally {
            RequestClient.notifyRequestEnd(url, tag);
        }
    }

    private NetworkResponse attempt(final VolleyRequest<?> request, long start) throws IOException, NetworkError {
        // No additional headers are passed.
        HttpResponse httpResponse = mHttpStack.performRequest(request, null);
        // Measured from the start of the whole call, not of this attempt.
        long connected = System.currentTimeMillis() - start;
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        // Case-insensitive so a lookup of "content-type" finds "Content-Type"; when a name
        // repeats, the last value wins.
        Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : httpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
        }
        PooledByteBuffer data = null;
        HttpEntity entity = httpResponse.getEntity();
        if (entity != null) {
            // -1 when the length is unknown, and progress listeners then receive -1 as the total.
            final long total = entity.getContentLength();
            InputStreamWrapper in = new InputStreamWrapper(entity.getContent(), request);
            in.setMonitor(new InputStreamWrapper.InputStreamMonitor() {
                private long mReceived;

                @Override
                public void onReadCount(int count) {
                    // Only positive counts add up, so an end-of-stream -1 never lowers the
                    // received total.
                    if (count > 0) {
                        mReceived += count;
                        request.notifyProgress(mReceived, total);
                    }
                }
            });
            try {
                // The starting capacity is the declared length when it fits in an int, else 4096;
                // a length of -1 gives 4096 and a length of 1000 gives 1000.
                data = PoolFactory.getInstance().getPooledByteBufferFactory()
                        .newByteBuffer(in, total > 0 && total < Integer.MAX_VALUE ? (int) total : 4096);
            } finally {
                // Closed even when reading into the buffer throws.
                closeQuietly(in);
            }
            // Traffic is counted as the bytes actually read, not the declared length.
            RequestClient.notifyTrafficState(data.size(), 0, request.getUrl(), (String) request.getTag());
        }
        // The 2xx range is inclusive, so 299 succeeds and 304 does not.
        NetworkResponse response = new NetworkResponse(statusCode, statusCode >= 200 && statusCode <= 299,
                data, connected, headers);
        // The error carries the whole response, body included, so callers can read what the server
        // sent back.
        if (!response.isSuccess) {
            throw new NetworkError(response);
        }
        return response;
    }

    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
