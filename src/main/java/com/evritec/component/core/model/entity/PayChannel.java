/*
 * Plain bean for one payment method: a string code, a path, an icon string and an int payType. It
 * only holds values, with no checks or defaults beyond Java's null and zero.
 */
package com.evritec.component.core.model.entity;

/**
 * 支付方式
 */
public class PayChannel {

    private String code;
    private String path;
    /**
     * Reads 0 until set, so a zero payType cannot be told apart from a missing one.
     */
    private int payType;
    private String icon;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
