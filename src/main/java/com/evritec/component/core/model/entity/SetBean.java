/*
 * Plain bean for a user's settings page. It holds identity fields (a numeric unionId, a nickname
 * and an icon) plus four int switches. The switches are ints rather than booleans, so any value
 * the source supplies is kept unchanged, and callers decide how to read it.
 */
package com.evritec.component.core.model.entity;

/**
 * 用户设置
 */
public class SetBean {

    private long unionId;
    private String nickName;
    private String icon;
    /**
     * This and the three switches below all read 0 until set; this class gives no meaning to 0 or
     * 1.
     */
    private int acceptMessage;
    private int ageSecret;
    private int aroundHide;
    /**
     * Like the other switches, any int is accepted without a range check.
     */
    private int acceptFansNote;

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

    public int getAcceptMessage() {
        return acceptMessage;
    }

    public void setAcceptMessage(int acceptMessage) {
        this.acceptMessage = acceptMessage;
    }

    public int getAgeSecret() {
        return ageSecret;
    }

    public void setAgeSecret(int ageSecret) {
        this.ageSecret = ageSecret;
    }

    public int getAroundHide() {
        return aroundHide;
    }

    public void setAroundHide(int aroundHide) {
        this.aroundHide = aroundHide;
    }

    public int getAcceptFansNote() {
        return acceptFansNote;
    }

    public void setAcceptFansNote(int acceptFansNote) {
        this.acceptFansNote = acceptFansNote;
    }
}
