/*
 * Plain data holder for one user's details: ids, name, icon and sound fields, counters, many int
 * flags and statuses, two double amounts, and several values kept as fastjson JSONObject or
 * JSONArray. It only stores and returns values through paired getters and setters, with no checks
 * and no derived fields. The JSON-typed fields are left unparsed, so callers read their keys
 * themselves.
 */
package com.evritec.component.core.model.entity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class RoomDetailUserInfoBean {
    private String accId;
    private int aroundHide;
    /**
     * Kept as a raw fastjson JSONObject rather than a typed bean, and its keys are not fixed by
     * this class. The getter returns this same object, so changes a caller makes to it are seen by
     * every holder of this bean.
     */
    private JSONObject charmGrade;
    /**
     * A JSONArray with no length check here. Nothing limits it to three entries, so callers need
     * to check size() before indexing.
     */
    private JSONArray contributionTop3;
    /**
     * Held as a String, so any numeric use needs parsing by the caller; this class does no
     * formatting.
     */
    private String distance;
    private JSONObject experienceGrade;
    private int fansNumber;
    private int gender;
    private int guardKnightNum;
    private JSONObject guardStar;
    /**
     * Like the other auth, status and is-prefixed fields in this class, an int that is neither
     * interpreted nor limited to 0 and 1.
     */
    private int hasFollow;
    private int hostAuth;
    private int hostStatus;
    private String icon;
    /**
     * A long id, while accId and unionId are Strings. The three are independent, and none is
     * derived from another here.
     */
    private long id;
    private JSONObject interactionGrade;
    private int isMe;
    private int isShowDownWheat;
    private int kickOutAuth;
    private int manageAuth;
    private int manageStatus;
    private int mikeAuth;
    private int mikeStatus;
    private int muteAuth;
    private int muteStatus;
    private String nickName;
    /**
     * Both amounts are doubles, so decimal values may carry binary rounding. Nothing here relates
     * this one to withdrawDiamondAmount or checks for negatives.
     */
    private double noWithdrawDiamondAmount;
    private String sound;
    /**
     * An int with no unit fixed here. It is not derived from sound and is not checked against it.
     */
    private int soundDuration;
    private String unionId;
    private JSONObject wealthGrade;
    private double withdrawDiamondAmount;

    public String getAccId() {
        return accId;
    }

    public int getAroundHide() {
        return aroundHide;
    }

    public JSONObject getCharmGrade() {
        return charmGrade;
    }

    public JSONArray getContributionTop3() {
        return contributionTop3;
    }

    public String getDistance() {
        return distance;
    }

    public JSONObject getExperienceGrade() {
        return experienceGrade;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public int getGender() {
        return gender;
    }

    public int getGuardKnightNum() {
        return guardKnightNum;
    }

    public JSONObject getGuardStar() {
        return guardStar;
    }

    public int getHasFollow() {
        return hasFollow;
    }

    public int getHostAuth() {
        return hostAuth;
    }

    public int getHostStatus() {
        return hostStatus;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public JSONObject getInteractionGrade() {
        return interactionGrade;
    }

    public int getIsMe() {
        return isMe;
    }

    public int getIsShowDownWheat() {
        return isShowDownWheat;
    }

    public int getKickOutAuth() {
        return kickOutAuth;
    }

    public int getManageAuth() {
        return manageAuth;
    }

    public int getManageStatus() {
        return manageStatus;
    }

    public int getMikeAuth() {
        return mikeAuth;
    }

    public int getMikeStatus() {
        return mikeStatus;
    }

    public int getMuteAuth() {
        return muteAuth;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public double getNoWithdrawDiamondAmount() {
        return noWithdrawDiamondAmount;
    }

    public String getSound() {
        return sound;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public String getUnionId() {
        return unionId;
    }

    public JSONObject getWealthGrade() {
        return wealthGrade;
    }

    public double getWithdrawDiamondAmount() {
        return withdrawDiamondAmount;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAroundHide(int aroundHide) {
        this.aroundHide = aroundHide;
    }

    /**
     * Stores the passed JSONObject itself, not a copy; a null argument leaves the field null.
     */
    public void setCharmGrade(JSONObject charmGrade) {
        this.charmGrade = charmGrade;
    }

    public void setContributionTop3(JSONArray contributionTop3) {
        this.contributionTop3 = contributionTop3;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setExperienceGrade(JSONObject experienceGrade) {
        this.experienceGrade = experienceGrade;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGuardKnightNum(int guardKnightNum) {
        this.guardKnightNum = guardKnightNum;
    }

    public void setGuardStar(JSONObject guardStar) {
        this.guardStar = guardStar;
    }

    public void setHasFollow(int hasFollow) {
        this.hasFollow = hasFollow;
    }

    public void setHostAuth(int hostAuth) {
        this.hostAuth = hostAuth;
    }

    public void setHostStatus(int hostStatus) {
        this.hostStatus = hostStatus;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInteractionGrade(JSONObject interactionGrade) {
        this.interactionGrade = interactionGrade;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    public void setIsShowDownWheat(int isShowDownWheat) {
        this.isShowDownWheat = isShowDownWheat;
    }

    public void setKickOutAuth(int kickOutAuth) {
        this.kickOutAuth = kickOutAuth;
    }

    public void setManageAuth(int manageAuth) {
        this.manageAuth = manageAuth;
    }

    public void setManageStatus(int manageStatus) {
        this.manageStatus = manageStatus;
    }

    public void setMikeAuth(int mikeAuth) {
        this.mikeAuth = mikeAuth;
    }

    public void setMikeStatus(int mikeStatus) {
        this.mikeStatus = mikeStatus;
    }

    public void setMuteAuth(int muteAuth) {
        this.muteAuth = muteAuth;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoWithdrawDiamondAmount(double noWithdrawDiamondAmount) {
        this.noWithdrawDiamondAmount = noWithdrawDiamondAmount;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setWealthGrade(JSONObject wealthGrade) {
        this.wealthGrade = wealthGrade;
    }

    public void setWithdrawDiamondAmount(double withdrawDiamondAmount) {
        this.withdrawDiamondAmount = withdrawDiamondAmount;
    }
}
