/*
 * Implements the transport-independent half of a client connection: it turns a URI into a scheme
 * and address, can run an LWS handshake through LwsAuthenticator, decodes received bytes into
 * Message objects for a ConnectionListener, and sends one pending outgoing message at a time.
 * Subclasses supply the socket, the raw write and the channel close, and a ConnectionDriver calls
 * connect, then handshake once the socket is up, processReceived for each read and flushPending
 * when the channel is writable. Outgoing data goes from enqueue to the pending slot, then through
 * flushPending and handleIncoming to writeBuffer. Writes hold a lock because pings and pongs can
 * also be written from the receive path. For LWS, the listener's onConnected fires only when the
 * server completes the handshake; for TCP and TLS it fires directly from handshake().
 */
package com.selrovel.protocol.connection;

import android.annotation.TargetApi;
import android.os.SystemClock;

import com.alibaba.wukong.auth.LwsAuthResult;
import com.alibaba.wukong.auth.LwsAuthenticator;
import com.alibaba.wukong.auth.LwsControlFrame;
import com.alibaba.wukong.auth.LwsEventListener;
import com.alibaba.wukong.auth.LwsFrame;
import com.alibaba.wukong.auth.LwsFrameCodec;
import com.alibaba.wukong.auth.LwsHandshakeFailure;
import com.alibaba.wukong.auth.LwsSession;
import com.selrovel.protocol.Config;
import com.selrovel.protocol.HeaderProvider;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.attribute.DefaultAttributeMap;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;
import com.selrovel.protocol.util.CodecUtils;
import com.selrovel.protocol.util.StringUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

@TargetApi(8)
public abstract class BaseConnection extends DefaultAttributeMap{
    /**
     * How the connection's bytes are moved; the shown subclass passes NIO.
     */
    public enum IoMode {
        NIO, BIO, EXTERNAL
    }
    public enum Scheme {
        TCP, TLS, LWS;

        /**
         * Matching is exact and case-sensitive, and anything other than "lws" or "tls" (including
         * null or "LWS") falls back to TCP.
         */
        public static Scheme fromScheme(String scheme) {
            return "lws".equals(scheme) ? LWS
                    : "tls".equals(scheme) ? TLS : TCP;
        }
    }
    URI uri;
    /**
     * Stage timers: totalStage starts in the constructor, socketStage runs from connect until
     * handshake, and wtlsStage runs from sending the LWS handshake until the server's answer.
     */
    public ConnectionTimings timings;
    public final State state;
    InetSocketAddress remoteAddress;
    Scheme scheme;
    FrameCodec parser;
    IoMode ioMode;
    public ConnectionListener listener;

    /**
     * Volatile because the selector thread, executor tasks and callers all read these flags;
     * Backoff.reset clears all three.
     */
    public volatile boolean connected = false;
    public volatile boolean closed = false;
    public volatile boolean ready = false;
    Logger logger = Loggers.getFileLogger();
    ConnectionDriver driver;

    /**
     * Both hold SystemClock.elapsedRealtime() values; lastReceiveTime is what pingIfIdle compares
     * against.
     */
    public long lastSendTime = 0;
    public long lastReceiveTime = 0;

    HeaderProvider headerSource;

    /**
     * Holds the stored LWS session and IMEI between connections; every use is null-checked, so a
     * null store just disables session reuse.
     */
    private ConnectionInfo sessionStore;

    /**
     * Set from the handshake result: true when the authenticator reports a reused session.
     */
    public volatile boolean reuseSession = false;

    /**
     * Serialises every socket write, so a pong sent from the receive callbacks cannot interleave
     * with a message written by flushPending.
     */
    private ReentrantLock writeLock = new ReentrantLock();

