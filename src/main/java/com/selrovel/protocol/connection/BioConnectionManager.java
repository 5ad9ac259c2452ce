/*
 * Drives blocking connections with two scheduler tasks each: a read task that feeds socket bytes
 * into the connection, and a write task that polls the dispatcher for messages and enqueues them.
 * Both tasks are stored as attributes on the connection so stopTasks can end them later, and live
 * connections sit in a copy-on-write list. A read or write failure stops that task and hands
 * closing to a separate executor task, while unregister and close only stop the tasks and drop the
 * connection from the list.
 */
package com.selrovel.protocol.connection;

import com.selrovel.protocol.HeaderProvider;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.MessageMarkers;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;
import com.selrovel.protocol.thread.TaskScheduler;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 包装阻塞式IO 的 Manager
 */
public class BioConnectionManager implements ConnectionDriver {
    Logger logger = Loggers.getFileLogger();

    TaskScheduler executor;
    BaseConnection.MessageSource dispatcher;
    List<BaseConnection> connections;
    private Map<Integer, String> idToName;
    private Map<String, Integer> nameToId;

    public BioConnectionManager(TaskScheduler executor,
            BaseConnection.MessageSource dispatcher,
            Map<Integer, String> idToName, Map<String, Integer> nameToId) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        // Copy-on-write, so stopAll can iterate while tasks add or remove connections.
        this.connections = new CopyOnWriteArrayList<BaseConnection>();
        this.idToName = idToName;
        this.nameToId = nameToId;
    }

    /**
     * Either task may be absent if the connection was never registered.
     */
    private void stopTasks(BaseConnection connection) {
        TaskScheduler.Task readTask = connection.attr(Attributes.CONNECTION_READ_TASK).get();
        if (readTask != null) {
            readTask.stop();
        }
        TaskScheduler.Task writeTask = connection.attr(Attributes.CONNECTION_WRITE_TASK).get();
        if (writeTask != null) {
            writeTask.stop();
        }
    }

    /**
     * Each connection made here shares this manager's id and name maps.
     */
    public BioConnection newBioConnection(BaseConnection.ConnectionListener listener,
            HeaderProvider headerProvider,
            ConnectionInfo connectionInfo, boolean uploadTag) {
        return new BioConnection(listener, this, headerProvider,
                connectionInfo, idToName, nameToId, uploadTag);
    }

    /**
     * There is nothing to start; work begins per connection in register.
     */
    @Override
    public void start() {
        
    }


    /**
     * 注册 BioConnection，建立其在 socket 层面的读写循环
     */
    public void register(final BioConnection connection) {
        logger.debug("[io] register connection " + connection);
        // Each run performs one blocking read, and stop() sets the flag that ends the loop.
        final TaskScheduler.Task readTask = new TaskScheduler.Task("bio-read", 0,
                true) {

            @Override
            public void run() {
                try {
                    logger.debug("[io] loop write read " + connection);
                    // A new 4096-byte buffer is made for each read, and only the rc bytes read are
                    // wrapped and passed on.
                    byte[] buffer = new byte[4096];
                    int rc = connection.input.read(buffer);
                    // -1 means end of stream; throwing sends it down the same stop-and-close path
                    // as an I/O error.
                    if (rc == -1) {
                        throw new EOFException();
                    }
                    connection.processReceived(ByteBuffer.wrap(buffer, 0, rc));
                } catch (Exception ex) {
                    // 设置退出循环标记
                    stop();
                    // Closing runs as its own executor task rather than inside this read task.
                    executor.execute(new TaskScheduler.Task("close-connection") {
                        @Override
                        public void run() {
                            connection.closeWithError(ex);
                        }
                    });
                }
            }
        };

        // Each run takes at most one message from the dispatcher, writes it and flushes.
        final TaskScheduler.Task writeTask = new TaskScheduler.Task("bio-write",
                0,
                true) {

            @Override
            public void run() {
                try {
                    logger.debug("[io] loop write run " + connection);
                    Message message = dispatcher.pollMessage(connection, -1);
                    // Checked after polling because the connection may close while waiting; a
                    // polled message goes back to the dispatcher through onWriteFailed.
                    if (connection.closed) {
                        logger.debug("[io] connection close " + connection);
                        stop();
                        if (message != null) {
                            dispatcher.onWriteFailed(connection, message);
                        }
                        return;
                    }

                    if (message == null || message == MessageMarkers.EMPTY) {
                        // 没有可写的消息，只刷新待发送数据
                        connection.flushPending();
                        return;
                    }
                    logger.debug("[io] connection for loop "+ connection);
                    // After LaterException, pending data is flushed and the same message is
                    // enqueued again. Any other IOException is rethrown after the flush, so the
                    // connection is closed.
                    while (true) {
                        try {
                            connection.enqueue(message);
                            dispatcher.onWritten(message, connection);
                            // A success clears any one-second retry delay set below.
                            delay = 0;
                            break;
                        } catch (IOException ioe) {
                            // 连接尚未建立：交回消息，1 秒后重试
                            if (ioe instanceof BaseConnection.NotYetConnectedException) {
                                dispatcher.onWriteFailed(connection, message);
                                delay = 1000;
                                // Returning without stop() keeps the loop alive for the retry.
                                return;
                            } else {
                                logger.error("[IO] write data error", ioe);
                                connection.flushPending();
                                if (!(ioe instanceof BaseConnection.LaterException)) {
                                    // Rethrown to the outer catch, which stops this task and
                                    // closes the connection.
                                    throw ioe;
                                }
                            }
                        }
                    }
                    // After a successful enqueue, the buffered frame is flushed in the same run.
                    connection.flushPending();
                } catch (Exception ex) {
                    // 设置退出循环标记
                    stop();
                    executor.execute(new TaskScheduler.Task("close-connection") {
                        @Override
                        public void run() {
                            connection.closeWithError(ex);
                        }
                    });
                }
            }
        };
        // Stored before scheduling so stopTasks can find both tasks from the connection.
        connection.attr(Attributes.CONNECTION_READ_TASK).set(readTask);
        connection.attr(Attributes.CONNECTION_WRITE_TASK).set(writeTask);
        executor.schedule(readTask);
        executor.schedule(writeTask);
        connections.add(connection);
    }

    @Override
    public void stop2() {
        stopAll();
    }

    @Override
    public void register(BaseConnection connection) {
        // Goes through registerConnection, which casts, so a connection that is not a
        // BioConnection throws ClassCastException.
        registerConnection(connection);
    }

    @Override
    public void unregister(BaseConnection connection) {
        close(connection);
    }

    @Override
    public void close(BaseConnection connection) {
        // Only stops the tasks and forgets the connection; the socket is not closed here.
        removeConnection((BioConnection) connection);
    }

    @Override
    public BaseConnection createConnection(BaseConnection.ConnectionListener listener, HeaderProvider headerProvider, ConnectionInfo connectionInfo, boolean uploadTag) {
        return this.newBioConnection(listener, headerProvider, connectionInfo, uploadTag);
    }

    @Override
    public void stopAll() {
        // Iterates a snapshot of the copy-on-write list, then clears the list.
        Iterator<BaseConnection> iterator = connections.iterator();
        while (iterator.hasNext()) {
            stopTasks(iterator.next());
        }
        connections.clear();
    }

    public void removeConnection(BioConnection connection) {
        // remove returns false for a connection that was already removed, so its tasks are stopped
        // once.
        if (connections.remove(connection)) {
            stopTasks(connection);
        }
    }

    @Override
    public void registerConnection(BaseConnection connection) {
        register((BioConnection) connection);
    }

    @Override
    public void wakeUp() {
        dispatcher.wakeUp();
    }

}
