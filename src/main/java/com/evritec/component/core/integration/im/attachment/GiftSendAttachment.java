/*
 * Attachment of type 201 describing a sent gift: name, count, cover, code, and a treasure-chest
 * flag with its name. All six fields round-trip through packData and parseData.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class GiftSendAttachment extends CustomAttachment {

    public String giftName;
    public int giftNumber;
    public String giftCover;
    public String giftCode;
    public boolean treasureChest;
    public String treasureChestName;

    public GiftSendAttachment() {
        super(201);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        data.put("giftName", giftName);
        data.put("giftNumber", giftNumber);
        data.put("giftCover", giftCover);
        data.put("giftCode", giftCode);
        // The JSON key is isTreasureChest while the field is treasureChest; parseData reads the
        // same key back.
        data.put("isTreasureChest", treasureChest);
        data.put("treasureChestName", treasureChestName);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.giftName = data.getString("giftName");
        // A missing giftNumber reads as 0 and a missing isTreasureChest as false; missing strings
        // read as null.
        this.giftNumber = data.getIntValue("giftNumber");
        this.giftCover = data.getString("giftCover");
        this.giftCode = data.getString("giftCode");
        this.treasureChest = data.getBooleanValue("isTreasureChest");
        this.treasureChestName = data.getString("treasureChestName");
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftCover() {
        return giftCover;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public String getTreasureChestName() {
        return treasureChestName;
    }
}
