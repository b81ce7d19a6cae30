// Stand-in backend: dynamics (the moments feed) and circles. Publishing, feeds (plaza, a user's, circles'),
// search, detail, comments and reply threads, likes, collections, reports, deletion, the notices a dynamic's
// author gets (with an IM custom notification carrying the unread count), and circles with join/quit/pin.
package standin.backend;

import static standin.backend.Backend.array;
import static standin.backend.Backend.copy;
import static standin.backend.Backend.brief;
import static standin.backend.Backend.delete;
import static standin.backend.Backend.fail;
import static standin.backend.Backend.find;
import static standin.backend.Backend.first;
import static standin.backend.Backend.insert;
import static standin.backend.Backend.is;
import static standin.backend.Backend.map;
import static standin.backend.Backend.me;
import static standin.backend.Backend.need;
import static standin.backend.Backend.newest;
import static standin.backend.Backend.page;
import static standin.backend.Backend.route;
import static standin.backend.Backend.time;
import static standin.backend.Backend.user;
import static standin.backend.Backend.where;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class Feed {
    private Feed() {
    }

    /** Seeds a text dynamic by that user (a test's other account). */
    public static JSONObject post(JSONObject user, String content) {
        return insert("dynamic", new JSONObject().fluentPut("userId", user.get("id")).fluentPut("content", content).fluentPut("fileType", 0));
    }

    /** Seeds that user's comment on the dynamic showing this content, with the notice its author gets. */
    public static void comment(JSONObject from, String content, String text) {
        JSONObject d = first("dynamic", r -> content.equals(r.getString("content")));
        JSONObject row = insert("comment", new JSONObject().fluentPut("dynamicId", d.get("id")).fluentPut("userId", from.get("id")).fluentPut("content", text).fluentPut("commentLevel", 1));
        notice(d, from, 3, row);
    }

    static JSONObject dynamic(Object id) {
        return find("dynamic", id, "动态不存在");
    }

    static boolean liked(Object uid, String kind, Object id) {
        return first("like", l -> is(l, "userId", uid) && is(l, "kind", kind) && is(l, "targetId", id)) != null;
    }

    static int count(String table, Predicate<JSONObject> test) {
        return where(table, test).size();
    }

    static JSONObject comment(JSONObject c, JSONObject viewer, boolean withReplies) {
        JSONObject u = user(c.get("userId"));
        JSONObject d = dynamic(c.get("dynamicId"));
        JSONObject v = copy(c);
        v.put("nickname", u.get("nickName"));
        v.put("icon", u.get("icon"));
        v.put("publishTime", time(c.getLongValue("createTime")));
        v.put("dynamicUserId", d.getString("userId"));
        v.put("isAuthor", is(d, "userId", c.get("userId")));
        v.put("zanStatus", viewer != null && liked(viewer.get("id"), "comment", c.get("id")));
        v.put("zanStr", String.valueOf(count("like", l -> is(l, "kind", "comment") && is(l, "targetId", c.get("id")))));
        if (withReplies) {
            List<JSONObject> replies = where("comment", r -> is(r, "parentCommentId", c.get("id")));
            v.put("replyNumber", replies.size());
            v.put("replyComments", array(map(replies.subList(0, Math.min(2, replies.size())), r -> comment(r, viewer, false))));
        }
        return v;
    }

    static JSONObject item(JSONObject d, JSONObject viewer) {
        JSONObject u = user(d.get("userId"));
        JSONObject v = copy(d);
        v.put("userId", d.getString("userId"));
        v.put("nickname", u.get("nickName"));
        v.put("icon", u.get("icon"));
        v.put("gender", u.get("gender"));
        v.put("publishTime", time(d.getLongValue("createTime")));
        v.put("fileList", d.getString("fileData") == null || d.getString("fileData").isEmpty() ? new JSONArray() : JSON.parseArray(d.getString("fileData")));
        Object id = d.get("id");
        v.put("praiseNumStr", String.valueOf(count("like", l -> is(l, "kind", "dynamic") && is(l, "targetId", id))));
        v.put("commentNumStr", String.valueOf(count("comment", c -> is(c, "dynamicId", id))));
        v.put("collectNumStr", String.valueOf(count("collect", c -> is(c, "dynamicId", id))));
        v.put("likeStatus", viewer != null && liked(viewer.get("id"), "dynamic", id));
        v.put("collectStatus", viewer != null && first("collect", c -> is(c, "dynamicId", id) && is(c, "userId", viewer.get("id"))) != null);
        JSONObject circle = d.get("circleId") == null ? null : Backend.table("circle").get(d.getLong("circleId"));
        v.put("circleName", circle == null ? null : circle.get("name"));
        JSONObject room = Rooms.roomOf(u);
        v.put("roomNumber", room == null ? null : room.get("roomNumber"));
        v.put("roomName", room == null ? null : room.get("name"));
        v.put("roomTopic", room == null ? null : room.get("topicName"));
        List<JSONObject> comments = where("comment", c -> is(c, "dynamicId", id) && c.getIntValue("commentLevel") == 1);
        v.put("hotComment", comments.isEmpty() ? null : comment(comments.get(0), viewer, false));
        return v;
    }

    static JSONObject items(Backend.Call c, Predicate<JSONObject> test) {
        JSONObject viewer = c.user;
        return page(map(newest(where("dynamic", d -> test.test(d) && (viewer == null || !Accounts.blocked(viewer.get("id"), d.get("userId"))))),
                d -> item(d, viewer)), c);
    }

    static JSONObject circle(JSONObject circle, JSONObject viewer) {
        JSONObject v = copy(circle);
        List<JSONObject> members = newest(where("circleMember", m -> is(m, "circleId", circle.get("id"))));
        v.put("number", members.size());
        v.put("numberStr", String.valueOf(members.size()));
        v.put("memberIcons", array(map(members.subList(0, Math.min(3, members.size())), m -> user(m.get("userId")).get("icon"))));
        JSONObject mine = viewer == null ? null : first("circleMember", m -> is(m, "circleId", circle.get("id")) && is(m, "userId", viewer.get("id")));
        v.put("joined", mine != null);
        v.put("topStatus", mine == null ? 0 : mine.getIntValue("top"));
        return v;
    }

    /** A notice to a dynamic's author, and the author's client (when online) gets the unread count. */
    static void notice(JSONObject d, JSONObject from, int action, JSONObject comment) {
        if (is(d, "userId", from.get("id"))) {
            return;
        }
        JSONArray files = d.getString("fileData") == null || d.getString("fileData").isEmpty() ? new JSONArray() : JSON.parseArray(d.getString("fileData"));
        JSONObject owner = user(d.get("userId"));
        insert("notice", new JSONObject().fluentPut("userId", owner.get("id")).fluentPut("actionType", action).fluentPut("senderId", from.get("id"))
                .fluentPut("senderType", 1).fluentPut("targetId", d.get("id")).fluentPut("targetType", 1).fluentPut("icon", from.get("icon"))
                .fluentPut("nickname", from.get("nickName")).fluentPut("isRead", 0).fluentPut("content", d.get("content"))
                .fluentPut("msg", action == 1 ? "赞了你的动态" : action == 3 ? "评论了你的动态" : "回复了你的评论")
                .fluentPut("commentContent", comment == null ? null : comment.get("content")).fluentPut("commentImage", comment == null ? null : comment.get("image"))
                .fluentPut("commentImageType", comment == null ? null : comment.get("imageType")).fluentPut("isFromAdmin", false)
                .fluentPut("image", files.isEmpty() ? null : files.getJSONObject(0).get("url")).fluentPut("imageType", d.get("fileType"))
                .fluentPut("fiveUsers", array(List.of(new JSONObject().fluentPut("id", from.get("id")).fluentPut("icon", from.get("icon"))
                        .fluentPut("nickname", from.get("nickName"))))));
        Backend.notifyUser(owner, new JSONObject().fluentPut("type", 5).fluentPut("msg", String.valueOf(unread(owner.get("id")))));
    }

    static int unread(Object uid) {
        return count("notice", n -> is(n, "userId", uid) && n.getIntValue("isRead") == 0);
    }

    static void install() {
        route("POST /user/userDynamic", c -> {
            JSONObject me = me(c);
            String content = c.arg("content") == null ? "" : c.arg("content").trim();
            String files = c.arg("fileData");
            boolean media = files != null && !files.isEmpty() && !files.equals("[]");
            if (content.isEmpty() && !media) {
                throw fail("请输入动态内容");
            }
            if (content.length() > 500) {
                throw fail("动态内容不能超过500字");
            }
            if (c.arg("circleId") != null && c.num("circleId") != 0) {
                find("circle", c.arg("circleId"), "圈子不存在");
            }
            insert("dynamic", new JSONObject().fluentPut("userId", me.get("id")).fluentPut("content", content).fluentPut("fileData", media ? files : null)
                    .fluentPut("fileType", media ? c.body.getIntValue("fileType") : 0).fluentPut("address", c.arg("address"))
                    .fluentPut("circleId", c.num("circleId") == 0 ? null : c.num("circleId")));
            return true;
        });
        route("DELETE /user/userDynamic", c -> {
            JSONObject d = dynamic(c.arg("id"));
            if (!is(d, "userId", me(c).get("id"))) {
                throw fail("只能删除自己的动态");
            }
            Object id = d.get("id");
            delete("dynamic", r -> is(r, "id", id));
            delete("comment", r -> is(r, "dynamicId", id));
            delete("collect", r -> is(r, "dynamicId", id));
            delete("like", r -> is(r, "kind", "dynamic") && is(r, "targetId", id));
            return true;
        });
        route("GET /user/userDynamic/detail/{id}", c -> {
            JSONObject d = dynamic(c.pathArgs[0]);
            List<JSONObject> comments = where("comment", r -> is(r, "dynamicId", d.get("id")) && r.getIntValue("commentLevel") == 1);
            comments.sort((a, b) -> Integer.compare(count("like", l -> is(l, "kind", "comment") && is(l, "targetId", b.get("id"))),
                    count("like", l -> is(l, "kind", "comment") && is(l, "targetId", a.get("id")))));
            JSONObject circle = d.get("circleId") == null ? null : Backend.table("circle").get(d.getLong("circleId"));
            return new JSONObject().fluentPut("userDynamicVO", item(d, c.user)).fluentPut("circleVO", circle == null ? null : circle(circle, c.user))
                    .fluentPut("hotComment", array(map(comments.subList(0, Math.min(3, comments.size())), r -> comment(r, c.user, true))))
                    .fluentPut("likeUserNicknames", array(map(newest(where("like", l -> is(l, "kind", "dynamic") && is(l, "targetId", d.get("id")))),
                            l -> user(l.get("userId")).get("icon"))));
        });
        route("GET /user/userDynamic/dynamicPlaza", c -> items(c, d -> true));
        route("GET /user/userDynamic/oneUserDynamic", c -> items(c, d -> is(d, "userId", c.arg("userId") == null ? me(c).get("id") : c.arg("userId"))));
        route("GET /user/userDynamic/circleDynamic", c -> items(c, d -> is(d, "circleId", c.arg("circleId"))));
        route("GET /user/userDynamic/userCircleDynamic", c -> items(c, d -> d.get("circleId") != null
                && first("circleMember", m -> is(m, "circleId", d.get("circleId")) && is(m, "userId", me(c).get("id"))) != null));
        route("GET /user/userDynamic/search", c -> {
            String key = need(c, "key", "请输入搜索内容");
            Accounts.remember(me(c), 2, key);
            return items(c, d -> d.getString("content").contains(key));
        });
        route("GET /user/userDynamic/userDetailDynamic", c -> {
            Object uid = c.arg("userId") == null ? me(c).get("id") : c.arg("userId");
            List<JSONObject> withMedia = newest(where("dynamic", d -> is(d, "userId", uid) && d.getString("fileData") != null));
            return new JSONObject().fluentPut("count", where("dynamic", d -> is(d, "userId", uid)).size())
                    .fluentPut("files", array(map(withMedia, d -> {
                        JSONArray files = JSON.parseArray(d.getString("fileData"));
                        return new JSONObject().fluentPut("id", d.get("id")).fluentPut("fileType", d.get("fileType")).fluentPut("fileData", d.get("fileData"))
                                .fluentPut("files", files).fluentPut("cover", files.isEmpty() ? null : files.getJSONObject(0).get("url"));
                    })));
        });
        route("GET /user/userDynamic/shareByPicture", c -> Backend.CDN + "poster/dynamic_" + dynamic(c.arg("id")).get("id") + ".png");
        route("POST /user/userReport/dynamic", c -> {
            dynamic(need(c, "dynamicId", "请选择动态"));
            insert("report", copy(c.body).fluentPut("userId", me(c).get("id")));
            return true;
        });

        // ---- comments, likes, collections ----
        route("POST /user/userDynamicComment", c -> {
            JSONObject me = me(c);
            JSONObject d = dynamic(need(c, "dynamicId", "请选择动态"));
            String content = c.arg("content") == null ? "" : c.arg("content").trim();
            if (content.isEmpty() && (c.arg("image") == null || c.arg("image").isEmpty())) {
                throw fail("请输入评论内容");
            }
            int level = c.body.getIntValue("commentLevel") == 2 ? 2 : 1;
            JSONObject row = new JSONObject().fluentPut("dynamicId", d.get("id")).fluentPut("userId", me.get("id")).fluentPut("content", content)
                    .fluentPut("image", c.arg("image")).fluentPut("imageType", c.arg("imageType")).fluentPut("commentLevel", level);
            if (level == 2) {
                JSONObject parent = find("comment", need(c, "parentCommentId", "请选择评论"), "评论不存在");
                row.fluentPut("parentCommentId", parent.get("id")).fluentPut("parentCommentUserId", parent.get("userId"));
                JSONObject target = c.arg("replyCommentId") == null ? parent : find("comment", c.arg("replyCommentId"), "评论不存在");
                JSONObject targetUser = user(target.get("userId"));
                row.fluentPut("replyCommentId", target.get("id")).fluentPut("replyCommentUserId", targetUser.get("id"))
                        .fluentPut("replyCommentNickname", targetUser.get("nickName"));
            }
            insert("comment", row);
            notice(d, me, level == 1 ? 3 : 4, row);
            return comment(row, me, false);
        });
        route("DELETE /user/userDynamicComment", c -> {
            JSONObject row = find("comment", c.arg("id"), "评论不存在");
            JSONObject d = dynamic(row.get("dynamicId"));
            if (!is(row, "userId", me(c).get("id")) && !is(d, "userId", me(c).get("id"))) {
                throw fail("只能删除自己的评论");
            }
            delete("comment", r -> is(r, "id", row.get("id")) || is(r, "parentCommentId", row.get("id")));
            return true;
        });
        route("GET /user/userDynamicComment/detail/newComment/{dynamicId}", c -> page(map(newest(where("comment",
                r -> is(r, "dynamicId", c.pathArgs[0]) && r.getIntValue("commentLevel") == 1)), r -> comment(r, c.user, true)), c));
        route("GET /user/userDynamicComment/reply/detail/{id}", c -> comment(find("comment", c.pathArgs[0], "评论不存在"), c.user, true));
        route("GET /user/userDynamicComment/reply/detail/allReply/{id}", c -> page(map(where("comment", r -> is(r, "parentCommentId", c.pathArgs[0])),
                r -> comment(r, c.user, false)), c));
        route("POST /user/userDynamicCommentZan/dynamic", c -> {
            JSONObject me = me(c);
            JSONObject d = dynamic(c.arg("dynamicId"));
            if (!liked(me.get("id"), "dynamic", d.get("id"))) {
                insert("like", new JSONObject().fluentPut("userId", me.get("id")).fluentPut("kind", "dynamic").fluentPut("targetId", d.get("id")));
                notice(d, me, 1, null);
            }
            return true;
        });
        route("DELETE /user/userDynamicCommentZan/dynamic", c -> delete("like", l -> is(l, "userId", me(c).get("id")) && is(l, "kind", "dynamic")
                && is(l, "targetId", c.arg("dynamicId"))) > 0);
        route("POST /user/userDynamicCommentZan/comment", c -> {
            JSONObject me = me(c);
            JSONObject row = find("comment", c.arg("commentId"), "评论不存在");
            if (!liked(me.get("id"), "comment", row.get("id"))) {
                insert("like", new JSONObject().fluentPut("userId", me.get("id")).fluentPut("kind", "comment").fluentPut("targetId", row.get("id")));
            }
            return true;
        });
        route("DELETE /user/userDynamicCommentZan/comment", c -> delete("like", l -> is(l, "userId", me(c).get("id")) && is(l, "kind", "comment")
                && is(l, "targetId", c.arg("commentId"))) > 0);
        route("GET /user/userDynamicCommentZan/likedUser", c -> page(map(newest(where("like", l -> is(l, "kind", "dynamic") && is(l, "targetId", c.arg("id")))),
                l -> brief(user(l.get("userId"))).fluentPut("timeStr", time(l.getLongValue("createTime")))), c));
        route("POST /user/userDynamicCollect", c -> {
            JSONObject me = me(c);
            JSONObject d = dynamic(c.arg("dynamicId"));
            if (first("collect", r -> is(r, "userId", me.get("id")) && is(r, "dynamicId", d.get("id"))) == null) {
                insert("collect", new JSONObject().fluentPut("userId", me.get("id")).fluentPut("dynamicId", d.get("id")));
            }
            return true;
        });
        route("DELETE /user/userDynamicCollect", c -> delete("collect", r -> is(r, "userId", me(c).get("id")) && is(r, "dynamicId", c.arg("dynamicId"))) > 0);
        route("GET /user/userDynamicCollect/page", c -> {
            List<Object> ids = map(where("collect", r -> is(r, "userId", me(c).get("id"))), r -> r.get("dynamicId"));
            return items(c, d -> ids.contains(d.get("id")));
        });
        route("GET /user/userDynamicMessageNotify/messageNumber", c -> unread(c.arg("userId") == null ? me(c).get("id") : c.arg("userId")));
        route("GET /user/userDynamicMessageNotify/page", c -> {
            List<JSONObject> notices = newest(where("notice", n -> is(n, "userId", me(c).get("id"))));
            JSONObject page = page(new ArrayList<>(notices), c);
            page.put("records", array(map(page.getJSONArray("records"), n -> copy((JSONObject) n))));
            notices.forEach(n -> n.put("isRead", 1));
            return page;
        });

        // ---- circles ----
        route("GET /op/circleCategory/list", c -> where("circleCategory", r -> true));
        route("GET /op/circle/category", c -> map(where("circle", r -> c.num("id") == 0 || is(r, "categoryCode", c.arg("id"))), r -> circle(r, c.user)));
        route("GET /op/circle", c -> circle(find("circle", c.arg("id"), "圈子不存在"), c.user));
        route("GET /user/userDynamic/circle/search", c -> {
            String key = need(c, "key", "请输入搜索内容");
            return map(where("circle", r -> r.getString("name").contains(key) || r.getString("introduction").contains(key)), r -> circle(r, c.user));
        });
        route("POST /user/userCircle", c -> {
            JSONObject me = me(c);
            JSONObject circle = find("circle", c.arg("id"), "圈子不存在");
            if (first("circleMember", m -> is(m, "circleId", circle.get("id")) && is(m, "userId", me.get("id"))) != null) {
                throw fail("你已加入该圈子");
            }
            insert("circleMember", new JSONObject().fluentPut("circleId", circle.get("id")).fluentPut("userId", me.get("id")).fluentPut("top", 0));
            return true;
        });
        route("DELETE /user/userCircle", c -> delete("circleMember", m -> is(m, "circleId", c.arg("id")) && is(m, "userId", me(c).get("id"))) > 0);
        route("PUT /user/userCircle/top", c -> {
            JSONObject m = first("circleMember", r -> is(r, "circleId", c.arg("id")) && is(r, "userId", me(c).get("id")));
            if (m == null) {
                throw fail("请先加入该圈子");
            }
            m.put("top", m.getIntValue("top") == 1 ? 0 : 1);
            m.put("topTime", System.currentTimeMillis());
            return true;
        });
        route("GET /user/userCircle/myCircle", c -> {
            List<JSONObject> mine = newest(where("circleMember", m -> is(m, "userId", me(c).get("id"))));
            mine.sort((a, b) -> a.getIntValue("top") != b.getIntValue("top") ? b.getIntValue("top") - a.getIntValue("top")
                    : Long.compare(b.getLongValue("topTime"), a.getLongValue("topTime")));
            return page(map(mine, m -> circle(find("circle", m.get("circleId"), "圈子不存在"), c.user)), c);
        });
        route("GET /user/userCircle/circleMember", c -> page(map(newest(where("circleMember", m -> is(m, "circleId", c.arg("id")))),
                m -> brief(user(m.get("userId")))), c));
    }
}
