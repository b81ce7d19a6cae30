/*
 * Plain bean for one row of an earnings list: a name, a room number kept as a string, a creation
 * time and a diamond amount. All are set through setters with no checks.
 */
package com.evritec.component.core.model.entity;

/**
 * 收益明细
 */
public class ProfitDetailBean {

    private String name;
    private String roomNumber;
    /**
     * A long with no unit given here; it also reads 0 when unset.
     */
    private long createTime;
    /**
     * Held as a long, so amounts above the int range still fit.
     */
    private long withdrawDiamond;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getWithdrawDiamond() {
        return withdrawDiamond;
    }

    public void setWithdrawDiamond(long withdrawDiamond) {
        this.withdrawDiamond = withdrawDiamond;
    }
}
