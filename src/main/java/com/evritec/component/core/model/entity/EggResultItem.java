/*
 * Carries a double total with a list of BreakEggBean entries; the list stays null until setList is
 * called, and the getter returns the stored list itself.
 */
package com.evritec.component.core.model.entity;

import java.util.ArrayList;

public class EggResultItem {

    private double total;
    private ArrayList<BreakEggBean> list;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public ArrayList<BreakEggBean> getList() {
        return list;
    }

    public void setList(ArrayList<BreakEggBean> list) {
        this.list = list;
    }

}
