/*
 * Stand-in for the app's content server (ringtones, wallpapers, search, update check, feedback,
 * six-digit connect code, virtual-location switch, telemetry log). It is not compiled into the
 * app: it is a separate single-file program for a machine or a test to run next to the app.
 *
 *   java stubs/content-server/ContentServer.java [port] [bind-address]
 *
 * port 0 picks a free port; the default is 8090 on 127.0.0.1. The first line it prints is
 * "ContentServer listening on http://HOST:PORT". Point the app at it with the Java system property
 * i4.content.server=HOST:PORT (see cn.i4.mobile.commonsdk.app.http.ContentServerSetting). Then it
 * prints one line per request: method, path and status.
 *
 * Every answer is computed from the data set in data/ and media/ beside this file and from the
 * request: lists are sorted and paged by their query, counts and sizes are counted, search matches
 * the keyword, media URLs are built from the request's Host header.
 */

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ContentServer {
    static final int DEFAULT_PAGE_SIZE = 10;

    final Path root;
    final List<Map<String, Object>> ringtones;
    final List<Map<String, Object>> ringTypes;
    final List<Map<String, Object>> ringTopics;
    final List<Map<String, Object>> wallpapers;
    final List<Map<String, Object>> wallpaperTypes;
    final List<Map<String, Object>> wallpaperTopics;
    final List<Map<String, Object>> appVersions;
    final Map<String, Object> settings;
    /** Six-digit code -> PC address (ip, port, forwardPort), from settings.json and /digital/register.go. */
    final Map<String, Map<String, Object>> connectCodes = new ConcurrentHashMap<>();
    final AtomicInteger feedbackCount = new AtomicInteger();
    final AtomicInteger logCount = new AtomicInteger();
    final Random random = new Random();

    @SuppressWarnings("unchecked")
    ContentServer(Path root) throws IOException {
        this.root = root;
        ringtones = list(root.resolve("data/ringtones.json"));
        ringTypes = list(root.resolve("data/ring-types.json"));
        ringTopics = list(root.resolve("data/ring-topics.json"));
        wallpapers = list(root.resolve("data/wallpapers.json"));
        wallpaperTypes = list(root.resolve("data/wallpaper-types.json"));
        wallpaperTopics = list(root.resolve("data/wallpaper-topics.json"));
        appVersions = list(root.resolve("data/app-versions.json"));
        settings = (Map<String, Object>) Json.parse(Files.readString(root.resolve("data/settings.json")));
        for (Object o : (List<Object>) settings.getOrDefault("connectCodes", List.of())) {
            Map<String, Object> c = (Map<String, Object>) o;
            connectCodes.put(String.valueOf(c.get("code")), c);
        }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Path file) throws IOException {
        return (List<Map<String, Object>>) Json.parse(Files.readString(file));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String bind = args.length > 1 ? args[1] : "127.0.0.1";
        ContentServer server = new ContentServer(dataRoot());
        ServerSocket listener = new ServerSocket(port, 50, InetAddress.getByName(bind));
        ExecutorService pool = Executors.newFixedThreadPool(4);
        System.out.println("ContentServer listening on http://" + bind + ":" + listener.getLocalPort());
        System.out.flush();
        while (true) {
            Socket socket = listener.accept();
            pool.execute(() -> server.serve(socket));
        }
    }

    /** One request per connection. */
    void serve(Socket socket) {
        try (socket) {
            Exchange ex = Exchange.read(socket);
            if (ex != null) handle(ex);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The folder holding this source file (data/ and media/ sit beside it), else the working directory. */
    static Path dataRoot() {
        try {
            Path p = Paths.get(ContentServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path dir = Files.isDirectory(p) ? p : p.getParent();
            if (Files.isDirectory(dir.resolve("data"))) return dir;
        } catch (Exception ignored) {
        }
        Path cwd = Paths.get("stubs/content-server");
        return Files.isDirectory(cwd.resolve("data")) ? cwd : Paths.get(".");
    }

    // ---------------------------------------------------------------- dispatch

    void handle(Exchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if ("application/x-www-form-urlencoded".equals(contentType(ex))) q.putAll(query(body));
            String base = "http://" + host(ex);
            Object answer;
            switch (path) {
                case "/ring/list.go": answer = itemList(ringtones, q, base, this::ringtone); break;
                case "/ring/getType.go": answer = types(ringTypes, ringtones, base); break;
                case "/ring/special.go": answer = topics(ringTopics, "co", base); break;
                case "/ring/special/item.go": answer = topicItems(ringTopics, ringtones, q, base, this::ringtone); break;
                case "/ring/search.go": answer = search(ringtones, q, base, this::ringtone, "name", "person", "tag"); break;
                case "/paper/list.go": answer = itemList(wallpapers, q, base, this::wallpaper); break;
                case "/paper/getType.go": answer = types(wallpaperTypes, wallpapers, base); break;
                case "/paper/special.go": answer = topics(wallpaperTopics, "count", base); break;
                case "/paper/special/item.go": answer = topicItems(wallpaperTopics, wallpapers, q, base, this::wallpaper); break;
                case "/paper/search.go": answer = search(wallpapers, q, base, this::wallpaper, "name", "uploadUser"); break;
                case "/fixed/images.go": answer = fixedImages(base); break;
                case "/version/android.go": answer = update(q, base); break;
                case "/opinion/mobileSubmit.go": answer = feedback(q, body); break;
                case "/digital/verification.go": answer = verifyCode(q); break;
                case "/digital/register.go": answer = registerCode(q); break;
                case "/virtual/locationSwitch.go": answer = locationSwitch(q); break;
                case "/log/info/uploadLog.go": answer = log(q, body); break;
                default:
                    if (path.startsWith("/media/")) {
                        media(ex, path);
                        return;
                    }
                    // The image host the home banner's one item names: any picture there is the
                    // data set's placeholder banner.
                    if (path.startsWith("/image_search/")) {
                        media(ex, "/media/banner/banner.png");
                        return;
                    }
                    send(ex, 404, result(404, "no such endpoint: " + path, null));
                    return;
            }
            send(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, result(500, String.valueOf(e), null));
        }
    }

    // ---------------------------------------------------------------- ringtones and wallpapers

    interface View {
        Map<String, Object> of(Map<String, Object> item, String base) throws IOException;
    }

    Map<String, Object> ringtone(Map<String, Object> r, String base) throws IOException {
        Path file = root.resolve("media/ring/" + r.get("file"));
        byte[] bytes = Files.readAllBytes(file);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", r.get("id"));
        out.put("name", r.get("name"));
        out.put("person", r.get("person"));
        out.put("duration", wavSeconds(bytes));
        out.put("mp3Url", base + "/media/ring/" + r.get("file"));
        out.put("mp3Size", (long) bytes.length);
        out.put("mp3Md5", md5(bytes));
        String icon = base + "/media/icon/ring-type-" + firstType(r) + ".png";
        out.put("mobileLogo", icon);
        out.put("pcLogo", icon);
        out.put("types", joinTypes(r));
        out.put("ringType", firstType(r));
        out.put("ringTypeItemId", firstType(r));
        for (String k : new String[]{"tag", "downCount", "monthDown", "weekDown", "yesterdayDown", "listenCount", "score", "createTime"}) {
            out.put(k, r.get(k));
        }
        out.put("downBase", 0);
        out.put("updateTime", r.get("createTime"));
        out.put("status", 1);
        return out;
    }

    /** "WIDTHxHEIGHT" of a wallpaper's image, read from its PNG header; null when it can't be read. */
    String dims(Map<String, Object> w) {
        try {
            int[] size = pngSize(Files.readAllBytes(root.resolve("media/paper/" + w.get("file"))));
            return size[0] + "x" + size[1];
        } catch (IOException e) {
            return null;
        }
    }

    Map<String, Object> wallpaper(Map<String, Object> w, String base) throws IOException {
        Path file = root.resolve("media/paper/" + w.get("file"));
        byte[] bytes = Files.readAllBytes(file);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", w.get("id"));
        out.put("name", w.get("name"));
        out.put("title", w.get("name"));
        out.put("maxUrl", base + "/media/paper/" + w.get("file"));
        out.put("url", base + "/media/paper/" + w.get("file"));
        out.put("middleUrl", base + "/media/paper/" + w.get("thumb"));
        int[] size = pngSize(bytes);
        out.put("width", size[0]);
        out.put("height", size[1]);
        out.put("size", bytes.length);
        out.put("md5", md5(bytes));
        out.put("types", joinTypes(w));
        for (String k : new String[]{"uploadUser", "totalDown", "monthDown", "weekDown", "yesrerdayDown", "createTime"}) {
            out.put(k, w.get(k));
        }
        out.put("updateTime", w.get("createTime"));
        out.put("status", 1);
        return out;
    }

    /**
     * type 1 suggested (score), 21/22/23 week/month/total downloads, 3 newest, 4 one category
     * (typeId); then the page of pageSize (default 10) numbered from 1.
     */
    Map<String, Object> itemList(List<Map<String, Object>> items, Map<String, String> q, String base, View view) throws IOException {
        int type = intParam(q, "type", -1);
        List<Map<String, Object>> sorted = new ArrayList<>(items);
        String total = items == ringtones ? "downCount" : "totalDown";
        switch (type) {
            case 1: sorted.sort(desc("score")); break;
            case 21: sorted.sort(desc("weekDown")); break;
            case 22: sorted.sort(desc("monthDown")); break;
            case 23: sorted.sort(desc(total)); break;
            case 3: sorted.sort(desc("createTime")); break;
            case 4:
                if (!q.containsKey("typeId")) return result(1, "type 4 needs typeId", List.of());
                long typeId = intParam(q, "typeId", -1);
                sorted.removeIf(i -> !typesOf(i).contains(typeId));
                sorted.sort(desc("createTime"));
                break;
            default:
                return result(1, "unknown list type: " + q.get("type"), List.of());
        }
        return result(0, "ok", views(page(sorted, q), base, view));
    }

    Map<String, Object> types(List<Map<String, Object>> types, List<Map<String, Object>> items, String base) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : types) {
            long id = num(t.get("id"));
            long count = items.stream().filter(i -> typesOf(i).contains(id)).count();
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", id);
            o.put("name", t.get("name"));
            o.put("mobileLogo", base + "/media/icon/" + t.get("icon"));
            o.put("pcLogo", base + "/media/icon/" + t.get("icon"));
            o.put("count", count);
            if (items == wallpapers) {
                for (String dims : new String[]{"1125x2436", "2732x2732"}) {
                    o.put("count_" + dims, items.stream().filter(i -> typesOf(i).contains(id) && dims.equals(dims(i))).count());
                }
            }
            o.put("parentId", 0);
            o.put("num", t.get("num"));
            o.put("status", 1);
            o.put("createTime", t.get("createTime"));
            o.put("updateTime", t.get("createTime"));
            out.add(o);
        }
        return result(0, "ok", out);
    }

    /** countKey: the ring topic calls its item count "co", the wallpaper topic "count". */
    Map<String, Object> topics(List<Map<String, Object>> topics, String countKey, String base) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : topics) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", t.get("id"));
            o.put("name", t.get("name"));
            o.put("icon", base + "/media/icon/" + t.get("icon"));
            o.put("introduce", t.get("introduce"));
            o.put(countKey, ((List<?>) t.get("items")).size());
            if (topics == wallpaperTopics) {
                o.put("specs", ((List<?>) t.get("items")).stream().map(i -> wallpapers.stream()
                        .filter(w -> num(w.get("id")) == num(i)).findFirst().map(this::dims).orElse(null))
                        .filter(java.util.Objects::nonNull).distinct().collect(java.util.stream.Collectors.joining(",")));
            }
            o.put("num", t.get("num"));
            o.put("status", 1);
            o.put("createTime", t.get("createTime"));
            o.put("updateTime", t.get("createTime"));
            out.add(o);
        }
        return result(0, "ok", out);
    }

    Map<String, Object> topicItems(List<Map<String, Object>> topics, List<Map<String, Object>> items,
                                   Map<String, String> q, String base, View view) throws IOException {
        long id = intParam(q, "id", -1);
        Map<String, Object> topic = topics.stream().filter(t -> num(t.get("id")) == id).findFirst().orElse(null);
        if (topic == null) return result(1, "no such topic: " + q.get("id"), List.of());
        List<Map<String, Object>> members = new ArrayList<>();
        for (Object itemId : (List<?>) topic.get("items")) {
            items.stream().filter(i -> num(i.get("id")) == num(itemId)).findFirst().ifPresent(members::add);
        }
        return result(0, "ok", views(page(members, q), base, view));
    }

    /** Case-insensitive substring match of keyword on the given fields; data = {total, list}. */
    Map<String, Object> search(List<Map<String, Object>> items, Map<String, String> q, String base, View view,
                               String... fields) throws IOException {
        String keyword = q.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> hits = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (Map<String, Object> i : items) {
                for (String f : fields) {
                    if (String.valueOf(i.get(f)).toLowerCase(Locale.ROOT).contains(keyword)) {
                        hits.add(i);
                        break;
                    }
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", hits.size());
        data.put("list", views(page(hits, q), base, view));
        return result(0, "ok", data);
    }

    Map<String, Object> fixedImages(String base) {
        List<Object> urls = new ArrayList<>();
        for (Map<String, Object> w : wallpapers) urls.add(base + "/media/paper/" + w.get("file"));
        return result(0, "ok", urls);
    }

    // ---------------------------------------------------------------- update, feedback, connect code, switch, log

    /** The newest version of the channel versionFlag (1 official, 0 test; default 1). */
    Map<String, Object> update(Map<String, String> q, String base) {
        long flag = intParam(q, "versionFlag", 1);
        Map<String, Object> latest = appVersions.stream().filter(v -> num(v.get("versionFlag")) == flag)
                .max(Comparator.comparingLong(v -> num(v.get("versionCode")))).orElse(null);
        if (latest == null) return result(1, "no version for versionFlag " + flag, null);
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : new String[]{"id", "versionFlag", "versionName", "versionCode", "content", "createTime"}) {
            o.put(k, latest.get(k));
        }
        Path apk = root.resolve("media/app/" + latest.get("file"));
        o.put("size", Files.isRegularFile(apk) ? apk.toFile().length() : 0);
        o.put("url", base + "/media/app/" + latest.get("file"));
        o.put("urlX", base + "/media/app/" + latest.get("file"));
        o.put("status", 1);
        return result(0, "ok", o);
    }

    /** The app posts its (RSA-encrypted) feedback as the form field "data"; an empty one is refused. */
    Map<String, Object> feedback(Map<String, String> q, String body) {
        String data = q.containsKey("data") ? q.get("data") : body;
        if (data == null || data.isBlank()) return result(1, "empty feedback", null);
        int n = feedbackCount.incrementAndGet();
        System.out.println("feedback #" + n + " received, " + data.length() + " characters");
        return result(0, "ok", n);
    }

    /** code 0 with data {code, data: URL-encoded {"ip","port","forwardPort"}}; an unknown code gives code 2. */
    Map<String, Object> verifyCode(Map<String, String> q) {
        String code = q.getOrDefault("code", "");
        Map<String, Object> pc = code.matches("\\d{6}") ? connectCodes.get(code) : null;
        Map<String, Object> inner = new LinkedHashMap<>();
        if (pc == null) {
            inner.put("code", 2);
            inner.put("data", "");
            return result(2, "wrong code", inner);
        }
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("ip", pc.get("ip"));
        address.put("port", String.valueOf(pc.get("port")));
        address.put("forwardPort", num(pc.getOrDefault("forwardPort", 0L)));
        inner.put("code", 0);
        inner.put("data", URLEncoder.encode(Json.write(address), StandardCharsets.UTF_8));
        return result(0, "ok", inner);
    }

    /** For a PC (or a test playing one): registers ip/port/forwardPort and returns a new six-digit code. */
    Map<String, Object> registerCode(Map<String, String> q) {
        if (!q.containsKey("ip") || !q.containsKey("port")) return result(1, "ip and port are required", null);
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (connectCodes.containsKey(code));
        Map<String, Object> pc = new LinkedHashMap<>();
        pc.put("ip", q.get("ip"));
        pc.put("port", q.get("port"));
        pc.put("forwardPort", (long) intParam(q, "forwardPort", 0));
        connectCodes.put(code, pc);
        return result(0, "ok", code);
    }

    /** versionFlag 1 (official, default) or 0 (test) picks the value from settings.json. */
    @SuppressWarnings("unchecked")
    Map<String, Object> locationSwitch(Map<String, String> q) {
        Map<String, Object> values = (Map<String, Object>) settings.get("virtualLocationSwitch");
        String flag = String.valueOf(intParam(q, "versionFlag", 1));
        if (!values.containsKey(flag)) return result(1, "unknown versionFlag " + flag, null);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("virtualLocationSwitch", values.get(flag));
        return result(0, "ok", o);
    }

    /** Telemetry: answers 1 for an event of a known type (30-33) with a body, else 0. */
    Object log(Map<String, String> q, String body) {
        int type = intParam(q, "type", -1);
        boolean ok = type >= 30 && type <= 33 && !body.isBlank();
        if (ok) System.out.println("log #" + logCount.incrementAndGet() + " type " + type + ", " + body.length() + " characters");
        return ok ? 1 : 0;
    }

    // ---------------------------------------------------------------- media files

    void media(Exchange ex, String path) throws IOException {
        Path file = root.resolve(path.substring(1)).normalize();
        if (!file.startsWith(root.resolve("media")) || !Files.isRegularFile(file)) {
            send(ex, 404, result(404, "no such file: " + path, null));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        ex.setResponseHeader("Content-Type", name.endsWith(".png") ? "image/png"
                : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream");
        ex.setResponseHeader("Accept-Ranges", "bytes");
        int from = 0, to = bytes.length - 1, status = 200;
        String range = ex.requestHeader("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", 2);
            if (!r[0].isEmpty()) from = Integer.parseInt(r[0]);
            if (r.length > 1 && !r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
            if (from > to) {
                ex.setResponseHeader("Content-Range", "bytes */" + bytes.length);
                ex.sendResponseHeaders(416, 0);
                ex.close();
                return;
            }
            status = 206;
            ex.setResponseHeader("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + status);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, to - from + 1);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes, from, to - from + 1);
            }
        }
        ex.close();
    }

    // ---------------------------------------------------------------- HTTP/1.1

    /**
     * One request read from its socket, and its answer. Answer headers keep the case they are set in
     * ("Content-Length"), as a usual web server writes them; the download library reads that name
     * case-sensitively, and the JDK's own server would write "Content-length".
     */
    static final class Exchange {
        final Socket socket;
        final String method;
        final URI uri;
        final Map<String, String> requestHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        byte[] body = new byte[0];
        OutputStream out;

        Exchange(Socket socket, String method, URI uri) {
            this.socket = socket;
            this.method = method;
            this.uri = uri;
        }

        /** The request on the socket (a Content-Length or chunked body), or null when none came. */
        static Exchange read(Socket socket) throws IOException {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String first = line(in);
            if (first == null || first.isEmpty()) return null;
            String[] parts = first.split(" ");
            Exchange ex = new Exchange(socket, parts[0], URI.create(parts[1]));
            for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) ex.requestHeaders.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
            }
            String length = ex.requestHeaders.get("Content-Length");
            if ("chunked".equalsIgnoreCase(ex.requestHeaders.get("Transfer-Encoding"))) {
                ByteArrayOutputStream chunks = new ByteArrayOutputStream();
                for (int n; (n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; line(in)) {
                    chunks.write(in.readNBytes(n));
                }
                ex.body = chunks.toByteArray();
            } else if (length != null) {
                ex.body = in.readNBytes(Integer.parseInt(length));
            }
            return ex;
        }

        static String line(InputStream in) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int c = in.read(); c != '\n'; c = in.read()) {
                if (c < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
                if (c != '\r') b.write(c);
            }
            return b.toString(StandardCharsets.ISO_8859_1);
        }

        String getRequestMethod() { return method; }
        URI getRequestURI() { return uri; }
        InputStream getRequestBody() { return new ByteArrayInputStream(body); }
        String requestHeader(String name) { return requestHeaders.get(name); }
        InetSocketAddress getLocalAddress() { return (InetSocketAddress) socket.getLocalSocketAddress(); }
        void setResponseHeader(String name, String value) { responseHeaders.put(name, value); }

        /** Writes the status line and headers with a Content-Length of length; the body follows through getResponseBody(). */
        void sendResponseHeaders(int status, long length) throws IOException {
            out = new BufferedOutputStream(socket.getOutputStream());
            StringBuilder head = new StringBuilder("HTTP/1.1 " + status + " " + reason(status) + "\r\n");
            responseHeaders.put("Content-Length", String.valueOf(length));
            responseHeaders.put("Connection", "close");
            responseHeaders.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        }

        OutputStream getResponseBody() {
            return new java.io.FilterOutputStream(out) {
                @Override public void write(byte[] b, int off, int len) throws IOException { out.write(b, off, len); }
                @Override public void close() throws IOException { out.flush(); }
            };
        }

        void close() throws IOException {
            if (out != null) out.flush();
        }

        static String reason(int status) {
            switch (status) {
                case 200: return "OK";
                case 206: return "Partial Content";
                case 404: return "Not Found";
                case 416: return "Range Not Satisfiable";
                case 500: return "Internal Server Error";
                default: return "Status " + status;
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    static void send(Exchange ex, int status, Object answer) throws IOException {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + status);
        byte[] bytes = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        ex.setResponseHeader("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    static String contentType(Exchange ex) {
        String t = ex.requestHeader("Content-Type");
        return t == null ? "" : t.split(";")[0].trim();
    }

    static String host(Exchange ex) {
        String h = ex.requestHeader("Host");
        if (h != null && !h.isEmpty()) return h;
        InetSocketAddress a = ex.getLocalAddress();
        return a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.put(k, v);
        }
        return q;
    }

    static int intParam(Map<String, String> q, String key, int def) {
        try {
            return q.containsKey(key) ? Integer.parseInt(q.get(key).trim()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** page (from 1, default 1) of pageSize (1..100, default 10). */
    static <T> List<T> page(List<T> all, Map<String, String> q) {
        int page = Math.max(1, intParam(q, "page", 1));
        int size = Math.min(100, Math.max(1, intParam(q, "pageSize", DEFAULT_PAGE_SIZE)));
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return List.of();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    static List<Object> views(List<Map<String, Object>> items, String base, View view) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : items) out.add(view.of(i, base));
        return out;
    }

    static Comparator<Map<String, Object>> desc(String key) {
        return Comparator.comparingLong((Map<String, Object> m) -> num(m.get(key))).reversed();
    }

    static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    static List<Long> typesOf(Map<String, Object> item) {
        List<Long> out = new ArrayList<>();
        for (Object t : (List<?>) item.get("types")) out.add(num(t));
        return out;
    }

    static long firstType(Map<String, Object> item) {
        return typesOf(item).get(0);
    }

    static String joinTypes(Map<String, Object> item) {
        StringBuilder sb = new StringBuilder();
        for (Long t : typesOf(item)) sb.append(sb.length() == 0 ? "" : ",").append(t);
        return sb.toString();
    }

    /** Whole seconds of a PCM WAV file: data bytes / byte rate (header fields at 28 and 40). */
    static long wavSeconds(byte[] wav) {
        int byteRate = (wav[28] & 0xff) | (wav[29] & 0xff) << 8 | (wav[30] & 0xff) << 16 | (wav[31] & 0xff) << 24;
        int dataLen = (wav[40] & 0xff) | (wav[41] & 0xff) << 8 | (wav[42] & 0xff) << 16 | (wav[43] & 0xff) << 24;
        return Math.max(1, Math.round((double) dataLen / byteRate));
    }

    /** PNG width and height from the IHDR chunk. */
    static int[] pngSize(byte[] png) {
        int w = (png[16] & 0xff) << 24 | (png[17] & 0xff) << 16 | (png[18] & 0xff) << 8 | (png[19] & 0xff);
        int h = (png[20] & 0xff) << 24 | (png[21] & 0xff) << 16 | (png[22] & 0xff) << 8 | (png[23] & 0xff);
        return new int[]{w, h};
    }

    static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- a small JSON reader and writer

    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw j.error("trailing text");
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error("unexpected end");
            char c = s.charAt(i);
            if (c == '{') return object();
            if (c == '[') return array();
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            return number();
        }

        private Map<String, Object> object() {
            Map<String, Object> m = new LinkedHashMap<>();
            i++;
            ws();
            if (s.charAt(i) == '}') { i++; return m; }
            while (true) {
                ws();
                String k = string();
                ws();
                expect(':');
                m.put(k, value());
                ws();
                if (s.charAt(i) == ',') { i++; continue; }
                expect('}');
                return m;
            }
        }

        private List<Object> array() {
            List<Object> l = new ArrayList<>();
            i++;
            ws();
            if (s.charAt(i) == ']') { i++; return l; }
            while (true) {
                l.add(value());
                ws();
                if (s.charAt(i) == ',') { i++; continue; }
                expect(']');
                return l;
            }
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: sb.append(e);
                }
            }
        }

        private Number number() {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error("unexpected character");
            return n.matches("-?\\d+") ? (Number) Long.parseLong(n) : (Number) Double.parseDouble(n);
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw error("expected '" + c + "'");
            i++;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at " + i);
        }

        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(v, sb);
            return sb.toString();
        }

        private static void write(Object v, StringBuilder sb) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) sb.append(',');
                    first = false;
                    write(o, sb);
                }
                sb.append(']');
            } else if (v instanceof Number || v instanceof Boolean) {
                sb.append(v);
            } else {
                String str = v.toString();
                sb.append('"');
                for (int k = 0; k < str.length(); k++) {
                    char c = str.charAt(k);
                    switch (c) {
                        case '"': sb.append("\\\""); break;
                        case '\\': sb.append("\\\\"); break;
                        case '\n': sb.append("\\n"); break;
                        case '\r': sb.append("\\r"); break;
                        case '\t': sb.append("\\t"); break;
                        default:
                            if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                            else sb.append(c);
                    }
                }
                sb.append('"');
            }
        }
    }
}
