/*
 * Runs HTTP requests on a shared thread pool and routes each outcome back by request id. Every
 * public send method funnels into start, which submits a worker and records its Future in the
 * static running map under this helper's tag. The worker calls execute for the network exchange,
 * then deliver. deliver reports the result only if it can still remove its own Future from the
 * tag's list. Because cancelAll removes the whole list, a cancelled request's result is never
 * reported. Every read and write of running happens while holding running's lock.
 */
package com.taltatra.android.http;

import android.os.Handler;
import android.os.Looper;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.listener.RequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * HTTP requests to a url. Each result goes to RequestManager under its request id (and to the
 * listener given to send), as the response body text; a status other than 2xx or an I/O error is
 * a failure. cancelAll(tag) drops the results of the tag's unfinished requests.
 */
public class RequestHelper {

    /**
     * A cached pool shared by every helper: each request gets an idle thread or a new one, with no
     * upper limit.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Maps a tag to the Futures of its undelivered requests. A Future's presence here is what
     * allows its result to be delivered, and helpers created with the same tag share one list.
     */
    private static final Map<String, List<Future<?>>> running = new HashMap<>();

    private final String tag;

    RequestHelper(String tag) {
        this.tag = tag;
    }

    public <T> void get(int requestCode, String url, Map<String, Serializable> params, Class<T> classType) {
        String query = encode(params);
        start(requestCode, query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, null, null, null);
    }

    public <T> void post(int requestCode, String url, Map<String, Serializable> params, Class<T> classType) {
        // execute treats null params as GET, so a null map becomes an empty one here. That still
        // sends a POST, with an empty form body.
        start(requestCode, url, params == null ? new HashMap<String, Serializable>() : params, null, null);
    }

    public <T> void upload(int requestCode, String url, Map<String, Serializable> params,
                           FileUploader.ProgressCallback callback, Class<T> classType) {
        // A non-null callback makes execute use multipart even when no value is a File. params are
        // passed as given.
        start(requestCode, url, params, callback, null);
    }

    public <T> void send(int requestId, String url, Map<String, Serializable> params, RequestListener listener,
                         Class<T> responseType) {
        // Unlike the other methods, this one passes a listener, which hears the result on the main
        // thread in addition to RequestManager's callback.
        start(requestId, url, params, null, listener);
    }

    /**
     * The parameter shadows the field, so any tag can be cancelled from any helper. Each Future is
     * cancelled with interruption. A worker that finishes anyway no longer finds its Future in
     * running, so deliver drops its result.
     */
    public void cancelAll(String tag) {
        synchronized (running) {
            List<Future<?>> futures = running.remove(tag);
            if (futures != null) {
                for (Future<?> future : futures) {
                    future.cancel(true);
                }
            }
        }
    }

    private void start(final int requestId, final String url, final Map<String, Serializable> params,
                       final FileUploader.ProgressCallback progress, final RequestListener listener) {
        // The worker needs its own Future, but submit returns it only after the task may already
        // be running. The one-element array lets start store the Future where the worker can read
        // it.
        final Future<?>[] self = new Future<?>[1];
        // Holding the lock across submit and the list add means the worker cannot read self[0], or
        // look itself up in deliver, until both steps are done. Without it, a fast request could
        // miss itself in the list and drop its own result.
        synchronized (running) {
            self[0] = executor.submit(new Runnable() {
                @Override
                public void run() {
                    Object data;
                    boolean ok;
                    try {
                        data = execute(url, params, progress);
                        ok = true;
                    } catch (IOException e) {
                        // Failure text is the exception's message, or its toString when the
                        // message is null.
                        data = e.getMessage() != null ? e.getMessage() : e.toString();
                        ok = false;
                    }
                    Future<?> future;
                    // Taking the lock here waits until start has released it, so self[0] is set
                    // and visible to this thread.
                    synchronized (running) {
                        future = self[0];
                    }
                    deliver(requestId, future, ok, data, listener);
                }
            });
            List<Future<?>> futures = running.get(tag);
            if (futures == null) {
                running.put(tag, futures = new ArrayList<>());
            }
            futures.add(self[0]);
        }
    }

    private void deliver(final int requestId, final Future<?> future, final boolean ok, final Object data,
                         final RequestListener listener) {
        synchronized (running) {
            List<Future<?>> futures = running.get(tag);
            // Removing the Future both claims the right to deliver and clears the entry. A missing
            // list or Future means the tag was cancelled.
            if (futures == null || !futures.remove(future)) {
                return;
            }
        }
        if (ok) {
            // RequestManager posts to the main thread itself, so this call does not block the
            // worker.
            RequestManager.getInstance().notifySuccess(requestId, data);
        } else {
            RequestManager.getInstance().notifyFailure(requestId, (String) data);
        }
        if (listener != null) {
            // Both posts go to the main looper's queue. RequestManager's runnable is queued first,
            // so the registered callback runs before the listener.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (ok) {
                        listener.onSuccess(requestId, data);
                    } else {
                        listener.onFailure(requestId, (String) data);
                    }
                }
            });
        }
    }

    /** GET when params is null, else POST: multipart when a value is a File, form-encoded otherwise. */
    private static String execute(String url, Map<String, Serializable> params,
                                  FileUploader.ProgressCallback progress) throws IOException {
        // Each call opens its own connection, which the outer finally disconnects on every path.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (params != null) {
                connection.setDoOutput(true);
                // multipart is used when a progress callback is given or any value is a File;
                // otherwise the body is form-encoded.
                boolean multipart = progress != null || FileUploader.hasFile(params);
                // The boundary is the current nanoTime in hex behind four dashes, so each request
                // gets a new one.
                String boundary = "----" + Long.toHexString(System.nanoTime());
                connection.setRequestProperty("Content-Type", multipart
                        ? "multipart/form-data; boundary=" + boundary : "application/x-www-form-urlencoded");
                // With doOutput set, HttpURLConnection sends a POST once the output stream is
                // used.
                OutputStream out = connection.getOutputStream();
                try {
                    if (multipart) {
                        FileUploader.write(out, boundary, params, progress);
                    } else {
                        out.write(encode(params).getBytes("UTF-8"));
                    }
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            // Any status outside 200 to 299 fails. For example, 404 gives 4, which is not 2, so
            // the request fails with a message like "HTTP 404 Not Found".
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The body is always decoded as UTF-8, whatever charset the response declares.
                return body.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Joins URL-encoded key=value pairs with "&" in map iteration order. For example, {q="a b"}
     * gives "q=a+b". A null value is encoded as "null", and a null or empty map gives "".
     */
    private static String encode(Map<String, Serializable> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            try {
                for (Map.Entry<String, Serializable> entry : params.entrySet()) {
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            } catch (IOException e) {
                // UTF-8 is always supported, so the UnsupportedEncodingException that URLEncoder
                // declares cannot occur here.
                throw new AssertionError(e);
            }
        }
        return query.toString();
    }
}
