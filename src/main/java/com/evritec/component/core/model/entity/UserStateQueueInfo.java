/*
 * Carries only a business id and an icon, the same two values UserStateQueue holds, with plain
 * getters and setters and no other logic.
 */
package com.evritec.component.core.model.entity;

public class UserStateQueueInfo {
    private long businessId;
    private String icon;

    public long getBusinessId() {
        return businessId;
    }

    public String getIcon() {
        return icon;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
