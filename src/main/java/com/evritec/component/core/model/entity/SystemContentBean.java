package com.evritec.component.core.model.entity;

/**
 * 系统消息内容
 */
public class SystemContentBean {

    private int type;
    private String roomNumber;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }
}
