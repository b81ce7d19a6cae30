/*
 * Holds the data for one login: account id, IM token, token, nickname, gender, icon, perfectInfo,
 * id and isBandMobile. Most of these are Strings, including id and gender, so callers that need
 * numbers must parse them. isBandMobile alone is a nullable Integer.
 */
package com.evritec.component.core.model.entity;

public class LoginBean {

    private String accId;
    private String nickName;
    private String imToken;
    private String gender;
    /**
     * token and imToken are separate strings; setting one does not set the other.
     */
    private String token;
    private String icon;
    /**
     * A String, so any true/false meaning is left to the caller.
     */
    private String perfectInfo;
    private String id;
    /**
     * As an Integer it can be null when no value was given; comparing it through unboxing, such as
     * getIsBandMobile() == 1, throws NullPointerException in that case.
     */
    private Integer isBandMobile;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPerfectInfo() {
        return perfectInfo;
    }

    public void setPerfectInfo(String perfectInfo) {
        this.perfectInfo = perfectInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsBandMobile() {
        return isBandMobile;
    }

    public void setIsBandMobile(Integer isBandMobile) {
        this.isBandMobile = isBandMobile;
    }
}
