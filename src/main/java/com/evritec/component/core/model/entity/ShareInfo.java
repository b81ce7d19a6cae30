/*
 * Plain bean holding what a share action needs: a title, body text, a picture url and a link url,
 * all strings.
 */
package com.evritec.component.core.model.entity;

/**
 * 分享内容
 */
public class ShareInfo {

    private String title;
    private String content;
    /**
     * Both urls are kept as plain strings. Nothing here checks their form, so null or empty values
     * pass through.
     */
    private String picUrl;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