    protected BaseConnection(IoMode ioMode, ConnectionListener listener, ConnectionDriver<? extends BaseConnection> driver,
                             HeaderProvider headerSource, ConnectionInfo sessionStore,
                             Map<Integer, String> ctl, Map<String, Integer> line) {
        this.ioMode = ioMode;
        this.listener = listener;
        // Shared by both paths: it parses raw bytes for TCP/TLS and the decoded LWS payloads, and
        // it encodes outgoing messages.
        parser = new FrameCodec(150, 1000, 1);
        timings = new ConnectionTimings();
        // Must come after timings is assigned, because State's field initializer reads
        // timings.registerStage.
        state = new State();
        this.driver = driver;
        this.headerSource = headerSource;
        this.sessionStore = sessionStore;
        // Times the whole life of the connection from construction.
        timings.totalStage.start();
        controlCommands = ctl;
        lineCommands = line;
    }

    /**
     * Maps the first byte of an incoming LWS control payload to the start line of the Request
     * built in onControl.
     */
    private Map<Integer, String> controlCommands;
    /**
     * Reverse direction: maps a pending request's start line to the control type byte that
     * handleLwsControl sends instead of a normal frame.
     */
    private Map<String, Integer> lineCommands;

    /**
     * Any failure here, including a failure in doConnect, is not thrown; the connection is marked
     * closed and the listener gets onClosed with the cause.
     */
    public void connect(URI uri, String ua) {
        try {
            this.uri = uri;
            remoteAddress = new InetSocketAddress(uri.getHost(), uri.getPort());
            scheme = Scheme.fromScheme(uri.getScheme());
            // LWS setup happens before the socket opens, so the authenticator already exists when
            // handshake() and processReceived run.
            if (scheme == Scheme.LWS) {
                String imei = parseQueryValue(uri.getQuery());
                // The user agent sent in the handshake always ends with Config.VERSION.
                ua += "" + Config.VERSION;
                authenticator = new LwsAuthenticator(imei, CodecUtils.digest(imei), ua, null);
                logger.info("" + tag + " lws handshake ua " + ua);
                String oldImei = sessionStore != null ? sessionStore.getImei() : null;
                // A stored session is offered for reuse only if no IMEI has been stored yet or the
                // stored one matches; a different IMEI gets a fresh handshake.
                if (oldImei == null || oldImei.equals(imei)) {
                    if (sessionStore != null) {
                        LwsSession session = sessionStore.getSession();
                        // The session may be null here, in which case the authenticator gets no
                        // session to resume.
                        authenticator.setSession(session);
                        sessionStore.setImei(imei);
                        if (session != null && session.getId() != null) {
                            String sid = CodecUtils.encode(session.getId());
                            logger.info("" + tag + " lws handshake sid " + sid);
                        }
                    }
                }
            }
            // Stopped in handshake() once the socket is connected.
            timings.socketStage.start();
            doConnect();
        } catch (Throwable e) {
            closed = true;
            logger.error("[Connection] " + tag + " connect error", e);
            listener.onClosed(this, e);
        }
    }

    protected abstract void doConnect() throws IOException;

    /**
     * Returns "default" when the query is null or empty.
     */
    private String parseQueryValue(String query) {
        String imei = "default";
        if (query != null && query.length() > 0) {
            String[] split = query.split("&");
            for (String v : split) {
                if (v.startsWith("")) {
                    imei = v.substring(4);
                    break;
                }
            }
        }
        return imei;
    }

    /**
     * Applied in handshake(), after the socket is connected. Linger true with 4 makes close wait
     * up to 4 seconds for unsent data; TCP_NODELAY turns off Nagle batching so small frames go out
     * at once.
     */
    private void configureSocket(Socket socket ) throws SocketException {
        socket.setSoTimeout(Config.longPollTimeout);
        socket.setSoLinger(true, 4);
        socket.setReuseAddress(false);
        socket.setKeepAlive(false);
        socket.setTcpNoDelay(true);
        socket.setReceiveBufferSize(65536); // 64k
        socket.setSendBufferSize(65536);
    }

    /**
     * Holds bytes between TCP/TLS reads, so a message split over two reads is completed by the
     * next call; 8192 bytes is the most that can wait here.
     */
    final ByteBuffer readBuffer = ByteBuffer.allocate(8192);
    /**
     * Reused on every LWS read: cleared, then filled by authenticator.decode with the application
     * payloads found in the received bytes.
     */
    List<byte[]> incoming = new ArrayList<byte[]>();

