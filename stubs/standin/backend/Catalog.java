// Stand-in backend: the server's configured catalog (what its operators set up): gifts and dress items with their
// store partitions, guard levels, diamond packages, pay channels, room topics and styles, tags, circles, banners,
// activities, help entries, eggs, broadcast templates, star pool lines, songs and chat backgrounds.
package standin.backend;

import static standin.backend.Backend.CDN;
import static standin.backend.Backend.insert;
import static standin.backend.Backend.route;
import static standin.backend.Backend.where;

import com.alibaba.fastjson.JSONObject;

final class Catalog {
    private Catalog() {
    }

    static JSONObject row(String table, Object... kv) {
        JSONObject r = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return insert(table, r);
    }

    /** A store item: itemType 1 gift, 2 avatar frame, 3 chat bubble, 5 mount; type 1 paid in diamonds, 2 in gold. */
    static void item(String code, String name, int price, int type, int businessType, int itemType, int guardLevel) {
        row("gift", "code", code, "name", name, "cover", CDN + "gift/" + code + ".png", "price", price, "type", type,
                "businessType", businessType, "itemType", itemType, "guardLevel", guardLevel, "levelEnough", true,
                "validPeriodType", itemType == 1 ? 1 : 2, "duration", itemType == 1 ? 0 : 7, "isLimit", 0, "isWeekStar", 0,
                "isActive", 0, "status", 1, "svga", CDN + "gift/" + code + ".svga");
    }

