/*
 * Immutable result of one route-service fetch: an optional sticky node, fast and ip node lists,
 * and one expireTime shared by all.
 */
package com.selrovel.protocol.schedule;

import java.util.List;

public class RouteSet {
    public final String sticky;
    public final List<String> fastNodes;
    public final List<String> ipNodes;
    public final long expireTime;

    public RouteSet(String sticky, List<String> fastNodes, List<String> ipNodes, long expireTime) {
        this.sticky = sticky;
        this.fastNodes = fastNodes;
        this.ipNodes = ipNodes;
        this.expireTime = expireTime;
    }
}
