/*
 * A stand-in for the app's backend, for tests and local runs: a small working server, written from
 * the app's own callers, that serves every POST path of the app's Retrofit services under /api/v14/
 * from in-memory state seeded by seed.json. Every answer is the envelope
 * {"result":...,"errorCode":0,"errorMessage":...}; errorCode 0 is success. SMS codes are made up
 * per request and only written to stdout and to the "stubs.backend" logger.
 * Start alone: java -cp <classes>:gson-2.13.1.jar stubs.backend.BackendStub [port]
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import stubs.backend.Store.Fail;

public final class BackendStub {
    /** One POST path's work: the request body in, the envelope's result out (or a Fail). */
    interface Route { JsonElement call(Req q); }

    /** A parsed request: the JSON body (for multipart, the "body" part) and the count of file parts. */
    static final class Req {
        final Store s;
        final JsonObject b;
        final int files;
        Req(Store s, JsonObject b, int files) { this.s = s; this.b = b; this.files = files; }
        String str(String k) {
            String v = Store.str(b, k);
            if (v == null || v.isBlank()) throw new Fail(1, "Не заполнено поле " + k);
            return v;
        }
        String opt(String k) { String v = Store.str(b, k); return v == null || v.isBlank() ? null : v; }
        long num(String k) { return Store.num(b, k); }
        boolean flag(String k) { return Store.flag(b, k); }
        Store.Session session() { return s.session(Store.str(b, "sessionId")); }
        JsonObject card() { return s.card(session(), opt("cardId")); }
    }

    private final Store store;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
    private final Map<String, Route> routes = new HashMap<>();

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/api/v14/");
        Accounts.add(store, routes);
        Loyalty.add(store, routes);
        Payments.add(store, routes);
        Catalog.add(store, routes);
        server.createContext("/api/v14/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }
    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return store.baseUrl; }
    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** The server removes the card from every session holding it; their next call with it answers errorCode 3. */
    public void removeCard(String cardId) { synchronized (store) { store.takeAway(cardId, "", 3); } }
    /** The card changed on the server; sessions holding it answer errorCode 8 (refresh the card list) with it. */
    public void refreshCard(String cardId) { synchronized (store) { store.takeAway(cardId, "", 8); } }
    /** A newer app version is out: app/version/check compares the app's version with [version]. */
    public void releaseVersion(String version) { synchronized (store) { store.seed.getAsJsonObject("version").addProperty("latest", version); } }

    /** The server switches feature [name] on or off for every country (feature/flag/list). */
    public void feature(String name, boolean enabled) {
        synchronized (store) {
            for (JsonElement f : store.seed.getAsJsonObject("featureFlags").getAsJsonArray("features"))
                if (name.equals(f.getAsJsonObject().get("feature").getAsString())) f.getAsJsonObject().addProperty("isEnabled", enabled);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend-stub] serving " + stub.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring("/api/v14/".length());
        try (x) {
            byte[] in = x.getRequestBody().readAllBytes();
            if ("GET".equals(x.getRequestMethod()) && (path.startsWith("bank/") || path.startsWith("quiz/"))) {
                String q = x.getRequestURI().getQuery();
                String page;
                synchronized (store) { page = path.startsWith("bank/") ? Payments.bank(store, path.substring(5), q == null ? "" : q) : Loyalty.quiz(store, path.substring(5), q == null ? "" : q); }
                reply(x, 200, "text/html; charset=utf-8", page);
                return;
            }
            Route r = routes.get(path);
            if (r == null || !"POST".equals(x.getRequestMethod())) {
                reply(x, 404, "text/plain", "no such path: " + path);
                return;
            }
            String type = x.getRequestHeaders().getFirst("Content-Type");
            Req q;
            try {
                q = type != null && type.startsWith("multipart/") ? multipart(type, in) : new Req(store, json(new String(in, StandardCharsets.UTF_8)), 0);
            } catch (RuntimeException e) {
                reply(x, 400, "text/plain", "bad request body: " + e.getMessage());
                return;
            }
            JsonObject env = new JsonObject();
            try {
                JsonElement result;
                synchronized (store) { result = r.call(q); }
                env.add("result", result);
                env.addProperty("errorCode", 0);
            } catch (Fail f) {
                env.addProperty("errorCode", f.code);
                env.addProperty("errorMessage", f.getMessage());
            }
            Store.LOG.fine(() -> "POST " + path + " -> " + env.get("errorCode"));
            reply(x, 200, "application/json; charset=utf-8", Store.GSON.toJson(env));
        } catch (RuntimeException e) {
            Store.LOG.warning("POST " + path + " failed: " + e);
            reply(x, 500, "text/plain", String.valueOf(e));
        }
    }

    private static JsonObject json(String s) { return s.isBlank() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject(); }

    /** multipart/form-data: the part named "body" is the JSON request; every part with a filename is a file. */
    private Req multipart(String type, byte[] in) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(in, StandardCharsets.ISO_8859_1);
        JsonObject body = new JsonObject();
        int files = 0;
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep).toLowerCase();
            String data = part.substring(sep + 4).replaceFirst("\r\n$", "");
            if (head.contains("filename=")) files++;
            else if (head.contains("name=\"body\"")) body = json(new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return new Req(store, body, files);
    }

    private static void reply(HttpExchange x, int code, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length);
        x.getResponseBody().write(out);
    }
}
