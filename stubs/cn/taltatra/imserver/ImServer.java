/*
 * Stand-in for the IM server of the chat (the long connection the IM SDK speaks), which can't be
 * had: a TCP server on this machine that reads and writes frames with the project's own codec
 * (FrameCodec, packed models through CastFactory "p") and answers "/reg" (a token this server
 * issued), the heartbeat "/!", "/r/IDLSend/*", "/r/IDLConversation/*", "/r/IDLMessage/*" and
 * "/r/IDLMessageStatus/*" and "/r/UserI/getUserProfile(s)ByOpenId(s)" from in-memory state,
 * pushing "/s/msg" to the members' other connections, "/s/status" (the read counts) to a message's
 * sender and "/s/readstatus" to the reader's other connections, to connections that subscribed ("/reg" without "subscribe: false");
 * "/r/OAuthI/kickout" signs the member's other connections out with "/push/kickout". "/r/OAuthI/alogin" (before "/reg") checks the
 * backend's IM signature (hex HMAC-SHA1 of openId, domain, nonce and timestamp under
 * -Dwodong.im.secret, default "wodong-im") and answers an AuthInfo with a token for "/reg".
 * Arguments are read by the parameter types of the IDL client interfaces. Unknown URIs answer
 * 400. Uploads ("/up/pre", "/up/frag", "/up/ci" with the "up-req" header) are kept in memory; a
 * committed file gets a media id and is served over HTTP at getMediaUrl() + its file name (the
 * app's lwp.media). Start: main([port]) or -Dwodong.im.port (default 7081, the app's lwp.server;
 * the media on the next port).
 */
package cn.taltatra.imserver;

