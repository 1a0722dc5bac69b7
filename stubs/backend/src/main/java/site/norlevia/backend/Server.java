/* Stand-in for the app's backend, which can't be had: the HTTP server, its envelope, auth and admin surface. */
package site.norlevia.backend;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

/**
 * An in-memory server answering every REST call of the app under /api/v2/app, on 127.0.0.1.
 * Start it with {@link #start(int)} (0 = any free port) and point the app at {@link #getBaseUrl()}.
 */
public final class Server {
    static final String API = "/api/v2/app";
    /** The system property main() reads the port from when no argument is given. */
    public static final String PORT_PROPERTY = "norlevia.backend.port";

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Store store;
    private final Http.Routes routes = new Http.Routes();

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(baseUrl);
        AuthApi.register(routes, store);
        MeApi.register(routes, store);
        ForumApi.register(routes, store);
        ConversationApi.register(routes, store);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with fresh seed data on the given port (0 = any free port). */
    public static Server start(int port) {
        try {
            return new Server(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    /** "http://127.0.0.1:PORT", with no trailing slash: the value for the app's server URL. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        String port = args.length > 0 ? args[0] : System.getProperty(PORT_PROPERTY, "8080");
        Server server = start(Integer.parseInt(port.trim()));
        System.out.println(server.getBaseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase();
            if (path.startsWith("/assets/") || path.startsWith("/media/files/") || path.startsWith("/pages/")) {
                serveFile(ex, path, method);
                return;
            }
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            Http.Req req = new Http.Req(method, path, query(ex.getRequestURI().getRawQuery()), headers,
                    ex.getRequestBody().readAllBytes());
            int status = 200;
            JSONObject body;
            try {
                Object data;
                synchronized (store) {
                    data = path.startsWith("/__admin/") ? admin(req) : api(req, ex);
                }
                body = Json.o("data", data, "timestamp", Json.now());
            } catch (Http.ApiError e) {
                status = e.status;
                body = Json.o("error_code", e.code, "error_message", e.getMessage(), "error_user_message", e.getMessage(),
                        "timestamp", Json.now());
            }
            send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JSONObject body = Json.o("error_code", "INTERNAL_SERVER_ERROR", "error_message", String.valueOf(e),
                    "timestamp", Json.now());
            send(ex, 500, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object api(Http.Req req, HttpExchange ex) {
        if (!req.path.startsWith(API + "/")) {
            throw Http.notFound("not found: " + req.path);
        }
        if (store.maintenance) {
            ex.getResponseHeaders().set("Retry-After", store.retryAfter);
            throw new Http.ApiError(503, "SERVER_MAINTENANCE", "ただいまメンテナンス中です");
        }
        String method = req.method.equals("HEAD") ? "GET" : req.method;
        String[] parts = req.path.substring(API.length()).split("/", -1);
        for (Http.Route route : routes.list) {
            if (route.matches(method, parts, req.params)) {
                String auth = req.header("authorization");
                if (auth != null && auth.regionMatches(true, 0, "Bearer", 0, 6)) {
                    req.token = auth.substring(6).trim();
                }
                req.user = store.userForToken(req.token);
                if (req.user == null && route.auth == Http.Auth.REQUIRED) {
                    throw new Http.ApiError(401, "UNAUTHORIZED", "認証の有効期限が切れました。もう一度ログインしてください");
                }
                Object data = route.handler.handle(req);
                return data == null ? new JSONObject() : data;
            }
        }
        throw Http.notFound("not found: " + req.method + " " + req.path);
    }

    /** The test surface; the app never calls these paths. */
    private Object admin(Http.Req req) {
        JSONObject body = req.body();
        switch (req.method + " " + req.path) {
            case "POST /__admin/maintenance":
                store.maintenance = body.optBoolean("on", true);
                store.retryAfter = body.optString("retry_after", Json.httpDate(Instant.now().plus(Duration.ofHours(1))));
                return Json.o("on", store.maintenance, "retry_after", store.retryAfter);
            case "POST /__admin/expire-tokens": {
                int count = store.accessTokens.size();
                store.accessTokens.clear();
                if (body.optBoolean("refresh_tokens")) {
                    count += store.refreshTokens.size() + store.firebaseUids.size();
                    store.refreshTokens.clear();
                    store.firebaseUids.clear();
                }
                return Json.o("revoked", count);
            }
            case "POST /__admin/user-settings":
                return store.byPhone(body.getString("phone_number")).settings;
            case "POST /__admin/version":
                for (String key : List.of("build", "version", "is_force_update", "message", "url")) {
                    if (body.has(key)) {
                        store.appInfo.put(key, body.get(key));
                    }
                }
                if (body.has("terms_version")) {
                    store.terms.put("version", body.getInt("terms_version"));
                }
                if (body.has("terms_url")) {
                    store.terms.put("url", body.getString("terms_url"));
                }
                if (body.has("data_version")) {
                    store.dataVersion = body.getInt("data_version");
                }
                return Json.o("app_info", store.appInfo, "terms", store.terms, "data_version", store.dataVersion);
            default:
                throw Http.notFound("not found: " + req.method + " " + req.path);
        }
    }

    /** Bundled images and files, uploaded media and a placeholder web page: no auth, no maintenance. */
    private void serveFile(HttpExchange ex, String path, String method) throws IOException {
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (path.startsWith("/media/files/")) {
            Store.Media media;
            synchronized (store) {
                media = store.media.get(path.substring("/media/files/".length()));
            }
            if (media != null) {
                bytes = media.bytes;
                type = media.contentType;
            }
        } else if (path.startsWith("/pages/")) {
            bytes = "<!DOCTYPE html><html><body><p>Norlevia</p></body></html>".getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            String resource = path.substring("/assets/".length());
            if ((resource.startsWith("avatars/") || resource.startsWith("files/")) && !resource.contains("..")) {
                try {
                    bytes = Store.resource(resource);
                    type = resource.endsWith(".png") ? "image/png" : resource.endsWith(".pdf") ? "application/pdf" : type;
                } catch (IllegalStateException e) {
                    bytes = null;
                }
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, method.equals("HEAD") ? null : bytes);
        }
        ex.close();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        if (head || bytes == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }
}
