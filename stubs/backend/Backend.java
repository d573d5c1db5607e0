// Stand-in for the promoter front-end server (qp.do, upfile.do, img.do, APK download, device/face/industry JSON hosts).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Listens on the loopback interface, port 18080 (system property {@code backend.port} overrides).
 * Tests and the launcher call {@link #start()} (idempotent); {@link #lastSmsCode(String)} returns the newest SMS code.
 */
public final class Backend {

    public static final int DEFAULT_PORT = 18080;

    private static HttpServer server;
    private static Store store;
    private static Data data;
    private static FrontOps frontOps;
    private static byte[] apk;

    private Backend() {
    }

    public static void main(String[] args) {
        start();
        System.out.println("[backend] listening on http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port());
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            data = Data.load();
            store = new Store();
            frontOps = new FrontOps(store, data);
            int port = Integer.getInteger("backend.port", DEFAULT_PORT);
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
            s.createContext("/promotersFront/qp.do", Backend::qp);
            s.createContext("/promotersFront/upfile.do", Backend::upload);
            s.createContext("/promotersFront/img.do", Backend::image);
            s.createContext("/download/", Backend::download);
            s.createContext("/tms/device/check", ex -> json(ex, "device"));
            s.createContext("/face/", ex -> json(ex, "face"));
            s.createContext("/industry/", ex -> json(ex, "industry"));
            PayServer.register(s);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen", e);
        }
    }

    public static synchronized int port() {
        return server == null ? Integer.getInteger("backend.port", DEFAULT_PORT) : server.getAddress().getPort();
    }

    /** The newest SMS code issued for this phone (null if none). */
    public static String lastSmsCode(String phone) {
        return store == null ? null : store.lastSms(phone);
    }

    /** The backend's state, for tests and for other operation classes. */
    public static Store store() {
        return store;
    }

    /** The reference data (data.json) as loaded, for tests that change it. */
    static Data data() {
        return data;
    }

    /** The small installable file served as the newest APK (size fixed by data.json app.apkSize). */
    static synchronized byte[] apkBytes() {
        if (apk == null) {
            int size = data.object("app").has("apkSize") ? data.object("app").get("apkSize").getAsInt() : 16384;
            apk = new byte[Math.max(size, 4)];
            apk[0] = 'P';
            apk[1] = 'K';
            apk[2] = 5;
            apk[3] = 6;
        }
        return apk;
    }

    // ---------------------------------------------------------------- channels

    private static void qp(HttpExchange ex) throws IOException {
        Call call;
        try {
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String raw = extractJson(ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders().getFirst("Content-Type"));
            call = new Call(ex.getRequestURI().getPath(), JsonParser.parseString(raw).getAsJsonObject(), base(ex));
        } catch (Exception e) {
            send(ex, errorBody("9998", "请求报文格式错误"), null);
            return;
        }
        System.out.println("[backend] qp.do funCode=" + call.str("funCode"));
        reply(ex, call, () -> frontOps.handle(call));
    }

    /** POST JSON hosts (device check, face, industry table cards): operations registered under the path. */
    private static void json(HttpExchange ex, String channel) throws IOException {
        Call call;
        try {
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            call = new Call(ex.getRequestURI().getPath(), JsonParser.parseString(body).getAsJsonObject(), base(ex));
        } catch (Exception e) {
            send(ex, errorBody("9998", "请求报文格式错误"), null);
            return;
        }
        reply(ex, call, () -> call.has("funCode") ? Reply.fail(call, "9999", "暂不支持该交易(" + channel + " " + call.path + ")")
                : frontOps.handle(call));
    }

    /** Multipart reqJson + picture_0..2: stores the pictures and returns the first file name. */
    private static void upload(HttpExchange ex) throws IOException {
        Map<String, Part> parts;
        Call call;
        try {
            parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
            Part req = parts.get("reqJson");
            String raw = decodeJson(req == null ? "" : new String(req.bytes, StandardCharsets.UTF_8));
            call = new Call(ex.getRequestURI().getPath(), JsonParser.parseString(raw).getAsJsonObject(), base(ex));
        } catch (Exception e) {
            send(ex, errorBody("9998", "请求报文格式错误"), null);
            return;
        }
        final Map<String, Part> files = parts;
        reply(ex, call, () -> {
            frontOps.caller(call);
            String first = null;
            Reply r = Reply.ok(call, "上传成功");
            for (int i = 0; i < 3; i++) {
                Part p = files.get("picture_" + i);
                if (p != null && p.bytes.length > 0) {
                    String name = store.saveFile(p.fileName, p.contentType, p.bytes);
                    r.put(i == 0 ? "fileName" : "fileName" + i, name);
                    if (first == null) {
                        first = name;
                    }
                }
            }
            if (first == null) {
                return Reply.fail(call, "0301", "请选择要上传的图片");
            }
            r.put("fileName", first);
            return r;
        });
    }

    /** img.do?reqJson=...: raw bytes of a stored file named by fileName. */
    private static void image(HttpExchange ex) throws IOException {
        Store.StoredFile f = null;
        try {
            String q = ex.getRequestURI().getRawQuery();
            Call call = new Call(ex.getRequestURI().getPath(),
                    JsonParser.parseString(extractJson(q, "", null)).getAsJsonObject(), base(ex));
            f = store.file(call.str("fileName"));
        } catch (Exception e) {
            f = null;
        }
        if (f == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", f.contentType);
        ex.sendResponseHeaders(200, f.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(f.bytes);
        }
    }

    /** The newest APK (data.json app.downloadUrl points here). */
    private static void download(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.endsWith(".apk")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = apkBytes();
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---------------------------------------------------------------- plumbing

    private interface Handler {
        Reply run();
    }

    private static void reply(HttpExchange ex, Call call, Handler h) throws IOException {
        Reply r;
        try {
            r = h.run();
        } catch (Fail f) {
            r = Reply.fail(call, f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = Reply.fail(call, "9997", "系统繁忙，请稍后重试");
        }
        send(ex, r.body, r);
    }

    private static JsonObject errorBody(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retMsg", msg);
        return o;
    }

    private static void send(HttpExchange ex, JsonObject body, Reply r) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        if (r != null) {
            for (String[] h : r.headers) {
                ex.getResponseHeaders().add(h[0], h[1]);
            }
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
        }
        return "http://" + host;
    }

    /**
     * The request JSON: form field reqJson (body or query), a JSON body, or the whole raw query string;
     * URL-decoded until it starts with '{'.
     */
    static String extractJson(String rawQuery, String body, String contentType) {
        String candidate = null;
        if (body != null && !body.trim().isEmpty()) {
            String b = body.trim();
            if (b.startsWith("{")) {
                candidate = b;
            } else {
                candidate = formField(b, "reqJson");
                if (candidate == null) {
                    candidate = b;
                }
            }
        }
        if (candidate == null && rawQuery != null) {
            candidate = formField(rawQuery, "reqJson");
            if (candidate == null) {
                candidate = rawQuery;
            }
        }
        return decodeJson(candidate == null ? "" : candidate);
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static String decodeJson(String s) {
        String v = s.trim();
        for (int i = 0; i < 4 && !v.startsWith("{"); i++) {
            v = URLDecoder.decode(v, StandardCharsets.UTF_8).trim();
        }
        return v;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static final class Part {
        String fileName;
        String contentType;
        byte[] bytes;
    }

    /** Minimal multipart/form-data parser. */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type")) {
                    p.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            p.bytes = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            if (name != null) {
                parts.put(name, p);
            }
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String name) {
        for (String seg : line.split(";")) {
            String t = seg.trim();
            if (t.startsWith(name + "=")) {
                String v = t.substring(name.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
