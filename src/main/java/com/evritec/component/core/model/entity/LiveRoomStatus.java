/*
 * Holds a room's id, status, room number and isBan flag as plain fields; status and isBan are ints
 * whose values are not defined here, and both read 0 when never set.
 */
package com.evritec.component.core.model.entity;

public class LiveRoomStatus {

    private long id;
    private int status;
    private long roomNumber;
    private int isBan;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(long roomNumber) {
        this.roomNumber = roomNumber;
    }

    public int getIsBan() {
        return isBan;
    }

    public void setIsBan(int isBan) {
        this.isBan = isBan;
    }
}
