/*
 * Describes one friend entry, with identity, profile, online-status and room fields plus a UI
 * selection flag, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes every field in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR gives the platform a way to call that constructor. Any added field must be
 * written and read at the same position in both methods.
 */
package com.evritec.component.core.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description：所有好友对象
 */
public class AllFriendBean implements Parcelable {
    private long id;
    private String nickName;

    private String icon;

    private String accId;

    private int interactive;

    private long interactiveRoomNumber;

    private int onLine=0;  // 在线和离线

    private String offline;  //离线时间

    private int isNewFan;

    private int gender;

    /**
     * The selection state is part of the parcel too, so a restored copy keeps its checked state.
     */
    private boolean isSelect;

    private String signature;

    private String unionId;

    private long onLineTime;

    private String charmIcon;

    private String roomName;

    private String topicName;

    public String getAccId() {
        return accId;
    }

    public String getCharmIcon() {
        return charmIcon;
    }

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getInteractive() {
        return interactive;
    }

    public long getInteractiveRoomNumber() {
        return interactiveRoomNumber;
    }

    public int getIsNewFan() {
        return isNewFan;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOffline() {
        return offline;
    }

    public int getOnLine() {
        return onLine;
    }

    public long getOnLineTime() {
        return onLineTime;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSignature() {
        return signature;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getUnionId() {
        return unionId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setCharmIcon(String charmIcon) {
        this.charmIcon = charmIcon;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInteractive(int interactive) {
        this.interactive = interactive;
    }

    public void setInteractiveRoomNumber(long interactiveRoomNumber) {
        this.interactiveRoomNumber = interactiveRoomNumber;
    }

    public void setIsNewFan(int isNewFan) {
        this.isNewFan = isNewFan;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public void setOnLineTime(long onLineTime) {
        this.onLineTime = onLineTime;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, and isSelect moves to the end although it is declared
        // before signature. Reading in any other order shifts every later value, for example a
        // long read where an int was written.
        dest.writeLong(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.icon);
        dest.writeString(this.accId);
        dest.writeInt(this.interactive);
        dest.writeLong(this.interactiveRoomNumber);
        dest.writeInt(this.onLine);
        dest.writeString(this.offline);
        dest.writeInt(this.isNewFan);
        dest.writeInt(this.gender);
        dest.writeString(this.signature);
        dest.writeString(this.unionId);
        dest.writeLong(this.onLineTime);
        dest.writeString(this.charmIcon);
        dest.writeString(this.roomName);
        dest.writeString(this.topicName);
        // The flag is stored as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isSelect ? 1 : 0));
    }

    /**
     * Leaves every field at its default except onLine, which its initializer sets to 0; the fields
     * are then filled through the setters.
     */
    public AllFriendBean() {
    }

    /**
     * Must read in exactly the writeToParcel order. readString returns null where null was
     * written, so null strings survive the round trip.
     */
    public AllFriendBean(Parcel in) {
        this.id = in.readLong();
        this.nickName = in.readString();
        this.icon = in.readString();
        this.accId = in.readString();
        this.interactive = in.readInt();
        this.interactiveRoomNumber = in.readLong();
        this.onLine = in.readInt();
        this.offline = in.readString();
        this.isNewFan = in.readInt();
        this.gender = in.readInt();
        this.signature = in.readString();
        this.unionId = in.readString();
        this.onLineTime = in.readLong();
        this.charmIcon = in.readString();
        this.roomName = in.readString();
        this.topicName = in.readString();
        // Any non-zero byte reads as true.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild entries from a Parcel: one at a time through
     * createFromParcel, and as typed arrays through newArray.
     */
    public static final Creator<AllFriendBean> CREATOR = new Creator<AllFriendBean>() {
        @Override
        public AllFriendBean createFromParcel(Parcel source) {
            return new AllFriendBean(source);
        }

        @Override
        public AllFriendBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, for the caller to fill.
            return new AllFriendBean[size];
        }
    };
}
