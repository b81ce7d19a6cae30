/*
 * Plain holder for five boolean switches and a fastjson JSONArray, read and written through
 * getters and setters with no other logic. The booleans default to false and the array to null
 * until set.
 */
package com.evritec.component.core.model.entity;

import com.alibaba.fastjson.JSONArray;

public class RoomImSeatBean {

    private boolean allCloseMikeSwitch;
    private boolean bossSwitch;
    private boolean giftCountSwitch;
    private boolean muteSwitch;
    private boolean roomLockSwitch;
    /**
     * Left as a raw JSONArray, so element types are not fixed here and callers cast or convert
     * each entry. getData returns this same array, not a copy.
     */
    private JSONArray data;

    public JSONArray getData() {
        return data;
    }

    public boolean isAllCloseMikeSwitch() {
        return allCloseMikeSwitch;
    }

    public boolean isBossSwitch() {
        return bossSwitch;
    }

    public boolean isGiftCountSwitch() {
        return giftCountSwitch;
    }

    public boolean isMuteSwitch() {
        return muteSwitch;
    }

    public boolean isRoomLockSwitch() {
        return roomLockSwitch;
    }

    public void setAllCloseMikeSwitch(boolean allCloseMikeSwitch) {
        this.allCloseMikeSwitch = allCloseMikeSwitch;
    }

    public void setBossSwitch(boolean bossSwitch) {
        this.bossSwitch = bossSwitch;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    public void setGiftCountSwitch(boolean giftCountSwitch) {
        this.giftCountSwitch = giftCountSwitch;
    }

    public void setMuteSwitch(boolean muteSwitch) {
        this.muteSwitch = muteSwitch;
    }

    public void setRoomLockSwitch(boolean roomLockSwitch) {
        this.roomLockSwitch = roomLockSwitch;
    }
}
