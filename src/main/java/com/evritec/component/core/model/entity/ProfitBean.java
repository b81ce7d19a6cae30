/*
 * Plain holder for a long user id and two double amounts, stored and returned unchanged with no
 * validation. Doubles may not represent decimal amounts exactly.
 */
package com.evritec.component.core.model.entity;

public class ProfitBean {

    private long uid;
    private double carrot;
    private double money;

    public double getCarrot() {
        return carrot;
    }

    public double getMoney() {
        return money;
    }

    public long getUid() {
        return uid;
    }

    public void setCarrot(double carrot) {
        this.carrot = carrot;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