    /**
     * Called with the buffer flipped for reading. LWS bytes go through the authenticator first,
     * which calls back for control, ping, pong and handshake events; only the payloads it puts in
     * incoming reach the frame parser.
     */
    protected void processReceived(ByteBuffer ioBuffer) {
        lastReceiveTime = SystemClock.elapsedRealtime();
        if (scheme == Scheme.LWS) {
            // handle lws handshake etc.
            incoming.clear();
            authenticator.decode(ioBuffer, incoming, new LwsEventListener() {
                @Override
                public void onControl(byte[] payload) {
                    logger.info("" + tag + " server control");
                    // A payload needs a type byte plus at least one content byte, so a one-byte
                    // control payload is ignored.
                    if (payload != null && payload.length > 1) {
                        // Masked to read the type as unsigned: a byte 0xF0 gives 240, not -16.
                        int type = payload[0] & 0xff;
                        if (controlCommands != null && controlCommands.containsKey(type)) {
                            Request req = Request.request(controlCommands.get(type), MessageID.newMid());
                            req.set("", "");
                            // Strips the type byte: payload [0x02, a, b] gives type 2 and contents
                            // [a, b].
                            byte[] contents = new byte[payload.length - 1];
                            System.arraycopy(payload, 1, contents, 0, contents.length);
                            req.payload(contents);
                            // Marked NO_ACK because it came from a control frame, not a normal
                            // message. SIZE_OF_BODY counts the type byte too, so the example above
                            // records 3.
                            req.attr(Attributes.NO_ACK).set(true);
                            req.attr(Attributes.SIZE_OF_HEADER).set(0);
                            req.attr(Attributes.SIZE_OF_BODY).set(payload.length);
                            dumpMessage(req);
                            listener.onMessage(BaseConnection.this, req);
                        }
                    }
                }

                // A failed handshake drops the stored session and the authenticated flag, so the
                // next connect starts a full handshake instead of resuming.
                @Override
                public void onFailed(String reason) {
                    logger.error("" + tag + " onFailed " + reason);
                    if (sessionStore != null) {
                        sessionStore.setSession(null);
                        sessionStore.setAuthenticated(false);
                    }
                    // Only the flag is set here; the channel stays open and is not unregistered
                    // from the driver.
                    closed = true;
                    LwsHandshakeFailure failure = new LwsHandshakeFailure(reason);
                    listener.onClosed(BaseConnection.this, failure);
                }

                // The server accepted the handshake. The session is stored for reuse and its
                // encoded id becomes Config.token, but only when a session store exists; then the
                // listener learns the connection is up.
                @Override
                public void onHandshakeDone() {
                    // Stops the timer started in handshake() after the handshake frame was sent.
                    timings.wtlsStage.stop();
                    LwsSession session = authenticator.getSession();
                    String sid = CodecUtils.encode(session.getId());
                    logger.info("" + tag + " lws handshake done, sid " + sid);
                    if (sessionStore != null) {
                        Config.token = sid;
                        sessionStore.setSession(session);
                    }
                    listener.onConnected(BaseConnection.this);
                }

                @Override
                public void onPing() {
                    logger.info("" + tag + " receive server ping & reply pong");
                    try {
                        // Uses writeBuffer so the pong takes the write lock; a failed pong is only
                        // logged and does not close the connection.
                        writeBuffer(LwsFrameCodec.encode(authenticator.pong()));
                    } catch (IOException e) {
                        logger.info("" + tag + " reply pong error", e);
                    }
                }

                @Override
                public void onPong() {
                    logger.info("" + tag + " server pong");
                    // A server pong is turned into a local 200 response with message id "0" so the
                    // listener sees the ping answered.
                    listener.onMessage(BaseConnection.this, createOkResponse());
                }

                // Same as onHandshakeDone, except the stored session is marked not authenticated,
                // so the layer above knows it must authenticate again.
                @Override
                public void reAuth() {
                    timings.wtlsStage.stop();
                    LwsSession session = authenticator.getSession();
                    String sid = CodecUtils.encode(session.getId());
                    logger.info("" + tag + " lws handshake done, need reAuth, sid " + sid);
                    if (sessionStore != null) {
                        Config.token = sid;
                        sessionStore.setSession(session);
                        sessionStore.setAuthenticated(false);
                    }
                    listener.onConnected(BaseConnection.this);
                }

                // The server rejected the session: it is dropped from the store and handshake()
                // runs again on the same socket, which configures the socket and stops socketStage
                // a second time.
                @Override
                public void refreshSession() {
                    logger.info("" + tag + " lws handshake session refresh");
                    if (sessionStore != null) {
                        sessionStore.setSession(null);
                        sessionStore.setAuthenticated(false);
                    }
                    try {
                        handshake();
                    } catch (IOException e) {
                        // handshake() throws ConnectionException or SocketException, both
                        // IOExceptions, so any handshake failure here closes the connection.
                        closed = true;
                        logger.error("" + tag + " connect error", e);
                        listener.onClosed(BaseConnection.this, e);
                    }
                }
            });
            // Runs after decode returns, so control events from these bytes reach the listener
            // before the data messages, which follow in the order the authenticator produced them.
            for (byte[] bytes : incoming) {
                ByteBuffer buff = ByteBuffer.wrap(bytes);
                List<Message> messages = parser.decode(buff);
                for (Message m : messages) {
                    dumpMessage(m);
                    listener.onMessage(BaseConnection.this, m);
                }
            }
        } else {
            // Appends the new bytes after any bytes left over from earlier reads.
            readBuffer.put(ioBuffer);
            // Flip exposes everything buffered to the parser; compact afterwards keeps only the
            // bytes the parser did not consume.
            readBuffer.flip();
            List<Message> messages = parser.decode(readBuffer);
            for (Message m : messages) {
                dumpMessage(m);
                listener.onMessage(BaseConnection.this, m);
            }
            readBuffer.compact();
        }
    }

