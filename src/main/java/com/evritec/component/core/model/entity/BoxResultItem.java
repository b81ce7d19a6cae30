/*
 * Holder of a name, a cover and an int number. Until set, the strings are null and the number is
 * 0.
 */
package com.evritec.component.core.model.entity;

/**
 * 盲盒开出的礼物
 */
public class BoxResultItem {

    private String name;
    private String cover;
    private int number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
