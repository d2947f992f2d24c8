// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers
// the paths the app calls with the envelope {code, msg, data}, working on the data file beside it
// (stub-server.json) and on the accounts and per-user state that the calls make. Backend does the work.
package com.torvelix.droid.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvelix.droid.common.URLManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern FILE_PART = Pattern.compile("filename=\"([^\"]*)\"");

    /** The server started with port 0 in this JVM: later start(0) calls share it, since the app keeps the base URL it read. */
    private static StubServer shared;
    /** Its port: a later start(0) takes it again when it is free, as RetrofitUtil keeps the base URL it was built with. */
    private static int sharedPort;

    private final HttpServer http;
    private final Backend backend;

    private StubServer(int port) throws IOException {
        JsonObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-server.json")) {
            if (in == null) {
                throw new IOException("stub-server.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend = new Backend(data, this::baseUrl);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** Starts the server (port 0: a free port, shared by the later start(0) calls) and points the app at it. */
    public static synchronized StubServer start(int port) {
        if (port == 0 && shared != null) {
            URLManager.setBaseUrlList(Collections.singletonList(shared.baseUrl()));
            return shared;
        }
        StubServer server;
        try {
            server = new StubServer(port == 0 ? sharedPort : port);
        } catch (IOException portTaken) {
            try {
                server = new StubServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: " + e.getMessage(), e);
            }
        }
        server.http.start();
        if (port == 0) {
            shared = server;
            sharedPort = server.getPort();
        }
        URLManager.setBaseUrlList(Collections.singletonList(server.baseUrl()));
        System.out.println("[stub-server] listening on " + server.baseUrl());
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
        http.stop(0);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8001);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // from the raw target: "//zbnew/..." (a path the code writes with its own slash) is no host here
            String target = exchange.getRequestURI().toString().split("\\?", 2)[0];
            String path = URLDecoder.decode(target, StandardCharsets.UTF_8).replaceAll("^/+", "").replaceAll("/+", "/");
            Map<String, String> params = new LinkedHashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            int files = readBody(exchange, params);
            String token = exchange.getRequestHeaders().getFirst("token-id");
            // the app's build, which the update check compares
            String build = exchange.getRequestHeaders().getFirst("version-int");
            if (build != null) {
                params.putIfAbsent("version-int", build);
            }
            if (path.startsWith("page/")) {
                send(exchange, 200, "text/html; charset=utf-8", backend.page(path.substring(5)));
                return;
            }
            if (path.startsWith("files/")) {
                byte[] attachment = backend.attachment(path.substring(6));
                if (attachment == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "no such file: " + path);
                    return;
                }
                send(exchange, 200, "application/pdf", attachment);
                return;
            }
            Backend.Reply reply = backend.call(path, params, token, files);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", reply.code);
            envelope.addProperty("msg", reply.msg);
            envelope.add("data", reply.data);
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    /** Form fields, a JSON body (upJson, Retrofit @Body) or the text parts of a multipart body; returns the count of files. */
    private static int readBody(HttpExchange exchange, Map<String, String> params) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(bytes);
        }
        String body = bytes.toString(StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (!value.isJsonNull()) {
                    params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } else if (type.startsWith("multipart/")) {
            int files = 0;
            for (String part : body.split("\r\n--")) {
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (!name.find() || start < 0) {
                    continue;
                }
                if (FILE_PART.matcher(part).find()) {
                    files++;
                } else {
                    params.put(name.group(1), part.substring(start + 4));
                }
            }
            return files;
        } else {
            readForm(body, params);
        }
        return 0;
    }

    private static void readForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