    /**
     * Logs the connection description, the start line and every header value on its own key:value
     * line; message bodies are never logged.
     */
    private void dumpMessage(Message msg) {
        StringBuilder builder = new StringBuilder(describe());
        builder.append("\n");
        if (msg instanceof Request) {
            builder.append("").append(((Request) msg).startLine());
        } else {
            builder.append(msg.startLine());
        }
        builder.append("\n");
        for (Map.Entry<String, List<String>> entry : msg.getHeaders().entrySet()) {
            for (String v : entry.getValue()) {
                builder.append(entry.getKey()).append(":").append(v).append(
                        "\n");
            }
        }
        builder.append("\n");
        logger.debug(builder.toString());
    }

    /**
     * What the driver polls for outgoing messages; onWritten and onWriteFailed report whether
     * enqueue accepted the message, not whether bytes reached the socket.
     */
    public interface MessageSource {
        Message pollMessage(BaseConnection c, long timeout);

        void onWritten(Message m, BaseConnection c);

        void onWriteFailed(BaseConnection c, Message m);

        void wakeUp();
    }

    /**
     * Every write path goes through here, so writeData never runs twice at once for one
     * connection.
     */
    private void writeBuffer(ByteBuffer buff) throws IOException {
        try {
            writeLock.lock();
            writeData(buff);
        } finally {
            writeLock.unlock();
        }
    }

    protected abstract void writeData(ByteBuffer buff) throws IOException;

    /**
     * Keyed by message id; the value is always emptyPayload, so the map only records which ids
     * were sent. Backoff.reset clears it.
     */
    final Map<String, byte[]> sentMessages = new ConcurrentHashMap<String, byte[]>();

