/*
 * Message attachment of type 108 carrying a user's id, gender and nickname with a box's name and
 * cover and a gift name. packData writes these six fields under keys named like the fields, and
 * parseData reads the same keys back, so packing then parsing restores every field.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class BoxAttachment extends CustomAttachment {
    public String userId;
    public int gender;
    public String nickName;

    public String boxName;
    public String giftName;

    public String boxCover;

    public BoxAttachment() {
        // 108 is kept in LocalType and written by toJson next to the packed data.
        super(108);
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
        // A missing gender reads as 0 and missing strings read as null.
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
