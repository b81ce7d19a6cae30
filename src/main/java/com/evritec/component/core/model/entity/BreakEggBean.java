/*
 * One shape shared by several lists. It holds user fields (nickName, icon, longIcon, gender,
 * wealth), two name and cover pairs, a count, a price and a winnerTime. Nothing here ties a field
 * to one use, so each field stays null or 0 unless its setter is called.
 */
package com.evritec.component.core.model.entity;

/**
 * 砸金蛋记录 / 榜单 / 开出的礼物
 */
public class BreakEggBean {

    private long id;
    private String nickName;
    private String icon;
    private String longIcon;
    private int gender;
    private String wealth;
    /**
     * giftName and giftCover sit beside name and cover, and nothing here links the two pairs.
     * Readers pick whichever pair their list fills.
     */
    private String giftName;
    private String giftCover;
    private String name;
    private String cover;
    private int num;
    /**
     * price and winnerTime are longs, and the class does no conversion on them.
     */
    private long price;
    private long winnerTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getWealth() {
        return wealth;
    }

    public void setWealth(String wealth) {
        this.wealth = wealth;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftCover() {
        return giftCover;
    }

    public void setGiftCover(String giftCover) {
        this.giftCover = giftCover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getWinnerTime() {
        return winnerTime;
    }

    public void setWinnerTime(long winnerTime) {
        this.winnerTime = winnerTime;
    }
}
