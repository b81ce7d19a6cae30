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
        // The Qiniu stand-in's upload: the file is kept under its key.
        route("POST /upload", c -> {
            String key = c.body.getString("key") != null ? c.body.getString("key") : UUID.randomUUID().toString();
            Backend.uploads.put(key, c.body.getBytes("file"));
            return new JSONObject().fluentPut("key", key);
        });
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
            String[] gift = Backend.GIFTS[Math.floorMod(c.body.getIntValue("giftId") - 1, Backend.GIFTS.length)];
            JSONArray to = c.body.getJSONArray("toUsers");
            int count = Math.max(1, c.body.getIntValue("number")) * Math.max(1, to == null ? 1 : to.size());
            spend(me(c), Integer.parseInt(gift[2]) * count, "赠送" + gift[1]);
            return new JSONObject().fluentPut("diamond", me(c).getJSONObject("wallet").get("diamond"));
        });
    }

    // What the app creates and lists: dynamics, comments, collections, follows, station posts, wallet records.
    static {
        route("POST /user/userDynamic", c -> created(c, "dynamics").fluentPut("praiseNumStr", "0")
                .fluentPut("collectNumStr", "0").fluentPut("commentNumStr", "0") != null);
        route("GET /user/userDynamic/dynamicPlaza", c -> page(select("dynamics", d -> true), c));
        route("GET /user/userDynamic/userCircleDynamic", c -> page(select("dynamics", d -> d.get("circleId") != null), c));
        route("GET /user/userDynamic/oneUserDynamic", c -> page(select("dynamics", d -> d.getString("userId").equals(c.query.get("userId"))), c));
        route("GET /user/userDynamic/search", c -> page(select("dynamics", d -> d.getString("content").contains(c.query.get("key"))), c));
        route("GET /user/userDynamic/detail/{id}", c -> new JSONObject().fluentPut("userDynamicVO", view(c, find("dynamics", c.pathArgs[0]))));
        route("DELETE /user/userDynamic", c -> store("dynamics").remove(find("dynamics", c.query.get("id"))));
        route("POST /user/userDynamicCommentZan/dynamic", c -> like(c, 1));
        route("DELETE /user/userDynamicCommentZan/dynamic", c -> like(c, -1));
        route("POST /user/userDynamicCollect", c -> mine(c, "collects").add(c.query.get("dynamicId")));
        route("DELETE /user/userDynamicCollect", c -> mine(c, "collects").remove(c.query.get("dynamicId")));
        route("GET /user/userDynamicCollect/page", c -> page(select("dynamics", d -> mine(c, "collects").contains(d.getString("id"))), c));
        route("POST /user/userDynamicComment", c -> {
            JSONObject d = find("dynamics", c.body.getString("dynamicId"));
            d.put("commentNumStr", String.valueOf(d.getIntValue("commentNumStr") + 1));
            return created(c, "comments").fluentPut("dynamicUserId", d.get("userId")).fluentPut("commentLevel", 1);
        });
        route("GET /user/userDynamicComment/detail/newComment/{dynamicId}", c -> page(select("comments", x -> x.getString("dynamicId").equals(c.pathArgs[0])), c));
        route("DELETE /user/userDynamicComment", c -> store("comments").remove(find("comments", c.query.get("id"))));
        route("POST /user/followFans/v2", c -> mine(c, "follows").add(c.body.getString("id")));
        route("DELETE /user/followFans/v2", c -> mine(c, "follows").remove(c.query.get("id")));
        route("GET /user/followFans/listFollow/v4", c -> page(people(u -> mine(c, "follows").contains(u.getString("id"))), c));
        route("GET /user/followFans/listFans/v4", c -> page(people(u -> followers(u).contains(me(c).getString("id"))), c));
        route("GET /user/followFans/listTwoFollow", c -> people(u -> mine(c, "follows").contains(u.getString("id"))
                && followers(u).contains(me(c).getString("id"))));
        route("GET /user/followFans/relationShip", c -> new JSONObject()
                .fluentPut("isFollow", mine(c, "follows").contains(c.query.get("uid")) ? 1 : 0)
                .fluentPut("isFans", followers(byId(c.query.get("uid"))).contains(me(c).getString("id")) ? 1 : 0));
        route("GET /user/search/v3", c -> page(people(u -> u.getString("nickName").contains(c.query.get("key"))), c));
        route("GET /user/index/new", c -> people(u -> !u.equals(c.user)));
        route("GET /user/index/star", c -> people(u -> !u.equals(c.user)));
        route("POST /live/broadcast/message", c -> {
            JSONObject me = me(c);
            int cost = c.body.getIntValue("payAmount");
            spend(me, cost, "广播站");
            created(c, "station").fluentPut("userIconUrl", me.get("icon")).fluentPut("userNickName", me.get("nickName"))
                    .fluentPut("userGender", me.get("gender"));
            return true;
        });
        route("GET /live/broadcast/message", c -> page(select("station", x -> true), c));
        route("GET /user/goldWallet/exchangeGold", c -> {
            JSONObject wallet = me(c).getJSONObject("wallet");
            int gold = parse(c.query.get("goldNum"), 0);
            spend(me(c), gold, "兑换金币");
            wallet.put("gold", wallet.getIntValue("gold") + gold);
            record(me(c), "goldRecords", "兑换金币", "gold", gold);
            return String.valueOf(wallet.get("gold"));
        });
        route("GET /tran/diamondRecord/detail/v2", c -> page(new JSONArray(new java.util.ArrayList<>(mine(c, "diamondRecords"))), c));
        route("GET /tran/goldRecord/detail/v2", c -> page(new JSONArray(new java.util.ArrayList<>(mine(c, "goldRecords"))), c));
        route("GET /user/teenager/check", c -> new JSONObject().fluentPut("openTeenager", me(c).getIntValue("openTeenager")));
        route("POST /user/teenager", c -> me(c).put("openTeenager", 1) != c);
        route("PUT /user/teenager", c -> me(c).put("openTeenager", 0) != c);
        route("POST /op/appVersion/v2", c -> new JSONObject().fluentPut("isUpdate", 0).fluentPut("forceUpdate", 0));
        // rooms
        route("GET /live/myRoom/isExist", c -> myRoom(c) != null);
        route("GET /live/myRoom/v5", c -> myRoom(c));
        route("GET /live/recommendRoom/today", c -> rooms.values().stream().findFirst().orElse(null));
        route("GET /live/search/v5", c -> new JSONArray(rooms.values().stream()
                .filter(r -> r.getString("name") != null && r.getString("name").contains(c.query.get("key"))).collect(java.util.stream.Collectors.toList())));
        route("PUT /live/update", c -> {
            room(c.body.getString("roomId") != null ? c.body.getString("roomId") : c.body.getString("id")).putAll(c.body);
            return true;
        });
        route("GET /live/roomPopup/{roomId}", c -> new JSONObject().fluentPut("roomAnnouncement", room(c.pathArgs[0]).get("announcement"))
                .fluentPut("hostUpperLimit", 8).fluentPut("manageUpperLimit", 8).fluentPut("roomHosts", new JSONArray()).fluentPut("roomManages", new JSONArray()));
        route("POST /live/joinV2", c -> {
            JSONObject me = me(c);
            JSONObject room = room(c.body.getString("roomNumber"));
            String password = room.getString("roomPassword");
            if (password != null && !password.isEmpty() && !password.equals(c.body.getString("roomPassword"))) {
                throw new Failure(-9, "房间密码错误");
            }
            return new JSONObject().fluentPut("userId", me.get("id")).fluentPut("icon", me.get("icon"))
                    .fluentPut("isMaster", me.get("id").equals(room.get("userId"))).fluentPut("isLock", password != null && !password.isEmpty())
                    .fluentPut("wealthGrade", new JSONObject()).fluentPut("charmGrade", new JSONObject())
                    .fluentPut("chatRoomId", room.get("id")).fluentPut("channelName", room.get("roomNumber"))
                    .fluentPut("token", UUID.randomUUID().toString());
        });
    }

    // The gift catalogue the backend sells: code, name, price in diamonds; each gift's effect is an SVGA of the app.
    static final String[][] GIFTS = {{"rose", "玫瑰", "1", "user_enter.svga"}, {"heart", "爱心", "10", "living_round.svga"},
            {"castle", "城堡", "520", "living_cycle.svga"}};

    static {
        route("GET /gift/item/listRoomGift/v2", c -> gifts());
        route("GET /gift/partition/list/v4", c -> new JSONArray().fluentAdd(new JSONObject().fluentPut("id", "1").fluentPut("name", "礼物").fluentPut("itemType", 1)));
        route("GET /gift/partition/item", c -> gifts());
        route("GET /op/giftVersion", c -> {
            JSONArray versions = new JSONArray();
            for (String[] g : GIFTS) {
                versions.add(new JSONObject().fluentPut("code", g[0]).fluentPut("svga", g[3]).fluentPut("cover", g[3]));
            }
            return new JSONObject().fluentPut("version", "1").fluentPut("body", versions.toJSONString());
        });
        route("GET /op/banner/listBannerV2", c -> new JSONArray().fluentAdd(new JSONObject().fluentPut("mode", 1)
                .fluentPut("title", "活动").fluentPut("url", "/activity").fluentPut("image", "banner.png")));
    }

    static JSONArray gifts() {
        JSONArray out = new JSONArray();
        for (int i = 0; i < GIFTS.length; i++) {
            out.add(new JSONObject().fluentPut("id", i + 1).fluentPut("code", GIFTS[i][0]).fluentPut("name", GIFTS[i][1])
                    .fluentPut("price", Integer.parseInt(GIFTS[i][2])).fluentPut("cover", GIFTS[i][3]).fluentPut("type", 1).fluentPut("num", 1));
        }
        return out;
    }

    /** Stored items by collection name, newest first. */
    public static final Map<String, java.util.List<JSONObject>> stores = new ConcurrentHashMap<>();
    /** Files the Qiniu stand-in uploaded, by key. */
    public static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    static java.util.List<JSONObject> store(String name) {
        return stores.computeIfAbsent(name, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** A new item from what the app sent (query and body), signed by the calling user. */
    static JSONObject created(Call c, String name) {
        JSONObject me = me(c);
        JSONObject item = new JSONObject(new TreeMap<>(c.query));
        item.putAll(c.body);
        for (String k : new String[]{"sign", "timestamp", "nonceStr"}) {
            item.remove(k);
        }
        item.put("id", String.valueOf(System.nanoTime() % 1000000000L));
        item.put("userId", me.get("id"));
        item.put("nickname", me.get("nickName"));
        item.put("icon", me.get("icon"));
        item.put("createTime", System.currentTimeMillis());
        item.put("publishTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        store(name).add(0, item);
        return item;
    }

    static JSONArray select(String name, java.util.function.Predicate<JSONObject> which) {
        JSONArray out = new JSONArray();
        store(name).stream().filter(which).forEach(out::add);
        return out;
    }

    static JSONObject find(String name, String id) {
        return store(name).stream().filter(x -> x.getString("id").equals(id)).findFirst()
                .orElseThrow(() -> new Failure(-9, "内容不存在"));
    }

    /** The item as the calling user sees it: whether they liked or collected it. */
    static JSONObject view(Call c, JSONObject d) {
        return new JSONObject(d).fluentPut("likeStatus", mine(c, "likes").contains(d.getString("id")))
                .fluentPut("collectStatus", mine(c, "collects").contains(d.getString("id")));
    }

    static boolean like(Call c, int step) {
        JSONObject d = find("dynamics", c.query.get("dynamicId"));
        boolean changed = step > 0 ? mine(c, "likes").add(d.getString("id")) : mine(c, "likes").remove(d.getString("id"));
        if (changed) {
            d.put("praiseNumStr", String.valueOf(d.getIntValue("praiseNumStr") + step));
        }
        return changed;
    }

    /** A set or list the calling user keeps (follows, likes, collects, wallet records). */
    static java.util.Collection<Object> mine(Call c, String name) {
        return mine(me(c), name);
    }

    @SuppressWarnings("unchecked")
    static java.util.Collection<Object> mine(JSONObject user, String name) {
        return (java.util.Collection<Object>) user.computeIfAbsent(name, k -> name.endsWith("Records")
                ? new java.util.concurrent.CopyOnWriteArrayList<>() : java.util.concurrent.ConcurrentHashMap.newKeySet());
    }

    static java.util.Collection<Object> followers(JSONObject user) {
        java.util.Set<Object> out = new java.util.HashSet<>();
        for (JSONObject u : users.values()) {
            if (mine(u, "follows").contains(user.getString("id"))) {
                out.add(u.getString("id"));
            }
        }
        return out;
    }

    static JSONArray people(java.util.function.Predicate<JSONObject> which) {
        JSONArray out = new JSONArray();
        users.values().stream().filter(which).forEach(u -> out.add(profile(u).fluentPut("userId", u.get("id"))));
        return out;
    }

    /** Takes diamonds from the user's wallet (60001 when short) and records it. */
    static void spend(JSONObject user, int diamonds, String what) {
        JSONObject wallet = user.getJSONObject("wallet");
        if (wallet.getIntValue("diamond") < diamonds) {
            throw new Failure(60001, "钻石余额不足");
        }
        wallet.put("diamond", wallet.getIntValue("diamond") - diamonds);
        record(user, "diamondRecords", what, "diamond", -diamonds);
    }

    @SuppressWarnings("unchecked")
    static void record(JSONObject user, String list, String name, String field, int amount) {
        ((java.util.List<Object>) mine(user, list)).add(0, new JSONObject().fluentPut("id", System.nanoTime()).fluentPut("name", name)
                .fluentPut(field, amount).fluentPut("createTime", System.currentTimeMillis()));
    }

    static JSONObject myRoom(Call c) {
        return rooms.values().stream().filter(r -> r.get("userId").equals(me(c).get("id"))).findFirst().orElse(null);
    }

    static JSONObject room(String idOrNumber) {
        JSONObject room = rooms.get(String.valueOf(idOrNumber));
        if (room == null) {
            throw new Failure(-9, "房间不存在");
        }
        return room;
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
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (text.startsWith("{")) {
            c.body = JSON.parseObject(text);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            c.body = multipart(raw, type.substring(type.indexOf("boundary=") + 9));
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

    /** The form's fields; a file field's value is its bytes. */
    static JSONObject multipart(byte[] raw, String boundary) {
        JSONObject form = new JSONObject();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4, part.length() - 2);
            form.put(field, part.substring(0, head).contains("filename=")
                    ? value.getBytes(StandardCharsets.ISO_8859_1) : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return form;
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
        p.values().removeIf(v -> v instanceof java.util.Collection);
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
