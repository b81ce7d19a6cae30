/*
 * Holds a double total, a list of StoreDetailBean items and a fromBox flag as plain fields.
 */
package com.evritec.component.core.model.entity;

import java.util.ArrayList;

public class GoodsBuyResult {

    private double total;
    private ArrayList<StoreDetailBean> list;
    /**
     * Defaults to false; only setFromBox changes it, and nothing here ties it to the list
     * contents.
     */
    private boolean fromBox;

    public ArrayList<StoreDetailBean> getList() {
        return list;
    }

    public double getTotal() {
        return total;
    }

    public boolean isFromBox() {
        return fromBox;
    }

    public void setFromBox(boolean fromBox) {
        this.fromBox = fromBox;
    }

    public void setList(ArrayList<StoreDetailBean> list) {
        this.list = list;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
