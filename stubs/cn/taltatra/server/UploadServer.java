/*
 * Stand-in for UpYun's form upload API (the app's image storage), part of BackendServer: a small
 * HTTP server on this machine. POST /upload takes a multipart form with the policy and signature
 * that the backend's uploadFile gave and the file, keeps the file and answers UpYun's JSON result
 * (code, message, url, time, ext-param, sign), which the app hands to the backend's callback.
 * GET /files/<name> serves a kept file back; GET /download/<name> serves a release file that the
 * operator placed in the folder -Dwodong.download.dir (read at each request; none set: 404).
 */
package cn.taltatra.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class UploadServer {

    private final BackendServer backend;
    private final HttpServer http;
    private final Path dir;
    /** The member who uploaded each kept file, by its url path. */
    final Map<String, String> owners = new ConcurrentHashMap<>();

    UploadServer(BackendServer backend, int port) throws IOException {
        this.backend = backend;
        dir = Files.createTempDirectory("wodong-uploads");
        http = HttpServer.create(new InetSocketAddress(BackendServer.HOST, port), 0);
        http.createContext("/upload", this::upload);
        http.createContext("/files/", exchange -> serve(exchange, "/files/", dir));
        http.createContext("/download/", exchange -> {
            String folder = System.getProperty("wodong.download.dir");
            if (folder == null) {
                reply(exchange, 404, "not found");
            } else {
                serve(exchange, "/download/", Paths.get(folder).toAbsolutePath().normalize());
            }
        });
        http.start();
    }

    String baseUrl() {
        return "http://" + BackendServer.HOST + ":" + http.getAddress().getPort() + "/";
    }

    void stop() {
        http.stop(0);
    }

    /**
     * UpYun's form upload API takes a policy that is the Base64 of a JSON document (bucket,
     * save-key, expiration and more). This stub instead Base64-encodes a query string of member,
     * ext-param and expiration, and only its own upload method reads it.
     */
    static String policy(String memberSid, int type, int expiration) {
        return Base64.getEncoder().encodeToString(("member=" + memberSid + "&ext-param=" + type + "&expiration="
                + expiration).getBytes(StandardCharsets.UTF_8));
    }

    /** The text that the result's sign covers. */
    static String result(int code, String message, String url, int time, String extParam) {
        return code + "&" + message + "&" + url + "&" + time + "&" + extParam;
    }

    private void upload(HttpExchange exchange) throws IOException {
        Map<String, byte[]> form = new HashMap<>();
        String fileName = parseForm(exchange, form);
        String policy = new String(form.getOrDefault("policy", new byte[0]), StandardCharsets.UTF_8);
        String signature = new String(form.getOrDefault("signature", new byte[0]), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        try {
            for (String pair : new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8).split("&")) {
                fields.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        } catch (RuntimeException badPolicy) {
            fields.clear();
        }
        int time = Store.now();
        if (fields.isEmpty() || !backend.sign(policy).equals(signature)) {
            reply(exchange, 403, "{\"code\":403,\"message\":\"policy or signature invalid\"}");
        } else if (Integer.parseInt(fields.get("expiration")) < time) {
            reply(exchange, 403, "{\"code\":403,\"message\":\"policy expired\"}");
        } else if (!form.containsKey("file") || form.get("file").length == 0) {
            reply(exchange, 400, "{\"code\":400,\"message\":\"no file\"}");
        } else {
            String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).replaceAll("[^.\\w]", "") : "";
            String url;
            synchronized (owners) {
                url = "/files/" + fields.get("member") + "-" + (owners.size() + 1) + ext;
                owners.put(url, fields.get("member"));
            }
            Files.write(dir.resolve(url.substring("/files/".length())), form.get("file"));
            String extParam = fields.get("ext-param");
            String sign = backend.sign(result(200, "ok", url, time, extParam));
            reply(exchange, 200, "{\"code\":200,\"message\":\"ok\",\"url\":\"" + url + "\",\"time\":" + time
                    + ",\"ext-param\":" + extParam + ",\"sign\":\"" + sign + "\"}");
        }
    }

    private static void serve(HttpExchange exchange, String prefix, Path dir) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(prefix.length());
        Path file = dir.resolve(name).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            reply(exchange, 404, "not found");
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads a multipart/form-data body into form by part name; returns the file part's file name. */
    private static String parseForm(HttpExchange exchange, Map<String, byte[]> form) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        if (!type.contains("boundary=")) {
            return "";
        }
        String fileName = "";
        byte[] data = body.toByteArray();
        String text = new String(data, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int next = text.indexOf(boundary, start + boundary.length());
            int headEnd = text.indexOf("\r\n\r\n", start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = text.substring(start, headEnd);
            int nameAt = head.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
                int fileAt = head.indexOf("filename=\"");
                if (fileAt >= 0) {
                    fileName = head.substring(fileAt + 10, head.indexOf('"', fileAt + 10));
                }
                form.put(name, java.util.Arrays.copyOfRange(data, headEnd + 4, next - 2));
            }
            start = next;
        }
        return fileName;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
