package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server: an HTTP server on 127.0.0.1 that answers the endpoints the app calls, from state it
 * keeps. Every reply is the app's envelope {code, msg, data}, code "0" meaning success. Each area adds its endpoints
 * in its own class (AccountEndpoints, ...).
 */
public class StandInServer {

    /** One endpoint: gets the request's parameters (the map the app put into its Request), returns a reply. */
    public interface Endpoint {
        Map<String, Object> handle(Map<String, Object> params, Upload upload);
    }

    /** The file part of a multipart request. */
    public static class Upload {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** A registered user: the account part and the profile fields the app reads as SignInfo. */
    public static class User {
        public final int aid;
        public final String mobile;
        public String password;
        public String payPassword;
        public final Map<String, Object> profile = new LinkedHashMap<>();

        User(int aid, String mobile, String password) {
            this.aid = aid;
            this.mobile = mobile;
            this.password = password;
        }
    }

    final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** The SMS codes sent, by mobile. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Every request's path, in order. */
    public final List<String> requests = new ArrayList<>();
    /** Paths whose next request fails as a server error would: a test adds them, each fails once. */
    public final Set<String> failOnce = ConcurrentHashMap.newKeySet();
    private int nextId = 1000;

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        // Every area's pictures: the file is kept and its address comes back as the path.
        on("app/upload/file", (p, u) -> {
            if (u == null || u.bytes.length == 0) return fail("没有上传文件");
            Map<String, Object> data = new HashMap<>();
            data.put("path", url() + keep(u));
            return ok(data);
        });
        AccountEndpoints.register(this);
        StoreEndpoints.register(this);
        PayEndpoints.register(this);
        IncomeEndpoints.register(this);
        UserEndpoints.register(this);
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's HostConfig points at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void on(String path, Endpoint endpoint) {
        routes.put(path.startsWith("/") ? path : "/" + path, endpoint);
    }

    synchronized int nextId() {
        return ++nextId;
    }

    public User addUser(String mobile, String passwordMd5) {
        User user = new User(nextId(), mobile, passwordMd5);
        user.profile.put("aid", user.aid);
        user.profile.put("memId", user.aid);
        user.profile.put("username", mobile);
        user.profile.put("linkmanMobile", mobile);
        user.profile.put("nickName", "用户" + mobile.substring(mobile.length() - 4));
        user.profile.put("inviteCode", "IV" + user.aid);
        user.profile.put("type", "1");
        user.profile.put("isSetPayPsw", 0);
        user.profile.put("gender", 1);
        // The user's promotion page, and a QR code of its address that the app shows and draws again.
        String page = "/promotion/" + user.profile.get("inviteCode") + ".html";
        files.put(page, ("<h3>邀请码：" + user.profile.get("inviteCode") + "</h3>").getBytes(StandardCharsets.UTF_8));
        user.profile.put("shareAdUrl", url() + page);
        String qr = "/promotion/" + user.profile.get("inviteCode") + "/qrcode.png";
        files.put(qr, qrPng(url() + page));
        user.profile.put("qrUrl", url() + qr);
        users.put(mobile, user);
        return user;
    }

    private static byte[] qrPng(String content) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        return png(image);
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    public User userById(Object aid) {
        for (User user : users.values()) {
            if (String.valueOf(user.aid).equals(idText(aid))) return user;
        }
        return null;
    }

    /** Sends a new SMS code to the mobile: prints it, as a gateway would deliver it. */
    public String sendCode(String mobile) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        codes.put(mobile, code);
        System.out.println("[stand-in server] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Numbers come back from JSON as doubles: 1001.0 is the id "1001". */
    static String idText(Object value) {
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : value.toString();
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "0");
        reply.put("msg", "成功");
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "1");
        reply.put("msg", msg);
        return reply;
    }

    /** Keeps an uploaded file and returns the path it is served back at. */
    String keep(Upload upload) {
        String path = "/files/" + nextId() + ".jpg";
        files.put(path, upload.bytes);
        return path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        synchronized (requests) {
            requests.add(path);
        }
        byte[] body = read(exchange.getRequestBody());
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (failOnce.remove(path)) {
            status = 500;
            out = "failed".getBytes(StandardCharsets.UTF_8);
        } else if (files.containsKey(path)) {
            out = files.get(path);
            type = path.endsWith(".html") ? "text/html; charset=utf-8" : "image/jpeg";
        } else if (routes.containsKey(path)) {
            Upload upload = null;
            Map<String, Object> params = new HashMap<>();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                upload = multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
            } else if (body.length > 0) {
                Map<String, Object> request = gson.fromJson(new String(body, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() {}.getType());
                params = paramsOf(request);
            }
            Map<String, Object> reply;
            synchronized (this) {
                reply = routes.get(path).handle(params, upload);
            }
            out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            out = ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The app's Request body carries its parameter map in one field beside its key: that map is the parameters. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> paramsOf(Map<String, Object> request) {
        if (request == null) return new HashMap<>();
        for (Object value : request.values()) {
            if (value instanceof Map) return (Map<String, Object>) value;
        }
        return request;
    }

    private static Upload multipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.contains("filename=")) continue;
            String head = part.substring(0, split);
            String name = between(head, "name=\"", "\"");
            String fileName = between(head, "filename=\"", "\"");
            String content = part.substring(split + 4, part.length() - 2);
            return new Upload(name, fileName, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return null;
    }

    private static String between(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) return "";
        from += start.length();
        return text.substring(from, text.indexOf(end, from));
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
