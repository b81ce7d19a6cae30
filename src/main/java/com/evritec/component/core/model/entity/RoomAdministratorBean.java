/*
 * Plain bean for one entry in a room administrator list: two numeric ids, a nickname, an icon and
 * an int status.
 */
package com.evritec.component.core.model.entity;

/**
 * 房间管理员：status 为 1 已是管理员
 */
public class RoomAdministratorBean {

    private long id;
    /**
     * Stored apart from id; the class sets the two on their own and never links them.
     */
    private long unionId;
    private String nickName;
    private String icon;
    /**
     * Reads 0 until set, which does not match the value 1 that the class note gives for an
     * existing administrator.
     */
    private int status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUnionId() {
        return unionId;
    }

    public void setUnionId(long unionId) {
        this.unionId = unionId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
