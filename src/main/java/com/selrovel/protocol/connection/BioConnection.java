/*
 * A blocking-socket connection: doConnect tags the thread's traffic, opens a plain Socket, takes
 * its streams, runs the handshake, and only then registers with the driver, which starts the read
 * and write loops on these streams.
 */
package com.selrovel.protocol.connection;

import android.net.TrafficStats;
import android.os.Build;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.HeaderProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * 包装阻塞式 IO 的 Connection
 */
public class BioConnection extends BaseConnection {
    boolean uploadTag = true;
    InputStream input;
    OutputStream output;
    Socket socket;

    public BioConnection(ConnectionListener listener,
            ConnectionDriver connectionDriver,
            HeaderProvider headerProvider,
            ConnectionInfo connectionInfo, Map<Integer, String> idToName,
            Map<String, Integer> nameToId,
            boolean uploadTag) {
        super(IoMode.BIO, listener, connectionDriver, headerProvider,
                connectionInfo, idToName, nameToId);
        this.uploadTag = uploadTag;
    }

    @Override
    public void doConnect() throws IOException {
        // The traffic tag depends on uploadTag; the call needs API 14 or later, so older devices
        // skip tagging.
        if (uploadTag) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TrafficStats.setThreadStatsTag(0xA001);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TrafficStats.setThreadStatsTag(0xA008);
            }
        }
        socket = new Socket();
        // Config.readTimeout bounds the connect, in milliseconds as Socket.connect takes it.
        socket.connect(remoteAddress, Config.readTimeout);
        input = socket.getInputStream();
        output = socket.getOutputStream();
        handshake();
        // Registering after the handshake keeps the driver's loops off the streams until the
        // handshake completes.
        driver.registerConnection(this);
    }

    @Override
    protected void writeData(ByteBuffer data) throws IOException {
        // Writes the whole backing array and ignores position and limit, so the buffer's array
        // must hold exactly the bytes to send.
        output.write(data.array());
    }

    @Override
    protected void closeChannel() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    protected Socket getSocket() {
        return socket;
    }

    @Override
    public String toString() {
        return describe();
    }
}
