/*
 * Holds one row of a ranking list: id, rank num, total, contribution, charm and wealth values,
 * grade numbers and icons for charm and wealth, nickname, icons, gender, a live flag, an
 * interactive flag with its room number, and two nullable show flags. Some fields are declared
 * after their accessors, which Java allows, since field order does not matter for access.
 */
package com.evritec.component.core.model.entity;

public class HomeRankListBean {

    private long id;
    /**
     * total, contribution, charm and wealth are Strings, so any numeric ranking must parse them; a
     * null or non-numeric value is not handled here.
     */
    private String total;
    private String contribution;
    private int num;
    private String charm;
    private String nickName;
    private String icon;
    private String wealth;
    /**
     * Int flag that reads 0 when never set; nothing in this class defines other values.
     */
    private int isLiving;
    private String longIcon;
    /**
     * Int code whose meaning is not defined in this class.
     */
    private int gender;
    private String wealthIcon;
    private String charmIcon;
    /**
     * isShowWealth and isShowCharm are Integer, so a missing value stays null; an expression such
     * as getIsShowWealth() == 1 unboxes it and throws NullPointerException when it is null.
     */
    private Integer isShowWealth;

    private Integer isShowCharm;

    public long getInteractiveRoomNumber() {
        return interactiveRoomNumber;
    }

    public void setInteractiveRoomNumber(long interactiveRoomNumber) {
        this.interactiveRoomNumber = interactiveRoomNumber;
    }

    /**
     * A separate long from id; reads 0 when never set.
     */
    private long interactiveRoomNumber;

    public int getCharmGradeNumber() {
        return charmGradeNumber;
    }

    public void setCharmGradeNumber(int charmGradeNumber) {
        this.charmGradeNumber = charmGradeNumber;
    }

    /**
     * The charm and wealth grade numbers are ints kept apart from the string charm and wealth
     * values and their icons; nothing links them.
     */
    private int charmGradeNumber;

    public int getWealthGradeNumber() {
        return wealthGradeNumber;
    }

    public void setWealthGradeNumber(int wealthGradeNumber) {
        this.wealthGradeNumber = wealthGradeNumber;
    }

    private int wealthGradeNumber;

    public int getInteractive() {
        return interactive;
    }

    public void setInteractive(int interactive) {
        this.interactive = interactive;
    }

    /**
     * Reads 0 when never set, just like the other int flags here.
     */
    private int interactive;    //是否为互动房

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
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

    public String getWealth() {
        return wealth;
    }

    public void setWealth(String wealth) {
        this.wealth = wealth;
    }

    public int getIsLiving() {
        return isLiving;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public String getLongIcon() {
        return longIcon;
    }

    public void setLongIcon(String longIcon) {
        this.longIcon = longIcon;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getWealthIcon() {
        return wealthIcon;
    }

    public void setWealthIcon(String wealthIcon) {
        this.wealthIcon = wealthIcon;
    }

    public String getCharmIcon() {
        return charmIcon;
    }

    public void setCharmIcon(String charmIcon) {
        this.charmIcon = charmIcon;
    }

    public Integer getIsShowWealth() {
        return isShowWealth;
    }

    public void setIsShowWealth(Integer isShowWealth) {
        this.isShowWealth = isShowWealth;
    }

    public Integer getIsShowCharm() {
        return isShowCharm;
    }

    public void setIsShowCharm(Integer isShowCharm) {
        this.isShowCharm = isShowCharm;
    }
}
