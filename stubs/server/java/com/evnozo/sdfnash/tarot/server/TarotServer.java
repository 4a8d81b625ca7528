// Stand-in for the app's REST backend (the server behind net.HTTPHelper / TarotService and the
// other HTTP clients of notes/jobs.md §4.3), which can't be had: a small working server on the
// JDK's com.sun.net.httpserver with an in-memory store seeded from /seed.json.
package com.evnozo.sdfnash.tarot.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers every call with the app's envelope {code, msg, data, server_time}; "0" is success,
 * "20000" a missing or stale token, "1" any other refusal. Parameters are read from the query
 * string (the app's client sends them there with an empty POST body), from a form body, or from
 * the text parts of a multipart body.
 */
public class TarotServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: answered as {code, msg, data}. */
    static class ApiError extends RuntimeException {
        final String code;
        final Object data;

        ApiError(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One call: its parameters, the user its token belongs to (or null) and its uploads. */
    static class Req {
        final Map<String, String> p;
        final Store.User u;
        final String token;
        final Map<String, byte[]> files;
        final TarotServer server;

        Req(TarotServer server, Map<String, String> p, Store.User u, String token, Map<String, byte[]> files) {
            this.server = server;
            this.p = p;
            this.u = u;
            this.token = token;
            this.files = files;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k) {
            String v = s(k);
            if (v.isEmpty()) throw fail("缺少参数 " + k);
            return v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Store.User user() {
            if (u == null) throw new ApiError("20000", "登录已过期，请重新登录", null);
            return u;
        }

        /** The page asked for by "page" (1-based) and "num" (or "pagesize"), 20 by default. */
        <T> List<T> page(List<T> all) {
            int page = Math.max(1, i("page", 1));
            int size = Math.min(100, Math.max(1, i("num", i("pagesize", 20))));
            int from = (page - 1) * size;
            if (from >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store;
    private final HttpServer http;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> authed = new HashMap<>();

    private TarotServer(int port) throws IOException {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // Buckets the seed names by path are kept by this server (OssApi).
        store.seed.oss_url = here(store.seed.oss_url);
        store.seed.qa_oss_url = here(store.seed.qa_oss_url);
        AccountApi.register(this);
        ReaderApi.register(this);
        MoneyApi.register(this);
        QaApi.register(this);
        CourseApi.register(this);
        http.start();
        log("listening on http://127.0.0.1:" + getPort());
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port (see getPort()). */
    public static TarotServer start(int port) {
        try {
            return new TarotServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A path on this server as a full URL; other URLs are kept as they are. */
    private String here(String url) {
        return url.startsWith("/") ? "http://127.0.0.1:" + getPort() + url : url;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    // ---- hooks for tests: what a payment provider, a reader or a phone would do -------------

    /** Marks a third-party charge paid, found by charge id, order id, question id or recharge id. */
    public boolean markPaid(String id) {
        synchronized (store) {
            return MoneyApi.markPaid(store, id);
        }
    }

    /** The last SMS code "sent" to a phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    /** The backend's setting: whether a user without a phone must bind one (need_bind_mobile 2, else 1). */
    public void requirePhoneBinding(boolean required) {
        synchronized (store) {
            store.seed.force_bind_mobile = required;
        }
    }

    /** A reader places a consultation order for a user (as the reader's chat order card does). */
    public String createOrder(String userId, String readerId, int serviceIndex) {
        synchronized (store) {
            return MoneyApi.placeServiceOrder(store, userId, readerId, serviceIndex).id;
        }
    }

    /** Customer service starts refunding a paid order (status 18); false if it isn't a paid order. */
    public boolean refund(String orderId) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderId);
            if (o == null || !"9".equals(o.status)) return false;
            o.status = "18";
            return true;
        }
    }

    /** A reader answers a paid question; returns the answer id, or null if it can't be answered. */
    public String addAnswer(String qid, String readerId, String text) {
        synchronized (store) {
            return QaApi.answer(store, qid, readerId, text);
        }
    }

    // ---- routing ------------------------------------------------------------------------------

    /** A path that works without a log-in (the user is still passed when the token is valid). */
    void open(String path, Handler h) {
        open.put(path, h);
    }

    /** A path that needs a valid token, else "20000". */
    void auth(String path, Handler h) {
        authed.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] stored;
            synchronized (store) {
                stored = "GET".equals(ex.getRequestMethod()) ? store.files.get(path.substring(1)) : null;
            }
            if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring(7));
                }
                if (file == null) throw new ApiError("404", "not found", null);
                out = file;
                type = "application/octet-stream";
            } else if (stored != null) {
                out = stored;
                type = "application/octet-stream";
            } else if ("PUT".equals(ex.getRequestMethod())) {
                byte[] body = readAll(ex.getRequestBody());
                log("PUT " + path + " (" + body.length + " bytes)");
                try {
                    String etag;
                    synchronized (store) {
                        etag = OssApi.put(store, "PUT", path, ex.getRequestHeaders(), body);
                    }
                    ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
                    ex.getResponseHeaders().set("x-oss-request-id", "standin-" + System.nanoTime());
                    out = new byte[0];
                } catch (OssApi.OssError e) {
                    log("-> " + e.status + " " + e.code + " " + e.getMessage());
                    status = e.status;
                    out = e.body();
                    type = "application/xml";
                }
            } else {
                Map<String, String> p = parseQuery(ex.getRequestURI().getRawQuery());
                byte[] body = readAll(ex.getRequestBody());
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                Map<String, byte[]> files = new HashMap<>();
                if (ct != null && ct.startsWith("multipart/")) {
                    parseMultipart(body, ct, p, files);
                } else if (ct != null && ct.contains("x-www-form-urlencoded") && body.length > 0) {
                    p.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
                }
                log(ex.getRequestMethod() + " " + path + " " + p);
                Object data;
                synchronized (store) {
                    data = dispatch(path, p, files);
                }
                out = GSON.toJson(envelope("0", "success", data)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = "404".equals(e.code) ? 404 : 200;
            log("-> " + e.code + " " + e.getMessage());
            out = GSON.toJson(envelope(e.code, e.getMessage(), e.data)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(envelope("500", String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private Object dispatch(String path, Map<String, String> p, Map<String, byte[]> files) throws Exception {
        String token = p.get("token");
        Store.User u = null;
        if (token != null && store.tokens.containsKey(token)) u = store.users.get(store.tokens.get(token));
        Req r = new Req(this, p, u, token, files);
        Handler h = authed.get(path);
        if (h != null) {
            r.user();
        } else {
            h = open.get(path);
        }
        if (h == null) throw new ApiError("404", "no such path " + path, null);
        return h.handle(r);
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        return m("code", code, "msg", msg, "data", data,
                "server_time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    // ---- small helpers shared by the API classes ----------------------------------------------

    static ApiError fail(String msg) {
        return new ApiError("1", msg, null);
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static void log(String s) {
        System.out.println("[TarotServer] " + s);
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> map = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return map;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception e) {
                // a malformed pair is skipped
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** Text parts go into the parameters, file parts into files (by field name). */
    private static void parseMultipart(byte[] body, String ct, Map<String, String> p, Map<String, byte[]> files) {
        int b = ct.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (attr(head, "filename") != null) files.put(name, bytes);
            else p.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return mt.find() ? mt.group(1) : null;
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
