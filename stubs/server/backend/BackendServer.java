package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend on loopback (see README).
 * On its own: java stubs/server/backend/BackendServer.java [port]
 */
public class BackendServer {
    public static final int DOWNLOAD_BYTES = 8 << 20;
    public final List<String> feedback = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final Path policies;

    public BackendServer(int port, Path policies) throws IOException {
        this.policies = policies;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/getPolicy", this::policy);
        server.createContext("/api/feedback", this::feedback);
        server.createContext("/", this::download);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of("stubs/server/policies"));
        System.out.println("backend at " + server.url());
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void policy(HttpExchange exchange) throws IOException {
        String id = query(exchange).getOrDefault("umengid", "");
        Path file = policies.resolve(id + ".html");
        if (id.matches("[\\w.]+") && Files.isRegularFile(file)) {
            String html = Files.readString(file).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
            send(exchange, "{\"code\":200,\"obj\":{\"privContent\":\"" + html.replace("\\", "\\\\").replace("\n", "\\n") + "\"}}");
        } else {
            send(exchange, "{\"code\":404,\"obj\":null}");
        }
    }

    private void feedback(HttpExchange exchange) throws IOException {
        String content = query(exchange).get("content");
        if (content != null) {
            feedback.add(content);
        }
        send(exchange, content != null ? "{\"code\":200}" : "{\"code\":400}");
    }

    private void download(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(200, DOWNLOAD_BYTES);
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] chunk = new byte[64 * 1024];
            for (int sent = 0; sent < DOWNLOAD_BYTES; sent += chunk.length) {
                out.write(chunk);
            }
        } catch (IOException ignored) {
            // The client stopped reading.
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