    /**
     * Pings only after 5000 ms or more with no received bytes; for example, 7000 ms after the last
     * read a ping is written, 3000 ms after it is skipped. For TCP and TLS nothing is ever sent.
     */
    public void pingIfIdle() {
        if ((SystemClock.elapsedRealtime() - lastReceiveTime) < 5000) {
            logger.info("[Connection] ping checked, last received less than 5s");
        } else if (scheme == Scheme.LWS) {
            try {
                logger.info("[Connection] need to ping " + describe());
                writeBuffer(LwsFrameCodec.encode(authenticator.ping()));
            } catch (IOException e) {
                logger.error("[Connection] ping exception", e);
            }
        }
    }

    public void ping() {
        pingIfIdle();
    }

    /**
     * Called at most once, by closeWithError, after the closed flag is set.
     */
    protected abstract void closeChannel() throws IOException;

    /**
     * Only the first call does anything. The connection leaves the driver's list first so no more
     * messages are polled for it, then the channel is closed, and close failures are only logged
     * so the listener is still notified.
     */
    public void closeWithError(Exception err) {
        if (!closed) {
            driver.unregister(this);
            closed = true;
            try {
                logger.error("[Connection] " + tag + " close connection", err);
                closeChannel();
            } catch (Throwable t) {
                logger.error("[Connection] " + tag + " close error" + t.getMessage(), t);
            }
            // Connected connections report onError and others onClosed, so the listener can tell a
            // dropped session from a failed connect.
            if (connected) {
                // A reset drops the pending message without reporting it.
                if (err instanceof ResetCloseException) {
                    // consume pending silently
                    pending = null;
                }
                listener.onError(BaseConnection.this, err);
            } else {
                listener.onClosed(this, err);
            }
        }
    }

    /**
     * The single outgoing slot: one message waits here until flushPending sends it. Guarded by
     * pendingLock on enqueue, and cleared by flushPending, handleLwsControl, sendHeartbeat,
     * closeWithError and Backoff.reset.
     */
    Message pending = null;

    /**
     * Both exceptions are shared static instances, so throwing them allocates nothing; the driver
     * treats either one as a failed write.
     */
    public void enqueue(Message m) throws LaterException,
            NotYetConnectedException {
        if (!connected) {
            throw notYetConnectedException;
        }
        synchronized (pendingLock) {
            // A second message is refused while one is still waiting, so at most one message is
            // buffered per connection.
            if (pending != null) {
                throw laterException;
            }
            pending = m;
        }
    }

    public Message getPendingMessage() {
        return pending;
    }

    public Map<String, byte[]> getSentMessages() {
        return sentMessages;
    }

    /**
     * Guards only the check-and-set in enqueue; the other methods that clear pending do not take
     * it.
     */
    final Object pendingLock = new Object();

    /**
     * Created in connect only for LWS; every other use of it is behind an LWS scheme check.
     */
    LwsAuthenticator authenticator;

    /**
     * The exception classes below carry fixed messages and are used through the shared instances
     * declared after them.
     */
    public static class NotYetConnectedException extends IOException {
        public NotYetConnectedException() {
            super("NotYetConnectedException");
        }
    }

    public static class ResetCloseException extends IOException {
        public ResetCloseException() {
            super("ResetCloseException");
        }
    }

    public static class DestroyCloseException extends IOException {
        public DestroyCloseException() {
            super("DestroyCloseException");
        }
    }

    public static class NetworkChangeCloseException extends IOException {
        public NetworkChangeCloseException() {
            super("NetworkChangeCloseException");
        }
    }

    public static class LaterException extends IOException {

        public LaterException() {
            super("LaterException");
        }
    }

    public static class DieException extends IOException {

        public DieException() {
            super("DieException");
        }
    }

    public static class ConnectException extends IOException {

        public ConnectException() {
            super("ConnectException");
        }
    }

    public static class ConnectionException extends IOException {

        public ConnectionException(String msg) {
            super(msg);
        }

        public ConnectionException() {
        }
    }

    public static class PingTimeOutException extends IOException {

        public PingTimeOutException() {
            super("PingTimeOutException");
        }
    }

    public static class IdleTimeOutException extends IOException {

