/*
 * Wraps one GiftWallDetailBean snapshot with an int total; nothing here ties the total to the
 * snapshot's contents.
 */
package com.evritec.component.core.model.entity;

public class GiftWallBean {

    private GiftWallDetailBean snapshot;
    private int total;

    public GiftWallDetailBean getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(GiftWallDetailBean snapshot) {
        this.snapshot = snapshot;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
