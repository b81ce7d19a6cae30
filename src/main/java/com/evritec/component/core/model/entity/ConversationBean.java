/*
 * Pairs the NIM SDK's RecentContact with an account id and a top flag for the conversation list.
 * It only stores what the setters give; accId is not derived from data, so the two can differ if
 * set separately.
 */
package com.evritec.component.core.model.entity;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * @Description：会话对象
 */
public class ConversationBean {
    private String accId;
    private boolean isTop;
    private RecentContact data;

    public String getAccId() {
        return accId;
    }

    public RecentContact getData() {
        return data;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setData(RecentContact data) {
        this.data = data;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
