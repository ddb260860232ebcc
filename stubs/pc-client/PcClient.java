/*
 * Stand-in for the desktop client on a PC, for the phone's PC link. Run it with
 * `java PcClient.java [port]` (0 or nothing: a free port); it prints http://127.0.0.1:PORT first.
 *
 * It answers the endpoints the phone calls on the PC:
 *   GET /alive?ip=&port=&version=[&uuid=]  connect request and heartbeat. On the first one the
 *                                           client does what the desktop client does: it calls the
 *                                           phone back at http://ip:port/deviceinfo, which makes the
 *                                           phone mark the link connected and start its heartbeat.
 *   GET /disconnect?ip=&port=&version=     the phone ends the link.
 *   GET /cancelCast                        the phone stopped screen casting.
 *   POST /synergy                          the results of a junk scan the PC asked for (/deviceJunkFile):
 *                                           one category a request, its JSON in Base64; printed
 *                                           decoded as "synergy <json>", answered with the JSON "Ok".
 * Each request is printed as one line ("alive ip:port", "deviceinfo <json>", "disconnect", ...).
 * It listens on 127.0.0.1 only and calls the phone back only at a loopback address.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PcClient {

    private static volatile boolean phoneCalled;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/alive", PcClient::alive);
        server.createContext("/disconnect", ex -> { log("disconnect"); reply(ex, "Ok"); });
        server.createContext("/cancelCast", ex -> { log("cancelCast"); reply(ex, "Ok"); });
        server.createContext("/synergy", ex -> {
            log("synergy " + new String(java.util.Base64.getMimeDecoder().decode(ex.getRequestBody().readAllBytes()), StandardCharsets.UTF_8));
            reply(ex, "\"Ok\"");
        });
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    private static void alive(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI());
        String phone = q.getOrDefault("ip", "127.0.0.1") + ":" + q.getOrDefault("port", "10022");
        log("alive " + phone);
        reply(ex, "Ok");
        if (!phoneCalled && InetAddress.getByName(q.getOrDefault("ip", "127.0.0.1")).isLoopbackAddress()) {
            phoneCalled = true;
            new Thread(() -> log("deviceinfo " + get("http://" + phone + "/deviceinfo"))).start();
        }
    }

    private static String get(String address) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return "error " + e;
        }
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> map = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) map.put(pair.substring(0, i), java.net.URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void reply(HttpExchange ex, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
    }
}
