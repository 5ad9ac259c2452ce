/*
 * A VolleyError for a response that could not be parsed.
 */
package com.alibaba.doraemon.impl.request;

public class ParseError extends VolleyError {
    public ParseError() {
    }

    public ParseError(NetworkResponse response) {
        super(response);
    }
}
