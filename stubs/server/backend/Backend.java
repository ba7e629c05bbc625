package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend hosts, which can't be reached from here: one HTTP server on
 * 127.0.0.1 that serves every base URL of ApiEndpoints under its own path prefix ("api/",
 * "login/", "accounts/"...), over the in-memory state of a {@link Store}. Each area of the app adds
 * its routes in a *Routes class; {@link #start(String)} registers them all.
 */
public final class Backend {

    /** Answers one request; null passes it on to the next route that matches. */
    public interface Handler {
        Reply handle(Request request) throws IOException;
    }

    /** One incoming request, with the path after the host's prefix. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;
        /** The values of {name} segments of the route's pattern. */
        public final Map<String, String> params = new LinkedHashMap<>();
        /** The signed-in user that the Bearer token names, for routes that need one. */
        public JsonObject user;
        /** The caller's IP address. */
        public String address;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        public JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The form fields of an url-encoded body, or the query's name=value pairs. */
        public Map<String, String> form() {
            return decodePairs(body.isEmpty() ? query : body);
        }

        public Map<String, String> queryParams() {
            return decodePairs(query);
        }
    }

    /** The answer to a request. */
    public static final class Reply {
        final int status;
        final String contentType;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object body) {
            String text = body instanceof String ? (String) body : GSON.toJson(body);
            return new Reply(status, "application/json", text);
        }

        public static Reply ok(Object body) {
            return json(200, body);
        }

        /** A refusal in the shape ApiCaller reads: the server's code and its description. */
        public static Reply error(int status, String code, String description) {
            return error(status, code, description, description);
        }

        /** A refusal with a detail apart from its short description. */
        public static Reply error(int status, String code, String description, String detail) {
            JsonObject o = new JsonObject();
            o.addProperty("errorCode", code);
            o.addProperty("errorShortDesc", description);
            o.addProperty("errorDesc", detail);
            return json(status, o);
        }

        public static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html);
        }

        public static Reply redirect(String location) {
            Reply r = new Reply(302, "text/plain", "");
            r.headers.put("Location", location);
            return r;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** Matches segment by segment; {name} takes one segment, a final "**" the rest. */
        boolean matches(Request request) {
            if (!method.equals(request.method)) {
                return false;
            }
            String[] segments = request.path.split("/");
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].equals("**")) {
                    request.params.putAll(params);
                    return true;
                }
                if (i >= segments.length) {
                    return false;
                }
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                } else if (!pattern[i].equals(segments[i])) {
                    return false;
                }
            }
            if (segments.length != pattern.length) {
                return false;
            }
            request.params.putAll(params);
            return true;
        }
    }

    static final Gson GSON = new Gson();

    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;

    public Backend(Store store) {
        this.store = store;
    }

    /** Starts a backend over the data file at dataPath, with every area's routes. */
    public static Backend start(String dataPath) throws IOException {
        Backend backend = new Backend(Store.load(dataPath));
        SettingsRoutes.register(backend);
        LoginRoutes.register(backend);
        AccountRoutes.register(backend);
        PaymentAccountRoutes.register(backend);
        ActivityRoutes.register(backend);
        PayoffRoutes.register(backend);
        MileageRoutes.register(backend);
        PaymentMethodRoutes.register(backend);
        backend.listen();
        return backend;
    }

    /** Adds a route; with auth, the request must carry a Bearer token this server issued. */
    public void route(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    public void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The base URL that the app's setting points every host at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** "METHOD path -> status" of each request served, oldest first. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        String body = read(exchange.getRequestBody());
        Request request = new Request(exchange.getRequestMethod(), path, query == null ? "" : query,
                exchange.getRequestHeaders(), body);
        request.address = exchange.getRemoteAddress().getAddress().getHostAddress();
        Reply reply;
        try {
            reply = dispatch(request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "500", String.valueOf(e));
        }
        synchronized (this) {
            log.add(request.method + " " + path + (query == null ? "" : "?" + query) + " -> " + reply.status);
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Request request) throws IOException {
        for (Route route : routes) {
            if (route.matches(request)) {
                if (route.auth) {
                    String auth = request.header("Authorization");
                    JsonObject user = auth != null && auth.startsWith("Bearer ")
                            ? store.userForToken(auth.substring(7).trim()) : null;
                    if (user == null) {
                        return Reply.error(401, "401", "Unauthorized");
                    }
                    request.user = user;
                }
                Reply reply;
                synchronized (store) {
                    reply = route.handler.handle(request);
                }
                if (reply != null) {
                    return reply;
                }
            }
        }
        return Reply.error(404, "404", "No route for " + request.method + " " + request.path);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    static Map<String, String> decodePairs(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
