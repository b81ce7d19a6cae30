// Stand-in for the app's backend (api.backend.example, api.example, api.service.example and the star pool
// WebSocket): a loopback HTTP server answering in the app's {code, message, data} form (code 0 = success) and a
// WebSocket server relaying star pool messages. It keeps in memory what the app sends (users, SMS codes, profiles,
// rooms, wallets) and derives its answers from that; SMS codes it "sends" are printed on its console. Signed
// requests (sign over the sorted parameters, HMAC-SHA256 with the app's key) are checked.
package standin.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {
    static final String SIGN_KEY = "YOUR_SIGN_SECRET_KEY";
    static final int START_DIAMONDS = 1000;

    /** One request: verb, path, query, JSON body and the user its bearer token names (null without one). */
    public static final class Call {
        public String verb, path;
        public final Map<String, String> query = new TreeMap<>();
        public JSONObject body = new JSONObject();
        public JSONObject user;
        public String[] pathArgs;
    }

    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    public static final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    public static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public static final Map<String, JSONObject> rooms = new ConcurrentHashMap<>();
    /** Every call the app made, "VERB path", in order. */
    public static final java.util.List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final Map<String, Function<Call, Object>> routes = new TreeMap<>();
    private static final Random random = new Random();
    private static String url;
    private static WebSocketServer socket;

    static {
        route("GET /auth/system/curTime", c -> String.valueOf(System.currentTimeMillis() / 1000));
        route("GET /auth/system/uploadToken", c -> UUID.randomUUID().toString());
        route("GET /auth/sms/register", c -> new JSONObject());
        route("POST /auth/sendSms", c -> {
            String mobile = c.body.getString("mobile");
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(mobile, code);
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            return true;
        });
        route("POST /auth/login", c -> {
            String mobile = c.body.getString("code");
            String smsCode = c.body.getString("smsCode");
            if (smsCode != null && !smsCode.equals(smsCodes.get(mobile))) {
                throw new Failure(-9, "验证码错误");
            }
            JSONObject user = users.computeIfAbsent(mobile, m -> newUser(m));
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user);
            JSONObject login = new JSONObject();
            login.put("token", token);
            for (String k : new String[]{"id", "accId", "imToken", "nickName", "icon", "gender", "perfectInfo"}) {
                login.put(k, user.get(k));
            }
            login.put("isBandMobile", 1);
            return login;
        });
        route("GET /user/myselfPage/v3", c -> profile(me(c)));
        route("GET /user/detail/update", c -> profile(me(c)));
        route("GET /user/detail/v3", c -> profile(byId(c.query.get("uid"))));
        route("PUT /user/perfectInfo", c -> {
            me(c).putAll(c.body);
            me(c).put("perfectInfo", "1");
            return true;
        });
        route("PUT /user", c -> {
            me(c).putAll(c.body);
            return true;
        });
        route("GET /user/userGiftRecord/theSweetest", c -> null);
        route("GET /gift/item/festival", c -> new JSONObject().fluentPut("festival", "invalid"));
        route("GET /user/wallet", c -> me(c).getJSONObject("wallet"));
        route("POST /live/insertV2", c -> {
            JSONObject room = new JSONObject(c.body);
            String id = String.valueOf(100000 + rooms.size());
            room.put("id", id);
            room.put("roomNumber", id);
            room.put("userId", me(c).get("id"));
            rooms.put(id, room);
            return id;
        });
        route("GET /live/indexRoom", c -> new JSONArray(new java.util.ArrayList<>(rooms.values())));
        route("GET /live/hotRoom", c -> page(new JSONArray(new java.util.ArrayList<>(rooms.values())), c));
        route("POST /live/gift/sendMallV3", c -> {
            JSONObject wallet = me(c).getJSONObject("wallet");
            int cost = c.body.getIntValue("price") * Math.max(1, c.body.getIntValue("num"));
            if (wallet.getIntValue("diamond") < cost) {
                throw new Failure(60001, "钻石余额不足");
            }
            wallet.put("diamond", wallet.getIntValue("diamond") - cost);
            return new JSONObject().fluentPut("diamond", wallet.get("diamond"));
        });
    }

    private Backend() {
    }

    public static void route(String key, Function<Call, Object> handler) {
        routes.put(key, handler);
    }

    /** Starts both servers once on loopback, points the app's settings (backend.url, backend.ws.url) at them. */
    public static synchronized String start() {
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
                }

                public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                }

                public void onMessage(WebSocket conn, String message) {
                    broadcast(message);
                }

                public void onError(WebSocket conn, Exception ex) {
                }

                public void onStart() {
                }
            };
            socket.start();
            while (socket.getPort() == 0) {
                Thread.sleep(10);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("backend.url", url);
        System.setProperty("backend.ws.url", "ws://127.0.0.1:" + socket.getPort() + "/websocket/");
        return url;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.verb = ex.getRequestMethod();
        c.path = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                c.query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            c.body = JSON.parseObject(text);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            c.user = tokens.get(auth.substring(7));
        }
        calls.add(c.verb + " " + c.path);
        JSONObject answer = new JSONObject();
        try {
            checkSign(c, rawQuery);
            Object data = dispatch(c);
            answer.put("code", 0);
            answer.put("message", "success");
            answer.put("data", data);
        } catch (Failure f) {
            answer.put("code", f.code);
            answer.put("message", f.getMessage());
        }
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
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
            java.util.List<String> args = new java.util.ArrayList<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{")) {
                    args.add(parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                c.pathArgs = args.toArray(new String[0]);
                return e.getValue().apply(c);
            }
        }
        // Endpoints without a rule of their own succeed with no data.
        return null;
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
            java.util.List<String> pairs = new java.util.ArrayList<>();
            for (String pair : rawQuery.split("&")) {
                if (!pair.startsWith("sign=")) {
                    pairs.add(pair);
                }
            }
            java.util.Collections.sort(pairs);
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

    static JSONObject newUser(String mobile) {
        JSONObject user = new JSONObject();
        String id = String.valueOf(10000 + users.size());
        user.put("id", id);
        user.put("accId", "acc" + id);
        user.put("imToken", UUID.randomUUID().toString());
        user.put("mobile", mobile);
        user.put("nickName", "用户" + id);
        user.put("gender", "0");
        user.put("perfectInfo", "0");
        user.put("wallet", new JSONObject().fluentPut("uid", id).fluentPut("diamond", START_DIAMONDS).fluentPut("gold", 0));
        return user;
    }

    static JSONObject me(Call c) {
        if (c.user == null) {
            throw new Failure(40001, "登录身份失效");
        }
        return c.user;
    }

    static JSONObject byId(String id) {
        for (JSONObject user : users.values()) {
            if (user.getString("id").equals(id)) {
                return user;
            }
        }
        throw new Failure(-9, "用户不存在");
    }

    static JSONObject profile(JSONObject user) {
        JSONObject p = new JSONObject(user);
        p.remove("wallet");
        p.remove("imToken");
        p.put("completeInfo", user.get("perfectInfo"));
        return p;
    }

    static JSONObject page(JSONArray all, Call c) {
        int current = Math.max(1, parse(c.query.get("current"), 1));
        int size = Math.max(1, parse(c.query.get("size"), 20));
        int from = Math.min(all.size(), (current - 1) * size);
        return new JSONObject().fluentPut("records", new JSONArray(all.subList(from, Math.min(all.size(), from + size))))
                .fluentPut("current", current).fluentPut("size", size).fluentPut("total", all.size())
                .fluentPut("pages", Math.max(1, (all.size() + size - 1) / size));
    }

    static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
