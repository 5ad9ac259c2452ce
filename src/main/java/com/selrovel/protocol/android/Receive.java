/*
 * Push handler registered through LWP.subscribe; it answers through the callback.
 */
package com.selrovel.protocol.android;

import com.selrovel.protocol.lang.Callback;

public interface Receive<Q, R> {
    void apply(Q request, Callback<R> callback);
}
