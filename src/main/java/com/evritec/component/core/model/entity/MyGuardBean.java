/*
 * Holds one guard relationship entry: wealth and charm as strings, nickname, icon, guard icon,
 * remaining time, guard level, guardId and id. LevelCopper, LevelSliver and LevelGold give 1, 2
 * and 3 for guardLevel.
 */
package com.evritec.component.core.model.entity;

public class MyGuardBean {

    /**
     * These are constants only; setGuardLevel stores any int unchanged, without checking it
     * against them.
     */
    public static final int LevelCopper = 1;   //铜
    public static final int LevelSliver = 2;
    public static final int LevelGold = 3;

    /**
     * wealth and charm are Strings, so numeric comparison needs parsing by the caller.
     */
    private String wealth;
    private String nickName;
    private String icon;
    private long remainTime;
    private String guardIcon;
    /**
     * Defaults to 0, which matches none of the Level constants.
     */
    private int guardLevel;
    private String charm;
    /**
     * guardId and id are two separate longs, and nothing here ties them together.
     */
    private long guardId;
    private long id;

    public String getWealth() {
        return wealth;
    }

    public void setWealth(String wealth) {
        this.wealth = wealth;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public String getGuardIcon() {
        return guardIcon;
    }

    public void setGuardIcon(String guardIcon) {
        this.guardIcon = guardIcon;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public long getGuardId() {
        return guardId;
    }

    public void setGuardId(long guardId) {
        this.guardId = guardId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
