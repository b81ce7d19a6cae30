/*
 * Holds one wallet record as a plain JavaBean: amounts in several currencies as doubles, a
 * creation time, ids, a room number and int codes for type, businessType and isPrivate. Accessors
 * read and assign fields directly with no parsing or checks. The meaning of the codes and the sign
 * of each amount come from whoever fills the bean.
 */
package com.evritec.component.core.model.entity;

public class WalletDetailBean {
    private String attachName;
    private int businessType;
    /**
     * Each amount field starts at 0.0, so a record that sets only gold, for example, reads 0.0 for
     * charm, diamond, experience, wealth and both withdraw amounts.
     */
    private double charm;
    /**
     * Stored as a raw long and never converted or compared here.
     */
    private long createTime;
    private double diamond;
    private double experience;
    private double gold;
    private long id;
    /**
     * An int flag that starts at 0; the class does not restrict it to 0 or 1.
     */
    private int isPrivate;
    private String light;
    private String name;
    private double noWithdrawDiamond;
    /**
     * An int here, while UserInfoBean keeps interactiveRoomNumber as a long, so copying between
     * them narrows the value.
     */
    private int roomNumber;
    /**
     * type and businessType are separate codes; nothing here ties one to the other or limits their
     * values.
     */
    private int type;
    /**
     * A long here, whereas UserInfoBean keeps a field of the same name as a String.
     */
    private long unionId;
    private double wealth;
    private double withdrawDiamond;

    public String getAttachName() {
        return attachName;
    }

    public int getBusinessType() {
        return businessType;
    }

    public double getCharm() {
        return charm;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getDiamond() {
        return diamond;
    }

    public double getExperience() {
        return experience;
    }

    public double getGold() {
        return gold;
    }

    public long getId() {
        return id;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public String getLight() {
        return light;
    }

    public String getName() {
        return name;
    }

    public double getNoWithdrawDiamond() {
        return noWithdrawDiamond;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public int getType() {
        return type;
    }

    public long getUnionId() {
        return unionId;
    }

    public double getWealth() {
        return wealth;
    }

    public double getWithdrawDiamond() {
        return withdrawDiamond;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCharm(double charm) {
        this.charm = charm;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public void setExperience(double experience) {
        this.experience = experience;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoWithdrawDiamond(double noWithdrawDiamond) {
        this.noWithdrawDiamond = noWithdrawDiamond;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionId(long unionId) {
        this.unionId = unionId;
    }

    public void setWealth(double wealth) {
        this.wealth = wealth;
    }

    public void setWithdrawDiamond(double withdrawDiamond) {
        this.withdrawDiamond = withdrawDiamond;
    }
}
