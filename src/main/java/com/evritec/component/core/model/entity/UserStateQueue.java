/*
 * Describes one queued user-state event: a business id, icon and id, plus a type, a delay and an
 * anim flag. Type_Enter and Type_Living are the only type values defined here.
 */
package com.evritec.component.core.model.entity;

public class UserStateQueue {
    public static final int Type_Enter = 3;//用户进场
    public static final int Type_Living = 4;//主播开播

    private long businessId;
    private String icon;
    private long id;
    //自定义
    private int type;//类型
    private double delayTime;//延迟时间
    private boolean isAnim;//只是进场动画 没添加到队列

    public long getBusinessId() {
        return businessId;
    }

    public double getDelayTime() {
        return delayTime;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * The boolean property follows the JavaBean isX/setX pattern, so bean tools see a property
     * named anim rather than isAnim.
     */
    public boolean isAnim() {
        return isAnim;
    }

    public void setAnim(boolean anim) {
        isAnim = anim;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setDelayTime(double delayTime) {
        this.delayTime = delayTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
