/*
 * Holder of a code string and an int price, with getter and setter for each.
 */
package com.evritec.component.core.model.entity;

/**
 * 金蛋信息
 */
public class EggInfo {

    private String code;
    private int price;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
