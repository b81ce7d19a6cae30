// Stand-in backend: accounts and the social graph. Sign-in (SMS codes, third-party tokens, binding a phone),
// profiles and settings, teenager mode, real-name verification, account deletion, follows, fans, friends, blocks,
// visitors, search and its history, reports, invitation codes and group chats (published to the IM stand-in).
package standin.backend;

import static standin.backend.Backend.array;
import static standin.backend.Backend.copy;
import static standin.backend.Backend.brief;
import static standin.backend.Backend.delete;
import static standin.backend.Backend.fail;
import static standin.backend.Backend.find;
import static standin.backend.Backend.first;
import static standin.backend.Backend.grade;
import static standin.backend.Backend.insert;
import static standin.backend.Backend.is;
import static standin.backend.Backend.map;
import static standin.backend.Backend.me;
import static standin.backend.Backend.need;
import static standin.backend.Backend.newest;
import static standin.backend.Backend.page;
import static standin.backend.Backend.route;
import static standin.backend.Backend.time;
import static standin.backend.Backend.tokens;
import static standin.backend.Backend.user;
import static standin.backend.Backend.where;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    /** Profile fields the app may set through PUT /user and /user/perfectInfo. */
    static final List<String> EDITABLE = Arrays.asList("nickName", "icon", "gender", "birthday", "signature", "images", "sound", "soundDuration");

    private Accounts() {
    }

    static JSONObject register(String mobile) {
        JSONObject u = insert("user", new JSONObject());
        long id = u.getLongValue("id");
        u.put("mobile", mobile);
        u.put("accId", "acc" + id);
        u.put("imToken", UUID.randomUUID().toString());
        u.put("nickName", "用户" + id);
        u.put("icon", "");
        u.put("gender", 0);
        u.put("birthday", 0L);
        u.put("signature", "");
        u.put("images", "");
        u.put("sound", "");
        u.put("soundDuration", 0);
        u.put("perfectInfo", "0");
        u.put("labels", new JSONArray());
        u.put("binds", new JSONObject());
        u.put("settings", new JSONObject().fluentPut("acceptMessage", 1).fluentPut("ageSecret", 0).fluentPut("aroundHide", 0).fluentPut("acceptFansNote", 1));
        u.put("verify", 0);
        u.put("teenager", 0);
        u.put("wallet", new JSONObject().fluentPut("diamond", 0).fluentPut("withdrawDiamond", 0).fluentPut("gold", 0)
                .fluentPut("charm", 0).fluentPut("wealth", 0).fluentPut("experience", 0).fluentPut("interaction", 0));
        Backend.imUser(u);
        return u;
    }

    static int age(JSONObject u) {
        long birthday = u.getLongValue("birthday");
        return birthday <= 0 ? 0 : (int) ((System.currentTimeMillis() - birthday) / (365L * Backend.DAY));
    }

    static String constellation(long birthday) {
        if (birthday <= 0) {
            return "";
        }
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(birthday);
        int md = (cal.get(java.util.Calendar.MONTH) + 1) * 100 + cal.get(java.util.Calendar.DAY_OF_MONTH);
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int i = 0;
        while (i < starts.length && md >= starts[i]) {
            i++;
        }
        return names[i];
    }

    static boolean follows(Object from, Object to) {
        return first("follow", r -> is(r, "userId", from) && is(r, "targetId", to)) != null;
    }

    static boolean blocked(Object from, Object to) {
        return first("block", r -> is(r, "userId", from) && is(r, "targetId", to)) != null;
    }

    /** 0 none, 1 I follow them, 2 both, 3 they follow me. */
    static int relation(JSONObject viewer, JSONObject u) {
        boolean mine = follows(viewer.get("id"), u.get("id"));
        boolean theirs = follows(u.get("id"), viewer.get("id"));
        return mine && theirs ? 2 : mine ? 1 : theirs ? 3 : 0;
    }

    static List<JSONObject> followed(Object uid) {
        return newest(where("follow", r -> is(r, "userId", uid)));
    }

    static List<JSONObject> fans(Object uid) {
        return newest(where("follow", r -> is(r, "targetId", uid)));
    }

    /** A user as the friend lists show it (AllFriendBean), seen by viewer. */
    static JSONObject friend(JSONObject u, JSONObject follow) {
        JSONObject f = brief(u);
        f.put("isNewFan", follow != null && !follow.getBooleanValue("seen") ? 1 : 0);
        f.put("offline", f.getIntValue("onLine") == 1 ? "在线" : "离线");
        f.put("onLineTime", u.getLongValue("lastLogin"));
        return f;
    }

    static JSONObject profile(JSONObject u, JSONObject viewer) {
        JSONObject p = brief(u);
        for (String k : new String[]{"birthday", "images", "sound", "soundDuration", "mobile"}) {
            p.put(k, u.get(k));
        }
        Object id = u.get("id");
        boolean self = viewer != null && viewer == u;
        p.put("age", age(u));
        p.put("constellation", constellation(u.getLongValue("birthday")));
        p.put("perfectInfo", u.get("perfectInfo"));
        p.put("completeInfo", u.get("perfectInfo"));
        p.put("isMe", self ? 1 : 0);
        p.put("relationShip", viewer == null || self ? 0 : relation(viewer, u));
        JSONObject follow = viewer == null ? null : first("follow", r -> is(r, "userId", viewer.get("id")) && is(r, "targetId", id));
        p.put("followDay", follow == null ? 0 : (System.currentTimeMillis() - follow.getLongValue("createTime")) / Backend.DAY + 1);
        p.put("fans", fans(id).size());
        p.put("follow", followed(id).size());
        p.put("twoFollow", where("follow", r -> is(r, "userId", id) && follows(r.get("targetId"), id)).size());
        p.put("hasNewFan", where("follow", r -> is(r, "targetId", id) && !r.getBooleanValue("seen")).isEmpty() ? 0 : 1);
        p.put("visitor", where("visit", r -> is(r, "targetId", id)).size());
        p.put("newVisitor", where("visit", r -> is(r, "targetId", id) && !r.getBooleanValue("seen")).size());
        p.put("isAnchor", u.get("verify"));
        p.put("hasRoom", Rooms.roomOwnedBy(id) == null ? 0 : 1);
        JSONObject w = u.getJSONObject("wallet");
        for (String kind : new String[]{"wealth", "charm", "experience", "interaction"}) {
            JSONObject g = grade(kind, w.getDoubleValue(kind));
            p.put(kind + "Grade", g);
            p.put(kind + "Icon", g.get("icon"));
        }
        JSONObject room = Rooms.roomOf(u);
        p.put("isLiving", room == null ? 0 : 1);
        JSONArray labels = new JSONArray();
        for (Object labelId : u.getJSONArray("labels")) {
            JSONObject l = Backend.table("label").get(Backend.parse(String.valueOf(labelId), -1));
            if (l != null) {
                labels.add(l);
            }
        }
        p.put("userLabels", labels);
        p.put("labelList", labels);
        List<JSONObject> top = Money.contributors(id);
        p.put("contribution", String.valueOf(Backend.amount(top.stream().mapToDouble(r -> r.getDoubleValue("total")).sum())));
        p.put("contributionTop3", array(top.subList(0, Math.min(3, top.size()))));
        p.put("contributionFirst", top.isEmpty() ? null : top.get(0));
        List<JSONObject> guards = Money.guardsOf(id);
        p.put("guardKnightNum", guards.size());
        p.put("guardStar", guards.isEmpty() ? null : brief(user(guards.get(0).get("userId"))));
        JSONObject s = u.getJSONObject("settings");
        p.put("aroundHide", s.get("aroundHide"));
        p.put("ageSecret", s.get("ageSecret"));
        p.put("showOnline", 1);
        p.put("showPlay", 1);
        p.put("isUpdateAvatar", u.getString("icon").isEmpty() ? 0 : 1);
        p.put("updateIconToday", u.getLongValue("iconTime") > System.currentTimeMillis() - Backend.DAY ? 1 : 0);
        p.put("unclaimedTask", 0);
        p.put("floatCode", null);
        return p;
    }

    static JSONObject login(JSONObject u) {
        if (u.getBooleanValue("banned")) {
            throw new Backend.Failure(40007, "账号已被封禁");
        }
        if (u.containsKey("logoffCode")) {
            throw new Backend.Failure(40009, new JSONObject().fluentPut("message", "您的账号正在注销中，撤销注销后可继续登录")
                    .fluentPut("code", u.getString("logoffCode")).toJSONString());
        }
        // One session per account: earlier sessions end and their clients are told so.
        for (Map.Entry<String, JSONObject> e : new ArrayList<>(tokens.entrySet())) {
            if (e.getValue() == u) {
                tokens.remove(e.getKey());
                Backend.notifyUser(u, new JSONObject().fluentPut("type", 1).fluentPut("token", e.getKey()).fluentPut("msg", "你的账号已在其他设备登录"));
            }
        }
        u.put("lastLogin", System.currentTimeMillis());
        Backend.imUser(u);
        JSONObject login = new JSONObject();
        login.put("token", Backend.token(u));
        for (String k : new String[]{"id", "accId", "imToken", "nickName", "icon", "gender", "perfectInfo"}) {
            login.put(k, u.get(k));
        }
        login.put("isBandMobile", u.getString("mobile") == null ? 0 : 1);
        return login;
    }

    /** Where a sign-in identity is kept: bind type 1 WeChat (login type 2), 2 QQ (login type 3), else by login type. */
    static String bindSlot(int loginType) {
        return loginType == 2 ? "1" : loginType == 3 ? "2" : "login" + loginType;
    }

    static void checkSms(String mobile, String code) {
        if (code == null || !code.equals(Backend.smsCodes.get(mobile))) {
            throw fail("验证码错误");
        }
        Backend.smsCodes.remove(mobile);
    }

    static void sendSms(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        String code = String.format("%04d", Backend.random.nextInt(10000));
        Backend.smsCodes.put(mobile, code);
        // The code is only printed to standard output, so no text message reaches the phone,
        // unlike a live SMS service.
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
    }

    static void edit(JSONObject u, JSONObject body) {
        String nick = body.getString("nickName");
        if (nick != null) {
            if (nick.trim().isEmpty() || nick.length() > 12) {
                throw fail("昵称需为1-12个字");
            }
            if (first("user", r -> r != u && nick.equals(r.getString("nickName"))) != null) {
                throw fail("昵称已被占用");
            }
        }
        if (body.containsKey("icon") && !String.valueOf(body.get("icon")).equals(u.getString("icon"))) {
            u.put("iconTime", System.currentTimeMillis());
        }
        for (String k : EDITABLE) {
            if (body.containsKey(k) && body.get(k) != null) {
                // Numbers stay numbers (the app sends an unset duration as "").
                u.put(k, u.get(k) instanceof Number ? (Object) Backend.parse(body.getString(k), 0) : body.get(k));
            }
        }
        if (body.containsKey("labelIds")) {
            u.put("labels", new JSONArray(new ArrayList<>(Arrays.asList(String.valueOf(body.get("labelIds")).replaceAll("[\\[\\] ]", "").split(",")))));
        }
        Backend.imUser(u);
    }

    /** Users whose location is known, nearest first, each with its distance to (lat, lng). */
    static List<Object> nearby(JSONObject me, Backend.Call c, boolean oppositeSex) {
        double lat = Double.parseDouble(c.arg("latitude") == null ? "0" : c.arg("latitude"));
        double lng = Double.parseDouble(c.arg("longitude") == null ? "0" : c.arg("longitude"));
        if (c.arg("latitude") != null) {
            me.put("latitude", lat);
            me.put("longitude", lng);
        }
        long type = c.num("type"); // 0 all, 1 girls (gender 2), 2 boys (gender 1)
        List<JSONObject> near = where("user", u -> u != me && u.containsKey("latitude") && u.getJSONObject("settings").getIntValue("aroundHide") == 0
                && (!oppositeSex || u.getIntValue("gender") != me.getIntValue("gender")) && (type == 0 || u.getIntValue("gender") == 3 - type));
        near.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
        return map(near, u -> {
            JSONObject b = brief(u);
            double km = distance(u, lat, lng);
            b.put("distance", km < 1 ? (int) (km * 1000) + "m" : String.format("%.1fkm", km));
            b.put("searchType", 0);
            b.put("relation", relation(me, u));
            return b;
        });
    }

    static double distance(JSONObject u, double lat, double lng) {
        double dLat = Math.toRadians(u.getDoubleValue("latitude") - lat);
        double dLng = Math.toRadians(u.getDoubleValue("longitude") - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(u.getDoubleValue("latitude")))
                * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JSONObject searchUser(JSONObject u, JSONObject me) {
        JSONObject b = brief(u);
        b.put("searchType", 0);
        b.put("relation", relation(me, u));
        return b;
    }

    static void remember(JSONObject me, int site, String keyword) {
        delete("search", r -> is(r, "userId", me.get("id")) && r.getIntValue("site") == site && keyword.equals(r.getString("keyword")));
        insert("search", new JSONObject().fluentPut("userId", me.get("id")).fluentPut("site", site).fluentPut("keyword", keyword));
    }

    // ---- group chats ----

    static JSONObject team(Object tid) {
        return find("team", tid, "群聊不存在");
    }

    static List<JSONObject> members(JSONObject team) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : team.getJSONArray("members")) {
            out.add(user(id));
        }
        return out;
    }

    /** Publishes a group chat with its members (and their avatars as its icon) to the IM stand-in. */
    static void imTeam(JSONObject team) {
        List<JSONObject> members = members(team);
        List<String> accounts = new ArrayList<>();
        JSONArray icons = new JSONArray();
        for (JSONObject m : members) {
            accounts.add(m.getString("accId"));
            icons.add(m.getString("icon"));
        }
        String tid = team.getString("id");
        String name = team.getString("tname");
        String owner = user(team.get("owner")).getString("accId");
        Backend.im(() -> {
            Team old = NimCore.service(TeamService.class).queryTeamBlock(tid);
            NimCore.putTeam(tid, old == null ? name : old.getName(), icons.toJSONString(), owner, accounts);
        });
    }

    static JSONObject teamInfo(JSONObject team, JSONObject me) {
        Team im = NimCore.service(TeamService.class).queryTeamBlock(team.getString("id"));
        JSONObject info = new JSONObject();
        info.put("tid", team.getString("id"));
        info.put("tname", im != null && im.getName() != null ? im.getName() : team.getString("tname"));
        info.put("isOwner", is(team, "owner", me.get("id")));
        info.put("tnumber", team.getJSONArray("members").size());
        info.put("members", array(map(members(team), m -> member(team, m, me))));
        info.put("pushMsg", true);
        info.put("addMember", team.getBooleanValue("addMember"));
        info.put("updateName", team.getBooleanValue("updateName"));
        return info;
    }

    static JSONObject member(JSONObject team, JSONObject m, JSONObject me) {
        JSONObject b = brief(m);
        b.put("isOwner", is(team, "owner", m.get("id")));
        b.put("isMe", m == me);
        return b;
    }

    static JSONObject owned(Backend.Call c) {
        JSONObject team = team(c.arg("tid"));
        if (!is(team, "owner", me(c).get("id"))) {
            throw fail("只有群主可以操作");
        }
        return team;
    }

    static List<Object> ids(String joined) {
        List<Object> out = new ArrayList<>();
        for (String id : (joined == null ? "" : joined).replaceAll("[\\[\\] ]", "").split(",")) {
            if (!id.isEmpty()) {
                out.add(user(id).get("id"));
            }
        }
        return out;
    }

    static void install() {
        route("GET /auth/system/curTime", c -> String.valueOf(System.currentTimeMillis() / 1000));
        route("GET /auth/system/uploadToken", c -> {
            String token = UUID.randomUUID().toString();
            Backend.uploadTokens.add(token);
            return token;
        });
        route("GET /auth/sms/register", c -> new JSONObject().fluentPut("success", 1).fluentPut("new_captcha", true)
                .fluentPut("gt", Backend.hmac("gt").substring(0, 32).toLowerCase())
                .fluentPut("challenge", UUID.randomUUID().toString().replace("-", "")));
        route("POST /auth/sendSms", c -> {
            sendSms(c.arg("mobile"));
            return true;
        });
        route("POST /auth/sendLogoffSms", c -> {
            String mobile = me(c).getString("mobile");
            if (mobile == null) {
                throw fail("请先绑定手机号");
            }
            sendSms(mobile);
            return true;
        });
        route("POST /auth/login", c -> {
            int type = c.body.getIntValue("loginType");
            String code = need(c, "code", "登录参数缺失");
            if (type == 1) {
                checkSms(code, c.arg("smsCode"));
                return login(Backend.mobileUser(code));
            }
            if (type == 5) {
                // One-click: the carrier's gateway resolves the token to the device's number (the OneLogin stand-in's token carries it).
                return login(Backend.mobileUser(code.substring(0, code.indexOf(':'))));
            }
            // The sign-in code is taken as a lasting identity; WeChat and QQ instead issue
            // one-time codes that a server trades with them for a stable openid.
            String identity = type + ":" + code;
            String phone = c.arg("account");
            if (phone != null && !phone.isEmpty()) {
                // Binding a phone to a third-party sign-in: the phone's account takes the identity over.
                checkSms(phone, c.arg("smsCode"));
                JSONObject u = Backend.mobileUser(phone);
                JSONObject fresh = first("user", r -> r.getJSONObject("binds").containsValue(identity) && r.getString("mobile") == null);
                if (fresh != null) {
                    fresh.getJSONObject("binds").clear();
                    tokens.values().removeIf(r -> r == fresh);
                }
                u.getJSONObject("binds").put(bindSlot(type), identity);
                return login(u);
            }
            JSONObject u = first("user", r -> r.getJSONObject("binds").containsValue(identity));
            if (u == null) {
                u = register(null);
                u.getJSONObject("binds").put(bindSlot(type), identity);
            }
            return login(u);
        });
        route("GET /auth/loginOut/{deviceType}", c -> {
            JSONObject me = me(c);
            Rooms.leaveRooms(me, null);
            tokens.values().removeIf(u -> u == me);
            return true;
        });
        route("GET /user/myselfPage/v3", c -> profile(me(c), me(c)));
        route("GET /user/detail/update", c -> profile(me(c), me(c)));
        route("GET /user/detail/v3", c -> {
            JSONObject me = me(c);
            JSONObject u = c.arg("uid") == null ? me : user(c.arg("uid"));
            if (u != me) {
                visit(me, u);
            }
            return profile(u, me);
        });
        route("GET /user/simple/{unionId}", c -> brief(user(c.pathArgs[0])));
        route("PUT /user/perfectInfo", c -> {
            JSONObject me = me(c);
            if (c.body.getIntValue("gender") == 0 || c.body.getString("nickName") == null) {
                throw fail("请完善昵称和性别");
            }
            edit(me, c.body);
            me.put("perfectInfo", "1");
            return true;
        });
        route("PUT /user", c -> {
            edit(me(c), c.body);
            return true;
        });
        route("GET /user/check/info", c -> {
            String nick = c.arg("nickName");
            JSONObject me = me(c);
            if (nick != null && first("user", r -> r != me && nick.equals(r.getString("nickName"))) != null) {
                throw fail("昵称已被占用");
            }
            return true;
        });
        route("GET /user/getAccountSecurity", c -> {
            JSONObject me = me(c);
            JSONObject binds = me.getJSONObject("binds");
            return new JSONObject().fluentPut("account", me.getString("mobile"))
                    .fluentPut("isBindWx", binds.containsKey("1")).fluentPut("isBandQq", binds.containsKey("2")).fluentPut("isBandApple", false);
        });
        route("POST /user/bindInfo/{type}", c -> {
            String type = c.pathArgs[0];
            String identity = (type.equals("2") ? 3 : 2) + ":" + need(c, "code", "授权失败");
            if (me(c).getJSONObject("binds").containsKey(type)) {
                throw fail("已绑定");
            }
            if (first("user", r -> r.getJSONObject("binds").containsValue(identity)) != null) {
                throw fail("该账号已绑定其他用户");
            }
            me(c).getJSONObject("binds").put(type, identity);
            return true;
        });
        route("POST /user/unBindInfo/{type}", c -> {
            JSONObject me = me(c);
            if (me.getString("mobile") == null) {
                throw fail("请先绑定手机号");
            }
            return me.getJSONObject("binds").remove(c.pathArgs[0]) != null;
        });
        route("POST /user/logoff", c -> {
            JSONObject me = me(c);
            checkSms(me.getString("mobile"), c.arg("code"));
            me.put("logoffCode", String.valueOf(me.get("id")));
            me.put("logoffTime", System.currentTimeMillis());
            tokens.values().removeIf(u -> u == me);
            return true;
        });
        route("PUT /user/logoff", c -> {
            JSONObject u = first("user", r -> is(r, "logoffCode", c.arg("code")));
            if (u == null) {
                throw fail("没有待撤销的注销申请");
            }
            u.remove("logoffCode");
            return true;
        });
        route("GET /user/teenager/check", c -> new JSONObject().fluentPut("openTeenager", me(c).getIntValue("teenager")));
        route("POST /user/teenager", c -> {
            String password = need(c, "teenagerPassword", "请输入密码");
            if (!password.matches("\\d{4}")) {
                throw fail("密码为4位数字");
            }
            me(c).put("teenager", 1);
            me(c).put("teenagerPassword", password);
            return new JSONObject().fluentPut("openTeenager", 1);
        });
        route("PUT /user/teenager", c -> {
            JSONObject me = me(c);
            if (!need(c, "teenagerPassword", "请输入密码").equals(me.getString("teenagerPassword"))) {
                throw fail("密码错误");
            }
            me.put("teenager", 0);
            return new JSONObject().fluentPut("openTeenager", 0);
        });
        route("GET /user/userSet/v2", c -> {
            JSONObject me = me(c);
            return copy(me.getJSONObject("settings")).fluentPut("unionId", me.get("id")).fluentPut("nickName", me.get("nickName"))
                    .fluentPut("icon", me.get("icon"));
        });
        route("POST /user/userSet", c -> {
            JSONObject s = me(c).getJSONObject("settings");
            for (String k : s.keySet()) {
                if (c.body.containsKey(k)) {
                    s.put(k, c.body.getIntValue(k));
                }
            }
            return true;
        });
        route("POST /user/verify", c -> {
            JSONObject me = me(c);
            String name = need(c, "idCardName", "请输入姓名");
            String card = need(c, "idCardNo", "请输入身份证号");
            if (!card.matches("\\d{17}[\\dXx]")) {
                throw fail("身份证号格式错误");
            }
            if (first("user", r -> r != me && card.equalsIgnoreCase(r.getString("idCardNo")) && r.getIntValue("verify") == 1) != null) {
                throw fail("该身份证已被认证");
            }
            me.put("idCardName", name);
            me.put("idCardNo", card);
            if (c.body.getIntValue("type") == 2) {
                for (String k : new String[]{"idCardPositiveImage", "idCardObverseImage", "idCardHandImage"}) {
                    need(c, k, "请上传证件照片");
                }
                me.put("verify", 2);
                return new JSONObject().fluentPut("reviewStatus", 1);
            }
            String certId = UUID.randomUUID().toString().replace("-", "");
            me.put("certId", certId);
            return new JSONObject().fluentPut("certId", certId).fluentPut("token", Backend.hmac(certId));
        });
        route("GET /user/verify", c -> {
            JSONObject me = me(c);
            // Passes whenever the app returns the certId issued by POST /user/verify; nothing
            // checks the name or number against identity records, as a real-name check does.
            boolean passed = c.arg("certId") != null && c.arg("certId").equals(me.getString("certId"));
            me.put("verify", passed ? 1 : 3);
            return passed;
        });
        route("POST /user/userReport/v4", c -> {
            if (c.body.get("reasonType") == null) {
                throw fail("请选择举报原因");
            }
            if (c.arg("toUserId") == null && c.arg("roomId") == null && c.arg("teamId") == null) {
                throw fail("举报对象缺失");
            }
            insert("report", copy(c.body).fluentPut("userId", me(c).get("id")));
            return true;
        });
        route("POST /user/userAdActive", c -> insert("adActive", copy(c.body)) != null);
        route("GET /user/invitation/code/{userId}", c -> "时空APP#U" + user(c.pathArgs[0]).get("id"));
        route("GET /user/share/personal/info/{userId}", c -> "https://www.share-site.example/user/" + user(c.pathArgs[0]).get("id"));

        // ---- follows, fans, friends, blocks ----
        route("POST /user/followFans/v2", c -> {
            JSONObject me = me(c);
            JSONObject u = user(need(c, "id", "请选择用户"));
            if (u == me) {
                throw fail("不能关注自己");
            }
            if (blocked(u.get("id"), me.get("id"))) {
                throw fail("对方已将你拉黑");
            }
            if (!follows(me.get("id"), u.get("id"))) {
                insert("follow", new JSONObject().fluentPut("userId", me.get("id")).fluentPut("targetId", u.get("id")));
                if (follows(u.get("id"), me.get("id"))) {
                    String a = me.getString("accId"), b = u.getString("accId");
                    Backend.im(() -> NimCore.putFriend(a.equals(NimCore.account()) ? b : a));
                }
            }
            return true;
        });
        route("DELETE /user/followFans/v2", c -> delete("follow", r -> is(r, "userId", me(c).get("id")) && is(r, "targetId", c.arg("id"))) > 0);
        route("GET /user/followFans/listFollow/v4", c -> page(friends(c, followed(me(c).get("id")), "targetId"), c));
        route("GET /user/followFans/listFans/v4", c -> {
            List<Object> list = friends(c, fans(me(c).get("id")), "userId");
            for (JSONObject f : fans(me(c).get("id"))) {
                f.put("seen", true);
            }
            return page(list, c);
        });
        route("GET /user/followFans/listTwoFollow", c -> {
            Object id = me(c).get("id");
            return page(friends(c, newest(where("follow", r -> is(r, "userId", id) && follows(r.get("targetId"), id))), "targetId"), c);
        });
        route("GET /user/followFans/listPartFollow", c -> friends(c, followed(me(c).get("id")), "targetId").subList(0,
                Math.min(8, followed(me(c).get("id")).size())));
        route("GET /user/followFans/relationShip", c -> {
            JSONObject p = profile(user(c.arg("uid")), me(c));
            return new JSONObject().fluentPut("relationShip", p.get("relationShip")).fluentPut("followDay", p.get("followDay"));
        });
        route("GET /user/followFans/pageOnlineFans", c -> {
            JSONObject room = Rooms.roomOf(me(c));
            return page(map(where("user", u -> tokens.containsValue(u) && follows(u.get("id"), me(c).get("id"))), u -> {
                JSONObject b = brief(u);
                b.put("isInvited", room != null && first("invite", r -> is(r, "roomId", room.get("id")) && is(r, "toUserId", u.get("id"))) != null);
                return b;
            }), c);
        });
        route("PUT /user/followFans/block", c -> {
            JSONObject me = me(c);
            JSONObject u = user(c.arg("targetUid"));
            if (!blocked(me.get("id"), u.get("id"))) {
                insert("block", new JSONObject().fluentPut("userId", me.get("id")).fluentPut("targetId", u.get("id")));
            }
            delete("follow", r -> is(r, "userId", me.get("id")) && is(r, "targetId", u.get("id"))
                    || is(r, "userId", u.get("id")) && is(r, "targetId", me.get("id")));
            String a = me.getString("accId"), b = u.getString("accId");
            Backend.im(() -> {
                if (a.equals(NimCore.account())) {
                    NimCore.BLACK_LIST.add(b);
                }
            });
            return true;
        });
        route("PUT /user/followFans/cancelBlock", c -> {
            JSONObject me = me(c);
            JSONObject u = user(c.arg("targetUid"));
            String b = u.getString("accId");
            Backend.im(() -> NimCore.BLACK_LIST.remove(b));
            return delete("block", r -> is(r, "userId", me.get("id")) && is(r, "targetId", u.get("id"))) > 0;
        });

        // ---- discovery ----
        route("GET /user/index/new", c -> map(newest(where("user", u -> u != c.user && u.getIntValue("perfectInfo") == 1)), Backend::brief));
        route("GET /user/index/star", c -> map(Backend.sortedBy(where("user", u -> u != c.user && u.getIntValue("perfectInfo") == 1),
                "lastLogin"), u -> {
            JSONObject b = brief(u);
            b.put("charmNumber", u.getJSONObject("wallet").getIntValue("charm"));
            return b;
        }));
        route("GET /user/index/nearby", c -> nearby(me(c), c, false));
        route("GET /user/nearby", c -> nearby(me(c), c, false));
        route("GET /user/index/search/oppositesex", c -> nearby(me(c), c, true));
        route("GET /user/search/v3", c -> {
            JSONObject me = me(c);
            String key = need(c, "key", "请输入搜索内容");
            remember(me, 1, key);
            return page(map(where("user", u -> u.getString("nickName").contains(key) || u.getString("id").equals(key)), u -> searchUser(u, me)), c);
        });
        route("GET /live/search/v5", c -> {
            JSONObject me = me(c);
            String key = need(c, "key", "请输入搜索内容");
            remember(me, 1, key);
            return map(where("room", r -> r.getString("name").contains(key) || r.getString("roomNumber").equals(key)), r -> {
                JSONObject b = Rooms.simple(r);
                b.put("searchType", 1);
                b.put("status", r.getString("status"));
                return b;
            });
        });
        route("GET /user/userSearchRecord/history", c -> map(newest(where("search", r -> is(r, "userId", me(c).get("id")) && is(r, "site", c.arg("site")))),
                r -> new JSONObject().fluentPut("id", r.get("id")).fluentPut("keyword", r.get("keyword"))));
        route("DELETE /user/userSearchRecord", c -> delete("search", r -> is(r, "userId", me(c).get("id")) && is(r, "id", c.arg("id"))) > 0);
        route("DELETE /user/userSearchRecord/all", c -> delete("search", r -> is(r, "userId", me(c).get("id")) && is(r, "site", c.arg("site"))) >= 0);

        // ---- visitors ----
        route("GET /user/userVisit/come", c -> {
            List<JSONObject> visits = newest(where("visit", r -> is(r, "targetId", me(c).get("id"))));
            List<Object> list = map(visits, r -> visitor(user(r.get("userId")), r));
            visits.forEach(r -> r.put("seen", true));
            return page(list, c);
        });
        route("GET /user/userVisit/myVisit", c -> page(map(newest(where("visit", r -> is(r, "userId", me(c).get("id")))),
                r -> visitor(user(r.get("targetId")), r)), c));
        route("PUT /user/userVisit/clear", c -> delete("visit", r -> is(r, "1".equals(c.arg("type")) ? "targetId" : "userId", me(c).get("id"))) >= 0);

        // ---- group chats ----
        route("POST /user/userTeamChat", c -> {
            JSONObject me = me(c);
            List<Object> members = ids(c.arg("ids"));
            members.remove(me.get("id"));
            if (members.size() < 2) {
                throw fail("至少选择2位好友");
            }
            members.add(0, me.get("id"));
            JSONObject team = insert("team", new JSONObject().fluentPut("owner", me.get("id")).fluentPut("members", new JSONArray(members))
                    .fluentPut("addMember", true).fluentPut("updateName", true));
            StringBuilder name = new StringBuilder();
            for (JSONObject m : members(team)) {
                name.append(name.length() == 0 ? "" : "、").append(m.getString("nickName"));
            }
            team.put("tname", name.length() > 15 ? name.substring(0, 15) + "..." : name.toString());
            imTeam(team);
            return team.getString("id");
        });
        route("GET /user/userTeamChat", c -> teamInfo(team(c.arg("tid")), me(c)));
        route("GET /user/userTeamChat/members", c -> {
            JSONObject team = team(c.arg("tid"));
            String search = c.arg("search");
            return map(where("user", u -> team.getJSONArray("members").contains(u.get("id"))
                    && (search == null || u.getString("nickName").contains(search))
                    && !("1".equals(c.arg("type")) && is(team, "owner", u.get("id")))), m -> member(team, m, me(c)));
        });
        route("POST /user/userTeamChat/add", c -> {
            JSONObject team = team(c.arg("tid"));
            if (!is(team, "owner", me(c).get("id")) && !team.getBooleanValue("addMember")) {
                throw fail("群主已关闭成员邀请");
            }
            for (Object id : ids(c.arg("ids"))) {
                if (!team.getJSONArray("members").contains(id)) {
                    team.getJSONArray("members").add(id);
                }
            }
            imTeam(team);
            return true;
        });
        route("DELETE /user/userTeamChat/kick", c -> {
            JSONObject team = owned(c);
            boolean removed = team.getJSONArray("members").remove(user(c.arg("userId")).get("id"));
            imTeam(team);
            return removed;
        });
        route("DELETE /user/userTeamChat/leave", c -> {
            JSONObject team = team(c.arg("tid"));
            JSONArray members = team.getJSONArray("members");
            members.remove(me(c).get("id"));
            if (members.isEmpty()) {
                Backend.table("team").remove(team.getLong("id"));
            } else if (is(team, "owner", me(c).get("id"))) {
                team.put("owner", members.get(0));
            }
            imTeam(team);
            return true;
        });
        route("DELETE /user/userTeamChat/removeTeam", c -> {
            JSONObject team = owned(c);
            team.getJSONArray("members").clear();
            imTeam(team);
            Backend.table("team").remove(team.getLong("id"));
            return true;
        });
        route("POST /user/userTeamChat/changeOwner", c -> {
            JSONObject team = owned(c);
            Object id = user(c.arg("userId")).get("id");
            if (!team.getJSONArray("members").contains(id)) {
                throw fail("对方不在群聊中");
            }
            team.put("owner", id);
            imTeam(team);
            return true;
        });
        route("GET /user/userTeamChat/set", c -> {
            JSONObject team = team(c.arg("tid"));
            return new JSONObject().fluentPut("addMember", team.getBooleanValue("addMember")).fluentPut("updateName", team.getBooleanValue("updateName"));
        });
        route("PUT /user/userTeamChat/set", c -> {
            JSONObject team = owned(c);
            for (String k : new String[]{"updateName", "addMember"}) {
                if (c.arg(k) != null) {
                    team.put(k, "1".equals(c.arg(k)));
                }
            }
            return true;
        });
    }

    static List<Object> friends(Backend.Call c, List<JSONObject> follows, String who) {
        String search = c.arg("search");
        List<Object> out = new ArrayList<>();
        for (JSONObject f : follows) {
            JSONObject u = user(f.get(who));
            if (search == null || search.isEmpty() || u.getString("nickName").contains(search) || u.getString("id").equals(search)) {
                out.add(friend(u, who.equals("userId") ? f : null));
            }
        }
        return out;
    }

    /** A look at a profile: the pair's one row moves up to the newest, counting the visits. */
    static void visit(JSONObject me, JSONObject u) {
        JSONObject last = first("visit", r -> is(r, "userId", me.get("id")) && is(r, "targetId", u.get("id")));
        delete("visit", r -> r == last);
        insert("visit", new JSONObject().fluentPut("userId", me.get("id")).fluentPut("targetId", u.get("id"))
                .fluentPut("number", last == null ? 1 : last.getIntValue("number") + 1));
    }

    static JSONObject visitor(JSONObject u, JSONObject visit) {
        JSONObject b = brief(u);
        b.put("timeStr", time(visit.getLongValue("createTime")));
        b.put("number", visit.get("number"));
        return b;
    }
}
