/*
 * Extends RoomGiftAttachment with its own msgId and an int delayTime. The getMsgId and setMsgId
 * overrides read and write only this subclass's field.
 */
package com.evritec.component.core.model.entity;

import com.evritec.component.core.integration.im.attachment.RoomGiftAttachment;

public class GiftDelayQueue extends RoomGiftAttachment {
    private String msgId;
    /**
     * Raw int that nothing in this class converts or checks.
     */
    private int delayTime;

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }
}