        public IdleTimeOutException() {
            super("IdleTimeOutException");
        }
    }

    public static class TokenExpiredException extends IOException {

        public TokenExpiredException() {
            super("TokenExpiredException");
        }
    }

    /**
     * Shared singletons, so callers can compare them or check their type without new allocations;
     * each one has fixed text.
     */
    public static final NotYetConnectedException notYetConnectedException = new NotYetConnectedException();
    public static final ResetCloseException resetCloseException = new ResetCloseException();
    public static final DestroyCloseException destroyCloseException = new DestroyCloseException();
    public static final NetworkChangeCloseException networkChangeCloseException = new NetworkChangeCloseException();
    public static final LaterException laterException = new LaterException();
    public static final ConnectionException handshakeException = new ConnectionException();
    public static final DieException dieException = new DieException();
    public static final ConnectException connectException = new ConnectException();
    public static final IdleTimeOutException idleTimeOutException = new IdleTimeOutException();
    public static final TokenExpiredException tokenExpiredException = new TokenExpiredException();
    /**
     * Aliases: each name points to the same object as the field it copies, so a check on one name
     * also matches the other.
     */
    public static final NetworkChangeCloseException NETWORK_CHANGED = networkChangeCloseException;
    public static final ResetCloseException RESET = resetCloseException;
    public static final DestroyCloseException DISCONNECT = destroyCloseException;
    public static final IdleTimeOutException IDLE = idleTimeOutException;
    public static final ConnectionException AUTH_FAILED = handshakeException;
    public static final ConnectionException REPLACED = new ConnectionException("replaced");
    public static final ConnectionException UNAUTHORIZED = new ConnectionException("unauthorized");

    static {
        // Clears the stack trace of eight of the shared exceptions, because a trace recorded once
        // at class load would point to the static initializer, not to where the exception is
        // thrown.
        StackTraceElement[] emptyStack = new StackTraceElement[0];
        notYetConnectedException.setStackTrace(emptyStack);
        resetCloseException.setStackTrace(emptyStack);
        networkChangeCloseException.setStackTrace(emptyStack);
        laterException.setStackTrace(emptyStack);
        handshakeException.setStackTrace(emptyStack);
        dieException.setStackTrace(emptyStack);
        destroyCloseException.setStackTrace(emptyStack);
        idleTimeOutException.setStackTrace(emptyStack);
    }

    private Message createOkResponse() {
        return new Response(200, new MessageID("0", 0));
    }

    /**
     * Sends a request that maps to a control type as a raw LWS control frame instead of an encoded
     * message. It also makes a local OK reply for the listener, because no server response is
     * expected.
     */
    private boolean handleLwsControl(Request request, int ctrlType) throws IOException {
        try {
            Message p = this.pending;
            // Only works on the pending message; flushPending passes that same message in as
            // request.
            if (p == null) {
                logger.warn("" + tag + " lwsControl local buffer error");
                return false;
            }
            logger.info("" + tag + " lwsControl");
            byte[] body = request.payload();
            LwsControlFrame controlFrame = new LwsControlFrame(authenticator.frameType(),
                    authenticator.version);
            // One type byte followed by the body: ctrlType 0x105 with a 3-byte body gives 4 bytes
            // starting 0x05, because the type is masked to its low byte.
            ByteBuffer buffer = ByteBuffer.allocate(1 + body.length);
            buffer.put((byte) (ctrlType & 0xff));
            buffer.put(body);
            buffer.flip();
            controlFrame.setPayload(buffer.array());
            writeBuffer(LwsFrameCodec.encode(controlFrame));
            dumpMessage(p);
            // Recorded, and the slot is cleared, only after the frame is written; if the write
            // throws, the message stays pending.
            sentMessages.put(p.getId(), emptyPayload);
            lastSendTime = SystemClock.elapsedRealtime();
            this.pending = null;
            // The fake reply reuses the request's message id so the listener can match it to the
            // request.
            Response response = Response.response(request, Constants.Status.OK).build();
            response.setMessageID(request.getMessageID());
            dumpMessage(response);
            listener.onMessage(BaseConnection.this, response);
            return true;
        } catch (Throwable t) {
            logger.error("" + tag +" lws control extra error", t);
            if (t instanceof IOException) {
                throw (IOException) t;
            }
        }
        return false;
    }

