/*
 * Opens an HttpURLConnection for the request URL and uses the request timeout for both connecting
 * and reading. It writes a form body when there is one and turns the reply into an Apache
 * HttpResponse whose entity wraps the connection's stream. That stream is left open for the caller
 * to read and close, and only the first value of each header is copied.
 */
package com.alibaba.doraemon.impl.request;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * An {@link HttpStack} over HttpURLConnection.
 */
public class HurlStack implements HttpStack {

    @Override
    public HttpResponse performRequest(VolleyRequest<?> request, Map<String, String> additionalHeaders)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        // Without a retry policy, getTimeoutMs falls back to the default timeout.
        int timeoutMs = request.getTimeoutMs();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        if (additionalHeaders != null) {
            for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
        }
        byte[] body = request.getPostBody();
        // A body forces POST even when the method is GET; a POST with no parameters is sent with
        // no body.
        if (request.getMethod() == VolleyRequest.Method.POST || body != null) {
            connection.setRequestMethod("POST");
            if (body != null) {
                connection.setDoOutput(true);
                // Matches the way getPostBody encodes the parameters.
                connection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
        } else {
            connection.setRequestMethod("GET");
        }

        // This sends the request and waits for the status; -1 means the reply was not valid HTTP.
        int responseCode = connection.getResponseCode();
        if (responseCode == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(
                new ProtocolVersion("HTTP", 1, 1), responseCode, connection.getResponseMessage()));
        InputStream in;
        // For a status of 400 or more getInputStream throws, so the error body is used instead,
        // and that may be null.
        try {
            in = connection.getInputStream();
        } catch (IOException ioe) {
            in = connection.getErrorStream();
        }
        if (in != null) {
            BasicHttpEntity entity = new BasicHttpEntity();
            entity.setContent(in);
            // -1 when the server sends no length.
            entity.setContentLength(connection.getContentLengthLong());
            entity.setContentEncoding(connection.getContentEncoding());
            entity.setContentType(connection.getContentType());
            response.setEntity(entity);
        }
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            // The status line comes as the entry with a null key and is skipped; for a repeated
            // header only the first value is kept.
            if (header.getKey() != null) {
                response.addHeader(header.getKey(), header.getValue().get(0));
            }
        }
        return response;
    }
}
