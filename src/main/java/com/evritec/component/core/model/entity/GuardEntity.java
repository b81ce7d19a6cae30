/*
 * Describes one guard option: name, cover, unit price, id, guardId, tier code, remaining time and
 * an active flag. Code_Bronze, Code_Silver and Code_Gold give 1, 2 and 3 for the code field.
 */
package com.evritec.component.core.model.entity;

/**
 * 守护
 */

public class GuardEntity {
    public static final int Code_Bronze = 1;
    public static final int Code_Silver = 2;
    public static final int Code_Gold = 3;

    private String name;
    private String cover;
    /**
     * Kept as a double, so sums of prices may carry floating point rounding.
     */
    private double unitPrice;
    private long id;
    /**
     * Defaults to 0, which matches none of the Code_ constants.
     */
    private int code ;
    private long remainTime;
    /**
     * The accessors are isGuard() and setGuard(), so tools that derive property names from
     * JavaBeans accessors see a property named guard.
     */
    private boolean  isGuard ;

    public boolean isGuard() {
        return isGuard;
    }

    public void setGuard(boolean guard) {
        isGuard = guard;
    }

    /**
     * Declared after the methods but still an ordinary instance field; it is separate from id, and
     * nothing here ties the two.
     */
    private long guardId;

    public long getGuardId() {
        return guardId;
    }

    public void setGuardId(long guardId) {
        this.guardId = guardId;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
    
    public long getRemainTime() {
        return remainTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }
}
