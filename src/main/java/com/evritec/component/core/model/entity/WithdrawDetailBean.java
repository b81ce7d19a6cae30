/*
 * Holds one withdrawal record of id, creation time, number, fee, status code and reason as a plain
 * JavaBean with direct getters and setters.
 */
package com.evritec.component.core.model.entity;

public class WithdrawDetailBean {
    private long createTime;
    private long id;
    /**
     * A String, so leading zeros or non-digit characters pass through unchanged.
     */
    private String number;
    private String reason;
    private double withdrawFee;
    /**
     * An int code with no values defined here; it reads 0 until set.
     */
    private int withdrawStatus;

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getReason() {
        return reason;
    }

    public double getWithdrawFee() {
        return withdrawFee;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Stored as given; reason stays null until this is called.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setWithdrawFee(double withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
