/*
 * Pairs an effect name with a list of recipients kept as raw fastjson JSONObjects, so each
 * recipient's values are read by key rather than through a typed bean.
 */
package com.evritec.component.core.model.entity;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class EffectQueue {

    /**
     * 动效
     */
    private String effectName;
    private List<JSONObject> toUser;

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public List<JSONObject> getToUser() {
        return toUser;
    }

    public void setToUser(List<JSONObject> toUser) {
        this.toUser = toUser;
    }
}