    /**
     * May return null before the channel exists; describe handles that case.
     */
    protected abstract Socket getSocket();

    /**
     * A pending heartbeat becomes an LWS ping frame only for LWS with authenticator version above
     * 0. Otherwise it returns false and flushPending sends the heartbeat as a normal message.
     */
    private boolean sendHeartbeat() throws IOException {
        //LWS heartbeat
        Message p = this.pending;
        if (p != null && p.booleanAttr(Attributes.HEART_BEAT) && scheme == Scheme.LWS
                && authenticator.version > 0) {
            logger.info("[Wtls] lws heartbeat ping");
            writeBuffer(LwsFrameCodec.encode(authenticator.ping()));
            // The heartbeat is dropped without going into sentMessages or changing lastSendTime.
            this.pending = null;
            return true;
        }
        return false;
    }

    /**
     * Shared marker stored as the value for every sent id.
     */
    final byte[] emptyPayload = new byte[0];

    /**
     * Called once the socket is connected. For LWS it only sends the handshake frame, and
     * onConnected waits for the server's reply in processReceived; for TCP and TLS the connection
     * counts as up at once.
     */
    protected void handshake() throws ConnectionException, SocketException {
        Socket s = getSocket();
        configureSocket(s);
        timings.socketStage.stop();
        if (scheme == Scheme.LWS) {
            try {
                LwsAuthResult result = authenticator.handshake();
                // The result carries a reused session only when the server accepted the session
                // given in connect.
                reuseSession = result.getReusedSession() != null;
                timings.setVerbose(reuseSession);
                timings.wtlsStage.start();
                logger.warn("[Handshake] " + tag + " with reuse " + reuseSession);
                writeBuffer(LwsFrameCodec.encode(result));
            } catch (Exception e) {
                logger.error("" + tag + " handshake error", e);
                throw handshakeException;
            }
        } else {
            // TCP and TLS need no exchange, so the listener is told now.
            listener.onConnected(this);
        }
    }

    public interface ConnectionListener {
        void onConnected(BaseConnection conn);
        void onMessage(BaseConnection conn, Message m);
        void onError(BaseConnection conn, Throwable err);
        void onClosed(BaseConnection conn, Throwable error);
    }

    /**
     * Produces "[tag local >>> remote]" or "[tag NotYetConnected]" when there is no socket; used
     * as the log prefix.
     */
    public String describe() {
        StringBuilder b = new StringBuilder("[");
        if (tag != null) {
            b.append(tag).append(" ");
        }
        Socket s = getSocket();
        if (s != null) {
            b.append(s.getLocalSocketAddress()).append(" >>> ");
            b.append(s.getRemoteSocketAddress());
        } else {
            b.append("NotYetConnected");
        }
        return b.append("]").toString();
    }

    /**
     * A null processor is ignored; flushPending always passes null.
     */
    void notifyProcessor(Request.Processor p, int code, int written) {
        if (p != null) {
            p.on(code, written);
        }
    }

    /**
     * True once extra headers from headerSource have been added to a request, and stays true until
     * consumeCacheRefresh resets it, so the headers are added to only one request per refresh.
     */
    AtomicBoolean cacheRefreshed = new AtomicBoolean(false);

    /**
     * Returns true, and allows the next request to carry the headers again, only if they were
     * added since the last call; otherwise false.
     */
    public boolean consumeCacheRefresh() {
        logger.info("[CACHE-HEADER] " + tag +" refresh");
        return cacheRefreshed.compareAndSet(true, false);
    }

