/*
 * Models an outgoing request as a Message whose start line is its url. It also carries the Reply
 * that receives its Response, a timeout and three timing stamps. Instances come either from the
 * static factories, which set a MessageID directly, or from Builder, which fills headers and
 * payload on one Request and at build time takes the id from a "mid" header. Nothing here sets the
 * reply or the timing stamps; callers store and read them.
 */
package com.selrovel.protocol.core;

import com.selrovel.protocol.android.Reply;

import java.util.List;

public class Request extends Message {
    /**
     * Used until setTimeout or Builder.timeout changes it; the value is stored as is, with no unit
     * conversion here.
     */
    public static final int DEFAULT_TIMEOUT = 30000;

    private final String url;
    private Reply<Response> reply;
    private int timeout = DEFAULT_TIMEOUT;
    private long pendTime;
    private long sendTime;
    private long endTime;

    Request(String url) {
        this.url = url;
    }

    /**
     * Gives the request a fresh id from MessageID.newMid, unlike the Builder path, which only
     * takes an id from a "mid" header.
     */
    public static Request newRequest(String uri) {
        return request(uri, MessageID.newMid());
    }

    public static Builder request(String uri) {
        return new Builder(uri);
    }

    public static Request request(String uri, MessageID mid) {
        Request request = new Request(uri);
        request.setMessageID(mid);
        return request;
    }

    /**
     * Builds on the two-argument factory, so the id is set first and the default timeout is then
     * replaced.
     */
    public static Request request(String uri, MessageID mid, int timeout) {
        Request request = request(uri, mid);
        request.setTimeout(timeout);
        return request;
    }

    @Override
    public String startLine() {
        return url;
    }

    public String url() {
        return url;
    }

    public Reply<Response> getReply() {
        return reply;
    }

    public void setReply(Reply<Response> reply) {
        this.reply = reply;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Takes a long but keeps an int: the cast narrows it, so only values within the int range are
     * kept unchanged.
     */
    public void setTimeout(long timeout) {
        this.timeout = (int) timeout;
    }

    public long getPendTime() {
        return pendTime;
    }

    public void setPendTime(long pendTime) {
        this.pendTime = pendTime;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public interface Processor {
        void on(int code, int written);
    }

    public static class Builder {
        private final Request request;

        Builder(String uri) {
            request = new Request(uri);
        }

        public Builder header(String name, String value) {
            request.header(name, value);
            return this;
        }

        public List<String> headers(String name) {
            return request.headers(name);
        }

        public Builder payload(byte[] payload) {
            request.payload(payload);
            return this;
        }

        public Builder timeout(long timeout) {
            request.setTimeout(timeout);
            return this;
        }

        public String url() {
            return request.url;
        }

        /**
         * Converts a "mid" header into the MessageID only when the request has none yet. Each call
         * returns the same Request the builder keeps changing, so later header or payload calls
         * also alter a request already built.
         */
        public Request build() {
            String mid = request.header("mid");
            if (mid != null && request.getMessageID() == null) {
                request.setMessageID(MessageID.parse(mid));
            }
            return request;
        }
    }
}
