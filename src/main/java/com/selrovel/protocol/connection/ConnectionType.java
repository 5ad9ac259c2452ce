/*
 * Connection roles; maxCount is 1 for MASTER and 2 for SLAVER.
 */
package com.selrovel.protocol.connection;

public enum ConnectionType {
    MASTER(1), SLAVER(2);

    public final int maxCount;

    ConnectionType(int maxCount) {
        this.maxCount = maxCount;
    }
}
