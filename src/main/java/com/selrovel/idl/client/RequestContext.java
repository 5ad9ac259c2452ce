/*
 * Per-request key-value storage, plus the Request.Builder that code may read or replace.
 */
package com.selrovel.idl.client;

import com.selrovel.protocol.core.Request;

public interface RequestContext {
    Object get(String key);

    void put(String key, Object value);

    Request.Builder getRequestBuilder();

    void setRequestBuilder(Request.Builder builder);
}
