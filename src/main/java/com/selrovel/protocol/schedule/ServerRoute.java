/*
 * Pairs a server uri with the time after which it is stale.
 */
package com.selrovel.protocol.schedule;

import java.net.URI;

public class ServerRoute {
    public final URI uri;
    public final long expireTime;

    public ServerRoute(URI uri, long expireTime) {
        this.uri = uri;
        this.expireTime = expireTime;
    }
}
