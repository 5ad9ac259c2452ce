/*
 * Runs BaseConnection over a non-blocking SocketChannel driven by a selector. doConnect opens the
 * channel and registers it with the driver before the connect starts, so the selector reports when
 * the connect completes. OP_WRITE interest is turned on when a message is enqueued and off after
 * each write, so the selector reports the channel writable only while a message is waiting.
 */
package com.selrovel.protocol.connection;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.HeaderProvider;
import com.selrovel.protocol.core.Message;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.Map;

public class NioConnection extends BaseConnection {

    SelectionKey key;

    SocketChannel channel;
    /**
     * Stored only; nothing in this class reads it.
     */
    boolean useSession = true;

    public NioConnection(ConnectionListener listener, ConnectionDriver driver,
                         HeaderProvider headerSource, ConnectionInfo sessionStore,
                         Map<Integer, String> controlCommands, Map<String, Integer> lineCommands, boolean useSession) {
        super(IoMode.NIO, listener, driver, headerSource, sessionStore, controlCommands, lineCommands);
        this.useSession = useSession;
    }

    @Override
    public void doConnect() throws IOException {
        // Non-blocking, so connect below returns at once and the driver's selector later calls
        // finishConnect.
        channel = SocketChannel.open();
        channel.configureBlocking(false);
        channel.socket().setSoTimeout(Config.readTimeout);
        // Registration comes before connect so the OP_CONNECT readiness is not missed; the driver
        // also adds the connection to its poll list here.
        driver.register(this);
        channel.connect(remoteAddress);
    }

    @Override
    public void enqueue(Message m) throws LaterException, NotYetConnectedException {
        // Only if the base class accepts the message is OP_WRITE turned on; a refused message
        // throws before interest changes.
        super.enqueue(m);
        updateInterest(key, SelectionKey.OP_WRITE, true);
    }

    @Override
    protected void writeData(ByteBuffer buff) throws IOException {
        channel.write(buff);
        // A single write call; clearing OP_WRITE means the selector stops reporting writability
        // until the next enqueue.
        updateInterest(key, SelectionKey.OP_WRITE, false);
    }

    public void setKey(SelectionKey key) {
        this.key = key;
    }


    /**
     * Turns one interest bit on or off and reports whether it changed. Example: previous
     * OP_READ|OP_WRITE (1|4=5), interest OP_WRITE (4), value false gives changed true and new ops
     * 5 & ~4 = 1. A cancelled key is ignored and gives false.
     */
    final boolean updateInterest(SelectionKey key, int interest, boolean value) {
        final boolean changed;
        try {
            final int previous = key.interestOps();
            changed = value != ((previous & interest) == interest);
            if (changed) {
                final int newValue = value ? (previous | interest) : ((~interest) & previous);
                key.interestOps(newValue);
            }
        } catch (CancelledKeyException e) {
            return false;
        }

        return changed;
    }

    @Override
    protected void closeChannel() throws IOException {
        channel.close();
    }

    @Override
    protected Socket getSocket() {
        // Null until doConnect opens the channel, so describe prints NotYetConnected before that.
        return channel != null ? channel.socket() : null;
    }

    @Override
    public String toString() {
        return describe();
    }
}
