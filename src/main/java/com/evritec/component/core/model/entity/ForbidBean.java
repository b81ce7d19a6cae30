/*
 * Getter/setter holder for a user's two numeric ids, nickname, icon and an expiry that is already
 * a string, so no date parsing or formatting happens here.
 */
package com.evritec.component.core.model.entity;

/**
 * 禁言、踢出房间用户
 */
public class ForbidBean {
    /**
     * userId and unionId are separate longs with nothing linking them, and both read 0 when never
     * set.
     */
    private long userId;
    private long unionId;
    private String nickName;
    private String icon;
    private String expireTimeStr;

    public String getExpireTimeStr() {
        return expireTimeStr;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUnionId() {
        return unionId;
    }

    public long getUserId() {
        return userId;
    }

    public void setExpireTimeStr(String expireTimeStr) {
        this.expireTimeStr = expireTimeStr;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUnionId(long unionId) {
        this.unionId = unionId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
