// Local replacement for the app's own servers and the sign-in server (stubs/backend), on the JDK's
// com.sun.net.httpserver. Tests and the start command start it in-process on the port of the URLs in
// src/main/assets/settings.properties; it answers from its data files in stubs/backend/data and from the request.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

public class Backend {
    static final Path DATA = Paths.get("stubs/backend/data");
    static Properties settings;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        settings = new Properties();
        try (InputStream in = Files.newInputStream(Paths.get("src/main/assets/settings.properties"))) {
            settings.load(in);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(settings.getProperty("NewsAPI")).getPort()), 0);
        SignIn.register(server);
        Vehicles.register(server);
        Licence.register(server);
        Catalogue.register(server);
        Offices.register(server);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    interface Handler {
        void handle(HttpExchange exchange) throws Exception;
    }

    static void route(HttpServer server, String path, Handler handler) {
        server.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                reply(exchange, 500, "text/plain", "server error");
            }
        });
    }

    static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    // form fields of a urlencoded POST body, and of the query string
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + body(exchange)).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    // the app's `cookie` field: Base64 of key:value pairs joined by ~, with a random character after each one
    static Map<String, String> cookie(Map<String, String> form) {
        Map<String, String> values = new HashMap<>();
        String cookie = form.getOrDefault("cookie", "");
        StringBuilder base64 = new StringBuilder();
        for (int i = 0; i < cookie.length(); i += 2) base64.append(cookie.charAt(i));
        String plain = new String(Base64.getMimeDecoder().decode(base64.toString()), StandardCharsets.UTF_8);
        for (String pair : plain.split("~")) {
            int colon = pair.indexOf(':');
            if (colon > 0) values.put(pair.substring(0, colon), pair.substring(colon + 1));
        }
        return values;
    }

    static String data(String file) throws IOException {
        return new String(Files.readAllBytes(DATA.resolve(file)), StandardCharsets.UTF_8);
    }

    static void reply(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void json(HttpExchange exchange, Object body) throws IOException {
        reply(exchange, 200, "application/json; charset=utf-8", body.toString());
    }
}
