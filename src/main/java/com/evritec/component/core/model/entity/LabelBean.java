/*
 * Holder of a long id and a name, with getter and setter for each.
 */
package com.evritec.component.core.model.entity;

/**
 * 用户标签
 */
public class LabelBean {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
