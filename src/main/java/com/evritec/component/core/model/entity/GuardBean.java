/*
 * Holds display data for one guard list entry: user id, nickname, icon, remaining time, the anchor
 * grade as a number, name and icon, weekly charm, a guard icon and an int rank. Every member is a
 * plain getter/setter pair with no validation, so an unset number reads 0 and an unset string
 * reads null.
 */
package com.evritec.component.core.model.entity;

/**
 * 守护人
 */
public class GuardBean {
    private long userId;
    private String nickName;
    private String icon;
    /**
     * Raw long; this class does no unit conversion or countdown.
     */
    private long remainTime;
    private String anchorGradeName;
    /**
     * anchorGrade, anchorGradeName and anchorGradeIcon are three separate fields, and setting one
     * does not update the others, so callers must keep them consistent.
     */
    private int anchorGrade;
    /**
     * Stored as a double, so display code must round or format it itself.
     */
    private double weekCharm;
    private String guardIcon;
    private String anchorGradeIcon;
    /**
     * Reads 0 when never set, which callers cannot tell apart from an explicit 0.
     */
    private int myWeekRank;


    public int getAnchorGrade() {
        return anchorGrade;
    }

    public String getAnchorGradeIcon() {
        return anchorGradeIcon;
    }

    public String getAnchorGradeName() {
        return anchorGradeName;
    }

    public String getGuardIcon() {
        return guardIcon;
    }

    public String getIcon() {
        return icon;
    }

    public int getMyWeekRank() {
        return myWeekRank;
    }

    public String getNickName() {
        return nickName;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public long getUserId() {
        return userId;
    }

    public double getWeekCharm() {
        return weekCharm;
    }

    public void setAnchorGrade(int anchorGrade) {
        this.anchorGrade = anchorGrade;
    }

    public void setAnchorGradeIcon(String anchorGradeIcon) {
        this.anchorGradeIcon = anchorGradeIcon;
    }

    public void setAnchorGradeName(String anchorGradeName) {
        this.anchorGradeName = anchorGradeName;
    }

    public void setGuardIcon(String guardIcon) {
        this.guardIcon = guardIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMyWeekRank(int myWeekRank) {
        this.myWeekRank = myWeekRank;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWeekCharm(double weekCharm) {
        this.weekCharm = weekCharm;
    }
}
