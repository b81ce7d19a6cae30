// Stand-in backend: money and what it buys. Wallets (diamonds split into recharged and earned, gold, charm,
// wealth, experience), wallet records, recharge orders (created unpaid; only the payment provider - a test -
// marks them paid), exchange, gifts (store, magic box, backpack) with their room notices and rankings, the store,
// backpack and dress items, guards, the egg lottery, the star pool (pushed over the WebSocket), the broadcast
// station and the upload endpoint the Qiniu stand-in posts to.
package standin.backend;

import static standin.backend.Backend.array;
import static standin.backend.Backend.copy;
import static standin.backend.Backend.brief;
import static standin.backend.Backend.fail;
import static standin.backend.Backend.find;
import static standin.backend.Backend.first;
import static standin.backend.Backend.grade;
import static standin.backend.Backend.im;
import static standin.backend.Backend.insert;
import static standin.backend.Backend.is;
import static standin.backend.Backend.map;
import static standin.backend.Backend.me;
import static standin.backend.Backend.need;
import static standin.backend.Backend.newest;
import static standin.backend.Backend.page;
import static standin.backend.Backend.push;
import static standin.backend.Backend.route;
import static standin.backend.Backend.sortedBy;
import static standin.backend.Backend.time;
import static standin.backend.Backend.user;
import static standin.backend.Backend.where;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.NimCore;

