/*
 * Plain bean for one top-up package: a numeric id, a diamond count held as a long, and a price
 * kept as a string.
 */
package com.evritec.component.core.model.entity;

/**
 * 充值套餐
 */
public class PayMealBean {

    private long id;
    private long diamond;
    /**
     * Held as text, so callers must parse it before doing any arithmetic with it.
     */
    private String price;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
