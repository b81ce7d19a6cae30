/*
 * Plain bean that pairs an icon string with a display name, using only getters and setters and no
 * logic.
 */
package com.evritec.component.core.model.entity;

/**
 * 主播特权
 */
public class PrivilegeBean {

    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
