/*
 * Runs every NioConnection on one Selector. A scheduled task first moves at most one message per
 * connection from the MessageSource into that connection's pending slot, then waits on the
 * selector and handles each ready key. On connect readiness it finishes the connect, switches
 * interest to read and write and starts the handshake; on write readiness it calls flushPending;
 * on read readiness it passes the channel's bytes to processReceived. Each key's attachment is its
 * connection, set in registerChannel, and any exception while handling a key cancels that key and
 * closes its connection on the executor.
 */
package com.selrovel.protocol.connection;

import com.selrovel.protocol.HeaderProvider;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.MessageMarkers;
import com.selrovel.protocol.thread.TaskScheduler;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class NioDriver implements ConnectionDriver {


    Selector selector;

    TaskScheduler executor;
    long selectTimeout = 1000;
    BaseConnection.MessageSource source;

    /**
     * Copy-on-write, so flushOutgoing can iterate while connections are added or removed from
     * other threads.
     */
    final List<BaseConnection> connections;

    /**
     * One read buffer shared by every connection, since all reads happen on the selector task.
     */
    ByteBuffer readBuffer = ByteBuffer.allocate(4096);

    public NioDriver(TaskScheduler executor, BaseConnection.MessageSource source,
                     Map<Integer, String> controlCommands, Map<String, Integer> lineCommands) {
        this.source = source;
        this.executor = executor;
        connections = new CopyOnWriteArrayList<BaseConnection>();
        this.controlCommands = controlCommands;
        this.lineCommands = lineCommands;
    }

    /**
     * onWritten only means the message was accepted into the pending slot; the bytes go out later
     * when the selector reports the key writable. A slot that is still full, or a connection not
     * yet connected, gives onWriteFailed.
     */
    private void flushOutgoing(long timeout) {
        for (BaseConnection connection : this.connections) {
            Message m = source.pollMessage(connection, timeout);
            if (m == null || m == MessageMarkers.NONE) {
                continue;
            }
            try {
                connection.enqueue(m);
                source.onWritten(m, connection);
            } catch (IOException e) {
                source.onWriteFailed(connection, m);
            }
        }
    }


    /**
     * Reads until the channel has no more bytes. End of stream throws EOFException, which
     * selectLoop turns into closing the connection.
     */
    private void readChannel(SelectionKey key) throws IOException {
        SocketChannel ch = (SocketChannel) key.channel();
        while (true) {
            final int read = ch.read(readBuffer);
            if (read == 0) {
                break;
            } else if (read == -1) {
                throw new EOFException();
            }
            // Flip shows the new bytes to the connection, and compact keeps any bytes it did not
            // consume for the next read.
            readBuffer.flip();
            getConnection(key).processReceived(readBuffer);
            readBuffer.compact();
        }
    }

    private NioConnection getConnection(SelectionKey key) {
        return (NioConnection) key.attachment();
    }

    /**
     * Checks for ready keys without blocking first, and waits up to timeout only when none are
     * ready; a wakeUp call ends the wait early.
     */
    private void selectLoop(long timeout) throws IOException {
        if (selector.selectNow() == 0) {
            int select = selector.select(timeout);
            if (select == 0) {
                return;
            }
        }
        Iterator<SelectionKey> it = selector.selectedKeys().iterator();
        while (it.hasNext()) {
            SelectionKey key = null;
            try {
                key = it.next();
                // Removed from the selected set right away, or the selector would report the same
                // key again on the next select.
                it.remove();
                if (key.isValid()) {
                    NioConnection conn = getConnection(key);
                    // Write readiness is checked first, so a key that is both writable and
                    // readable is only flushed in this pass and read on a later select.
                    if (key.isWritable()) {
                        conn.flushPending();
                    } else if (key.isReadable()) {
                        readChannel(key);
                    } else if (key.isConnectable()) {
                        SocketChannel connectable = (SocketChannel) key.channel();
                        connectable.configureBlocking(false);
                        conn.setKey(key);
                        // When the connect is not finished yet, interest stays OP_CONNECT and the
                        // key comes back on a later select.
                        boolean connected = connectable.finishConnect();
                        if (connected) {
                            // Swaps OP_CONNECT for read and write interest before the handshake,
                            // so the handshake frame and any pending message can go out.
                            key.interestOps((key.interestOps() & ~SelectionKey.OP_CONNECT)
                                    | SelectionKey.OP_READ
                                    | SelectionKey.OP_WRITE);
                            conn.handshake();
                        }
                    }
                }
            } catch (Exception e) {
                if (key != null) {
                    try {
                        key.cancel();
                        final BaseConnection conn = (BaseConnection) key.attachment();
                        final Exception error = e;
                        // closeWithError calls listener callbacks, so it runs on the executor and
                        // not inside the select loop.
                        executor.execute(new TaskScheduler.Task("") {
                            @Override
                            public void run() {
                                conn.closeWithError(error);
                            }
                        });
                    } catch (Exception e1) {
                    }
                }
            }
        }
    }

    /**
     * Every connection gets this driver's control and line command maps.
     */
    public NioConnection newConnection(BaseConnection.ConnectionListener listener, HeaderProvider headerProvider,
                                       ConnectionInfo sessionStore, boolean useSession) {
        return new NioConnection(listener, this, headerProvider, sessionStore, controlCommands, lineCommands, useSession);
    }

    private Map<Integer, String> controlCommands;
    private Map<String, Integer> lineCommands;

    @Override
    public void start() throws IOException {
        selector = Selector.open();
        TaskScheduler.Task task = new TaskScheduler.Task("") {
            @Override
            public void run() {
                try {
                    flushOutgoing(0);
                    selectLoop(selectTimeout);
                } catch (IOException e) {
                    // An IOException from select ends the loop by closing the selector.
                    stop();
                }
            }
        };
        executor.schedule(task);
    }

    @Override
    public void unregister(BaseConnection connection) {
        removeConnection((NioConnection) connection);
    }

    /**
     * Attaching the connection to its key is what lets getConnection find it; only OP_CONNECT is
     * watched until the connect finishes.
     */
    public void registerChannel(NioConnection connection) throws ClosedChannelException {
        this.connections.add(connection);
        connection.channel.register(selector, SelectionKey.OP_CONNECT, connection);
    }


    @Override
    public BaseConnection createConnection(BaseConnection.ConnectionListener listener, HeaderProvider headerProvider, ConnectionInfo sessionStore, boolean useSession) {
        return newConnection(listener, headerProvider, sessionStore, useSession);
    }

    @Override
    public void wakeUp() {
        // Wakes the message source as well as the selector, so a waiting poll and a blocked select
        // both return.
        source.wakeUp();
        selector.wakeup();
    }

    @Override
    public void register(BaseConnection connection) throws ClosedChannelException {
        registerChannel((NioConnection) connection);
    }


    public void removeConnection(NioConnection connection) {
        synchronized (connections) {
            this.connections.remove(connection);
        }
    }

    @Override
    public void stop2() {
        try {
            selector.close();
        } catch (IOException e) {

        }
    }
}
