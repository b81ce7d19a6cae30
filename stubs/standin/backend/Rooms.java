// Stand-in backend: voice rooms. Creating, listing and entering rooms (locks and passwords, kicks), the nine seats
// and the seat queue (published to the IM chat room's queue under "seat_user" and "room_row_wheat" as the app reads
// them), room switches, managers, hosts, mutes, blacklists, online members, user cards, songs and invitations.
package standin.backend;

import static standin.backend.Backend.array;
import static standin.backend.Backend.copy;
import static standin.backend.Backend.brief;
import static standin.backend.Backend.delete;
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
import static standin.backend.Backend.page;
import static standin.backend.Backend.route;
import static standin.backend.Backend.time;
import static standin.backend.Backend.user;
import static standin.backend.Backend.where;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Rooms {
    static final int SEATS = 9;
    static final int MANAGER_LIMIT = 10;
    static final int HOST_LIMIT = 5;

    private Rooms() {
    }

    static JSONObject room(Object idOrNumber) {
        return find("room", idOrNumber, "房间不存在");
    }

    static JSONObject roomOwnedBy(Object uid) {
        return first("room", r -> is(r, "userId", uid));
    }

    /** The room a user is in now, or null. */
    static JSONObject roomOf(JSONObject u) {
        return first("room", r -> online(r).containsKey(u.getString("id")));
    }

    /** The room's online users (id -> enter time): those who entered and, for this client's account, are still in its chat room. */
    static Map<String, Long> online(JSONObject room) {
        Map<String, Long> out = new HashMap<>();
        JSONObject map = room.getJSONObject("online");
        for (String id : map.keySet()) {
            JSONObject u = Backend.userOrNull(id);
            if (u != null && (!u.getString("accId").equals(NimCore.account()) || inChatRoom(room, u))) {
                out.put(id, map.getLong(id));
            }
        }
        return out;
    }

    static boolean inChatRoom(JSONObject room, JSONObject u) {
        try {
            return NimCore.roomAccounts(room.getString("id")).contains(u.getString("accId"));
        } catch (java.util.ConcurrentModificationException e) {
            return true;
        }
    }

    static boolean admin(JSONObject room, Object uid) {
        return is(room, "userId", uid) || room.getJSONArray("managers").contains(Backend.parse(String.valueOf(uid), -1));
    }

    static JSONObject managed(Backend.Call c, Object roomId) {
        JSONObject room = room(roomId);
        if (!admin(room, me(c).get("id"))) {
            throw fail("没有管理权限");
        }
        return room;
    }

    static JSONObject owned(Backend.Call c, Object roomId) {
        JSONObject room = room(roomId);
        if (!is(room, "userId", me(c).get("id"))) {
            throw fail("只有房主可以操作");
        }
        return room;
    }

    static JSONObject topic(Object id) {
        JSONObject t = Backend.table("topic").get(Backend.parse(String.valueOf(id), -1));
        return t != null ? t : Backend.table("topic").values().iterator().next();
    }

    static long hot(JSONObject room) {
        return online(room).size() * 100L + Money.roomGifts(room.get("id"), true).stream().mapToLong(g -> g.getLongValue("total")).sum();
    }

    /** A room as the home lists show it (RoomInfoSimple, PartyRoomItem, HomeBean). */
    static JSONObject simple(JSONObject room) {
        JSONObject s = new JSONObject();
        for (String k : new String[]{"id", "roomNumber", "name", "cover", "topicId", "topicCode", "topicName", "styleCode", "userId"}) {
            s.put(k, room.get(k));
        }
        JSONObject owner = user(room.get("userId"));
        s.put("masterNickName", owner.get("nickName"));
        s.put("userName", owner.get("nickName"));
        s.put("icon", owner.get("icon"));
        s.put("hot", String.valueOf(hot(room)));
        s.put("chatRoomId", room.getString("id"));
        s.put("isLock", room.getIntValue("isLock") == 1);
        return s;
    }

    static List<JSONObject> live() {
        List<JSONObject> rooms = where("room", r -> r.getIntValue("status") == 1 && r.getIntValue("isBan") == 0);
        rooms.sort((a, b) -> Long.compare(hot(b), hot(a)));
        return rooms;
    }

    static JSONObject seat(JSONObject room, String seatId) {
        for (Object s : room.getJSONArray("seats")) {
            if (is((JSONObject) s, "id", seatId)) {
                return (JSONObject) s;
            }
        }
        throw fail("麦位不存在");
    }

    static JSONObject seatOf(JSONObject room, Object uid) {
        for (Object s : room.getJSONArray("seats")) {
            if (is((JSONObject) s, "userId", uid)) {
                return (JSONObject) s;
            }
        }
        return null;
    }

    static void leaveSeat(JSONObject seat) {
        seat.put("userId", 0);
        seat.put("accId", null);
        seat.put("host", false);
        seat.put("localMute", false);
        seat.put("giftCount", 0);
    }

    /** Publishes the room to the IM chat room: its info, then the seats ("seat_user") and the queue ("room_row_wheat"). */
    static void publish(JSONObject room) {
        String chatRoomId = room.getString("id");
        JSONObject owner = user(room.get("userId"));
        Map<String, Object> ext = new HashMap<>();
        ext.put("id", room.getString("id"));
        ext.put("roomNumber", room.getLong("roomNumber"));
        ext.put("cover", room.getString("cover"));
        ext.put("hot", hot(room));
        ext.put("styleCode", room.getString("styleCode"));
        ext.put("styleCover", Backend.table("style").get(room.getLong("styleId")).getString("image"));
        // The three ranking icons beside the owner: the day's top givers, as the ranking popup's 贡献榜 opens (selectType 1).
        List<JSONObject> givers = Money.rank(Money.since("giftLog", g -> is(g, "roomId", room.get("id")), "1"), "fromId", "contribution");
        ext.put("contributionList", map(givers.subList(0, Math.min(3, givers.size())), u -> new JSONObject().fluentPut("icon", u.get("icon"))));
        String name = room.getString("name");
        String notice = room.getString("announcement");
        String creator = owner.getString("accId");
        boolean mute = !room.getBooleanValue("muteSwitch"); // the switch on = the public screen open
        JSONObject seats = new JSONObject();
        for (String k : new String[]{"allCloseMikeSwitch", "bossSwitch", "giftCountSwitch", "muteSwitch"}) {
            seats.put(k, room.getBooleanValue(k));
        }
        seats.put("roomLockSwitch", room.getIntValue("isLock") == 1);
        seats.put("data", room.getJSONArray("seats"));
        String seatJson = seats.toJSONString();
        JSONArray wait = new JSONArray();
        for (Object uid : room.getJSONArray("wait")) {
            JSONObject u = user(uid);
            wait.add(new JSONObject().fluentPut("userId", u.get("id")).fluentPut("accId", u.get("accId")).fluentPut("nickName", u.get("nickName"))
                    .fluentPut("icon", u.get("icon")).fluentPut("gender", u.get("gender"))
                    .fluentPut("level", grade("wealth", u.getJSONObject("wallet").getDoubleValue("wealth")).get("gradeNumber")));
        }
        String waitJson = wait.toJSONString();
        im(() -> {
            NimCore.putRoom(chatRoomId, name, creator, notice, ext, mute);
            ChatRoomService rooms = NimCore.service(ChatRoomService.class);
            rooms.updateQueue(chatRoomId, "seat_user", seatJson);
            rooms.updateQueue(chatRoomId, "room_row_wheat", waitJson);
        });
    }

    static JSONObject create(JSONObject owner, JSONObject body) {
        JSONObject topic = topic(body.get("topicId"));
        JSONObject room = insert("room", new JSONObject());
        room.put("roomNumber", room.get("id"));
        room.put("userId", owner.get("id"));
        room.put("name", body.getString("name"));
        room.put("cover", body.getString("cover"));
        room.put("announcement", "");
        room.put("topicId", topic.get("id"));
        room.put("topicName", topic.get("name"));
        room.put("topicCode", topic.get("code"));
        JSONObject style = Backend.table("style").values().iterator().next();
        room.put("styleId", style.get("id"));
        room.put("styleCode", style.get("code"));
        room.put("styleName", style.get("name"));
        room.put("status", 1);
        room.put("isBan", 0);
        room.put("isLock", 0);
        room.put("mikeMode", 0);
        room.put("muteSwitch", true);
        room.put("startTime", System.currentTimeMillis());
        room.put("managers", new JSONArray());
        room.put("hosts", new JSONArray());
        room.put("wait", new JSONArray());
        room.put("online", new JSONObject());
        JSONArray seats = new JSONArray();
        for (int i = 0; i < SEATS; i++) {
            JSONObject seat = new JSONObject().fluentPut("id", room.get("id") + "_" + i).fluentPut("seatRank", i).fluentPut("master", i == 0)
                    .fluentPut("boss", i == SEATS - 1).fluentPut("lock", false).fluentPut("mute", false).fluentPut("speak", true)
                    .fluentPut("highlight", false).fluentPut("onLine", 1);
            leaveSeat(seat);
            seats.add(seat);
        }
        room.put("seats", seats);
        insert("liveRecord", new JSONObject().fluentPut("roomId", room.get("id")).fluentPut("liveStartTime", System.currentTimeMillis()));
        publish(room);
        return room;
    }

    static JSONObject myRoom(JSONObject room) {
        JSONObject r = copy(room);
        r.remove("online");
        r.put("roomPassword", room.get("password"));
        r.put("managerNumber", room.getJSONArray("managers").size());
        r.put("managerLimitNumber", MANAGER_LIMIT);
        r.put("currentHostNumber", room.getJSONArray("hosts").size());
        r.put("maxHostNumber", HOST_LIMIT);
        r.put("blacklistNumber", where("roomBlack", b -> is(b, "roomId", room.get("id"))).size());
        r.put("muteNumber", where("roomMute", b -> is(b, "roomId", room.get("id"))).size());
        r.put("mikeName", room.getIntValue("mikeMode") == 0 ? "自由麦" : "排麦");
        r.put("roomTopicList", map(where("topic", t -> true), t -> copy(t).fluentPut("isDefault", is(t, "id", room.get("topicId")) ? 1 : 0)));
        r.put("roomStyle", Backend.table("style").get(room.getLong("styleId")));
        return r;
    }

    static boolean active(JSONObject row) {
        return row.getLongValue("expire") > System.currentTimeMillis();
    }

    /** Sets a room switch (admins only) and republishes the seats. */
    static void flag(String path, String key) {
        route("POST /live/" + path + "/{roomId}/{status}", c -> {
            JSONObject room = managed(c, c.pathArgs[0]);
            room.put(key, c.path(1) == 1);
            publish(room);
            return true;
        });
    }

    static JSONObject cardOf(JSONObject room, JSONObject u, JSONObject viewer) {
        JSONObject p = Accounts.profile(u, viewer);
        boolean viewerAdmin = admin(room, viewer.get("id"));
        boolean owner = is(room, "userId", u.get("id"));
        p.put("hasFollow", Accounts.follows(viewer.get("id"), u.get("id")) ? 1 : 0);
        p.put("fansNumber", p.get("fans"));
        p.put("manageStatus", room.getJSONArray("managers").contains(u.getLong("id")) ? 1 : 0);
        p.put("hostStatus", room.getJSONArray("hosts").contains(u.getLong("id")) ? 1 : 0);
        JSONObject seat = seatOf(room, u.get("id"));
        p.put("mikeStatus", seat == null ? 0 : 1);
        p.put("isShowDownWheat", seat != null && (viewerAdmin || u == viewer) ? 1 : 0);
        p.put("muteStatus", first("roomMute", m -> is(m, "roomId", room.get("id")) && is(m, "userId", u.get("id")) && active(m)) == null ? 0 : 1);
        boolean over = viewerAdmin && !owner && u != viewer;
        boolean ownerView = is(room, "userId", viewer.get("id")) && u != viewer;
        for (String k : new String[]{"kickOutAuth", "muteAuth", "mikeAuth"}) {
            p.put(k, over ? 1 : 0);
        }
        p.put("manageAuth", ownerView ? 1 : 0);
        p.put("hostAuth", ownerView || over ? 1 : 0);
        JSONObject w = u.getJSONObject("wallet");
        p.put("withdrawDiamondAmount", w.get("withdrawDiamond"));
        p.put("noWithdrawDiamondAmount", w.get("diamond"));
        return p;
    }

    static void install() {
        route("POST /live/insertV2", c -> {
            JSONObject me = me(c);
            if (roomOwnedBy(me.get("id")) != null) {
                throw fail("你已经创建过房间");
            }
            need(c, "name", "请输入房间名称");
            need(c, "cover", "请上传房间封面");
            return create(me, c.body).getString("roomNumber");
        });
        route("GET /live/myRoom/isExist", c -> roomOwnedBy(me(c).get("id")) != null);
        route("GET /live/myRoom/v5", c -> {
            JSONObject room = roomOwnedBy(me(c).get("id"));
            if (room == null) {
                throw fail("你还没有房间");
            }
            return myRoom(room);
        });
        route("GET /live/myRoomStatus", c -> {
            JSONObject room = roomOwnedBy(me(c).get("id"));
            return room == null ? new JSONObject().fluentPut("id", 0).fluentPut("status", 0).fluentPut("roomNumber", 0).fluentPut("isBan", 0)
                    : new JSONObject().fluentPut("id", room.get("id")).fluentPut("status", room.get("status"))
                    .fluentPut("roomNumber", room.get("roomNumber")).fluentPut("isBan", room.get("isBan"));
        });
        route("GET /live/startV2", c -> {
            JSONObject room = roomOwnedBy(me(c).get("id"));
            if (room == null) {
                throw fail("你还没有房间");
            }
            if (room.getIntValue("isBan") == 1) {
                throw new Backend.Failure(70001, "房间已被禁停");
            }
            if (room.getIntValue("status") != 1) {
                room.put("status", 1);
                room.put("startTime", System.currentTimeMillis());
                insert("liveRecord", new JSONObject().fluentPut("roomId", room.get("id")).fluentPut("liveStartTime", System.currentTimeMillis()));
                for (JSONObject f : Accounts.fans(me(c).get("id"))) {
                    Backend.notifyUser(user(f.get("userId")), new JSONObject().fluentPut("type", 4).fluentPut("msg",
                            new JSONObject().fluentPut("businessId", room.get("roomNumber")).fluentPut("icon", me(c).get("icon")).toJSONString()));
                }
            }
            return room.getString("roomNumber");
        });
        route("GET /live/close", c -> {
            JSONObject room = roomOwnedBy(me(c).get("id"));
            if (room == null) {
                throw fail("你还没有房间");
            }
            close(room);
            return true;
        });
        route("GET /live/forceCloseRoom", c -> {
            JSONObject room = managed(c, c.arg("roomId"));
            close(room);
            return true;
        });
        route("PUT /live/update", c -> {
            JSONObject room = c.arg("id") != null ? managed(c, c.arg("id")) : roomOwnedBy(me(c).get("id"));
            if (room == null) {
                throw fail("你还没有房间");
            }
            for (String k : new String[]{"name", "cover", "announcement"}) {
                if (c.body.containsKey(k)) {
                    room.put(k, c.body.getString(k));
                }
            }
            if (c.body.containsKey("name") && (room.getString("name") == null || room.getString("name").trim().isEmpty())) {
                throw fail("请输入房间名称");
            }
            if (c.body.get("topicId") != null) {
                JSONObject t = topic(c.body.get("topicId"));
                room.fluentPut("topicId", t.get("id")).fluentPut("topicName", t.get("name")).fluentPut("topicCode", t.get("code"));
            }
            if (c.body.get("styleId") != null) {
                JSONObject s = find("style", c.body.get("styleId"), "主题不存在");
                if (s.getIntValue("isSpecial") == 1 && first("styleBought", b -> is(b, "userId", me(c).get("id")) && is(b, "styleId", s.get("id"))) == null) {
                    Money.spend(me(c), 1, s.getIntValue("price"), "购买房间主题", Money.STYLE);
                    insert("styleBought", new JSONObject().fluentPut("userId", me(c).get("id")).fluentPut("styleId", s.get("id")));
                }
                room.fluentPut("styleId", s.get("id")).fluentPut("styleCode", s.get("code")).fluentPut("styleName", s.get("name"));
            }
            if (c.body.get("mikeMode") != null) {
                room.put("mikeMode", c.body.getIntValue("mikeMode"));
            }
            publish(room);
            return true;
        });
        route("GET /op/roomStyle/list/v5", c -> {
            JSONObject group = new JSONObject();
            for (String kind : new String[]{"normal", "special"}) {
                group.put(kind, map(where("style", s -> s.getIntValue("isSpecial") == (kind.equals("special") ? 1 : 0)), s -> copy(s)
                        .fluentPut("have", s.getIntValue("isSpecial") == 0 || c.user != null
                                && first("styleBought", b -> is(b, "userId", c.user.get("id")) && is(b, "styleId", s.get("id"))) != null)));
            }
            return group;
        });
        route("GET /live/indexRoom", c -> map(live(), Rooms::simple));
        route("GET /live/hotRoom", c -> page(map(where("room", r -> live().contains(r) && (c.num("topicId") <= 0 || is(r, "topicId", c.arg("topicId")))),
                Rooms::simple), c));
        route("GET /live/listRoomHot", c -> page(map(live(), r -> simple(r).fluentPut("isLock", r.getIntValue("isLock"))), c));
        route("GET /live/recommendRoom/today", c -> live().isEmpty() ? null : simple(live().get(0)));
        route("GET /live/smallWindowIcon/{roomId}", c -> user(room(c.pathArgs[0]).get("userId")).getString("icon"));
        route("POST /live/joinV2", c -> {
            JSONObject me = me(c);
            JSONObject room = room(need(c, "roomNumber", "房间号缺失"));
            if (room.getIntValue("isBan") == 1) {
                throw new Backend.Failure(70001, "房间已被禁停");
            }
            if (room.getIntValue("status") != 1) {
                if (!is(room, "userId", me.get("id"))) {
                    throw fail("房间未开播");
                }
                room.put("status", 1);
                insert("liveRecord", new JSONObject().fluentPut("roomId", room.get("id")).fluentPut("liveStartTime", System.currentTimeMillis()));
            }
            JSONObject black = first("roomBlack", b -> is(b, "roomId", room.get("id")) && is(b, "userId", me.get("id")) && active(b));
            if (black != null) {
                throw fail("你已被踢出该房间，" + time(black.getLongValue("expire")) + "后可再进入");
            }
            boolean owner = is(room, "userId", me.get("id"));
            JSONObject config = new JSONObject();
            if (room.getIntValue("isLock") == 1 && !owner && !online(room).containsKey(me.getString("id"))) {
                String password = c.arg("roomPassword");
                if (password == null || password.isEmpty()) {
                    return config.fluentPut("isLock", true);
                }
                if (!password.equals(room.getString("password"))) {
                    return config.fluentPut("status", 1);
                }
            }
            leaveRooms(me, room);
            room.getJSONObject("online").put(me.getString("id"), System.currentTimeMillis());
            JSONObject w = me.getJSONObject("wallet");
            config.put("userId", me.get("id"));
            config.put("joinRoomUId", me.get("id"));
            config.put("icon", me.get("icon"));
            config.put("chatRoomId", room.getString("id"));
            config.put("channelName", "room_" + room.get("id"));
            config.put("token", UUID.randomUUID().toString());
            config.put("styleCode", room.get("styleCode"));
            config.put("isMaster", owner);
            config.put("isAdmin", admin(room, me.get("id")));
            config.put("isManage", room.getJSONArray("managers").contains(me.getLong("id")));
            config.put("isHost", room.getJSONArray("hosts").contains(me.getLong("id")));
            config.put("wealthGrade", grade("wealth", w.getDoubleValue("wealth")));
            config.put("charmGrade", grade("charm", w.getDoubleValue("charm")));
            JSONObject guard = Money.guardOf(me.get("id"), room.get("userId"));
            config.put("isGuard", guard != null);
            if (guard != null) {
                JSONObject type = Backend.table("guardType").get(guard.getLong("guardId"));
                config.put("guardCode", type.get("code"));
                config.put("guardCover", type.get("cover"));
                config.put("guardLongIcon", type.get("longIcon"));
                config.put("guardStageSvga", type.get("stageSvga"));
                config.put("stageCode", "guard" + type.get("code"));
                config.put("beGuardUserIcon", user(room.get("userId")).get("icon"));
            }
            publish(room);
            for (JSONObject f : Accounts.fans(me.get("id"))) {
                Backend.notifyUser(user(f.get("userId")), new JSONObject().fluentPut("type", 3).fluentPut("msg",
                        new JSONObject().fluentPut("businessId", me.get("id")).fluentPut("icon", me.get("icon")).toJSONString()));
            }
            return config;
        });
        route("POST /live/reconnectionV2/{channelName}", c -> {
            room(c.pathArgs[0].replace("room_", ""));
            return UUID.randomUUID().toString();
        });
        route("GET /live/roomPopup/{roomId}", c -> {
            JSONObject room = room(c.pathArgs[0]);
            JSONObject info = new JSONObject();
            info.put("hostUpperLimit", HOST_LIMIT);
            info.put("manageUpperLimit", MANAGER_LIMIT);
            info.put("roomAnnouncement", room.get("announcement"));
            info.put("roomHosts", map(room.getJSONArray("hosts"), id -> brief(user(id)).fluentPut("roomId", room.get("id"))));
            info.put("roomManages", map(room.getJSONArray("managers"), id -> brief(user(id)).fluentPut("roomId", room.get("id"))));
            info.put("anchorOpenRecords", map(where("liveRecord", r -> is(r, "roomId", room.get("id"))), r -> {
                long start = r.getLongValue("liveStartTime");
                long end = r.containsKey("endTime") ? r.getLongValue("endTime") : System.currentTimeMillis();
                return new JSONObject().fluentPut("liveStartTime", start).fluentPut("durationStatistics", (end - start) / 1000)
                        .fluentPut("populationStatistics", online(room).size())
                        .fluentPut("giftStatistics", Money.roomGifts(room.get("id"), false).stream()
                                .filter(g -> g.getLongValue("createTime") >= start && g.getLongValue("createTime") <= end).mapToLong(g -> g.getLongValue("total")).sum());
            }));
            return info;
        });
        route("GET /user/followFans/hasFollowInRoom", c -> {
            JSONObject owner = user(room(c.arg("roomNumber")).get("userId"));
            // The owner's own room has no one to follow: an empty answer, on which the app hides its follow controls.
            if (is(owner, "id", me(c).get("id"))) return new JSONObject();
            return brief(owner).fluentPut("follow", Accounts.follows(me(c).get("id"), owner.get("id")));
        });
        route("GET /live/userInfo/detail", c -> cardOf(room(c.arg("roomId")), user(c.arg("userId")), me(c)));
        route("GET /live/pageRoomMembers", c -> {
            JSONObject room = room(c.arg("roomId"));
            JSONObject group = new JSONObject();
            List<Object> members = new ArrayList<>();
            for (String kind : new String[]{"fixQueryTime", "noFixQueryTime"}) {
                String cursor = c.arg(kind);
                boolean fixed = kind.equals("fixQueryTime");
                List<Map.Entry<String, Long>> rows = new ArrayList<>(online(room).entrySet());
                rows.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
                long before = cursor == null || cursor.isEmpty() ? Long.MAX_VALUE : Backend.parse(cursor, -1);
                Long last = null;
                for (Map.Entry<String, Long> e : rows) {
                    boolean fix = admin(room, e.getKey()) || seatOf(room, e.getKey()) != null;
                    if (fix == fixed && e.getValue() < before && members.size() < 40) {
                        JSONObject u = user(e.getKey());
                        members.add(brief(u).fluentPut("enterTime", e.getValue()).fluentPut("isFix", fix)
                                .fluentPut("isAdmin", admin(room, e.getKey())).fluentPut("isMaster", is(room, "userId", e.getKey()))
                                .fluentPut("onMike", seatOf(room, e.getKey()) != null));
                        last = e.getValue();
                    }
                }
                group.put(kind, last == null ? null : String.valueOf(last));
            }
            group.put("members", array(members));
            return group;
        });

        // ---- seats and the seat queue ----
        route("POST /live/onMikeV2", c -> {
            JSONObject me = me(c);
            JSONObject room = roomOfSeat(need(c, "id", "请选择麦位"));
            JSONObject seat = seat(room, c.arg("id"));
            boolean hug = c.body.getIntValue("type") == 2;
            JSONObject target = hug ? user(need(c, "userId", "请选择用户")) : me;
            if (hug && !admin(room, me.get("id"))) {
                throw fail("没有管理权限");
            }
            if (!online(room).containsKey(target.getString("id"))) {
                throw fail("用户不在房间内");
            }
            if (seat.getBooleanValue("master") && !is(room, "userId", target.get("id"))) {
                throw fail("房主麦位仅房主可用");
            }
            if (seat.getBooleanValue("lock") && !admin(room, me.get("id"))) {
                throw fail("麦位已锁定");
            }
            if (seat.getLongValue("userId") != 0 && !is(seat, "userId", target.get("id"))) {
                throw fail("麦位已有人");
            }
            JSONObject old = seatOf(room, target.get("id"));
            if (old != null) {
                leaveSeat(old);
            }
            room.getJSONArray("wait").remove(target.getLong("id"));
            seat.put("userId", target.get("id"));
            seat.put("accId", target.get("accId"));
            seat.put("host", room.getJSONArray("hosts").contains(target.getLong("id")));
            seat.put("speak", !room.getBooleanValue("allCloseMikeSwitch") || seat.getBooleanValue("master"));
            publish(room);
            return seat.getString("id");
        });
        route("POST /live/downMikeV2", c -> {
            JSONObject me = me(c);
            JSONObject room = roomOfSeatOrUser(c, me);
            Object uid = c.body.getIntValue("type") == 2 && c.arg("userId") != null ? user(c.arg("userId")).get("id") : me.get("id");
            if (!is(me, "id", uid) && !admin(room, me.get("id"))) {
                throw fail("没有管理权限");
            }
            JSONObject seat = seatOf(room, uid);
            if (seat == null) {
                throw fail("不在麦上");
            }
            leaveSeat(seat);
            publish(room);
            return true;
        });
        route("POST /live/queueMikeV2/{roomId}", c -> {
            JSONObject room = room(c.pathArgs[0]);
            JSONArray wait = room.getJSONArray("wait");
            Long id = me(c).getLong("id");
            if (seatOf(room, id) != null) {
                throw fail("你已在麦上");
            }
            if (!wait.contains(id)) {
                wait.add(id);
            }
            publish(room);
            return new JSONObject().fluentPut("index", wait.indexOf(id) + 1).fluentPut("total", wait.size()).fluentPut("type", 2);
        });
        route("DELETE /live/queueMike/{roomId}", c -> {
            JSONObject room = room(c.pathArgs[0]);
            boolean removed = room.getJSONArray("wait").remove(me(c).getLong("id"));
            publish(room);
            return removed;
        });
        route("POST /live/queueMike/drag/{roomId}", c -> {
            JSONObject room = managed(c, c.pathArgs[0]);
            JSONArray order = new JSONArray();
            for (Object id : c.body.getJSONArray("users") == null ? new JSONArray() : c.body.getJSONArray("users")) {
                Long uid = Backend.parse(String.valueOf(id), -1);
                if (room.getJSONArray("wait").contains(uid)) {
                    order.add(uid);
                }
            }
            for (Object id : room.getJSONArray("wait")) {
                if (!order.contains(id)) {
                    order.add(id);
                }
            }
            room.put("wait", order);
            publish(room);
            return map(order, id -> brief(user(id)));
        });
        route("POST /live/switchPositionV2/{roomId}/{status}", c -> {
            JSONObject room = managed(c, c.pathArgs[0]);
            JSONObject seat = seat(room, need(c, "seatId", "请选择麦位"));
            seat.put("lock", c.path(1) == 0); // status: the seat is open (1) or closed (0)
            if (seat.getBooleanValue("lock") && !seat.getBooleanValue("master")) {
                leaveSeat(seat);
            }
            publish(room);
            return true;
        });
        route("POST /live/switchSeatMute/{roomId}/{status}", c -> {
            JSONObject room = room(c.pathArgs[0]);
            JSONObject seat = seat(room, need(c, "seatId", "请选择麦位"));
            if (!admin(room, me(c).get("id")) && !is(seat, "userId", me(c).get("id"))) {
                throw fail("没有管理权限");
            }
            seat.put("mute", c.path(1) == 1);
            publish(room);
            return true;
        });
        route("POST /live/localMute/{roomId}/{status}", c -> {
            JSONObject room = room(c.pathArgs[0]);
            JSONObject seat = seatOf(room, me(c).get("id"));
            if (seat == null) {
                throw fail("不在麦上");
            }
            seat.put("localMute", c.path(1) == 1);
            publish(room);
            return true;
        });
        route("PUT /live/allCloseMike", c -> {
            JSONObject room = managed(c, c.arg("roomId"));
            room.put("allCloseMikeSwitch", c.num("status") == 1);
            for (Object s : room.getJSONArray("seats")) {
                ((JSONObject) s).put("speak", !room.getBooleanValue("allCloseMikeSwitch") || ((JSONObject) s).getBooleanValue("master"));
            }
            publish(room);
            return true;
        });
        flag("mute", "muteSwitch");
        flag("switchBoss", "bossSwitch");
        flag("switchGiftCount", "giftCountSwitch");
        route("POST /live/switchRoomLock/{roomId}/{status}", c -> {
            JSONObject room = managed(c, c.pathArgs[0]);
            if (c.path(1) == 1) {
                String password = need(c, "password", "请输入房间密码");
                if (!password.matches("\\d{4}")) {
                    throw fail("密码为4位数字");
                }
                room.put("password", password);
                room.put("isLock", 1);
            } else {
                room.put("password", null);
                room.put("isLock", 0);
            }
            publish(room);
            return true;
        });

        // ---- managers, hosts, mutes, blacklist ----
        route("GET /live/roomManage/list/{roomId}", c -> map(room(c.pathArgs[0]).getJSONArray("managers"), id -> brief(user(id)).fluentPut("status", 1)));
        route("GET /live/roomManage/search", c -> {
            JSONObject room = roomOwnedBy(me(c).get("id"));
            String key = need(c, "key", "请输入搜索内容");
            return page(map(where("user", u -> u != c.user && (u.getString("nickName").contains(key) || u.getString("id").equals(key))),
                    u -> brief(u).fluentPut("status", room != null && room.getJSONArray("managers").contains(u.getLong("id")) ? 1 : 0)), c);
        });
        route("POST /live/roomManage/v6", c -> {
            JSONObject room = owned(c, need(c, "roomNumber", "房间号缺失"));
            JSONObject u = user(need(c, "userId", "请选择用户"));
            JSONArray managers = room.getJSONArray("managers");
            if (managers.size() >= MANAGER_LIMIT) {
                throw fail("管理员已达上限");
            }
            if (u.get("id").equals(room.get("userId"))) {
                throw fail("不能设置自己为管理员");
            }
            if (!managers.contains(u.getLong("id"))) {
                managers.add(u.getLong("id"));
            }
            manager(room, u, true, me(c));
            return true;
        });
        route("DELETE /live/roomManage/v6", c -> {
            JSONObject room = owned(c, need(c, "roomNumber", "房间号缺失"));
            JSONObject u = user(need(c, "userId", "请选择用户"));
            boolean removed = room.getJSONArray("managers").remove(u.getLong("id"));
            manager(room, u, false, me(c));
            return removed;
        });
        route("GET /live/roomhost", c -> map(room(c.arg("roomId")).getJSONArray("hosts"), id -> brief(user(id)).fluentPut("roomId", c.arg("roomId"))));
        route("POST /live/roomhost", c -> {
            JSONObject room = managed(c, need(c, "roomId", "房间号缺失"));
            JSONObject u = user(need(c, "userId", "请选择用户"));
            JSONArray hosts = room.getJSONArray("hosts");
            if (hosts.size() >= HOST_LIMIT) {
                throw fail("主持人已达上限");
            }
            if (!hosts.contains(u.getLong("id"))) {
                hosts.add(u.getLong("id"));
            }
            JSONObject seat = seatOf(room, u.get("id"));
            if (seat != null) {
                seat.put("host", true);
            }
            publish(room);
            return true;
        });
        route("DELETE /live/roomhost", c -> {
            JSONObject room = managed(c, need(c, "roomId", "房间号缺失"));
            JSONObject u = user(need(c, "userId", "请选择用户"));
            boolean removed = room.getJSONArray("hosts").remove(u.getLong("id"));
            JSONObject seat = seatOf(room, u.get("id"));
            if (seat != null) {
                seat.put("host", false);
            }
            publish(room);
            return removed;
        });
        route("POST /live/roomMute", c -> {
            JSONObject room = managed(c, need(c, "roomId", "房间号缺失"));
            JSONObject u = user(need(c, "userId", "请选择用户"));
            if (admin(room, u.get("id"))) {
                throw fail("不能禁言管理员");
            }
            long seconds = c.num("duration");
            delete("roomMute", m -> is(m, "roomId", room.get("id")) && is(m, "userId", u.get("id")));
            insert("roomMute", new JSONObject().fluentPut("roomId", room.get("id")).fluentPut("userId", u.get("id"))
                    .fluentPut("expire", seconds <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + seconds * 1000));
            String chatRoomId = room.getString("id"), acc = u.getString("accId");
            im(() -> NimCore.service(ChatRoomService.class).markChatRoomTempMute(true, seconds <= 0 ? 30L * 24 * 3600 : seconds,
                    new MemberOption(chatRoomId, acc)));
            return true;
        });
        route("DELETE /live/roomMute", c -> {
            JSONObject room = managed(c, need(c, "roomId", "房间号缺失"));
            JSONObject u = user(need(c, "userId", "请选择用户"));
            String chatRoomId = room.getString("id"), acc = u.getString("accId");
            im(() -> NimCore.service(ChatRoomService.class).markChatRoomTempMute(false, 0, new MemberOption(chatRoomId, acc)));
            return delete("roomMute", m -> is(m, "roomId", room.get("id")) && is(m, "userId", u.get("id"))) > 0;
        });
        route("GET /live/roomMute/list", c -> map(where("roomMute", m -> is(m, "roomId", c.arg("roomId")) && active(m)),
                m -> brief(user(m.get("userId"))).fluentPut("expireTimeStr", expiry(m))));
        route("POST /live/roomBlacklist/insertRoomBlacklistV2", c -> {
            JSONObject me = me(c);
            if (c.arg("roomId") == null) {
                // From a profile page: the user-level block.
                c.query.put("targetUid", need(c, "id", "请选择用户"));
                return Backend.dispatch(put(c, "/user/followFans/block"));
            }
            JSONObject room = managed(c, c.arg("roomId"));
            JSONObject u = user(need(c, "userId", "请选择用户"));
            if (admin(room, u.get("id"))) {
                throw fail("不能踢出管理员");
            }
            long seconds = c.num("duration");
            delete("roomBlack", b -> is(b, "roomId", room.get("id")) && is(b, "userId", u.get("id")));
            insert("roomBlack", new JSONObject().fluentPut("roomId", room.get("id")).fluentPut("userId", u.get("id")).fluentPut("reason", c.arg("reason"))
                    .fluentPut("operator", me.get("id")).fluentPut("expire", seconds <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + seconds * 1000));
            JSONObject seat = seatOf(room, u.get("id"));
            if (seat != null) {
                leaveSeat(seat);
            }
            room.getJSONArray("wait").remove(u.getLong("id"));
            room.getJSONObject("online").remove(u.getString("id"));
            publish(room);
            String chatRoomId = room.getString("id"), acc = u.getString("accId");
            Map<String, Object> ext = new HashMap<>();
            ext.put("reason", c.arg("reason"));
            ext.put("duration", seconds);
            im(() -> NimCore.service(ChatRoomService.class).kickMember(chatRoomId, acc, ext));
            return true;
        });
        route("DELETE /live/roomBlacklist", c -> {
            if (c.arg("roomId") == null) {
                c.query.put("targetUid", need(c, "userId", "请选择用户"));
                return Backend.dispatch(put(c, "/user/followFans/cancelBlock"));
            }
            JSONObject room = managed(c, c.arg("roomId"));
            return delete("roomBlack", b -> is(b, "roomId", room.get("id")) && is(b, "userId", c.arg("userId"))) > 0;
        });
        route("GET /live/roomBlacklist/list", c -> map(where("roomBlack", b -> is(b, "roomId", c.arg("roomId")) && active(b)),
                b -> brief(user(b.get("userId"))).fluentPut("expireTimeStr", expiry(b))));

        // ---- invitations, sharing, songs ----
        route("GET /live/invitation/code/{roomId}", c -> "时空APP#R" + room(c.pathArgs[0]).get("roomNumber"));
        route("POST /live/invitation/resolve", c -> {
            String code = need(c, "code", "邀请码无效").trim();
            code = code.substring(code.lastIndexOf('#') + 1);
            JSONObject out = new JSONObject();
            if (code.startsWith("R")) {
                JSONObject room = room(code.substring(1));
                JSONObject owner = user(room.get("userId"));
                return out.fluentPut("type", 2).fluentPut("roomNumber", room.get("roomNumber")).fluentPut("roomId", room.get("id"))
                        .fluentPut("roomName", room.get("name")).fluentPut("roomCover", room.get("cover")).fluentPut("userId", owner.get("id"))
                        .fluentPut("nickName", owner.get("nickName")).fluentPut("fromNickName", owner.get("nickName"));
            }
            if (code.startsWith("U")) {
                JSONObject u = user(code.substring(1));
                // The code names only the profile, so its owner is the one who recommends it.
                return out.fluentPut("type", 1).fluentPut("userId", u.get("id")).fluentPut("toUserId", u.get("id")).fluentPut("nickName", u.get("nickName"))
                        .fluentPut("fromNickName", u.get("nickName")).fluentPut("toNickName", u.get("nickName")).fluentPut("toIcon", u.get("icon"));
            }
            throw fail("邀请码无效");
        });
        route("GET /live/share/room/poster", c -> "https://www.share-site.example/room/" + room(c.arg("roomId")).get("roomNumber"));
        route("GET /user/followFans/callAllFans", c -> {
            JSONObject room = room(c.arg("roomId"));
            for (JSONObject f : Accounts.fans(me(c).get("id"))) {
                invite(room, me(c), user(f.get("userId")));
            }
            return true;
        });
        route("GET /user/followFans/callFanToRoom", c -> {
            invite(room(c.arg("roomId")), me(c), user(c.arg("toUserId")));
            return true;
        });
        route("GET /live/music/rank/kugou", c -> where("song", s -> true));
        route("GET /live/music/search/{type}", c -> {
            String key = c.arg("keyword");
            return page(where("song", s -> key == null || s.getString("name").contains(key) || s.getString("title").contains(key)), c);
        });
        route("POST /live/roomUserMusic/insertV2", c -> {
            JSONObject me = me(c);
            String hash = need(c, "hash", "歌曲不存在");
            JSONObject song = first("song", s -> hash.equals(s.getString("hash")));
            if (song == null) {
                throw fail("歌曲不存在");
            }
            if (first("mySong", s -> is(s, "userId", me.get("id")) && hash.equals(s.getString("hash"))) != null) {
                throw fail("歌曲已在列表中");
            }
            JSONObject mine = copy(song);
            mine.remove("id");
            mine.remove("createTime");
            insert("mySong", mine.fluentPut("userId", me.get("id")));
            return true;
        });
        // The song service's play-address lookup (its own {err_code, data} form, see Backend.answer).
        route("GET /yy/index.php", c -> new JSONObject().fluentPut("play_url", first("song", s -> s.getString("hash").equals(c.arg("hash"))).get("path")));
        route("GET /live/roomUserMusic/list", c -> where("mySong", s -> is(s, "userId", me(c).get("id"))));
        route("DELETE /live/roomUserMusic/{id}", c -> delete("mySong", s -> is(s, "userId", me(c).get("id")) && is(s, "id", c.pathArgs[0])) > 0);
    }

    static Backend.Call put(Backend.Call c, String path) {
        c.verb = "PUT";
        c.path = path;
        return c;
    }

    static String expiry(JSONObject row) {
        return row.getLongValue("expire") == Long.MAX_VALUE ? "永久" : time(row.getLongValue("expire"));
    }

    static JSONObject roomOfSeat(String seatId) {
        return room(seatId.substring(0, seatId.indexOf('_') < 0 ? seatId.length() : seatId.indexOf('_')));
    }

    static JSONObject roomOfSeatOrUser(Backend.Call c, JSONObject me) {
        if (c.arg("id") != null && c.arg("id").contains("_")) {
            return roomOfSeat(c.arg("id"));
        }
        JSONObject room = roomOf(me);
        if (room == null) {
            throw fail("不在房间内");
        }
        return room;
    }

    /** Takes a user out of every room but one: its seat, the queue and the online list. */
    static void leaveRooms(JSONObject u, JSONObject except) {
        for (JSONObject room : where("room", r -> r != except && r.getJSONObject("online").containsKey(u.getString("id")))) {
            JSONObject seat = seatOf(room, u.get("id"));
            if (seat != null) {
                leaveSeat(seat);
            }
            room.getJSONArray("wait").remove(u.getLong("id"));
            room.getJSONObject("online").remove(u.getString("id"));
            publish(room);
        }
    }

    static void manager(JSONObject room, JSONObject u, boolean add, JSONObject owner) {
        String chatRoomId = room.getString("id"), acc = u.getString("accId");
        MemberOption option = new MemberOption(chatRoomId, acc);
        option.setNotifyExtension(new JSONObject().fluentPut("serviceRole", "roomManage")); // the role the app reads from the notice
        im(() -> NimCore.service(ChatRoomService.class).markChatRoomManager(add, option));
        Backend.p2p(owner.getString("accId"), u, add ? 10007 : 10012, new JSONObject().fluentPut("fromName", owner.get("nickName"))
                .fluentPut("roomName", room.get("name")).fluentPut("role", add ? 1 : 0)
                .fluentPut("msg", (add ? "你已被设置为房间「" : "你已被取消房间「") + room.get("name") + "」的管理员"));
        publish(room);
    }

    static void invite(JSONObject room, JSONObject from, JSONObject to) {
        insert("invite", new JSONObject().fluentPut("roomId", room.get("id")).fluentPut("userId", from.get("id")).fluentPut("toUserId", to.get("id")));
        Backend.p2p(from.getString("accId"), to, 202, new JSONObject().fluentPut("roomName", room.get("name")).fluentPut("roomNumber", room.get("roomNumber"))
                .fluentPut("masterIcon", user(room.get("userId")).get("icon")).fluentPut("msg", from.get("nickName") + "邀请你进入房间「" + room.get("name") + "」"));
    }

    static void close(JSONObject room) {
        room.put("status", 0);
        for (Object s : room.getJSONArray("seats")) {
            leaveSeat((JSONObject) s);
        }
        room.getJSONArray("wait").clear();
        room.getJSONObject("online").clear();
        for (JSONObject r : where("liveRecord", r -> is(r, "roomId", room.get("id")) && !r.containsKey("endTime"))) {
            r.put("endTime", System.currentTimeMillis());
        }
        publish(room);
        String chatRoomId = room.getString("id");
        im(() -> NimCore.roomMessage(chatRoomId, Backend.SERVER_ACC, Backend.attachment(103, new JSONObject())));
    }
}
