/*
 * A plain holder for an account and three boolean binding flags. The boolean getters use the is
 * prefix, so under JavaBean rules the properties are named bandApple, bandQq and bindWx, not
 * isBandApple and so on.
 */
package com.evritec.component.core.model.entity;

/**
 * @Description：账号绑定第三方信息
 */

public class AccountBindEntity {

    private String account;
    private boolean isBandApple;
    private boolean isBandQq;
    private boolean isBindWx;

    public String getAccount() {
        return account;
    }

    public boolean isBandApple() {
        return isBandApple;
    }

    public boolean isBandQq() {
        return isBandQq;
    }

    public boolean isBindWx() {
        return isBindWx;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBandApple(boolean bandApple) {
        isBandApple = bandApple;
    }

    public void setBandQq(boolean bandQq) {
        isBandQq = bandQq;
    }

    public void setBindWx(boolean bindWx) {
        isBindWx = bindWx;
    }
}
