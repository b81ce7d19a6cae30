/*
 * Plain holder of an activity's title, image and url, each with a getter and setter. Every field
 * stays null until set.
 */
package com.evritec.component.core.model.entity;

/**
 * 活动
 */
public class ActiveBean {

    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
