// Stand-in for the app's backend (api.backend.example, api.example, api.service.example, the star pool WebSocket
// and the CDN hosts static.example, static.media.example, static.assets.example): a loopback HTTP server answering
// in the app's {code, message, data} form (code 0 = success) and serving files, and a WebSocket server pushing star
// pool messages. It keeps in memory what the app sends (users, rooms, follows, gifts,
// wallets, dynamics, ...) in small tables and derives every answer from them; the routes live in Accounts, Rooms,
// Money and Feed, the server's configured catalog (gifts, guards, topics, ...) in Catalog. SMS codes it "sends" are
// printed on its console. Signed requests (sign over the sorted parameters, HMAC-SHA256 with the app's key) are
// checked. It drives the IM stand-in (NimCore) the way the app's server drives the IM server.
package standin.backend;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {
    static final String SIGN_KEY = "YOUR_SIGN_SECRET_KEY";
    /** Where the server's own art (catalog covers, grade icons) is served: its /file/ path once started. */
    static String CDN = "https://static.example/";
    /** The IM account the server speaks as (gift notices, system messages): the one the app knows as its system account. */
    static final String SERVER_ACC = app.chat.groupmember.MsgListFragment.SYSTEM_ACCOUNT;
    static final long DAY = 24 * 3600 * 1000L;

    /** One request: verb, path, query, JSON body and the user its bearer token names (null without one). */
    public static final class Call {
        public String verb, path;
        public final Map<String, String> query = new TreeMap<>();
        public JSONObject body = new JSONObject();
        public JSONObject user;
        public String[] pathArgs = new String[0];

        /** A parameter from the query, else the body, else null. */
        public String arg(String key) {
            String v = query.get(key);
            return v != null ? v : body.getString(key);
        }

        long num(String key) {
            return parse(arg(key), 0);
        }

        long path(int i) {
            return parse(pathArgs[i], 0);
        }
    }

    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public static final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    static final Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
    /** Uploaded files by key, served at /file/<key>. */
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The CDN hosts the app names files at (its uploads, default avatars and effects): routed to /file/ (see routeCdnHosts). */
    static final List<String> CDN_HOSTS = List.of("static.example", "static.media.example", "static.assets.example", "cdn.example", "files.example");
    static final Map<String, Map<Long, JSONObject>> tables = new ConcurrentHashMap<>();
    static final AtomicLong ids = new AtomicLong(100000);
    /** Every call the app made, "VERB path", in order. */
    public static final List<String> calls = new CopyOnWriteArrayList<>();
    /** Requests taken and answered so far, and when the last answer went out (for tests waiting until the app's calls are answered). */
    private static final java.util.concurrent.atomic.AtomicLong taken = new java.util.concurrent.atomic.AtomicLong(), answered = new java.util.concurrent.atomic.AtomicLong();
    private static volatile long lastAnswer;
    private static final Map<String, Function<Call, Object>> routes = new TreeMap<>();
    static final Random random = new Random();
    private static String url;
    private static boolean imStarted;
    static WebSocketServer socket;

    static {
        Accounts.install();
        Rooms.install();
        Money.install();
        Feed.install();
    }

    private Backend() {
    }

    public static void route(String key, Function<Call, Object> handler) {
        routes.put(key, handler);
    }

    /** Starts the servers (listen) and, once, the IM server's system account. */
    public static synchronized String start() {
        listen();
        if (!imStarted) {
            imStarted = true;
            im(() -> NimCore.putUser(SERVER_ACC, "系统消息", CDN + "avatar/system.png", GenderEnum.UNKNOWN, "{}"));
        }
        return url;
    }

    /** Starts both servers once on loopback, points the app's settings (backend.url, backend.ws.url) at them. */
    public static synchronized String listen() {
        if (url != null) {
            return url;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", Backend::handle);
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort();
            socket = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
                public void onOpen(WebSocket conn, ClientHandshake handshake) {
                    String path = handshake.getResourceDescriptor();
                    synchronized (Backend.class) {
                        conn.setAttachment(tokens.get(path.substring(path.lastIndexOf('/') + 1)));
                        Money.poolOpened(conn);
                    }
                }

                public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                }

                public void onMessage(WebSocket conn, String message) {
                }

                public void onError(WebSocket conn, Exception ex) {
                }

                public void onStart() {
                }
            };
            socket.setReuseAddr(true);
            socket.start();
            while (socket.getPort() == 0) {
                Thread.sleep(10);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        CDN = url + "/file/";
        Catalog.install();
        System.setProperty("backend.url", url);
        System.setProperty("backend.ws.url", "ws://127.0.0.1:" + socket.getPort() + "/websocket/");
        routeCdnHosts();
        return url;
    }

    /**
     * Points the CDN hosts at this machine for every java.net.URL the JVM opens (Glide's fetcher, the SVGA parser,
     * downloads): https://<CDN host>/<key> is fetched from <backend.url>/file/<key>; other https hosts go as before.
     */
    private static void routeCdnHosts() {
        try {
            URL https = new URL("https://localhost/"); // holds the JDK's own https handler
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return CDN_HOSTS.contains(u.getHost()) ? new URL(System.getProperty("backend.url") + "/file" + u.getFile()).openConnection()
                            : new URL(https, u.toExternalForm()).openConnection();
                }

                @Override
                protected int getDefaultPort() {
                    return 443;
                }
            });
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        } catch (Error alreadySet) {
            // a JVM takes one factory: the one an earlier start set reads backend.url, which names this server now
        }
    }

    /** How many requests have come in so far. */
    public static long taken() {
        return taken.get();
    }

    /** True when every request that came in has been answered, the last at least ms milliseconds ago. */
    public static boolean quiet(long ms) {
        return taken.get() == answered.get() && System.currentTimeMillis() - lastAnswer >= ms;
    }

    private static void handle(HttpExchange ex) throws IOException {
        taken.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswer = System.currentTimeMillis();
            answered.incrementAndGet();
        }
    }

    private static void answer(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.verb = ex.getRequestMethod();
        c.path = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                // The app's signer encodes already encoded values once more.
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                c.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), value.contains("%") ? decode(value) : value);
            }
        }
        if (c.path.startsWith("/file/")) {
            byte[] held = files.get(decode(c.path.substring(6)));
            byte[] png = held != null ? held : art(c.path);
            ex.getResponseHeaders().set("Content-Type", held != null ? "application/octet-stream" : "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JSONObject answer = new JSONObject();
        if (type != null && type.startsWith("multipart/")) {
            synchronized (Backend.class) {
                String key = Money.upload(raw, type);
                answer.put("code", key == null ? -9 : 0);
                answer.put("message", key == null ? "上传凭证无效" : "success");
                answer.put("key", key);
                answer.put("data", key == null ? null : new JSONObject().fluentPut("key", key));
            }
        } else {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                c.body = JSON.parseObject(text);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                c.user = tokens.get(auth.substring(7));
            }
            calls.add(c.verb + " " + c.path);
            try {
                checkSign(c, rawQuery);
                Object data;
                synchronized (Backend.class) {
                    data = dispatch(c);
                }
                answer.put("code", 0);
                answer.put("message", "success");
                answer.put("data", data);
                if (c.path.startsWith("/yy/")) answer.put("err_code", 0);
            } catch (Failure f) {
                answer.put("code", f.code);
                answer.put("message", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer.put("code", 503);
                answer.put("message", String.valueOf(e));
            }
        }
        // Plain JSON: one row may stand in two places of an answer, and the app's converter reads no "$ref".
        byte[] out = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A business error travels as an HTTP error with its {code, message} body: that is where the app's
        // ErrorHandler reads it (the toast for -9, the re-login for 40001, the dialogs for 60001/60002/40007/40009/70001/70002).
        int code = answer.getIntValue("code");
        ex.sendResponseHeaders(code == 0 ? 200 : 500, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The server's art, and what /file/ serves for a key no upload holds: a plain square, one colour per file (the app's SVGA stand-in shows such a PNG as the effect's still). */
    static byte[] art(String path) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Looks the route up by verb and path; "{x}" segments match any value and are handed over in pathArgs. */
    static Object dispatch(Call c) {
        String[] parts = c.path.split("/");
        for (Map.Entry<String, Function<Call, Object>> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(c.verb) || pattern.length != parts.length) {
                continue;
            }
            List<String> args = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{")) {
                    args.add(decode(parts[i]));
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                c.pathArgs = args.toArray(new String[0]);
                return e.getValue().apply(c);
            }
        }
        throw new Failure(404, "no route " + c.verb + " " + c.path);
    }

    /** A request carrying "sign" must carry the app's signature of its other parameters. */
    static void checkSign(Call c, String rawQuery) {
        String given;
        StringBuilder content = new StringBuilder();
        if (c.body.containsKey("sign")) {
            given = c.body.getString("sign");
            for (Map.Entry<String, Object> e : new TreeMap<>(c.body).entrySet()) {
                if (!e.getKey().equals("sign") && e.getValue() != null && !e.getValue().toString().trim().isEmpty()) {
                    content.append(e.getKey()).append('=').append(e.getValue().toString().trim()).append('&');
                }
            }
        } else if (c.query.containsKey("sign")) {
            given = c.query.get("sign");
            // The app signs the query as Retrofit encoded it, then sends it encoded once more.
            List<String> pairs = new ArrayList<>();
            for (String pair : rawQuery.split("&")) {
                if (!pair.startsWith("sign=")) {
                    int eq = pair.indexOf('=');
                    pairs.add(eq < 0 ? decode(pair) : decode(pair.substring(0, eq)) + "=" + decode(pair.substring(eq + 1)));
                }
            }
            Collections.sort(pairs);
            for (String pair : pairs) {
                content.append(pair).append('&');
            }
        } else {
            return;
        }
        content.append("key=").append(SIGN_KEY);
        if (!hmac(content.toString()).equals(given)) {
            throw new Failure(-9, "签名错误");
        }
    }

    static String hmac(String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tables: rows are JSON objects keyed by a generated id, listed in creation order ----

    static Map<Long, JSONObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ConcurrentSkipListMap<>());
    }

    static JSONObject insert(String table, JSONObject row) {
        long id = ids.incrementAndGet();
        row.put("id", id);
        row.putIfAbsent("createTime", System.currentTimeMillis());
        table(table).put(id, row);
        return row;
    }

    /** The row with that id, or a -9 failure naming what is missing. */
    static JSONObject find(String table, Object id, String missing) {
        JSONObject row = id == null ? null : table(table).get(parse(String.valueOf(id), -1));
        if (row == null) {
            throw fail(missing);
        }
        return row;
    }

    static List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table).values()) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    static JSONObject first(String table, Predicate<JSONObject> test) {
        List<JSONObject> rows = where(table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static int delete(String table, Predicate<JSONObject> test) {
        List<JSONObject> rows = where(table, test);
        for (JSONObject row : rows) {
            table(table).remove(row.getLong("id"));
        }
        return rows.size();
    }

    /** Whether row[key] holds value, compared as text (ids travel as numbers and as strings). */
    static boolean is(JSONObject row, String key, Object value) {
        return value != null && String.valueOf(value).equals(row.getString(key));
    }

    static <T> List<T> newest(List<T> rows) {
        Collections.reverse(rows);
        return rows;
    }

    static List<JSONObject> sortedBy(List<JSONObject> rows, String key) {
        rows.sort(Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue(key)).reversed());
        return rows;
    }

    // ---- answers ----

    static Failure fail(String message) {
        return new Failure(-9, message);
    }

    static String need(Call c, String key, String message) {
        String v = c.arg(key);
        if (v == null || v.trim().isEmpty()) {
            throw fail(message);
        }
        return v.trim();
    }

    static JSONObject page(List<?> all, Call c) {
        int current = (int) Math.max(1, parse(c.arg("current"), 1));
        int size = (int) Math.max(1, parse(c.arg("size"), 20));
        int from = Math.min(all.size(), (current - 1) * size);
        return new JSONObject().fluentPut("records", new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))))
                .fluentPut("current", current).fluentPut("size", size).fluentPut("total", all.size())
                .fluentPut("pages", Math.max(1, (all.size() + size - 1) / size));
    }

    /** A shallow copy (fastjson's JSONObject(Map) would wrap the row itself). */
    static JSONObject copy(JSONObject row) {
        return (JSONObject) row.clone();
    }

    static JSONArray array(List<?> rows) {
        return new JSONArray(new ArrayList<>(rows));
    }

    static <T> List<Object> map(List<T> rows, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T row : rows) {
            out.add(f.apply(row));
        }
        return out;
    }

    /** An amount as the app shows it: whole numbers without ".0". */
    static Object amount(double v) {
        return v == Math.rint(v) ? (Object) (long) v : (Object) v;
    }

    static long parse(String s, long fallback) {
        try {
            return s == null ? fallback : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean today(JSONObject row) {
        return System.currentTimeMillis() - row.getLongValue("createTime") < DAY;
    }

    static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(millis));
    }

    // ---- users ----

    static JSONObject me(Call c) {
        if (c.user == null) {
            throw new Failure(40001, "登录身份失效");
        }
        return c.user;
    }

    static JSONObject user(Object id) {
        return find("user", id, "用户不存在");
    }

    static JSONObject userOrNull(Object id) {
        return id == null ? null : table("user").get(parse(String.valueOf(id), -1));
    }

    /** The account registered under a mobile number, made on its first login. Tests use it to set up other users. */
    public static JSONObject mobileUser(String mobile) {
        JSONObject u = first("user", r -> is(r, "mobile", mobile));
        return u != null ? u : Accounts.register(mobile);
    }

    /** A test's seeding: visitor has looked at host's profile. */
    public static void visit(JSONObject visitor, JSONObject host) {
        Accounts.visit(visitor, host);
    }

    /** A test's seeding: from has given to roses worth total outside a room (logged, credited to the receiver, fed to the star pool). */
    public static void gave(JSONObject from, JSONObject to, double total) {
        synchronized (Backend.class) {
            Money.deliver(from, to, first("gift", g -> is(g, "name", "玫瑰")), (int) total, null, UUID.randomUUID().toString(), null, 0);
        }
    }

    /** A fresh session token for a user, as a login gives. */
    public static String token(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** The fields every list of users shows, under the names the app's entities read. */
    static JSONObject brief(JSONObject u) {
        JSONObject b = new JSONObject();
        for (String k : new String[]{"accId", "nickName", "icon", "gender", "age", "signature", "ageSecret"}) {
            b.put(k, u.get(k));
        }
        b.put("id", u.get("id"));
        b.put("userId", u.get("id"));
        b.put("uid", u.get("id"));
        b.put("unionId", u.get("id"));
        b.put("nickname", u.get("nickName"));
        b.put("name", u.get("nickName"));
        b.put("avatar", u.get("icon"));
        JSONObject w = u.getJSONObject("wallet");
        b.put("charm", w.get("charm"));
        b.put("wealth", w.get("wealth"));
        b.put("charmIcon", grade("charm", w.getDoubleValue("charm")).get("icon"));
        b.put("wealthIcon", grade("wealth", w.getDoubleValue("wealth")).get("icon"));
        b.put("onLine", tokens.containsValue(u) ? 1 : 0);
        JSONObject room = Rooms.roomOf(u);
        b.put("interactive", room == null ? 0 : 1);
        b.put("interactiveRoomNumber", room == null ? 0 : room.get("roomNumber"));
        b.put("roomName", room == null ? null : room.get("name"));
        b.put("topicName", room == null ? null : room.get("topicName"));
        return b;
    }

    /** A level from a running total: one grade per 1000, with its icons. */
    static JSONObject grade(String kind, double total) {
        int n = (int) (total / 1000);
        return new JSONObject().fluentPut("gradeNumber", n).fluentPut(kind, total)
                .fluentPut("icon", CDN + "grade/" + kind + "_" + n + ".png").fluentPut("longIcon", CDN + "grade/" + kind + "_long_" + n + ".png");
    }

    // ---- the IM side ----

    /** Runs an IM server action on the app's main looper, where the IM stand-in delivers its events. */
    static void im(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Publishes a user's name, avatar, gender and extension to the IM server. */
    static void imUser(JSONObject u) {
        JSONObject ext = brief(u);
        String acc = u.getString("accId");
        String name = u.getString("nickName");
        String icon = u.getString("icon");
        int gender = u.getIntValue("gender");
        im(() -> NimCore.putUser(acc, name, icon, gender == 1 ? GenderEnum.MALE : gender == 2 ? GenderEnum.FEMALE : GenderEnum.UNKNOWN,
                ext.toJSONString()));
    }

    /** The envelope the app's CustomAttachParser reads: {type, data}. */
    static MsgAttachment attachment(int type, JSONObject data) {
        String json = new JSONObject().fluentPut("type", type).fluentPut("data", data).toJSONString();
        return send -> json;
    }

    /** The push title (apnsText) of each notice type: 1 signed in elsewhere, 2 banned, 3 a followed user entered a room, 4 went live, 5 dynamics. */
    static final String[] NOTICE_TITLES = {"", "下线通知", "封禁通知", "你关注的人进入了房间", "你关注的人开播了", "你有新的动态消息"};

    /** A custom notification (kick, ban, room and dynamic notices) to a user, if that user's client is the one online. */
    static void notifyUser(JSONObject u, JSONObject content) {
        String acc = u.getString("accId");
        im(() -> {
            if (acc.equals(NimCore.account())) {
                CustomNotification n = new CustomNotification();
                n.setSessionId(acc);
                n.setFromAccount(SERVER_ACC);
                n.setContent(content.toJSONString());
                n.setApnsText(NOTICE_TITLES[content.getIntValue("type")]);
                NimCore.service(MsgService.class).sendCustomNotification(n);
            }
        });
    }

    /** A P2P custom message from one user to another (room invitations, system notices). */
    static void p2p(String fromAcc, JSONObject to, int type, JSONObject data) {
        String toAcc = to.getString("accId");
        MsgAttachment a = attachment(type, data);
        im(() -> {
            if (toAcc.equals(NimCore.account())) {
                com.netease.nimlib.sdk.msg.model.IMMessage m = com.netease.nimlib.sdk.msg.MessageBuilder.createCustomMessage(fromAcc,
                        com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, a);
                m.setFromAccount(fromAcc);
                NimCore.service(MsgService.class).sendMessage(m, false);
            }
        });
    }

    /** Pushes one star pool message ({type, msg}) to every client on the WebSocket. */
    static void push(int type, Object msg) {
        if (socket != null) {
            socket.broadcast(new JSONObject().fluentPut("type", type).fluentPut("msg", msg).toJSONString());
        }
    }

    // ---- what only a test (never the app) may do: the payment provider and the operators ----

    /** Opens a live room under a topic (by name) for a user, as that user's own client would. */
    public static JSONObject openRoom(JSONObject owner, String name, String topic) {
        start();
        synchronized (Backend.class) {
            JSONObject t = first("topic", r -> is(r, "name", topic));
            return Rooms.create(owner, new JSONObject().fluentPut("name", name).fluentPut("topicId", t == null ? null : t.get("id")));
        }
    }

    /** Puts a song of the catalog on a user's music list, as that user's adding it would. */
    public static void addSong(JSONObject user, String name) {
        start();
        synchronized (Backend.class) {
            insert("mySong", copy(first("song", s -> is(s, "name", name))).fluentPut("userId", user.get("id")));
        }
    }

    /** Posts on the broadcast station with its first template, as that user's client would (paid from its wallet). */
    public static void station(JSONObject user, String content) {
        start();
        synchronized (Backend.class) {
            post(user, "/live/broadcast/message", new JSONObject().fluentPut("templateId", first("template", t -> true).get("id")).fluentPut("content", content));
        }
    }

    /** Enters a live room, as that user's client would (its fans get the room-entry notice). */
    public static void enter(JSONObject user, JSONObject room) {
        start();
        synchronized (Backend.class) {
            post(user, "/live/joinV2", new JSONObject().fluentPut("roomNumber", room.get("roomNumber")));
        }
    }

    /** Sends gifts of this name from the mall to the room's owner, as that user's client in the room would (paid from its wallet). */
    public static void sendGift(JSONObject user, JSONObject room, String name, int num) {
        start();
        synchronized (Backend.class) {
            post(user, "/live/gift/sendMallV3", new JSONObject().fluentPut("giftId", first("gift", g -> is(g, "name", name)).get("id"))
                    .fluentPut("number", num).fluentPut("roomId", room.get("id")).fluentPut("toUsers", List.of(room.get("userId"))));
        }
    }

    /** A POST from that user's client. */
    private static void post(JSONObject user, String path, JSONObject body) {
        Call c = new Call();
        c.verb = "POST";
        c.path = path;
        c.user = user;
        c.body = body;
        dispatch(c);
    }

    /** Puts gifts of this name into a user's backpack, as a purchase or a prize does. */
    public static void giveGift(JSONObject user, String name, int num) {
        synchronized (Backend.class) {
            Money.addToPack(user, first("gift", g -> is(g, "name", name)), num);
        }
    }

    /** Marks a recharge order paid, as the payment provider's callback would, and credits its diamonds. */
    public static void pay(String orderNo) {
        synchronized (Backend.class) {
            Money.paid(orderNo);
        }
    }

    /** Makes one user follow another, as that user's follow would (tests set up relations with it). */
    public static void follow(JSONObject from, JSONObject to) {
        synchronized (Backend.class) {
            insert("follow", new JSONObject().fluentPut("userId", from.get("id")).fluentPut("targetId", to.get("id")));
        }
    }

    /** The room's owner makes a user in the room a manager, as the owner's manager setting does. */
    public static void makeManager(JSONObject room, JSONObject user) {
        synchronized (Backend.class) {
            room.getJSONArray("managers").add(user.getLong("id"));
            Rooms.manager(room, user, true, user(room.get("userId")));
        }
    }

    /** The account signs in on another device: its earlier sessions end and their clients are told so. */
    public static void loginElsewhere(JSONObject user) {
        synchronized (Backend.class) {
            Accounts.login(user);
        }
    }

    /** Bans an account, as an operator does: its sessions end and its client gets the ban notice. */
    public static void ban(JSONObject user) {
        synchronized (Backend.class) {
            user.put("banned", true);
            tokens.values().removeIf(u -> u == user);
            notifyUser(user, new JSONObject().fluentPut("type", 2).fluentPut("msg", "账号已被封禁"));
        }
    }
}