    /**
     * Synchronized, so two flushes cannot take the same pending message. The steps are checked in
     * order: heartbeat ping, then control-type request, then normal encoding with the extra
     * headers.
     */
    public synchronized void flushPending() throws IOException {
        Message p = this.pending;
        if (p == null) {
            return;
        }
        if (sendHeartbeat()){
            return;
        }
        // Requests whose start line is in lineCommands skip normal encoding and go out as LWS
        // control frames.
        if (lineCommands != null && p instanceof Request) {
            Request r = (Request)p;
            String sl = r.startLine();
            if (lineCommands.containsKey(sl)) {
                handleLwsControl(r, lineCommands.get(sl));
                return;
            }
        }
        Map<String, String> ceh = headerSource == null ? null : headerSource.getHeaders();
        // The compareAndSet runs only for requests and sets the flag even when the header map is
        // null or empty, so no headers go out until consumeCacheRefresh resets it.
        if (p instanceof Request && cacheRefreshed.compareAndSet(false, true) && ceh != null && !ceh.isEmpty()) {
            for (Map.Entry<String, String> h : ceh.entrySet()) {
                // Headers the message already has are kept; only missing ones are added.
                if (!p.contains(h.getKey())) {
                    p.set(h.getKey(), h.getValue());
                }
            }
            // Lists the added header names separated by spaces; the list includes every key from
            // the map, even keys the message already had.
            p.set("cache-header", StringUtils.join(ceh.keySet().iterator(), ' '));
            logger.info("[CACHE-HEADER] " + tag + " request " + p.startLine());
        }

        // If encoding or writing throws, the message stays pending and the exception goes to the
        // driver.
        handleIncoming(parser.encode(p), null);
        dumpMessage(p);
        // Only requests are recorded as sent; other message types are written but not tracked.
        if (p instanceof Request) {
            sentMessages.put(p.getId(), emptyPayload);
        }
        this.pending = null;
    }

    /**
     * Writes an encoded outgoing message: TCP/TLS write the buffer directly, while LWS splits the
     * buffer's whole backing array into LWS frames and writes each one under the write lock.
     */
    private void handleIncoming(ByteBuffer buffer, Request.Processor processor) throws IOException {
        if (scheme != Scheme.LWS) {
            writeBuffer(buffer);
        } else {
            // The byte count is taken before encoding and is reported unchanged for each frame.
            int len = buffer.remaining();
            List<LwsFrame> frames = new ArrayList<LwsFrame>();
            authenticator.encode(buffer.array(), frames);
            for (LwsFrame frame : frames) {
                writeBuffer(LwsFrameCodec.encode(frame));
                lastSendTime = SystemClock.elapsedRealtime();
                notifyProcessor(processor, 0, len);
            }
        }
    }

    /**
     * Builds a random 16-hex-digit-or-shorter tag from the high 64 bits of a name-based UUID over
     * 16 random bytes, used only to tell connections apart in logs.
     */
    private String generateId() {
        Random random = new Random();
        byte[] uuid = new byte[16];
        random.nextBytes(uuid);
        long mostSigBits = UUID.nameUUIDFromBytes(uuid).getMostSignificantBits();
        return Long.toHexString(mostSigBits);
    }

    public URI getUri() {
        return uri;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Field initializers run before the constructor body, so the tag is already set when the
     * constructor and connect use it.
     */
    private String tag = generateId();

    /**
     * Inner class, so it needs the enclosing connection's timings; this is why the constructor
     * sets timings before state.
     */
    public class State {
        public volatile boolean available;
        public final ConnectionTimings.Stage authTimer = timings.registerStage;
        /**
         * Gives the holder of State a way to reset this connection's flags.
         */
        public final Backoff backoff = new Backoff();

        public void setAvailable(boolean available) {
            this.available = available;
        }
    }

    /**
     * Makes a closed connection connectable again.
     */
    public class Backoff {
        /**
         * Leaves the read buffer, parser, authenticator and cache-header flag as they are; it
         * resets only the three flags, the pending slot and the sent-id map.
         */
        public void reset() {
            connected = false;
            ready = false;
            closed = false;
            pending = null;
            sentMessages.clear();
        }
    }
}
