/*
 * Attachment of type 107 for a room gift message: sender nickname and icon, receiver nickname,
 * gift name and cover, and the count as a string. packData and parseData round-trip those six
 * keys. note is not in the JSON and is set only with setNote, so parseData leaves it unchanged.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class RoomGiftMsgAttachment extends CustomAttachment {
    public String fromNickname;
    public String fromIcon;
    public String toNickname;
    public String giftName;
    public String giftCover;
    /**
     * The count is a String here, not an int as in GiftSendAttachment and RoomGiftAttachment, and
     * it is read with getString.
     */
    public String number;
    public String note;
    public RoomGiftMsgAttachment() {
        super(107);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("fromNickname",fromNickname);
        data.put("fromIcon", fromIcon);
        data.put("toNickname", toNickname);
        data.put("giftName", giftName);
        data.put("giftCover", giftCover);
        data.put("number", number);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.fromNickname = data.getString("fromNickname");
        this.fromIcon = data.getString("fromIcon");
        this.toNickname = data.getString("toNickname");
        this.giftName = data.getString("giftName");
        this.giftCover = data.getString("giftCover");
        // A missing number stays null instead of becoming 0.
        this.number = data.getString("number");
    }

    public String getFromIcon() {
        return fromIcon;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getNumber() {
        return number;
    }

    public String getNote() {
        return note;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getGiftCover() {
        return giftCover;
    }

    public String getGiftName() {
        return giftName;
    }
}
