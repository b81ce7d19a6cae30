/*
 * Holds one backpack item for display: its names, cover, description, counts, price, time fields
 * and several int-coded flags and types. It implements Serializable so an item can be passed whole
 * where Java serialization is used, such as in an Intent extra or a Bundle. All fields are strings
 * or primitives, so default serialization covers them. No field is checked or derived, and every
 * setter stores the value as given.
 */
package com.evritec.component.core.model.entity;

import java.io.Serializable;

/**
 * @Description：背包数据
 */
public class BackpackBean implements Serializable {

    private String activeName;
    private String description;
    /**
     * expiredTime and remainTime are longs, so large time values fit; this class does not fix
     * their unit.
     */
    private long expiredTime;
    private String giftItemCover;
    private String giftItemName;
    /**
     * isActive, isLimit and isWeekStar are stored as ints, not booleans, so callers must compare
     * numbers, and no value range is enforced.
     */
    private int isActive;
    private int isLimit;
    private int isWeekStar;
    private long itemId;
    private long remainTime;
    private int itemType;
    /**
     * num and price are plain ints with no lower bound, so zero or negative values pass through
     * untouched.
     */
    private int num;
    private int use;
    private int unitType;
    private int type;
    private int price;
    /**
     * validPeriodType, unitType, itemType and type are numeric codes whose meanings this class
     * does not define.
     */
    private int validPeriodType;

    public String getActiveName() {
        return activeName;
    }

    public String getDescription() {
        return description;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getGiftItemCover() {
        return giftItemCover;
    }

    public String getGiftItemName() {
        return giftItemName;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getIsWeekStar() {
        return isWeekStar;
    }

    public long getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public int getNum() {
        return num;
    }

    public int getPrice() {
        return price;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public int getType() {
        return type;
    }

    public int getUnitType() {
        return unitType;
    }

    public int getUse() {
        return use;
    }

    public int getValidPeriodType() {
        return validPeriodType;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGiftItemCover(String giftItemCover) {
        this.giftItemCover = giftItemCover;
    }

    public void setGiftItemName(String giftItemName) {
        this.giftItemName = giftItemName;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsWeekStar(int isWeekStar) {
        this.isWeekStar = isWeekStar;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public void setValidPeriodType(int validPeriodType) {
        this.validPeriodType = validPeriodType;
    }
}