    static void install() {
        item("rose", "玫瑰", 1, 1, 1, 1, 0);
        item("lollipop", "棒棒糖", 10, 1, 1, 1, 0);
        item("clover", "幸运草", 10, 2, 1, 1, 0);
        item("balloon", "告白气球", 99, 1, 1, 1, 0);
        item("car", "跑车", 520, 1, 1, 1, 0);
        item("magicbox", "魔盒", 100, 1, 4, 1, 0);
        item("guardheart", "守护之心", 50, 1, 1, 1, 1);
        item("frame", "星光头像框", 300, 1, 2, 2, 0);
        item("bubble", "粉色气泡", 200, 1, 3, 3, 0);
        item("ship", "飞船座驾", 1000, 1, 5, 5, 0);
        String[][] parts = {{"礼物", "1"}, {"头像框", "2"}, {"气泡", "3"}, {"座驾", "5"}};
        for (String[] p : parts) {
            row("partition", "name", p[0], "itemType", Integer.parseInt(p[1]), "icon", CDN + "partition/" + p[1] + ".png",
                    "tapIcon", CDN + "partition/" + p[1] + "_on.png");
        }
        String[] guards = {"青铜守护", "白银守护", "黄金守护"};
        int[] perDay = {10, 30, 100};
        for (int i = 0; i < 3; i++) {
            JSONObject g = row("guardType", "name", guards[i], "code", i + 1, "unitPrice", perDay[i], "cover", CDN + "guard/" + (i + 1) + ".png",
                    "longIcon", CDN + "guard/long_" + (i + 1) + ".png", "stageSvga", CDN + "guard/stage_" + (i + 1) + ".svga");
            String[] privileges = {"专属进场", "守护标识", "守护礼物"};
            for (int k = 0; k <= i; k++) {
                row("guardPrivilege", "guardId", g.get("id"), "code", k + 1, "name", privileges[k], "cover", CDN + "guard/privilege_" + (k + 1) + ".png");
            }
        }
        int[] yuan = {6, 30, 98, 298, 648};
        for (int y : yuan) {
            row("package", "diamond", y * 10, "price", String.valueOf(y));
        }
        row("payChannel", "payType", 1, "code", "SAND", "name", "微信支付", "path", "pages/pay/index", "icon", CDN + "pay/wx.png");
        row("payChannel", "payType", 2, "code", "ALIPAY", "name", "支付宝", "path", "", "icon", CDN + "pay/alipay.png");
        String[] topics = {"交友", "电台", "唱歌", "游戏", "情感"};
        for (int i = 0; i < topics.length; i++) {
            row("topic", "name", topics[i], "code", "topic" + i, "isDefault", i == 0 ? 1 : 0);
        }
        String[][] styles = {{"星空", "0", "0"}, {"海洋", "0", "0"}, {"城堡", "1", "520"}};
        for (int i = 0; i < styles.length; i++) {
            row("style", "name", styles[i][0], "code", "style" + i, "isSpecial", Integer.parseInt(styles[i][1]), "price", Integer.parseInt(styles[i][2]),
                    "isDefault", i == 0 ? 1 : 0, "image", CDN + "style/" + i + ".png", "color", "#3A2E6B");
        }
        for (String tag : new String[]{"阳光", "温柔", "幽默", "文艺", "游戏达人", "吃货"}) {
            row("label", "name", tag);
        }
        JSONObject hobby = row("circleCategory", "name", "兴趣");
        JSONObject feeling = row("circleCategory", "name", "情感");
        String[][] circles = {{"摄影", "用镜头记录生活"}, {"旅行", "一起去看世界"}, {"游戏", "开黑找队友"}, {"树洞", "说出你的心事"}, {"恋爱", "甜甜的恋爱"}};
        for (int i = 0; i < circles.length; i++) {
            row("circle", "name", circles[i][0], "introduction", circles[i][1], "categoryCode", (i < 3 ? hobby : feeling).get("id"),
                    "code", "circle" + i, "icon", CDN + "circle/" + i + ".png", "backgroundCover", CDN + "circle/bg_" + i + ".png",
                    "backgroundIcon", CDN + "circle/bgicon_" + i + ".png");
        }
        row("banner", "type", 5, "title", "砸金蛋", "image", CDN + "banner/egg.png", "mode", 2, "code", "CODE_BREAK_EGG");
        row("banner", "type", 5, "title", "星光宝藏", "image", CDN + "banner/treasure.png", "mode", 2, "code", "CODE_STAR_TREASURE");
        for (int type = 1; type <= 5; type++) {
            row("banner", "type", type, "title", "新人指南", "image", CDN + "banner/guide.png", "url", "https://h5.web.example/guide", "code", "guide");
            row("banner", "type", type, "title", "周星榜", "image", CDN + "banner/star.png", "url", "https://h5.web.example/weekstar", "code", "weekstar");
        }
        row("activity", "title", "周末派对", "image", CDN + "activity/party.png", "url", "https://h5.web.example/party");
        row("activity", "title", "充值返利", "image", CDN + "activity/rebate.png", "url", "https://app.example/firstRecharge");
        row("help", "type", 1, "name", "如何充值", "introduction", "在我的钱包中选择充值套餐并支付", "icon", CDN + "help/1.png", "url", "https://h5.example/help/recharge");
        row("help", "type", 1, "name", "如何提现", "introduction", "收益满100可申请提现", "icon", CDN + "help/2.png", "url", "https://h5.example/help/withdraw");
        row("help", "type", 2, "name", "账号与安全", "introduction", "绑定手机和第三方账号", "icon", CDN + "help/3.png", "url", "https://h5.example/help/account");
        row("egg", "code", "goldegg", "price", 10);
        row("egg", "code", "magicEgg", "price", 100);
        row("template", "name", "星光广播", "salePrice", 100.0, "contributionImageUrl", CDN + "station/1.png", "contributionTextImageUrl", CDN + "station/1t.png",
                "firstPageBackgroundImageUrl", CDN + "station/1f.png", "firstPageMessageTextColor", "#FFFFFF", "firstPageMessageBackgroundColor", "#7B61FF", "homePageMessageTextColor", "#333333",
                "homePageMessageBackgroundColor", "#F2EEFF", "homePageAtTextColor", "#7B61FF", "privateLetterMessageTextColor", "#333333",
                "privateLetterMessageBackgroundColor", "#F2EEFF");
        row("template", "name", "彩虹广播", "salePrice", 300.0, "contributionImageUrl", CDN + "station/2.png", "contributionTextImageUrl", CDN + "station/2t.png",
                "firstPageBackgroundImageUrl", CDN + "station/2f.png", "firstPageMessageTextColor", "#FFFFFF", "firstPageMessageBackgroundColor", "#FF6F91", "homePageMessageTextColor", "#333333",
                "homePageMessageBackgroundColor", "#FFEEF2", "homePageAtTextColor", "#FF6F91", "privateLetterMessageTextColor", "#333333",
                "privateLetterMessageBackgroundColor", "#FFEEF2");
        for (String say : new String[]{"星星攒满了就会掉礼物哦", "今天也要加油呀", "送礼物给存钱罐充能吧"}) {
            row("starLine", "content", say, "img", CDN + "star/say.png", "type", 1);
        }
        for (String rule : new String[]{"房间内送出礼物可为存钱罐充能", "能量攒满后随机一位充能用户获得奖励", "奖励直接放入背包"}) {
            row("starRule", "content", rule, "type", 1);
        }
        for (String talk : new String[]{"好想要那个礼物", "冲鸭", "下一个就是我"}) {
            row("starTalk", "content", talk);
        }
        String[][] songs = {{"晴天", "周杰伦"}, {"小幸运", "田馥甄"}, {"起风了", "买辣椒也用券"}, {"平凡之路", "朴树"}};
        for (int i = 0; i < songs.length; i++) {
            row("song", "name", songs[i][0], "title", songs[i][1], "type", 1, "hash", "hash" + i, "albumId", "album" + i,
                    "path", CDN + "song/" + i + ".mp3", "resultUrl", CDN + "song/" + i + ".mp3", "valid", true);
        }
        for (int i = 1; i <= 3; i++) {
            row("background", "image", CDN + "im/background_" + i + ".png");
        }
        for (int i = 1; i <= 3; i++) {
            row("privilege", "grade", i, "name", "主播特权" + i, "icon", CDN + "anchor/privilege_" + i + ".png");
        }

        route("GET /op/label/list", c -> where("label", r -> true));
        route("GET /op/imBackground/list", c -> where("background", r -> true));
        route("GET /op/activity/list", c -> where("activity", r -> true));
        route("GET /op/banner/listBannerV2", c -> where("banner", r -> Backend.is(r, "type", c.arg("type"))));
        route("GET /op/help/list/v4", c -> where("help", r -> c.arg("type") == null || Backend.is(r, "type", c.arg("type"))));
        route("GET /op/webVersion", c -> new JSONObject().fluentPut("id", 1).fluentPut("currentVersionNumber", "1.0.0")
                .fluentPut("historicalVersionNumber", "1.0.0"));
        route("POST /op/appVersion/v2", c -> new JSONObject().fluentPut("isUpdate", 0).fluentPut("forceUpdate", 0)
                .fluentPut("newVersion", c.body.getString("currentVersion")).fluentPut("updateDescription", ""));
        route("GET /op/roomTopic", c -> where("topic", r -> true));
        route("GET /op/giftVersion", c -> {
            String version = String.valueOf(Backend.table("gift").size());
            return new JSONObject().fluentPut("version", version)
                    .fluentPut("body", version.equals(c.arg("version")) ? null : Backend.array(where("gift", r -> true)).toJSONString());
        });
    }
}
