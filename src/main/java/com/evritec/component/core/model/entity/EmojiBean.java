/*
 * Holder of one unicode string, null until set.
 */
package com.evritec.component.core.model.entity;

/**
 * 房间表情
 */
public class EmojiBean {

    private String unicode;

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }
}
