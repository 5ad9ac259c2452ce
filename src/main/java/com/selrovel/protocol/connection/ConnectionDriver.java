/*
 * Defines what a driver does with the connections it owns: start and stop its I/O loop, create
 * connections, register and unregister them, and wake a blocked loop. The default methods are
 * aliases: stop and stopAll call stop2, registerConnection calls register, and close and release
 * call unregister.
 */
package com.selrovel.protocol.connection;

import com.selrovel.protocol.HeaderProvider;

import java.io.IOException;
import java.nio.channels.ClosedChannelException;

public interface ConnectionDriver<T extends BaseConnection> {
    void start() throws IOException;

    void stop2();

    default void stop() {
        stop2();
    }

    default void stopAll() {
        stop2();
    }

    T createConnection(BaseConnection.ConnectionListener listener, HeaderProvider headerProvider, ConnectionInfo sessionStore, boolean useSession);

    void register(T connection) throws ClosedChannelException;

    default void registerConnection(T connection) throws ClosedChannelException {
        register(connection);
    }

    void unregister(T connection);

    default void close(T connection) {
        unregister(connection);
    }

    default void release(T connection) {
        unregister(connection);
    }

    void wakeUp();
}
