/*
 * Stand-in for the app's backend server, which can't be had: a grpc-netty server on this machine
 * that binds, with the project's own *Grpc.bindService, the services the app calls and answers
 * them from in-memory state (Store), seeded from backend-seed.tsv. Beside it, UploadServer takes
 * the UpYun-style form uploads. Start: main([grpcPort]) or -Dwodong.grpc.port (default 50051, the
 * app's setting R.integer.grpc_port); the upload endpoint takes -Dwodong.upload.port (default: a
 * free port). A refused request answers base.state 0 with an errorInfo text.
 */
package cn.taltatra.server;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseResponse;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    public static final String HOST = "127.0.0.1";

    /** A request the server refuses; its message is the errorInfo the app shows. */
    static class Refusal extends RuntimeException {
        Refusal(String errorInfo) {
            super(errorInfo);
        }
    }

    interface Body<B> {
        void fill(B builder);
    }

    final Store store = new Store();
    final SecureRandom random = new SecureRandom();
    private final String imSecret = System.getProperty("wodong.im.secret", "wodong-im");
    private Server server;
    UploadServer upload;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("wodong.grpc.port", 50051);
        BackendServer backend = new BackendServer().start(port, Integer.getInteger("wodong.upload.port", 0));
        System.out.println("backend stand-in: gRPC on " + HOST + ":" + backend.getPort()
                + ", uploads on " + backend.upload.baseUrl());
        backend.server.awaitTermination();
    }

    /** Starts the gRPC server on grpcPort and the upload endpoint on uploadPort (0: a free port). */
    public BackendServer start(int grpcPort, int uploadPort) throws IOException {
        try (InputStream seed = BackendServer.class.getResourceAsStream("backend-seed.tsv")) {
            store.load(seed);
        }
        upload = new UploadServer(this, uploadPort);
        NettyServerBuilder builder = NettyServerBuilder.forAddress(new InetSocketAddress(HOST, grpcPort));
        List<ServerServiceDefinition> services = new ArrayList<>(MemberServices.bind(this));
        services.addAll(OrderServices.bind(this));
        services.addAll(ExpertServices.bind(this));
        services.addAll(AccountServices.bind(this));
        for (ServerServiceDefinition service : services) {
            builder.addService(service);
        }
        server = builder.build().start();
        return this;
    }

    public int getPort() {
        return server.getPort();
    }

    public void stop() throws InterruptedException {
        upload.stop();
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    /**
     * Answers with the builder filled by body and base.state 1, or, when body refuses, with an
     * otherwise empty response of base.state 0 and the refusal's text. Calls run one at a time.
     */
    @SuppressWarnings("unchecked")
    <B extends Message.Builder> void answer(StreamObserver<?> observer, B builder, Body<B> body) {
        Message response;
        synchronized (store) {
            BaseResponse.Builder base = BaseResponse.newBuilder().setState(1);
            try {
                body.fill(builder);
            } catch (Refusal refusal) {
                builder.clear();
                base.setState(0).setErrorInfo(refusal.getMessage());
            } catch (NumberFormatException badNumber) {
                builder.clear();
                base.setState(0).setErrorInfo("请求参数无效");
            }
            FieldDescriptor field = builder.getDescriptorForType().findFieldByName("base");
            response = builder.setField(field, base.build()).build();
        }
        ((StreamObserver<Object>) observer).onNext(response);
        observer.onCompleted();
    }

    /** Answers a method of a bound service that no app code calls as an unbound method is answered. */
    static void uncalled(StreamObserver<?> observer) {
        observer.onError(Status.UNIMPLEMENTED.asException());
    }

    /** The member whose sid and token the request carries, or null when not logged in. */
    Store.Member viewer(BaseRequest base) {
        Store.Member m = store.members.get(base.getSid());
        return m != null && m.token != null && m.token.equals(base.getToken()) ? m : null;
    }

    /** The member whose sid and token the request carries; refused when not logged in. */
    Store.Member user(BaseRequest base) {
        Store.Member m = viewer(base);
        if (m == null) {
            throw new Refusal("请先登录");
        }
        return m;
    }

    static String required(String value, String what) {
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(what + "不能为空");
        }
        return value.trim();
    }

    static void check(boolean condition, String errorInfo) {
        if (!condition) {
            throw new Refusal(errorInfo);
        }
    }

    /** A full URL for a path of the data (an image, the download) or of an upload. */
    String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : upload.baseUrl() + path;
    }

    String randomToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** HMAC-SHA1 of text under the server's secret, in hex: the IM signature and the upload signs. */
    String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(imSecret.getBytes("UTF-8"), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets each field of the builder whose name, without underscores and case, is a key of values:
     * the expert cards of several services share their fields under differing spellings.
     */
    static <B extends Message.Builder> B fill(B builder, Map<String, Object> values) {
        for (FieldDescriptor field : builder.getDescriptorForType().getFields()) {
            Object value = values.get(field.getName().replace("_", "").toLowerCase());
            if (value == null || field.isRepeated()) {
                continue;
            }
            switch (field.getJavaType()) {
                case INT:
                    builder.setField(field, ((Number) value).intValue());
                    break;
                case DOUBLE:
                    builder.setField(field, ((Number) value).doubleValue());
                    break;
                case STRING:
                    builder.setField(field, String.valueOf(value));
                    break;
                default:
                    break;
            }
        }
        return builder;
    }

    /** The expert's card as the expert lists show it, keyed for fill. */
    Map<String, Object> card(Store.Member e) {
        Map<String, Object> card = new HashMap<>();
        card.put("sid", e.sid);
        card.put("expertsid", e.sid);
        card.put("name", e.name);
        card.put("expertgrades", e.expertGrades);
        card.put("avatar", url(e.avatar));
        card.put("company", e.company);
        card.put("title", e.title);
        card.put("brief", e.brief);
        card.put("score", store.score(e));
        card.put("orderamount", e.orderAmount);
        card.put("phoneaskprice", e.phoneAskPrice);
        card.put("imaskprice", e.imAskPrice);
        card.put("cover", url(e.cover));
        card.put("degreebest", e.degreeBest);
        card.put("region", e.region);
        card.put("freeconsultingtime", e.freeConsultingTime);
        return card;
    }

    static <T> List<T> page(List<T> list, int page, int pageSize) {
        int from = Math.min(Math.max(page - 1, 0) * pageSize, list.size());
        return list.subList(from, Math.min(from + pageSize, list.size()));
    }
}
