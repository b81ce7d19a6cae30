/*
 * Message attachment of type 110 for a box-opening result: sender icon and nickname, receiver
 * nickname, box cover, a flag, and the gift list kept as one string. packData and parseData
 * round-trip these six keys, and boxOpenGiftItemVOS passes through as text without being split
 * into items. giftName and giftItems are not in the JSON and are filled only through their
 * setters, so parseData leaves them as they were.
 */
package com.evritec.component.core.integration.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.BoxOpenGiftItemVOS;

import java.util.ArrayList;

public class BreakBoxAttachment extends CustomAttachment {
    public boolean isRealLove;
    public String toNickname;
    public String fromIcon;
    public String fromNickname;
    public String boxCover;
    public String giftName;
    /**
     * The gift list as a raw string from the JSON; giftItems separately holds BoxOpenGiftItemVOS
     * objects that callers set.
     */
    public String boxOpenGiftItemVOS;
    public ArrayList<BoxOpenGiftItemVOS> giftItems;
    public BreakBoxAttachment() {
        super(110);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        data.put("isRealLove", isRealLove);
        data.put("toNickname", toNickname);
        data.put("fromIcon", fromIcon);
        data.put("fromNickname", fromNickname);
        data.put("boxCover", boxCover);
        data.put("boxOpenGiftItemVOS", boxOpenGiftItemVOS);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing isRealLove reads as false, and missing strings read as null.
        this.isRealLove = data.getBooleanValue("isRealLove");
        this.toNickname = data.getString("toNickname");
        this.fromIcon = data.getString("fromIcon");
        this.fromNickname = data.getString("fromNickname");
        this.boxCover = data.getString("boxCover");
        this.boxOpenGiftItemVOS = data.getString("boxOpenGiftItemVOS");
    }

    public String getBoxCover() {
        return boxCover;
    }

    public String getFromIcon() {
        return fromIcon;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getToNickname() {
        return toNickname;
    }

    public boolean isRealLove() {
        return isRealLove;
    }

    public String getBoxOpenGiftItemVOS() {
        return boxOpenGiftItemVOS;
    }

    public void setGiftItems(ArrayList<BoxOpenGiftItemVOS> items){
        this.giftItems = items;
    }
    public ArrayList<BoxOpenGiftItemVOS> getGiftItems(){
        return this.giftItems;
    }

    public void setGiftName(String name){
        this.giftName = name;
    }
    public String getGiftName(){
        return this.giftName;
    }
}