import com.alibaba.wukong.auth.ALoginParam;
import com.alibaba.wukong.auth.AuthInfo;
import com.alibaba.wukong.auth.OAuthIService;
import com.alibaba.wukong.idl.im.client.IDLConversationService;
import com.alibaba.wukong.idl.im.client.IDLMessageService;
import com.alibaba.wukong.idl.im.client.IDLMessageStatusService;
import com.alibaba.wukong.idl.im.client.IDLSendService;
import com.alibaba.wukong.idl.im.models.BaseConversationModel;
import com.alibaba.wukong.idl.im.models.BaseMessageModel;
import com.alibaba.wukong.idl.im.models.ConversationModel;
import com.alibaba.wukong.idl.im.models.DeliveryMessageStatusModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.idl.im.models.OpenIdExModel;
import com.alibaba.wukong.idl.im.models.ReceiverMessageStatusModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.im.models.SendResultModel;
import com.alibaba.wukong.idl.im.models.SenderMessageStatusModel;
import com.alibaba.wukong.idl.user.client.UserIService;
import com.alibaba.wukong.idl.user.models.ProfileModel;
import com.selrovel.idl.Alias;
import com.selrovel.idl.NoAuth;
import com.selrovel.idl.service.ResultError;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Constants.Status;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.media.MediaId;
import com.selrovel.protocol.media.MediaIdManager;
import com.selrovel.protocol.media.MediaType;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ImServer {

    static final int SINGLE = 1;
    static final int GROUP = 2;
    static final int NORMAL = 1;

    /** A refused call: answered 500 with a ResultError of code and reason. */
    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    static class Conversation {
        final BaseConversationModel base = new BaseConversationModel();
        final Set<Long> members = new LinkedHashSet<>();
        final List<BaseMessageModel> messages = new ArrayList<>();
    }

    /** The fragment size this server asks uploads for. */
    static final int FRAG_SIZE = 64 * 1024;

    /** An upload in progress: its media type and the fragments received, by index. */
    static class Upload {
        final MediaType type;
        final Map<Integer, byte[]> frags = new TreeMap<>();

        Upload(MediaType type) {
            this.type = type;
        }
    }

    static final Map<String, Class<?>> DOMAINS = new HashMap<>();
    static final Map<Type, Type> BOXES = new HashMap<>();

    static {
        for (Class<?> c : Arrays.asList(IDLSendService.class, IDLConversationService.class,
                IDLMessageService.class, IDLMessageStatusService.class, OAuthIService.class,
                UserIService.class)) {
            String name = c.getSimpleName();
            DOMAINS.put(name.substring(0, name.lastIndexOf("Service")), c);
        }
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
    }

    private final String secret = System.getProperty("wodong.im.secret", "wodong-im");
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final List<Link> links = new CopyOnWriteArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<Long, BaseMessageModel> messages = new HashMap<>();
    private final Map<Long, Set<Long>> readers = new HashMap<>();
    private final Map<Long, ProfileModel> users = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private long lastMessageId;
    private long lastMediaSequence;
    private ServerSocket socket;
    private HttpServer http;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("wodong.im.port", 7081);
        ImServer server = new ImServer().start(port);
        System.out.println("IM stand-in: tcp://localhost:" + server.getPort() + ", media " + server.getMediaUrl());
        new java.util.concurrent.CountDownLatch(1).await();
    }

    /** Listens on this machine at port (0: a free port), and serves the media on the next one. */
    public ImServer start(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
        http = HttpServer.create(new InetSocketAddress("localhost", port == 0 ? 0 : port + 1), 0);
        http.createContext("/media/", exchange -> {
            byte[] body = media.get(exchange.getRequestURI().getPath().substring("/media/".length()));
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        http.start();
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Link link = new Link(socket.accept());
                    links.add(link);
                    Thread t = new Thread(link::serve, "im-link");
                    t.setDaemon(true);
                    t.start();
                }
            } catch (IOException closed) {
                // the server socket was closed
            }
        }, "im-accept");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** Where committed uploads are fetched: this url and the media id's file name. */
    public String getMediaUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/media/";
    }

    public void stop() throws IOException {
        socket.close();
        http.stop(0);
        for (Link link : links) {
            link.close();
        }
    }

    /** A new access token for openId, to be given to "/reg". */
    public synchronized String issueToken(long openId) {
        user(openId);
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, openId);
        return token;
    }

    /** One client connection; openId is set once "/reg" took its token. */
    class Link {
        final Socket socket;
        final FrameCodec codec = new FrameCodec(150, 4096, 1);
        OutputStream out;
        volatile Long openId;
        volatile boolean subscribed;

        Link(Socket socket) {
            this.socket = socket;
        }

        void serve() {
            try {
                out = socket.getOutputStream();
                InputStream in = socket.getInputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    for (Message m : codec.feed(ByteBuffer.wrap(buf, 0, n))) {
                        if (m instanceof Request) {
                            send(answer((Request) m));
                        }
                    }
                }
            } catch (Exception e) {
                // the client went away
            } finally {
                close();
            }
        }

        Response answer(Request r) throws Exception {
            String url = r.url();
            if (url.equals("/reg")) {
                Long user = r.header("token") == null ? null : tokens.get(r.header("token"));
                if (user == null) {
                    return Response.response(r, Status.UNAUTHORIZED).build();
                }
                openId = user;
                subscribed = !"false".equals(r.header("subscribe"));
                return Response.response(r, Status.OK).header("reg-uid", String.valueOf(user)).build();
            }
            if (url.equals("/!")) {
                return Response.response(r, Status.OK).build();
            }
            if (url.startsWith("/up/")) {
                if (openId == null) {
                    return error(r, Status.UNAUTHORIZED, "401", "not registered");
                }
                synchronized (ImServer.this) {
                    return upload(r);
                }
            }
            String[] path = url.split("/");
            Class<?> service = path.length == 4 && path[1].equals("r") ? DOMAINS.get(path[2]) : null;
            Method method = service == null ? null : find(service, path[3]);
            if (method == null) {
                return error(r, Status.BAD_REQUEST, "404", "no route " + url);
            }
            if (openId == null && !method.isAnnotationPresent(NoAuth.class)) {
                return error(r, Status.UNAUTHORIZED, "401", "not registered");
            }
            Type[] params = method.getGenericParameterTypes();
            for (int i = 0; i < params.length; i++) {
                params[i] = BOXES.getOrDefault(params[i], params[i]);
            }
            Object[] args = CastFactory.getCast("p").cast(r.payload() == null ? new byte[0] : r.payload(),
                    Arrays.copyOf(params, params.length - 1));
            Object result;
            try {
                synchronized (ImServer.this) {
                    result = call(this, path[2] + "/" + path[3], args);
                }
            } catch (Refusal refusal) {
                return error(r, Status.INTERNAL_SERVER_ERROR, refusal.code, refusal.getMessage());
            }
            Response.Builder ok = Response.response(r, Status.OK);
            if (result != null) {
                ok.header("dt", "p").payload(CastFactory.getCast("p").cast(result, true));
            }
            return ok.build();
        }

        synchronized void send(Message m) throws IOException {
            ByteBuffer b = codec.encode(m);
            out.write(b.array(), b.position(), b.remaining());
            out.flush();
        }

        void push(String topic, Object model) {
            try {
                Request push = Request.request(topic.startsWith("/") ? topic : "/s/" + topic, MessageID.newMid());
                if (model != null) {
                    push.header("dt", "p");
                    push.payload(CastFactory.getCast("p").cast(model, true));
                }
                send(push);
            } catch (Exception e) {
                close();
            }
        }

        void close() {
            links.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    static Method find(Class<?> service, String name) {
        for (Method m : service.getMethods()) {
            Alias alias = m.getAnnotation(Alias.class);
            if ((alias != null ? alias.value() : m.getName()).equals(name)) {
                return m;
            }
        }
        return null;
    }

    static Response error(Request r, Status status, String code, String reason) throws Exception {
        return Response.response(r, status).header("dt", "p")
                .payload(CastFactory.getCast("p").cast(new ResultError(code, reason), true)).build();
    }

    @SuppressWarnings("unchecked")
    Object call(Link link, String route, Object[] a) {
        if (route.equals("OAuthI/alogin")) {
            return alogin((ALoginParam) a[0]);
        }
        long me = link.openId;
        switch (route) {
            case "OAuthI/kickout":
                for (Link other : links) {
                    if (other != link && Long.valueOf(me).equals(other.openId)) {
                        other.openId = null;
                        other.push("/push/kickout", null);
                    }
                }
                return null;
            case "IDLSend/send":
                return send(link, (SendMessageModel) a[0]);
            case "IDLConversation/getByIdUnlimited":
                return model(member(me, (String) a[0]), me);
            case "IDLConversation/getByIds": {
                List<ConversationModel> list = new ArrayList<>();
                for (String cid : (List<String>) a[0]) {
                    Conversation c = conversation(me, cid);
                    if (c != null && c.members.contains(me)) {
                        list.add(model(c, me));
                    }
                }
                return list;
            }
            case "IDLConversation/listNewest":
                return newest(me, Long.MAX_VALUE, (Integer) a[0]);
            case "IDLConversation/listConversations":
                return newest(me, a[0] == null || (Long) a[0] <= 0 ? Long.MAX_VALUE : (Long) a[0], (Integer) a[1]);
            case "IDLConversation/updateExtByKeys":
            case "IDLConversation/updateExtension": {
                Conversation c = member(me, (String) a[0]);
                Map<String, String> ext = route.endsWith("ByKeys") && c.base.extension != null
                        ? new HashMap<>(c.base.extension) : new HashMap<String, String>();
                if (a[1] != null) {
                    ext.putAll((Map<String, String>) a[1]);
                }
                c.base.extension = ext;
                return null;
            }
            case "IDLMessage/listMessages":
                return list(member(me, (String) a[0]), me, (Boolean) a[1], (Long) a[2], (Integer) a[3]);
            case "IDLMessageStatus/updateToRead":
                for (Long id : (List<Long>) a[0]) {
                    BaseMessageModel m = messages.get(id);
                    Conversation c = m == null ? null : member(me, m.conversationId);
                    if (c != null && readers.get(id).add(me)) {
                        DeliveryMessageStatusModel status = new DeliveryMessageStatusModel();
                        status.conversationId = m.conversationId;
                        status.messageId = id;
                        status.senderMessageStatus = status(m, c);
                        push(Collections.singleton(m.openIdEx.openId), null, "status", status);
                        push(Collections.singleton(me), link, "readstatus", message(m, c, me));
                    }
                }
                return null;
            case "UserI/getUserProfileByOpenId":
                if (!users.containsKey((Long) a[0])) {
                    throw new Refusal("100404", "no user " + a[0]);
                }
                return profile((Long) a[0]);
            case "UserI/getUserProfilesByOpenIds": {
                List<ProfileModel> list = new ArrayList<>();
                for (Long id : (List<Long>) a[0]) {
                    if (users.containsKey(id)) {
                        list.add(profile(id));
                    }
                }
                return list;
            }
            default:
                throw new Refusal("404", "not served: " + route);
        }
    }

    /**
     * "up-req" is "upId;index;mediaType[;flag=..][;crc32=..][;fext=..]" (index -1 prepares, -2
     * commits). An unknown upId gets a new task id, from which the client sends every fragment
     * again; the answer's "up-resp" is "taskId&index&fragSize". The commit joins the fragments,
     * checks their crc32 and answers the file's url, and its media id when the flag has "mi".
     */
    Response upload(Request r) throws Exception {
        String[] head = String.valueOf(r.header("up-req")).split(";");
        if (head.length < 3 || !head[1].matches("-?\\d+") || !head[2].matches("\\d+")) {
            return error(r, Status.BAD_REQUEST, "400", "bad up-req " + r.header("up-req"));
        }
        String id = head[0];
        Upload up = uploads.get(id);
        if (up == null) {
            id = Long.toHexString(random.nextLong());
            up = new Upload(MediaType.getMediaType(Integer.parseInt(head[2])));
            uploads.put(id, up);
        } else if (r.url().equals("/up/frag")) {
            up.frags.put(Integer.parseInt(head[1]), r.payload() == null ? new byte[0] : r.payload());
        } else if (r.url().equals("/up/ci")) {
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            int next = 0;
            for (Map.Entry<Integer, byte[]> frag : up.frags.entrySet()) {
                if (frag.getKey() != next++) {
                    return error(r, Status.BAD_REQUEST, "400", "fragment " + (next - 1) + " missing");
                }
                file.write(frag.getValue());
            }
            CRC32 crc = new CRC32();
            crc.update(file.toByteArray());
            if (!Arrays.asList(head).contains("crc32=" + crc.getValue())) {
                return error(r, Status.BAD_REQUEST, "400", "checksum mismatch");
            }
            uploads.remove(id);
            MediaId mediaId = new MediaId(up.type);
            mediaId.setSequence(++lastMediaSequence);
            String uri = MediaIdManager.transferToMediaIdFrom(mediaId);
            String name = MediaIdManager.transferToOriginalFileName(uri);
            media.put(name, file.toByteArray());
            StringBuilder json = new StringBuilder("{\"uri\":\"" + getMediaUrl() + name + "\"");
            for (String part : head) {
                if (part.startsWith("flag=") && Arrays.asList(part.substring(5).split("&")).contains("mi")) {
                    json.append(",\"mediaId\":\"").append(uri).append('"');
                }
            }
            return Response.response(r, Status.OK).header("up-resp", id + "&" + head[1] + "&" + FRAG_SIZE)
                    .payload(json.append('}').toString().getBytes("UTF-8")).build();
        }
        return Response.response(r, Status.OK).header("up-resp", id + "&" + head[1] + "&" + FRAG_SIZE).build();
    }

    /** Signs in the member whose IM login the backend signed; a bad signature is refused. */
    AuthInfo alogin(ALoginParam p) {
        if (p.signature == null || !p.signature.equals(sign(p.openId + p.domain + p.nonce + p.timestamp))) {
            throw new Refusal("40101", "signature mismatch");
        }
        AuthInfo info = new AuthInfo();
        info.openId = p.openId;
        info.domain = p.domain;
        info.accessToken = issueToken(p.openId);
        info.refreshToken = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        return info;
    }

    /** HMAC-SHA1 of text under the shared IM secret, in hex, as the backend signs the IM login. */
    String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A single chat's id is "a:b" of its two members' openIds, smaller first; it exists once named. */
    Conversation conversation(long me, String cid) {
        Conversation c = cid == null ? null : conversations.get(cid);
        String[] ids = c == null && cid != null ? cid.split(":") : new String[0];
        if (ids.length == 2 && ids[0].matches("\\d+") && ids[1].matches("\\d+")
                && Long.parseLong(ids[0]) <= Long.parseLong(ids[1])
                && (Long.parseLong(ids[0]) == me || Long.parseLong(ids[1]) == me)) {
            c = new Conversation();
            c.members.add(user(Long.parseLong(ids[0])).openId);
            c.members.add(user(Long.parseLong(ids[1])).openId);
            c.base.conversationId = cid;
            c.base.type = SINGLE;
            c.base.status = NORMAL;
            c.base.memberCount = c.members.size();
            c.base.memberLimit = 2;
            c.base.ownerId = me;
            c.base.createAt = System.currentTimeMillis();
            c.base.sort = c.base.createAt;
            c.base.parentId = "0";
            c.base.nodeType = 0;
            c.base.notificationOff = 0;
            conversations.put(cid, c);
        }
        return c;
    }

    Conversation member(long me, String cid) {
        Conversation c = conversation(me, cid);
        if (c == null || !c.members.contains(me)) {
            throw new Refusal("100404", "no conversation " + cid + " for " + me);
        }
        return c;
    }

    SendResultModel send(Link from, SendMessageModel sent) {
        long me = from.openId;
        Conversation c = member(me, sent.conversationId);
        BaseMessageModel m = new BaseMessageModel();
        m.messageId = ++lastMessageId;
        m.conversationId = c.base.conversationId;
        m.createdAt = Math.max(System.currentTimeMillis(), c.base.sort + 1);
        m.type = sent.type;
        m.creatorType = sent.creatorType;
        m.content = sent.content;
        m.tag = sent.tag;
        m.extension = sent.extension;
        m.openIdEx = new OpenIdExModel();
        m.openIdEx.openId = me;
        m.openIdEx.tag = 0L;
        ProfileModel sender = user(me);
        if (sent.nickName != null && !sent.nickName.equals(sender.nick)) {
            sender.nick = sent.nickName;
            sender.ver++;
        }
        c.messages.add(m);
        c.base.sort = m.createdAt;
        messages.put(m.messageId, m);
        readers.put(m.messageId, new LinkedHashSet<>(Collections.singleton(me)));
        push(c.members, from, "msg", m);
        SendResultModel result = new SendResultModel();
        result.messageId = m.messageId;
        result.createdAt = m.createdAt;
        result.model = status(m, c);
        return result;
    }

    /** A user this server knows: given a token or named in a conversation; ver counts the changes. */
    ProfileModel user(long openId) {
        ProfileModel user = users.get(openId);
        if (user == null) {
            user = new ProfileModel();
            user.openId = openId;
            user.ver = 1L;
            users.put(openId, user);
        }
        return user;
    }

    /** The user's profile: the nick its messages carry, active while one of its connections is. */
    ProfileModel profile(long openId) {
        ProfileModel user = user(openId);
        user.isActive = false;
        for (Link link : links) {
            user.isActive |= link.openId != null && link.openId == openId;
        }
        return user;
    }

    void push(Set<Long> to, Link except, String topic, Object model) {
        for (Link link : links) {
            if (link != except && link.subscribed && to.contains(link.openId)) {
                link.push(topic, model);
            }
        }
    }

    SenderMessageStatusModel status(BaseMessageModel m, Conversation c) {
        SenderMessageStatusModel s = new SenderMessageStatusModel();
        s.totalCount = c.members.size() - 1;
        s.unReadCount = c.members.size() - readers.get(m.messageId).size();
        return s;
    }

    MessageModel message(BaseMessageModel m, Conversation c, long me) {
        MessageModel model = new MessageModel();
        model.baseMessage = m;
        model.receiverMessageStatus = new ReceiverMessageStatusModel();
        model.receiverMessageStatus.readStatus = readers.get(m.messageId).contains(me) ? 1 : 0;
        if (m.openIdEx.openId == me) {
            model.senderMessageStatus = status(m, c);
        }
        return model;
    }

    ConversationModel model(Conversation c, long me) {
        ConversationModel model = new ConversationModel();
        model.baseConversation = c.base;
        model.lastMessages = new ArrayList<>();
        if (!c.messages.isEmpty()) {
            model.lastMessages.add(message(c.messages.get(c.messages.size() - 1), c, me));
        }
        return model;
    }

    /** The member's conversations by last activity, newest first, those active before 'before'. */
    List<ConversationModel> newest(long me, long before, int count) {
        List<Conversation> mine = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            if (c.members.contains(me) && c.base.sort < before) {
                mine.add(c);
            }
        }
        mine.sort((x, y) -> Long.compare(y.base.sort, x.base.sort));
        List<ConversationModel> list = new ArrayList<>();
        for (Conversation c : mine.subList(0, Math.min(Math.max(count, 0), mine.size()))) {
            list.add(model(c, me));
        }
        return list;
    }

    /** Forward: the first count messages after since; else the last count before it. Oldest first. */
    List<MessageModel> list(Conversation c, long me, boolean forward, long since, int count) {
        List<BaseMessageModel> page = new ArrayList<>();
        for (BaseMessageModel m : c.messages) {
            if (forward ? m.createdAt > since : m.createdAt < since) {
                page.add(m);
            }
        }
        int n = Math.min(Math.max(count, 0), page.size());
        page = forward ? page.subList(0, n) : page.subList(page.size() - n, page.size());
        List<MessageModel> list = new ArrayList<>();
        for (BaseMessageModel m : page) {
            list.add(message(m, c, me));
        }
        return list;
    }
}
