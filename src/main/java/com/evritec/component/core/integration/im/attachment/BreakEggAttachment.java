/*
 * Message attachment of type 109 carrying a user's id, gender and nickname with a box name, box
 * cover and gift name. packData and parseData use the same six keys, named like the fields, so a
 * packed object parses back to the same values.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class BreakEggAttachment extends CustomAttachment {
    public String userId;
    public int gender;
    public String nickName;

    public String boxName;
    public String giftName;

    public String boxCover;

    public BreakEggAttachment() {
        // 109 goes into LocalType and is written by toJson next to the packed data.
        super(109);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        data.put("userId", userId);
        data.put("gender", gender);
        data.put("nickName", nickName);

        data.put("boxName", boxName);
        data.put("boxCover", boxCover);
        data.put("giftName", giftName);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.userId = data.getString("userId");
        // A missing gender reads as 0; missing strings read as null.
        this.gender = data.getIntValue("gender");
        this.nickName = data.getString("nickName");

        this.boxName = data.getString("boxName");
        this.boxCover = data.getString("boxCover");
        this.giftName = data.getString("giftName");
    }

    public String getBoxCover() {
        return boxCover;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getGiftName() {
        return giftName;
    }
}
