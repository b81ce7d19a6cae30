/*
 * Holds a single int switch for teen mode, kept as an int rather than a boolean.
 */
package com.evritec.component.core.model.entity;

/**
 * 青少年模式：openTeenager 非 0 为开启
 */
public class TeenagerBean {

    private int openTeenager;

    public int getOpenTeenager() {
        return openTeenager;
    }

    public void setOpenTeenager(int openTeenager) {
        this.openTeenager = openTeenager;
    }
}
