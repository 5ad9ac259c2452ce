package com.selrovel.idl.client;

import com.selrovel.idl.service.ResultError;

import java.lang.reflect.Type;

/**
 * The last argument of every service method: it receives the decoded result or the error.
 */
public interface RequestHandler<T> extends RequestContext {
    void onSuccess(T result);

    void caught(ResultError error, Throwable cause);

    Type getType();

    RequestFilterChain getRequestFilterChain();

    void addAfterFiler(RequestFilter filter);

    void addBeforeFiler(RequestFilter filter);
}
