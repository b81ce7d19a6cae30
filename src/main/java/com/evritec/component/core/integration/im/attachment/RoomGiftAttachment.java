/*
 * Attachment of type 105 describing a gift sent in a room: message id, gift name, cover and count,
 * sender and receiver nicknames and genders, a treasure-chest flag and name, and a nested
 * effectMessageVO object. The other attachments here use public fields, but these fields are
 * private and reached through getters and setters. All eleven keys round-trip through packData and
 * parseData under the field names. effectMessageVO stays a JSONObject rather than a typed class,
 * so its contents pass through unchanged.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class RoomGiftAttachment extends CustomAttachment {

    private String msgId;
    private String giftName;
    private String giftFromNickName;
    private int giftFromGender;
    private String giftToNickName;
    private int giftToGender;
    private String giftCover;
    private int giftNumber;

    private String treasureChestName;
    /**
     * Stored under the key isTreasureChest and set through setTreasureChest.
     */
    private boolean isTreasureChest;

    /**
     * Kept as a raw nested object; the getter returns this same instance, so a caller's changes to
     * it show up in later packData output.
     */
    private JSONObject effectMessageVO;

    public RoomGiftAttachment() {
        super(105);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        data.put("msgId", msgId);
        data.put("giftName", giftName);
        data.put("giftFromNickName", giftFromNickName);
        data.put("giftFromGender", giftFromGender);
        data.put("giftToNickName", giftToNickName);
        data.put("giftToGender", giftToGender);
        data.put("giftCover", giftCover);
        data.put("giftNumber", giftNumber);
        data.put("treasureChestName", treasureChestName);
        data.put("isTreasureChest", isTreasureChest);
        // The nested object is put as it is; a null effectMessageVO puts null under the key.
        data.put("effectMessageVO", effectMessageVO);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.msgId = data.getString("msgId");
        this.giftName = data.getString("giftName");
        this.giftFromNickName = data.getString("giftFromNickName");
        // Missing gender and count keys read as 0, and a missing isTreasureChest as false.
        this.giftFromGender = data.getIntValue("giftFromGender");
        this.giftToNickName = data.getString("giftToNickName");
        this.giftToGender = data.getIntValue("giftToGender");
        this.giftCover = data.getString("giftCover");
        this.giftNumber = data.getIntValue("giftNumber");
        this.treasureChestName = data.getString("treasureChestName");
        this.isTreasureChest = data.getBooleanValue("isTreasureChest");
        // getJSONObject returns null when the key is absent, so effectMessageVO may be null after
        // parsing.
        this.effectMessageVO = data.getJSONObject("effectMessageVO");
    }

    public JSONObject getEffectMessageVO() {
        return effectMessageVO;
    }

    public String getGiftCover() {
        return giftCover;
    }

    public String getGiftFromNickName() {
        return giftFromNickName;
    }

    public int getGiftFromGender() {
        return giftFromGender;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public int getGiftToGender() {
        return giftToGender;
    }

    public String getGiftToNickName() {
        return giftToNickName;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTreasureChestName() {
        return treasureChestName;
    }

    public boolean isTreasureChest() {
        return isTreasureChest;
    }

    public void setEffectMessageVO(JSONObject effectMessageVO) {
        this.effectMessageVO = effectMessageVO;
    }

    public void setGiftCover(String giftCover) {
        this.giftCover = giftCover;
    }

    public void setGiftFromGender(int giftFromGender) {
        this.giftFromGender = giftFromGender;
    }

    public void setGiftFromNickName(String giftFromNickName) {
        this.giftFromNickName = giftFromNickName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setGiftToGender(int giftToGender) {
        this.giftToGender = giftToGender;
    }

    public void setGiftToNickName(String giftToNickName) {
        this.giftToNickName = giftToNickName;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setTreasureChest(boolean treasureChest) {
        isTreasureChest = treasureChest;
    }

    public void setTreasureChestName(String treasureChestName) {
        this.treasureChestName = treasureChestName;
    }
}
