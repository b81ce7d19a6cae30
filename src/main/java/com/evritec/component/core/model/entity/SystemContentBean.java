/*
 * Plain bean for the body of a system message: an int type, a room number, message text and
 * highlighted text.
 */
package com.evritec.component.core.model.entity;

/**
 * 系统消息内容：type 101 开房间，106 进入 roomNumber 房间
 */
public class SystemContentBean {

    private int type;
    /**
     * A long here, while ProfitDetailBean keeps its room number as a string, so convert when
     * moving a value between them.
     */
    private long roomNumber;
    private String msg;
    /**
     * Kept apart from msg; nothing here checks that it appears in msg.
     */
    private String highlightContent;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(long roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getHighlightContent() {
        return highlightContent;
    }

    public void setHighlightContent(String highlightContent) {
        this.highlightContent = highlightContent;
    }
}
