/*
 * Holds a short user summary of account id, gender, icon, level, nick name and numeric user id as
 * a plain JavaBean whose getters and setters read and assign fields directly.
 */
package com.evritec.component.core.model.entity;

public class WaitSeatBean {
    private String accId;//accId
    private int gender;//性别
    private String icon;//头像
    private int level;//等级
    private String nickName;//昵称
    /**
     * A long here, while UserInfoBean keeps its id as a String, so moving a user between the two
     * beans needs an explicit conversion.
     */
    private long userId;//用户id

    public String getAccId() {
        return accId;
    }

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUserId() {
        return userId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
