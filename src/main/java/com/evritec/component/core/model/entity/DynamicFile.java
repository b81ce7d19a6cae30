/*
 * Serializable holder of a file url with its width, height and duration. All fields are String or
 * int, so the object serializes without extra handling.
 */
package com.evritec.component.core.model.entity;

import java.io.Serializable;

/**
 * 动态文件（图片 / 视频）。duration 单位秒
 */
public class DynamicFile implements Serializable {

    private String url;
    private int width;
    private int height;
    private int duration;

    /**
     * Leaves url null and the sizes and duration at 0.
     */
    public DynamicFile() {
    }

    /**
     * Sets only the url. Width, height and duration stay 0.
     */
    public DynamicFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