import org.java_websocket.WebSocket;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Money {
    /** Business types of wallet records. */
    static final int RECHARGE = 1, GIFT_OUT = 2, GIFT_IN = 3, STORE = 4, EXCHANGE = 5, GUARD = 6, EGG = 7, STATION = 8, STYLE = 9;
    /** The share of a diamond gift's value the receiver earns (withdrawable diamonds). */
    static final double EARN_RATE = 0.5;
    static final int POOL_POINTS = 1000;
    static final int ALL_SCREEN_VALUE = 520;
    static final JSONObject pool = new JSONObject().fluentPut("no", 1).fluentPut("point", 0).fluentPut("gifts", new JSONArray());

    private Money() {
    }

    static JSONObject wallet(JSONObject u) {
        JSONObject w = u.getJSONObject("wallet");
        double recharged = w.getDoubleValue("diamond"), earned = w.getDoubleValue("withdrawDiamond");
        return new JSONObject().fluentPut("uid", u.get("id")).fluentPut("diamond", recharged + earned).fluentPut("diamondTotal", recharged + earned)
                .fluentPut("noWithdrawDiamond", String.valueOf(Backend.amount(recharged))).fluentPut("withdrawDiamond", String.valueOf(Backend.amount(earned)))
                .fluentPut("gold", w.get("gold")).fluentPut("goldTotal", w.get("gold")).fluentPut("charm", w.get("charm"))
                .fluentPut("wealth", w.get("wealth")).fluentPut("experience", w.get("experience"));
    }

    static JSONObject record(JSONObject u, int businessType, String name, Object... kv) {
        JSONObject r = new JSONObject().fluentPut("userId", u.get("id")).fluentPut("unionId", u.get("id")).fluentPut("businessType", businessType)
                .fluentPut("name", name).fluentPut("isPrivate", 0);
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        double sum = 0;
        for (String k : new String[]{"diamond", "gold", "charm", "wealth", "experience", "withdrawDiamond"}) {
            sum += r.getDoubleValue(k);
        }
        r.put("type", sum >= 0 ? 1 : 2);
        return insert("record", r);
    }

    /** Takes a price from a wallet: currency 1 diamonds (recharged first, then earned; short: 60001), 2 gold (short: 60002). */
    static void spend(JSONObject u, int currency, double amount, String name, int businessType) {
        JSONObject w = u.getJSONObject("wallet");
        if (currency == 2) {
            if (w.getDoubleValue("gold") < amount) {
                throw new Backend.Failure(60002, "金币余额不足");
            }
            w.put("gold", w.getDoubleValue("gold") - amount);
            record(u, businessType, name, "gold", -amount);
            return;
        }
        double recharged = w.getDoubleValue("diamond"), earned = w.getDoubleValue("withdrawDiamond");
        if (recharged + earned < amount) {
            throw new Backend.Failure(60001, "钻石余额不足");
        }
        double fromRecharged = Math.min(recharged, amount);
        w.put("diamond", recharged - fromRecharged);
        w.put("withdrawDiamond", earned - (amount - fromRecharged));
        // Diamonds consumed (not exchanged) count towards wealth and experience.
        double wealth = businessType == EXCHANGE ? 0 : amount;
        w.put("wealth", w.getDoubleValue("wealth") + wealth);
        w.put("experience", w.getDoubleValue("experience") + wealth);
        record(u, businessType, name, "diamond", -amount, "noWithdrawDiamond", -fromRecharged, "withdrawDiamond", -(amount - fromRecharged),
                "wealth", wealth, "experience", wealth);
    }

    /** A gift's value reaching its receiver: charm, and for diamond gifts a share as earnings. */
    static void receive(JSONObject u, JSONObject gift, double value, String from, Object roomNumber) {
        JSONObject w = u.getJSONObject("wallet");
        double earn = gift.getIntValue("type") == 1 ? Math.floor(value * EARN_RATE) : 0;
        w.put("charm", w.getDoubleValue("charm") + value);
        w.put("interaction", w.getDoubleValue("interaction") + value);
        w.put("withdrawDiamond", w.getDoubleValue("withdrawDiamond") + earn);
        // A guard comes as a bare {type, name}, a gift as its catalog row.
        record(u, gift.containsKey("id") ? GIFT_IN : GUARD, "收到" + from + "的" + gift.getString("name"), "charm", value, "withdrawDiamond", earn, "attachName", gift.getString("name"),
                "roomNumber", roomNumber);
    }

    static JSONObject gift(Object id) {
        return find("gift", id, "礼物不存在");
    }

    static List<JSONObject> since(String table, Predicate<JSONObject> test, String period) {
        long span = "1".equals(period) ? Backend.DAY : "2".equals(period) ? 7 * Backend.DAY : "3".equals(period) ? 30 * Backend.DAY : Long.MAX_VALUE;
        long now = System.currentTimeMillis();
        return where(table, r -> test.test(r) && now - r.getLongValue("createTime") < span);
    }

    static List<JSONObject> roomGifts(Object roomId, boolean todayOnly) {
        return where("giftLog", g -> is(g, "roomId", roomId) && (!todayOnly || Backend.today(g)));
    }

    /** Gift log rows summed per user (key "fromId" or "toId"), largest first, as ranking rows. */
    static List<JSONObject> rank(List<JSONObject> gifts, String who, String field) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JSONObject g : gifts) {
            sums.merge(g.getString(who), g.getDoubleValue("total"), Double::sum);
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            JSONObject u = user(e.getKey());
            String v = String.valueOf(Backend.amount(e.getValue()));
            out.add(brief(u).fluentPut("total", v).fluentPut(field, v).fluentPut("num", e.getValue().intValue())
                    .fluentPut("isLiving", Rooms.roomOf(u) == null ? 0 : 1).fluentPut("isShowWealth", 1).fluentPut("isShowCharm", 1)
                    .fluentPut("charmGradeNumber", grade("charm", u.getJSONObject("wallet").getDoubleValue("charm")).get("gradeNumber"))
                    .fluentPut("wealthGradeNumber", grade("wealth", u.getJSONObject("wallet").getDoubleValue("wealth")).get("gradeNumber")));
        }
        return sortedBy(out, "num");
    }

    static List<JSONObject> contributors(Object uid) {
        return rank(where("giftLog", g -> is(g, "toId", uid)), "fromId", "contribution");
    }

    static JSONObject guardOf(Object uid, Object toUid) {
        return first("guard", g -> is(g, "userId", uid) && is(g, "toUserId", toUid) && Rooms.active(g));
    }

    static List<JSONObject> guardsOf(Object toUid) {
        List<JSONObject> guards = where("guard", g -> is(g, "toUserId", toUid) && Rooms.active(g));
        guards.sort((a, b) -> Long.compare(b.getLongValue("guardId"), a.getLongValue("guardId")));
        return guards;
    }

    static JSONObject packOf(Object uid, Object giftId) {
        return first("pack", p -> is(p, "userId", uid) && is(p, "giftId", giftId));
    }

    static void addToPack(JSONObject u, JSONObject item, int num) {
        JSONObject p = packOf(u.get("id"), item.get("id"));
        if (p == null) {
            p = insert("pack", new JSONObject().fluentPut("userId", u.get("id")).fluentPut("giftId", item.get("id")).fluentPut("num", 0).fluentPut("use", 0)
                    .fluentPut("expire", System.currentTimeMillis()));
        }
        p.put("num", p.getIntValue("num") + (item.getIntValue("itemType") == 1 ? num : 1));
        if (item.getIntValue("itemType") != 1) {
            p.put("expire", Math.max(p.getLongValue("expire"), System.currentTimeMillis()) + num * item.getLongValue("duration") * Backend.DAY);
        }
    }

    static JSONObject packItem(JSONObject p) {
        JSONObject g = gift(p.get("giftId"));
        long remain = Math.max(0, p.getLongValue("expire") - System.currentTimeMillis());
        return copy(g).fluentPut("itemId", g.get("id")).fluentPut("giftItemName", g.get("name")).fluentPut("giftItemCover", g.get("cover"))
                // expiredTime 0: never expires (a gift, validPeriodType 1).
                .fluentPut("num", p.get("num")).fluentPut("use", p.get("use")).fluentPut("expiredTime", g.getIntValue("validPeriodType") == 1 ? 0 : p.get("expire"))
                .fluentPut("remainTime", remain)
                .fluentPut("description", g.getString("name")).fluentPut("unitType", 1);
    }

    /** One delivered gift: logs it, credits the receiver, feeds the star pool and tells the room. */
    static JSONObject deliver(JSONObject from, JSONObject to, JSONObject gift, int num, JSONObject room, String msgId, JSONObject box, double boxValue) {
        double value = box != null ? boxValue : gift.getDoubleValue("price") * num;
        JSONObject log = insert("giftLog", new JSONObject().fluentPut("fromId", from.get("id")).fluentPut("toId", to.get("id"))
                .fluentPut("roomId", room == null ? null : room.get("id")).fluentPut("giftId", gift.get("id")).fluentPut("name", gift.get("name"))
                .fluentPut("cover", gift.get("cover")).fluentPut("price", gift.get("price")).fluentPut("number", num).fluentPut("total", value)
                .fluentPut("currency", gift.get("type")).fluentPut("isBox", box == null ? 0 : 1).fluentPut("msgId", msgId)
                .fluentPut("boxName", box == null ? null : box.get("name")).fluentPut("boxCover", box == null ? null : box.get("cover")));
        receive(to, box != null ? box : gift, value, from.getString("nickName"), room == null ? null : room.get("roomNumber"));
        if (room != null) {
            JSONObject seat = Rooms.seatOf(room, to.get("id"));
            if (seat != null) {
                seat.put("giftCount", seat.getLongValue("giftCount") + (long) value);
            }
            String chatRoomId = room.getString("id");
            String fromAcc = from.getString("accId");
            JSONObject effect = new JSONObject().fluentPut("giftCode", gift.get("code")).fluentPut("giftPrice", String.valueOf(gift.get("price")))
                    .fluentPut("userId", from.get("id")).fluentPut("effectName", gift.get("code")).fluentPut("svga", gift.get("svga"))
                    .fluentPut("toUser", array(List.of(new JSONObject().fluentPut("userId", to.get("id")).fluentPut("accId", to.get("accId")))));
            JSONObject queue = new JSONObject().fluentPut("msgId", msgId).fluentPut("giftName", gift.get("name")).fluentPut("giftCover", gift.get("cover"))
                    .fluentPut("giftFromNickName", from.get("nickName")).fluentPut("giftFromGender", from.get("gender"))
                    .fluentPut("giftToNickName", to.get("nickName")).fluentPut("giftToGender", to.get("gender")).fluentPut("giftNumber", num)
                    .fluentPut("isTreasureChest", box != null).fluentPut("treasureChestName", box == null ? null : box.get("name"))
                    .fluentPut("effectMessageVO", effect);
            JSONObject screen = new JSONObject().fluentPut("fromNickname", from.get("nickName")).fluentPut("fromIcon", from.get("icon"))
                    .fluentPut("toNickname", to.get("nickName")).fluentPut("giftName", gift.get("name")).fluentPut("giftCover", gift.get("cover"))
                    .fluentPut("number", num);
            im(() -> {
                NimCore.roomMessage(chatRoomId, fromAcc, Backend.attachment(105, queue));
                NimCore.roomMessage(chatRoomId, fromAcc, Backend.attachment(107, screen));
            });
            if (box != null) {
                JSONObject opened = new JSONObject().fluentPut("userId", from.get("id")).fluentPut("gender", from.get("gender"))
                        .fluentPut("nickName", from.get("nickName")).fluentPut("boxName", box.get("name")).fluentPut("boxCover", box.get("cover"))
                        .fluentPut("giftName", gift.get("name"));
                im(() -> NimCore.roomMessage(chatRoomId, Backend.SERVER_ACC, Backend.attachment(108, opened)));
            }
            if (value >= ALL_SCREEN_VALUE) {
                JSONObject all = new JSONObject().fluentPut("type", box != null ? 4 : 2).fluentPut("fromUserIcon", from.get("icon"))
                        .fluentPut("fromUserNickName", from.get("nickName")).fluentPut("toUserIcon", to.get("icon")).fluentPut("toUserNickName", to.get("nickName"))
                        .fluentPut("giftName", gift.get("name")).fluentPut("giftCover", gift.get("cover")).fluentPut("giftNumber", num)
                        .fluentPut("svgaUrl", gift.get("svga")).fluentPut("boxName", box == null ? null : box.get("name")).fluentPut("boxCover", box == null ? null : box.get("cover"))
                        .fluentPut("roomNumber", room.getString("roomNumber")).fluentPut("roomName", room.get("name")).fluentPut("userId", from.get("id"));
                im(() -> NimCore.broadcast(Backend.SERVER_ACC, all.toJSONString()));
            }
            Rooms.publish(room);
        } else {
            // A gift in a one-to-one chat: the giver-to-receiver message the chat shows (GiftSendAttachment, type 201).
            JSONObject sent = new JSONObject().fluentPut("giftName", gift.get("name")).fluentPut("giftNumber", num).fluentPut("giftCover", gift.get("cover"))
                    .fluentPut("giftCode", gift.get("code")).fluentPut("isTreasureChest", box != null).fluentPut("treasureChestName", box == null ? null : box.get("name"));
            String fromAcc = from.getString("accId"), toAcc = to.getString("accId");
            im(() -> NimCore.p2pMessage(fromAcc, toAcc, Backend.attachment(201, sent)));
        }
        if (gift.getIntValue("type") == 1) {
            feedPool(from, gift, value);
        }
        return log;
    }

    /** The three gift routes share this: check, charge (by how), deliver to every receiver, answer for the combo button. */
    static JSONObject send(Backend.Call c, String kind) {
        JSONObject me = me(c);
        JSONObject gift = gift(need(c, "giftId", "请选择礼物"));
        int num = (int) Backend.parse(c.arg("number"), 0);
        if (num <= 0) {
            throw fail("请选择礼物数量");
        }
        JSONArray to = c.body.getJSONArray("toUsers");
        if (to == null || to.isEmpty()) {
            throw fail("请选择送礼对象");
        }
        List<JSONObject> receivers = new ArrayList<>();
        for (Object id : to) {
            JSONObject u = user(id);
            if (u == me) {
                throw fail("不能给自己送礼物");
            }
            receivers.add(u);
        }
        JSONObject room = c.arg("roomId") == null || c.arg("roomId").isEmpty() ? null : Rooms.room(c.arg("roomId"));
        if (gift.getIntValue("guardLevel") > 0) {
            JSONObject guard = room == null ? null : guardOf(me.get("id"), room.get("userId"));
            if (guard == null || Backend.table("guardType").get(guard.getLong("guardId")).getIntValue("code") < gift.getIntValue("guardLevel")) {
                throw fail("守护房主后才能赠送守护礼物");
            }
        }
        int total = num * receivers.size();
        if (kind.equals("backpack")) {
            JSONObject p = packOf(me.get("id"), gift.get("id"));
            if (p == null || p.getIntValue("num") < total) {
                throw fail("背包礼物数量不足");
            }
            p.put("num", p.getIntValue("num") - total);
        } else {
            if (kind.equals("box") != (gift.getIntValue("businessType") == 4) || gift.getIntValue("itemType") != 1) {
                throw fail("该礼物不能这样赠送");
            }
            spend(me, gift.getIntValue("type"), gift.getDoubleValue("price") * total, "赠送" + gift.getString("name"), GIFT_OUT);
        }
        String msgId = c.body.getBooleanValue("isBatter") && c.arg("msgId") != null ? c.arg("msgId") : UUID.randomUUID().toString();
        List<Object> opened = new ArrayList<>();
        for (JSONObject u : receivers) {
            if (kind.equals("box")) {
                for (int i = 0; i < num; i++) {
                    List<JSONObject> prizes = where("gift", g -> g.getIntValue("itemType") == 1 && g.getIntValue("businessType") == 1
                            && g.getIntValue("type") == 1 && g.getIntValue("guardLevel") == 0);
                    JSONObject prize = prizes.get(Backend.random.nextInt(prizes.size()));
                    deliver(me, u, prize, 1, room, msgId, gift, prize.getDoubleValue("price"));
                    opened.add(new JSONObject().fluentPut("name", prize.get("name")).fluentPut("cover", prize.get("cover")).fluentPut("number", 1));
                }
            } else {
                deliver(me, u, gift, num, room, msgId, null, 0);
            }
        }
        return wallet(me).fluentPut("msgId", msgId).fluentPut("giftId", gift.get("id")).fluentPut("giftName", gift.get("name"))
                .fluentPut("giftCover", gift.get("cover")).fluentPut("number", num).fluentPut("openItems", array(opened));
    }

    // ---- the star pool ----

    static JSONObject energy() {
        return new JSONObject().fluentPut("no", pool.get("no")).fluentPut("point", pool.get("point")).fluentPut("totalPoint", POOL_POINTS)
                .fluentPut("status", 1).fluentPut("gifts", pool.get("gifts"));
    }

    static JSONObject poolState(JSONObject winner, JSONObject prize, int status) {
        JSONArray gifts = pool.getJSONArray("gifts");
        JSONObject s = new JSONObject().fluentPut("no", pool.get("no")).fluentPut("status", status).fluentPut("joinNum", gifts.size())
                .fluentPut("personNum", gifts.stream().map(g -> ((JSONObject) g).get("userId")).distinct().count())
                .fluentPut("totalValue", pool.get("point")).fluentPut("countDown", 0);
        if (prize != null) {
            s.fluentPut("giftId", prize.get("id")).fluentPut("outGiftImg", prize.get("cover")).fluentPut("giftPrice", prize.get("price"));
        }
        if (winner != null) {
            s.fluentPut("winUserId", winner.get("id")).fluentPut("userIcon", winner.get("icon")).fluentPut("userNickname", winner.get("nickName"));
        }
        return s;
    }

    static void poolOpened(WebSocket conn) {
        conn.send(new JSONObject().fluentPut("type", 160).fluentPut("msg", new JSONObject().fluentPut("talkCountDown", 30)).toJSONString());
        conn.send(new JSONObject().fluentPut("type", 100).fluentPut("msg", poolState(null, null, 1)).toJSONString());
        conn.send(new JSONObject().fluentPut("type", 110).fluentPut("msg", energy()).toJSONString());
    }

    /** Diamond gifts charge the star pool; when it is full one contributor, picked by points, wins the prize into the backpack. */
    static void feedPool(JSONObject from, JSONObject gift, double value) {
        JSONArray gifts = pool.getJSONArray("gifts");
        JSONObject join = insert("poolJoin", new JSONObject().fluentPut("userId", from.get("id")).fluentPut("no", pool.get("no")).fluentPut("giftName", gift.get("name"))
                .fluentPut("num", 1).fluentPut("point", (long) value));
        gifts.add(new JSONObject().fluentPut("giftId", gift.get("id")).fluentPut("giftCover", gift.get("cover")).fluentPut("point", (long) value)
                .fluentPut("userId", from.get("id")).fluentPut("userIcon", from.get("icon")).fluentPut("get", false).fluentPut("joinId", join.get("id")));
        pool.put("point", pool.getLongValue("point") + (long) value);
        if (pool.getLongValue("point") < POOL_POINTS) {
            push(100, poolState(null, null, 1));
            push(110, energy());
            return;
        }
        long ticket = (long) (Backend.random.nextDouble() * pool.getLongValue("point"));
        JSONObject winner = null;
        Object winJoin = null;
        for (Object o : gifts) {
            ticket -= ((JSONObject) o).getLongValue("point");
            if (winner == null && ticket < 0) {
                ((JSONObject) o).put("get", true);
                winner = user(((JSONObject) o).get("userId"));
                winJoin = ((JSONObject) o).get("joinId");
            }
        }
        JSONObject prize = sortedBy(where("gift", g -> g.getIntValue("itemType") == 1 && g.getIntValue("businessType") == 1), "price").get(0);
        addToPack(winner, prize, 1);
        insert("poolWin", new JSONObject().fluentPut("userId", winner.get("id")).fluentPut("no", pool.get("no")).fluentPut("joinId", winJoin).fluentPut("name", prize.get("name"))
                .fluentPut("giftNum", 1).fluentPut("point", pool.get("point")).fluentPut("icon", winner.get("icon")).fluentPut("nickName", winner.get("nickName")));
        push(100, poolState(winner, prize, 2));
        push(150, new JSONObject().fluentPut("userId", winner.get("id")).fluentPut("nickname", winner.get("nickName")).fluentPut("giftName", prize.get("name")));
        pool.put("no", pool.getIntValue("no") + 1);
        pool.put("point", 0);
        pool.put("gifts", new JSONArray());
        push(110, energy());
    }

    // ---- recharge ----

    static void paid(String orderNo) {
        JSONObject order = first("order", o -> orderNo.equals(o.getString("orderNo")));
        if (order == null || order.getIntValue("status") == 1) {
            return;
        }
        order.put("status", 1);
        JSONObject u = user(order.get("userId"));
        JSONObject w = u.getJSONObject("wallet");
        w.put("diamond", w.getDoubleValue("diamond") + order.getDoubleValue("diamond"));
        record(u, RECHARGE, "充值" + order.get("price") + "元", "diamond", order.get("diamond"), "noWithdrawDiamond", order.get("diamond"));
    }

    /** Reads the parts of a multipart upload; keeps the file's bytes under its key, served at /file/<key> (a token from uploadToken is required). */
    static String upload(byte[] raw, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] file = new byte[0];
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headEnd < 0 || !name.find()) {
                continue;
            }
            String value = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            if (part.substring(0, headEnd).contains("filename=")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (!Backend.uploadTokens.contains(fields.get("token"))) {
            return null;
        }
        String key = fields.getOrDefault("key", UUID.randomUUID().toString().replace("-", ""));
        insert("upload", new JSONObject().fluentPut("key", key).fluentPut("size", file.length));
        Backend.files.put(key, file);
        return key;
    }

    static List<Object> records(Backend.Call c, String field, Predicate<JSONObject> more) {
        String type = c.arg("type");
        return map(newest(where("record", r -> is(r, "userId", me(c).get("id")) && r.getDoubleValue(field) != 0 && more.test(r)
                && (type == null || !"12".contains(type) || (r.getDoubleValue(field) > 0) == "1".equals(type)))), r -> {
            JSONObject v = copy(r);
            for (String k : new String[]{"diamond", "gold", "charm", "wealth", "experience", "withdrawDiamond", "noWithdrawDiamond"}) {
                v.put(k, Math.abs(r.getDoubleValue(k)));
            }
            v.put("type", r.getDoubleValue(field) > 0 ? 1 : 2);
            return v;
        });
    }

    static void install() {
        route("GET /user/wallet", c -> wallet(me(c)));
        route("GET /user/userDiamondWallet/profit", c -> {
            double carrot = me(c).getJSONObject("wallet").getDoubleValue("withdrawDiamond");
            return new JSONObject().fluentPut("uid", me(c).get("id")).fluentPut("carrot", carrot).fluentPut("money", carrot / 10);
        });
        route("GET /user/goldWallet/exchangeGold", c -> {
            JSONObject me = me(c);
            long gold = c.num("goldNum");
            if (gold <= 0) {
                throw fail("请选择兑换数量");
            }
            spend(me, 1, gold, "兑换金币", EXCHANGE);
            JSONObject w = me.getJSONObject("wallet");
            w.put("gold", w.getDoubleValue("gold") + gold);
            record(me, EXCHANGE, "钻石兑换金币", "gold", gold);
            return String.valueOf(Backend.amount(w.getDoubleValue("gold")));
        });
        route("GET /tran/diamondRecord/detail/v2", c -> page(records(c, "diamond", r -> true), c));
        route("GET /tran/diamondRecord/recharge/v2", c -> page(records(c, "diamond", r -> r.getIntValue("businessType") == RECHARGE), c));
        route("GET /tran/diamondRecord/profit", c -> {
            // Earnings detail: type the time range (1 today, 2 this week, 3 all), businessType 2 gifts, 3 guards.
            long span = "1".equals(c.arg("type")) ? Backend.DAY : "2".equals(c.arg("type")) ? 7 * Backend.DAY : Long.MAX_VALUE;
            int business = "3".equals(c.arg("businessType")) ? GUARD : GIFT_IN;
            return page(newest(where("record", r -> is(r, "userId", me(c).get("id")) && r.getDoubleValue("withdrawDiamond") > 0
                    && r.getIntValue("businessType") == business && System.currentTimeMillis() - r.getLongValue("createTime") < span)), c);
        });
        route("GET /tran/diamondRecord/profit/v2", c -> page(records(c, "withdrawDiamond", r -> r.getDoubleValue("withdrawDiamond") > 0), c));
        route("GET /tran/goldRecord/detail/v2", c -> page(records(c, "gold", r -> true), c));
        route("GET /tran/userCharmRecord/detail", c -> page(records(c, "charm", r -> true), c));
        route("GET /tran/userExperienceRecord/detail", c -> page(records(c, "experience", r -> true), c));
        route("GET /tran/userWealthRecord/detail", c -> page(records(c, "wealth", r -> true), c));
        route("GET /tran/userDiamondWithdrawCash/page", c -> page(newest(where("withdraw", r -> is(r, "userId", me(c).get("id")))), c));
        route("GET /op/diamondPackage/list", c -> where("package", r -> true));
        route("GET /tran/payInfo/list/v3", c -> where("payChannel", r -> true));
        route("POST /tran/diamondRechargeOrder/unified", c -> {
            JSONObject me = me(c);
            JSONObject pack = find("package", need(c, "diamondPackageId", "请选择充值套餐"), "充值套餐不存在");
            int payType = c.body.getIntValue("payType");
            if (payType != 1 && payType != 2) {
                throw fail("请选择支付方式");
            }
            String orderNo = "R" + System.currentTimeMillis() + Backend.random.nextInt(1000);
            insert("order", new JSONObject().fluentPut("orderNo", orderNo).fluentPut("userId", me.get("id")).fluentPut("packageId", pack.get("id"))
                    .fluentPut("diamond", pack.get("diamond")).fluentPut("price", pack.get("price")).fluentPut("payType", payType).fluentPut("status", 0));
            JSONObject info = new JSONObject().fluentPut("orderNo", orderNo).fluentPut("amount", pack.get("price")).fluentPut("subject", pack.get("diamond") + "钻石");
            return new JSONObject().fluentPut("orderNo", orderNo).fluentPut("channel", payType == 2 ? 1 : 2)
                    .fluentPut("orderInfo", payType == 2 ? "out_trade_no=" + orderNo + "&total_amount=" + pack.get("price") + "&subject=" + info.get("subject") : info);
        });
        route("GET /tran/diamondRechargeOrder/hasFirstRecharge", c -> first("order", o -> is(o, "userId", me(c).get("id")) && o.getIntValue("status") == 1) != null);

        // ---- gifts ----
        route("POST /live/gift/sendMallV3", c -> send(c, "mall"));
        route("POST /live/gift/sendBoxV2", c -> send(c, "box"));
        route("POST /live/gift/sendBackpackV2", c -> send(c, "backpack"));
        route("GET /gift/item/listRoomGift/v2", c -> {
            long type = c.num("type");
            return where("gift", g -> g.getIntValue("itemType") == 1 && (type == 2 ? g.getIntValue("businessType") == 4
                    : type == 3 ? g.getIntValue("guardLevel") > 0 : g.getIntValue("businessType") == 1 && g.getIntValue("guardLevel") == 0));
        });
        route("GET /gift/partition/list/v4", c -> map(where("partition", p -> true), p -> copy(p).fluentPut("id", p.getString("id"))));
        route("GET /gift/partition/item", c -> {
            JSONObject p = find("partition", c.arg("id"), "分区不存在");
            return where("gift", g -> is(g, "itemType", p.get("itemType")) && g.getIntValue("guardLevel") == 0);
        });
        route("GET /gift/item/festival", c -> new JSONObject().fluentPut("festival", "invalid"));
        route("GET /user/userGiftRecord/theSweetest", c -> {
            List<JSONObject> today = sortedBy(where("giftLog", Backend::today), "total");
            if (today.isEmpty()) {
                return new JSONObject().fluentPut("id", 0);
            }
            JSONObject g = today.get(0);
            JSONObject from = user(g.get("fromId"));
            return new JSONObject().fluentPut("id", from.get("id")).fluentPut("nickName", from.get("nickName")).fluentPut("icon", from.get("icon"))
                    .fluentPut("giftName", g.get("name")).fluentPut("giftCover", g.get("cover")).fluentPut("num", g.get("number"));
        });
        route("GET /user/userGiftRecord/giftWall/v3", c -> {
            Object uid = c.arg("uid") == null ? me(c).get("id") : user(c.arg("uid")).get("id");
            JSONArray have = new JSONArray(), dark = new JSONArray();
            List<JSONObject> gifts = where("gift", g -> g.getIntValue("itemType") == 1);
            for (JSONObject g : gifts) {
                int n = where("giftLog", l -> is(l, "toId", uid) && is(l, "giftId", g.get("id"))).stream().mapToInt(l -> l.getIntValue("number")).sum();
                if (n > 0) {
                    have.add(new JSONObject().fluentPut("uid", uid).fluentPut("giftName", g.get("name")).fluentPut("cover", g.get("cover"))
                            .fluentPut("icon", g.get("cover")).fluentPut("number", String.valueOf(n)));
                } else {
                    dark.add(new JSONObject().fluentPut("giftName", g.get("name")).fluentPut("cover", g.get("cover")));
                }
            }
            return new JSONObject().fluentPut("have", have.size()).fluentPut("all", gifts.size()).fluentPut("color", have).fluentPut("dark", dark);
        });
        route("GET /user/userGiftRecord/todayGiftRecord/v4", c -> page(map(newest(roomGifts(c.arg("roomId"), true)), g -> {
            JSONObject from = user(g.get("fromId")), to = user(g.get("toId"));
            return copy(g).fluentPut("fromUserId", from.getString("id")).fluentPut("fromUserNickname", from.get("nickName"))
                    .fluentPut("fromUserIcon", from.get("icon")).fluentPut("fromUserGender", from.get("gender")).fluentPut("toUserId", to.getString("id"))
                    .fluentPut("toUserNickname", to.get("nickName")).fluentPut("toUserGender", to.get("gender")).fluentPut("itemType", 1)
                    .fluentPut("isRealLove", g.get("isBox")).fluentPut("type", g.get("currency"));
        }), c));
        route("GET /user/userGiftRecord/realLoveV2", c -> map(newest(where("giftLog", g -> is(g, "roomId", c.arg("roomId")) && g.getIntValue("isBox") == 1)), g -> {
            JSONObject from = user(g.get("fromId")), to = user(g.get("toId"));
            JSONObject item = new JSONObject().fluentPut("name", g.get("name")).fluentPut("cover", g.get("cover")).fluentPut("number", String.valueOf(g.get("number")));
            // The app reads boxOpenGift as the box's JSON ({giftItems, totalPrice}) and fills items from it itself.
            return new JSONObject().fluentPut("boxOpenGift", new JSONObject().fluentPut("giftItems", array(List.of(item))).toJSONString())
                    .fluentPut("cover", g.get("boxCover")).fluentPut("isBox", true)
                    .fluentPut("number", g.get("number")).fluentPut("fromUserId", from.get("id")).fluentPut("fromNickName", from.get("nickName"))
                    .fluentPut("fromIcon", from.get("icon")).fluentPut("toUserId", to.get("id")).fluentPut("toNickName", to.get("nickName"))
                    .fluentPut("toIcon", to.get("icon")).fluentPut("wealthIcon", brief(from).get("wealthIcon"))
                    .fluentPut("strTime", time(g.getLongValue("createTime")));
        }));

        // ---- rankings ----
        route("GET /tran/userWealthRecord/index/wealth/v3", c -> rank(since("giftLog", g -> true, c.arg("type")), "fromId", "wealth"));
        route("GET /tran/userCharmRecord/index/charm/v3", c -> rank(since("giftLog", g -> true, c.arg("type")), "toId", "charm"));
        route("GET /user/userGiftRecord/sweet", c -> {
            List<JSONObject> pairs = new ArrayList<>();
            for (JSONObject r : rank(where("giftLog", g -> true), "fromId", "total")) {
                List<JSONObject> to = rank(where("giftLog", g -> is(g, "fromId", r.get("id"))), "toId", "total");
                pairs.add(r.fluentPut("toNickName", to.get(0).get("nickName")).fluentPut("toIcon", to.get(0).get("icon")));
            }
            return pairs;
        });
        route("GET /tran/userCharmRecord/contributionRank/v3", c -> {
            Object uid = c.arg("uid") == null ? me(c).get("id") : user(c.arg("uid")).get("id");
            return page(rank(since("giftLog", g -> is(g, "toId", uid), c.arg("type")), "fromId", "contribution"), c);
        });
        route("POST /tran/userCharmRecord/room/charm/rank/v2", c -> page(rank(since("giftLog", g -> is(g, "roomId", c.arg("roomId")), c.arg("selectType")),
                "toId", "charm"), c).getJSONArray("records"));
        route("POST /tran/userCharmRecord/room/contribution/rank/v2", c -> page(rank(since("giftLog", g -> is(g, "roomId", c.arg("roomId")),
                c.arg("selectType")), "fromId", "contribution"), c).getJSONArray("records"));
        route("GET /user/userContributionWallet/medal/v2", c -> {
            JSONObject me = me(c), w = me.getJSONObject("wallet");
            JSONObject out = new JSONObject().fluentPut("uid", me.get("id")).fluentPut("contribution", String.valueOf(Backend.amount(w.getDoubleValue("wealth"))));
            for (String[] k : new String[][]{{"charm", "Charm"}, {"wealth", "Wealth"}, {"experience", "Experience"}}) {
                double v = w.getDoubleValue(k[0]);
                int n = (int) (v / 1000);
                out.put(k[0], (long) v);
                out.put(k[0] + "Icon", grade(k[0], v).get("icon"));
                out.put(k[0].equals("experience") ? "userGrade" : "user" + k[1] + "Grade", n);
                out.put("this" + k[1] + "GradeEnd", (n + 1) * 1000.0);
                out.put("toEnd" + k[1], (n + 1) * 1000.0 - v);
                out.put("next" + k[1] + "Guard", n + 1);
                out.put(k[0] + "Percentage", (v - n * 1000) / 1000);
            }
            return out;
        });
        route("GET /user/userInteractionWallet/detail", c -> {
            double v = me(c).getJSONObject("wallet").getDoubleValue("interaction");
            int n = (int) (v / 1000);
            return new JSONObject().fluentPut("interaction", v).fluentPut("interactionIcon", grade("interaction", v).get("icon"))
                    .fluentPut("gradeName", "Lv." + n).fluentPut("gradeNumber", n).fluentPut("thisInteractionGradeEnd", (n + 1) * 1000.0)
                    .fluentPut("nextInteractionGuard", n + 1).fluentPut("toEndInteraction", (n + 1) * 1000.0 - v);
        });
        route("GET /user/userInteractionWallet/myPrivilege", c -> {
            if (me(c).getIntValue("verify") != 1) {
                throw fail("请先完成实名认证");
            }
            int n = (int) (me(c).getJSONObject("wallet").getDoubleValue("interaction") / 1000);
            return new JSONObject().fluentPut("privilege", where("privilege", p -> p.getIntValue("grade") <= n + 1));
        });

        // ---- store, backpack, dress ----
        route("GET /user/userBackpack/buy/v4", c -> {
            JSONObject me = me(c);
            JSONObject item = gift(need(c, "giftId", "请选择商品"));
            int num = (int) Math.max(1, c.num("num"));
            if (item.getIntValue("guardLevel") > 0 || item.getIntValue("businessType") == 4) {
                throw fail("该商品不能购买");
            }
            spend(me, item.getIntValue("type"), item.getDoubleValue("price") * num, "购买" + item.getString("name"), STORE);
            addToPack(me, item, num);
            return new JSONObject().fluentPut("total", item.getDoubleValue("price") * num).fluentPut("fromBox", false)
                    .fluentPut("list", array(List.of(copy(item).fluentPut("num", num))));
        });
        route("GET /user/userBackpack", c -> {
            String type = c.arg("itemType");
            List<Object> items = map(where("pack", p -> is(p, "userId", me(c).get("id")) && (p.getIntValue("num") > 0)
                    && (gift(p.get("giftId")).getIntValue("itemType") == 1 || Rooms.active(p))
                    && (type == null || is(gift(p.get("giftId")), "itemType", type))), Money::packItem);
            return c.arg("current") == null ? items : page(items, c).getJSONArray("records");
        });
        route("GET /user/userBackpack/useProp", c -> {
            JSONObject me = me(c);
            JSONObject p = packOf(me.get("id"), need(c, "giftId", "请选择物品"));
            if (p == null || !Rooms.active(p)) {
                throw fail("物品不存在或已过期");
            }
            Object itemType = gift(p.get("giftId")).get("itemType");
            for (JSONObject other : where("pack", o -> is(o, "userId", me.get("id")) && is(gift(o.get("giftId")), "itemType", itemType))) {
                other.put("use", 0);
            }
            p.put("use", 1);
            return true;
        });
        route("DELETE /user/userDress", c -> {
            JSONObject p = packOf(me(c).get("id"), need(c, "giftId", "请选择物品"));
            if (p == null) {
                throw fail("物品不存在");
            }
            p.put("use", 0);
            return true;
        });

        // ---- guards ----
        route("GET /op/guard/list", c -> where("guardType", g -> true));
        route("GET /op/guard/privilege/list/{guardId}", c -> where("guardPrivilege", p -> is(p, "guardId", c.pathArgs[0])));
        route("POST /user/userGuard", c -> {
            JSONObject me = me(c);
            JSONObject to = user(need(c, "toUserId", "请选择守护对象"));
            JSONObject type = find("guardType", need(c, "guardId", "请选择守护等级"), "守护不存在");
            long days = Math.max(1, Backend.parse(c.arg("guardDay"), 30));
            if (to == me) {
                throw fail("不能守护自己");
            }
            JSONObject guard = guardOf(me.get("id"), to.get("id"));
            if (guard != null && !is(guard, "guardId", type.get("id"))) {
                throw fail("请使用升级守护");
            }
            double price = type.getDoubleValue("unitPrice") * days;
            spend(me, 1, price, "开通" + type.getString("name"), GUARD);
            receive(to, new JSONObject().fluentPut("type", 1).fluentPut("name", type.get("name")), price, me.getString("nickName"), null);
            if (guard == null) {
                guard = insert("guard", new JSONObject().fluentPut("userId", me.get("id")).fluentPut("toUserId", to.get("id"))
                        .fluentPut("guardId", type.get("id")).fluentPut("expire", System.currentTimeMillis()));
            }
            guard.put("expire", guard.getLongValue("expire") + days * Backend.DAY);
            JSONObject all = new JSONObject().fluentPut("type", 3).fluentPut("guardCode", type.getString("code")).fluentPut("guardCover", type.get("cover")).fluentPut("svgaUrl", type.get("stageSvga"))
                    .fluentPut("fromUserIcon", me.get("icon")).fluentPut("fromUserNickName", me.get("nickName")).fluentPut("toUserIcon", to.get("icon"))
                    .fluentPut("toUserNickName", to.get("nickName")).fluentPut("userId", me.get("id"));
            im(() -> NimCore.broadcast(Backend.SERVER_ACC, all.toJSONString()));
            return true;
        });
        route("GET /user/userGuard/isGuard", c -> {
            JSONObject guard = guardOf(me(c).get("id"), user(c.arg("toUserId")).get("id"));
            if (guard == null) {
                return new JSONObject().fluentPut("isGuard", false);
            }
            return copy(Backend.table("guardType").get(guard.getLong("guardId"))).fluentPut("guardId", guard.get("guardId"))
                    .fluentPut("isGuard", true).fluentPut("remainTime", guard.get("expire"));
        });
        route("GET /user/userGuard/upgradeMoney", c -> upgradePrice(me(c), c));
        route("POST /user/userGuard/upgrade", c -> {
            JSONObject me = me(c);
            double price = upgradePrice(me, c);
            JSONObject to = user(c.arg("toUserId"));
            JSONObject type = find("guardType", c.arg("guardId"), "守护不存在");
            spend(me, 1, price, "升级" + type.getString("name"), GUARD);
            receive(to, new JSONObject().fluentPut("type", 1).fluentPut("name", type.get("name")), price, me.getString("nickName"), null);
            guardOf(me.get("id"), to.get("id")).put("guardId", type.get("id"));
            return true;
        });
        route("GET /user/userGuard/myGuard", c -> page(map(where("guard", g -> is(g, "userId", me(c).get("id")) && Rooms.active(g)), g -> {
            JSONObject anchor = user(g.get("toUserId"));
            JSONObject type = Backend.table("guardType").get(g.getLong("guardId"));
            double v = anchor.getJSONObject("wallet").getDoubleValue("interaction");
            return brief(anchor).fluentPut("remainTime", g.get("expire")).fluentPut("guardIcon", type.get("cover"))
                    .fluentPut("anchorGrade", (int) (v / 1000)).fluentPut("anchorGradeName", "Lv." + (int) (v / 1000))
                    .fluentPut("anchorGradeIcon", grade("interaction", v).get("icon")).fluentPut("weekCharm", anchor.getJSONObject("wallet").get("charm"))
                    .fluentPut("myWeekRank", contributors(anchor.get("id")).stream().map(r -> r.get("id")).collect(java.util.stream.Collectors.toList())
                            .indexOf(me(c).get("id")) + 1);
        }), c));
        route("GET /user/userGuard/week/v3", c -> {
            Object uid = c.arg("uid") == null ? me(c).get("id") : user(c.arg("uid")).get("id");
            return map(guardsOf(uid), g -> {
                JSONObject u = user(g.get("userId"));
                JSONObject type = Backend.table("guardType").get(g.getLong("guardId"));
                // The time left (the guard lists read it as a duration, DateUtils.toDays).
                return brief(u).fluentPut("remainTime", g.getLongValue("expire") - System.currentTimeMillis()).fluentPut("guardIcon", type.get("cover")).fluentPut("guardLevel", type.get("code"))
                        .fluentPut("guardId", type.get("id")).fluentPut("wealth", String.valueOf(Backend.amount(u.getJSONObject("wallet").getDoubleValue("wealth"))))
                        .fluentPut("charm", String.valueOf(Backend.amount(u.getJSONObject("wallet").getDoubleValue("charm"))));
            });
        });

        // ---- the egg lottery ----
        route("GET /gift/item/egg", c -> where("egg", e -> true));
        route("GET /user/userBackpack/goldEgg/v4", c -> {
            JSONObject me = me(c);
            JSONObject egg = first("egg", e -> is(e, "code", c.arg("giftCode")));
            if (egg == null) {
                throw fail("请选择金蛋");
            }
            int num = (int) c.num("num");
            if (num <= 0 || num > 100) {
                throw fail("请选择砸蛋次数");
            }
            spend(me, 1, egg.getDoubleValue("price") * num, "砸蛋", EGG);
            List<JSONObject> prizes = where("gift", g -> g.getIntValue("itemType") == 1 && g.getIntValue("businessType") == 1 && g.getIntValue("guardLevel") == 0);
            JSONArray won = new JSONArray();
            double total = 0;
            JSONObject room = Rooms.roomOf(me);
            for (int i = 0; i < num; i++) {
                // Cheaper prizes are likelier: weight 1/price.
                double ticket = Backend.random.nextDouble() * prizes.stream().mapToDouble(g -> 1 / g.getDoubleValue("price")).sum();
                JSONObject prize = prizes.get(0);
                for (JSONObject g : prizes) {
                    ticket -= 1 / g.getDoubleValue("price");
                    if (ticket < 0) {
                        prize = g;
                        break;
                    }
                }
                addToPack(me, prize, 1);
                total += prize.getDoubleValue("price");
                JSONObject win = insert("eggWin", brief(me).fluentPut("userId", me.get("id")).fluentPut("giftId", prize.get("id"))
                        .fluentPut("giftName", prize.get("name")).fluentPut("giftCover", prize.get("cover")).fluentPut("name", prize.get("name"))
                        .fluentPut("cover", prize.get("cover")).fluentPut("price", prize.get("price")).fluentPut("num", 1).fluentPut("spent", egg.get("price")));
                win.put("winnerTime", win.get("createTime"));
                won.add(win);
                if (room != null && prize.getIntValue("price") >= 100) {
                    JSONObject notice = new JSONObject().fluentPut("userId", me.get("id")).fluentPut("gender", me.get("gender"))
                            .fluentPut("nickName", me.get("nickName")).fluentPut("boxName", "金蛋").fluentPut("boxCover", prize.get("cover"))
                            .fluentPut("giftName", prize.get("name"));
                    String chatRoomId = room.getString("id");
                    im(() -> NimCore.roomMessage(chatRoomId, Backend.SERVER_ACC, Backend.attachment(109, notice)));
                }
            }
            return new JSONObject().fluentPut("total", total).fluentPut("list", won);
        });
        route("GET /user/userTreasureChestWinnerRecord/myWinRecord/v4", c -> page(newest(where("eggWin", w -> is(w, "userId", me(c).get("id")))), c)
                .getJSONArray("records"));
        route("GET /user/userTreasureChestWinnerRecord/goldEggLuckyRank/v4", c -> page(sortedBy(where("eggWin", w -> true), "price"), c));
        route("GET /tran/diamondRecord/todayEggRank/v4", c -> {
            Map<String, JSONObject> byUser = new LinkedHashMap<>();
            for (JSONObject w : where("eggWin", Backend::today)) {
                byUser.computeIfAbsent(w.getString("userId"), k -> brief(user(k)).fluentPut("wealth", 0L))
                        .put("wealth", byUser.get(w.getString("userId")).getLongValue("wealth") + w.getLongValue("spent"));
            }
            return page(sortedBy(new ArrayList<>(byUser.values()), "wealth"), c).getJSONArray("records");
        });

        // ---- the star pool ----
        route("GET /op/starLines/rabbitChat", c -> where("starLine", r -> true));
        route("GET /op/starPoolRecord/intoThePool", c -> {
            List<JSONObject> lines = where("starLine", r -> true);
            return copy(lines.get((int) (pool.getLongValue("no") % lines.size()))).fluentPut("content",
                    "第" + pool.get("no") + "期已有" + pool.getJSONArray("gifts").size() + "份礼物入池");
        });
        route("GET /op/starRuleNote/list", c -> where("starRule", r -> true));
        route("GET /op/starTalk/list", c -> where("starTalk", r -> true));
        route("POST /op/starTalk", c -> {
            JSONObject me = me(c);
            JSONObject talk = find("starTalk", c.arg("id"), "内容不存在");
            push(170, new JSONObject().fluentPut("userId", me.get("id")).fluentPut("nickname", me.get("nickName")).fluentPut("content", talk.get("content")));
            return true;
        });
        route("GET /user/userStarMarkWinRecord/markList", c -> newest(where("poolWin", w -> is(w, "userId", me(c).get("id")))));
        route("GET /user/userStarPoolWinRecord/list", c -> newest(where("poolWin", w -> true)));
        route("GET /user/userStarMarkWinRecord/listV2", c -> page(map(newest(where("poolJoin", j -> is(j, "userId", me(c).get("id")))), j -> {
            JSONObject win = first("poolWin", w -> is(w, "joinId", j.get("id")));
            return new JSONObject().fluentPut("consumeGiftName", j.get("giftName")).fluentPut("giftNum", j.get("num")).fluentPut("createTime", j.get("createTime"))
                    .fluentPut("chargeWin", new JSONObject().fluentPut("name", "积分").fluentPut("num", j.get("point")))
                    .fluentPut("randomWin", win == null ? null : new JSONObject().fluentPut("name", win.get("name")).fluentPut("num", win.get("giftNum")));
        }), c));

        // ---- the broadcast station ----
        route("GET /live/broadcast/template", c -> where("template", t -> true));
        route("POST /live/broadcast/message", c -> {
            JSONObject me = me(c);
            JSONObject template = find("template", need(c, "templateId", "请选择广播模板"), "广播模板不存在");
            String content = need(c, "content", "请输入广播内容");
            if (content.length() > 50) {
                throw fail("广播内容不能超过50字");
            }
            JSONObject at = c.arg("atUserId") == null || c.num("atUserId") == 0 ? null : user(c.arg("atUserId"));
            spend(me, 1, template.getDoubleValue("salePrice"), "发送" + template.getString("name"), STATION);
            boolean anonymous = c.body.getBooleanValue("anonymousEnable");
            JSONObject msg = copy(template);
            msg.remove("id");
            msg.remove("createTime");
            msg.fluentPut("templateId", template.get("id")).fluentPut("userId", me.get("id")).fluentPut("userNickName", anonymous ? "神秘人" : me.get("nickName"))
                    .fluentPut("userIconUrl", anonymous ? null : me.get("icon")).fluentPut("userGender", me.get("gender")).fluentPut("content", content)
                    .fluentPut("anonymousEnable", anonymous).fluentPut("payAmount", template.get("salePrice"))
                    .fluentPut("atUserId", at == null ? 0 : at.get("id")).fluentPut("atUserNickName", at == null ? null : at.get("nickName"));
            insert("station", msg);
            msg.put("updateTime", msg.get("createTime"));
            String all = new JSONObject().fluentPut("type", 5).fluentPut("msg", msg.toJSONString()).toJSONString();
            im(() -> NimCore.broadcast(Backend.SERVER_ACC, all));
            return true;
        });
        route("GET /live/broadcast/message", c -> page(newest(where("station", m -> true)), c));
    }

    static double upgradePrice(JSONObject me, Backend.Call c) {
        JSONObject guard = guardOf(me.get("id"), user(need(c, "toUserId", "请选择守护对象")).get("id"));
        if (guard == null) {
            throw fail("还未开通守护");
        }
        JSONObject from = Backend.table("guardType").get(guard.getLong("guardId"));
        JSONObject to = find("guardType", need(c, "guardId", "请选择守护等级"), "守护不存在");
        if (to.getIntValue("code") <= from.getIntValue("code")) {
            throw fail("只能升级到更高等级");
        }
        long days = Math.max(1, (guard.getLongValue("expire") - System.currentTimeMillis() + Backend.DAY - 1) / Backend.DAY);
        return (to.getDoubleValue("unitPrice") - from.getDoubleValue("unitPrice")) * days;
    }
}
