package com.selrovel.protocol.connection;

import com.selrovel.protocol.HeaderProvider;

import java.io.IOException;
import java.nio.channels.ClosedChannelException;

public interface ConnectionDriver<T extends BaseConnection> {
    void start() throws IOException;

    void stop2();

    T createConnection(BaseConnection.ConnectionListener listener, HeaderProvider headerProvider, ConnectionInfo sessionStore, boolean useSession);

    void register(T connection) throws ClosedChannelException;

    void unregister(T connection);

    void wakeUp();
}
