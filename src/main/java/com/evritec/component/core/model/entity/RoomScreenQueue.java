/*
 * One entry of a scrolling-banner queue. It wraps a chat room message from the NetEase IM SDK
 * together with a countdown and a playing flag, and has no logic of its own.
 */
package com.evritec.component.core.model.entity;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * 飘屏队列的一条：delayTime 剩余秒数，anim 为已在播放
 */
public class RoomScreenQueue {

    private ChatRoomMessage data;
    /**
     * A double, so fractional seconds can be counted down; it starts at 0.0.
     */
    private double delayTime;
    /**
     * Starts false until a caller sets it.
     */
    private boolean anim;

    public ChatRoomMessage getData() {
        return data;
    }

    public void setData(ChatRoomMessage data) {
        this.data = data;
    }

    public double getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(double delayTime) {
        this.delayTime = delayTime;
    }

    public boolean isAnim() {
        return anim;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }
}
