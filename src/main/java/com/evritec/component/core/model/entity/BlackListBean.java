/*
 * Holds one blocklist entry: the user's ids, nick name, icon and an expiry given as a ready-made
 * string. Because the expiry is text, this class does no date parsing or comparison. userId and
 * unionId are separate longs, each set on its own.
 */
package com.evritec.component.core.model.entity;

/**
 * @Description：黑名单对象
 */
public class BlackListBean {

    private String expireTimeStr;
    private String icon;
    private String nickName;
    private long unionId;
    private long userId;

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
