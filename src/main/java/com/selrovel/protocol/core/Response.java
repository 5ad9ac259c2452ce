/*
 * Models a reply as a Message whose start line is the numeric status code, e.g. code 200 gives the
 * start line "200". Its Builder wraps one Response for adding headers and payload, and build
 * returns that same instance.
 */
package com.selrovel.protocol.core;

public class Response extends Message {
    private final int code;

    public Response(int code) {
        this.code = code;
    }

    public Response(int code, MessageID mid) {
        this(code);
        setMessageID(mid);
    }

    /**
     * A response to the request, carrying its mid.
     */
    public static Builder response(Request request, Constants.Status status) {
        return new Builder(new Response(status.code, request.getMessageID()));
    }

    public Constants.Status status() {
        // Maps the stored int back through Constants.Status.valueOf; code() returns the raw
        // number.
        return Constants.Status.valueOf(code);
    }

    public int code() {
        return code;
    }

    @Override
    public String startLine() {
        return String.valueOf(code);
    }

    public static class Builder {
        private final Response response;

        Builder(Response response) {
            this.response = response;
        }

        public Builder header(String name, String value) {
            response.header(name, value);
            return this;
        }

        public Builder payload(byte[] payload) {
            response.payload(payload);
            return this;
        }

        public Response build() {
            return response;
        }
    }
}
