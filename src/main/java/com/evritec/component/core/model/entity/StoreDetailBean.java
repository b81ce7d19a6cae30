/*
 * Plain bean for one store item or gift. It holds identity (id, code, name, cover), a price and a
 * count, several int category and flag fields, and an activity name. It does no validation or
 * derivation: each getter returns exactly what its setter stored, and every numeric field reads 0
 * until set.
 */
package com.evritec.component.core.model.entity;

/**
 * 商城商品 / 礼物详情
 */
public class StoreDetailBean {

    private long id;
    private String code;
    private String name;
    private String cover;
    /**
     * A double, so fractional prices fit, but with the usual binary rounding of double; round or
     * format it before showing it.
     */
    private double price;
    /**
     * An int count with no lower bound, so a negative value is kept as given.
     */
    private int num;
    private int type;
    private int businessType;
    /**
     * Stored apart from levelEnough; the class does not compute levelEnough from guardLevel, so
     * both must be set.
     */
    private int guardLevel;
    private boolean levelEnough;
    /**
     * The class gives no unit for either this field or duration; the two are separate ints that
     * are never checked against each other.
     */
    private int validPeriodType;
    private int duration;
    /**
     * The fields isLimit, isWeekStar and isActive are int flags rather than booleans, so any int
     * value is kept. Their getters follow the field names, for example getIsLimit.
     */
    private int isLimit;
    private int isWeekStar;
    private int isActive;
    /**
     * Set apart from isActive; nothing here clears it when isActive changes.
     */
    private String activeName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public boolean isLevelEnough() {
        return levelEnough;
    }

    public void setLevelEnough(boolean levelEnough) {
        this.levelEnough = levelEnough;
    }

    public int getValidPeriodType() {
        return validPeriodType;
    }

    public void setValidPeriodType(int validPeriodType) {
        this.validPeriodType = validPeriodType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public int getIsWeekStar() {
        return isWeekStar;
    }

    public void setIsWeekStar(int isWeekStar) {
        this.isWeekStar = isWeekStar;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }
}
