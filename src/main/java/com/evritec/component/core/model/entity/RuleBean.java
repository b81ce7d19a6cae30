/*
 * Plain bean for one help or rule entry: an icon, a name, an introduction text and a url. All four
 * are strings with getters and setters and no checks.
 */
package com.evritec.component.core.model.entity;

/**
 * 帮助 / 规则说明
 */
public class RuleBean {

    private String icon;
    private String name;
    private String introduction;
    /**
     * Not checked or parsed here; any string, including null or empty, is kept as given.
     */
    private String url;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
