/*
 * Plain data holder for eleven values naming a room and two users, with one getter and one setter
 * per field and no other logic. Every setter stores its argument as given and every getter returns
 * it, so null strings and zero ids pass through unchanged.
 */
package com.evritec.component.core.model.entity;

public class ResolveBean {

    /**
     * Typed long here, whereas MyRoomBean holds its room number as a String, so values moved
     * between the two need converting.
     */
    private long roomNumber;
    private String fromNickName;
    private String roomCover;
    private String toNickName;
    private long userId;
    private long roomId;
    private String roomName;
    /**
     * An unchecked int; no constants or validation in this class restrict which values it takes.
     */
    private int type;
    private long toUserId;
    private String nickName;
    private String toIcon;

    public String getFromNickName() {
        return fromNickName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getRoomNumber() {
        return roomNumber;
    }

    public String getToIcon() {
        return toIcon;
    }

    public String getToNickName() {
        return toNickName;
    }

    public long getToUserId() {
        return toUserId;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomCover(String roomCover) {
        this.roomCover = roomCover;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNumber(long roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setToIcon(String toIcon) {
        this.toIcon = toIcon;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
