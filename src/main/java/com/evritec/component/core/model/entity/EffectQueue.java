package com.evritec.component.core.model.entity;

import g.b.b.c_2;

import java.util.List;

public class EffectQueue {

    /**
     * 动效
     */
    private String effectName;
    /**
     * The c_2 list is stored and returned by reference, with no copy and no null check.
     */
    private List<c_2> toUser;

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public List<c_2> getToUser() {
        return toUser;
    }

    public void setToUser(List<c_2> toUser) {
        this.toUser = toUser;
    }
}
