/*
 * Holds one user's balances as a plain JavaBean: most amounts are doubles, uid is a long, and the
 * two withdraw amounts are Strings. Getters and setters read and assign fields directly, and no
 * total is computed from its parts.
 */
package com.evritec.component.core.model.entity;

public class WalletBean {
    private double charm;
    private double diamond;
    /**
     * Stored as given, not summed from diamond or the withdraw fields, so each must be set on its
     * own.
     */
    private double diamondTotal;
    private double experience;
    private double gold;
    private double goldTotal;
    /**
     * Unlike the other amounts, this and withdrawDiamond are Strings, so callers must parse them
     * before any arithmetic; WalletDetailBean keeps the same two names as doubles.
     */
    private String noWithdrawDiamond;
    /**
     * A long here, while UserInfoBean keeps its id as a String.
     */
    private long uid;
    private double wealth;
    private String withdrawDiamond;

    public double getCharm() {
        return charm;
    }

    public double getDiamond() {
        return diamond;
    }

    public double getDiamondTotal() {
        return diamondTotal;
    }

    public double getExperience() {
        return experience;
    }

    public double getGold() {
        return gold;
    }

    public double getGoldTotal() {
        return goldTotal;
    }

    public String getNoWithdrawDiamond() {
        return noWithdrawDiamond;
    }

    public long getUid() {
        return uid;
    }

    public double getWealth() {
        return wealth;
    }

    public String getWithdrawDiamond() {
        return withdrawDiamond;
    }

    public void setCharm(double charm) {
        this.charm = charm;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public void setDiamondTotal(double diamondTotal) {
        this.diamondTotal = diamondTotal;
    }

    public void setExperience(double experience) {
        this.experience = experience;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public void setGoldTotal(double goldTotal) {
        this.goldTotal = goldTotal;
    }

    public void setNoWithdrawDiamond(String noWithdrawDiamond) {
        this.noWithdrawDiamond = noWithdrawDiamond;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWealth(double wealth) {
        this.wealth = wealth;
    }

    public void setWithdrawDiamond(String withdrawDiamond) {
        this.withdrawDiamond = withdrawDiamond;
    }
}
