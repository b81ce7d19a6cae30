/*
 * Holder of a single image string, null until set.
 */
package com.evritec.component.core.model.entity;

/**
 * 聊天背景
 */
public class BackgroundBean {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
