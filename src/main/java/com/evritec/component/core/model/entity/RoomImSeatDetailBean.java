/*
 * Plain state holder for one seat in a voice room. It names the occupant by a numeric user id and
 * a string account id, and adds boolean role and switch flags plus a few int counters. Each field
 * is a bare value with a getter and a setter. Nothing here ties the flags to each other or to
 * userId, so the code that fills the bean must keep them consistent.
 */
package com.evritec.component.core.model.entity;

/**
 * 麦位详情：座位上的用户与各开关
 */
public class RoomImSeatDetailBean {

    /**
     * The seat id is a string, unlike the numeric userId.
     */
    private String id;
    /**
     * Reads 0 until set, so a zero userId cannot be told apart from one that was never filled in.
     */
    private long userId;
    private String accId;
    /**
     * The master, host and boss flags are stored on their own; setting one never changes the
     * others.
     */
    private boolean master;
    private boolean host;
    private boolean boss;
    private boolean lock;
    /**
     * Stored apart from localMute; neither setter touches the other flag.
     */
    private boolean mute;
    private boolean localMute;
    private boolean speak;
    private boolean highlight;
    /**
     * An int, not a boolean, so values other than 0 and 1 pass through unchanged; the same holds
     * for noShowOnLine.
     */
    private int onLine;
    private int noShowOnLine;
    /**
     * An int with no range check, so any value is kept as given.
     */
    private int seatRank;
    /**
     * A long, so large running counts do not overflow.
     */
    private long giftCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public boolean isHost() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public boolean isBoss() {
        return boss;
    }

    public void setBoss(boolean boss) {
        this.boss = boss;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isLocalMute() {
        return localMute;
    }

    public void setLocalMute(boolean localMute) {
        this.localMute = localMute;
    }

    public boolean isSpeak() {
        return speak;
    }

    public void setSpeak(boolean speak) {
        this.speak = speak;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public int getSeatRank() {
        return seatRank;
    }

    public void setSeatRank(int seatRank) {
        this.seatRank = seatRank;
    }

    public long getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(long giftCount) {
        this.giftCount = giftCount;
    }

    public int getNoShowOnLine() {
        return noShowOnLine;
    }

    public void setNoShowOnLine(int noShowOnLine) {
        this.noShowOnLine = noShowOnLine;
    }
}
