/*
 * Holds one room's settings and counters as plain fields with getters and setters, and implements
 * Parcelable so an instance can cross an Android Parcel. writeToParcel flattens the 21 scalar and
 * string fields in a fixed order, then the topic list, then the style object. The Parcel
 * constructor reads them back in that same order, and CREATOR hands that constructor to the
 * platform. The two methods share no state beyond the fields, but their sequences of writes and
 * reads must stay identical.
 */
package com.evritec.component.core.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyRoomBean implements Parcelable {

    private long id;
    private String name;
    private String roomNumber;
    private String cover;
    private String announcement;
    private long topicId;
    private long styleId;
    private String topicName;
    private String styleName;
    private String mikeName;
    /**
     * Flags and modes like this one are kept as raw int values, and nothing in this class
     * interprets or range-checks them, so any int survives a parcel round trip unchanged.
     */
    private int isLock;
    private String roomPassword;
    private int mikeMode;
    private int managerNumber;
    private int blacklistNumber;
    private int muteNumber;
    private int isBan;
    private int status;
    private int managerLimitNumber;
    private int currentHostNumber;
    private int maxHostNumber;

    /**
     * May be null. The getter and setter pass the same list reference through, so changes a caller
     * makes to the returned list show up in this bean.
     */
    private ArrayList<DefaultTopBean> roomTopicList;

    /**
     * Carried as a nested Parcelable and placed last in the parcel, after the topic list.
     */
    private DefaultStyleBean roomStyle;

    public String getAnnouncement() {
        return announcement;
    }

    public int getBlacklistNumber() {
        return blacklistNumber;
    }

    public String getCover() {
        return cover;
    }

    public int getCurrentHostNumber() {
        return currentHostNumber;
    }

    public long getId() {
        return id;
    }

    public int getIsBan() {
        return isBan;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getManagerLimitNumber() {
        return managerLimitNumber;
    }

    public int getManagerNumber() {
        return managerNumber;
    }

    public int getMaxHostNumber() {
        return maxHostNumber;
    }

    public int getMikeMode() {
        return mikeMode;
    }

    public String getMikeName() {
        return mikeName;
    }

    public int getMuteNumber() {
        return muteNumber;
    }

    public String getName() {
        return name;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public DefaultStyleBean getRoomStyle() {
        return roomStyle;
    }

    public ArrayList<DefaultTopBean> getRoomTopicList() {
        return roomTopicList;
    }

    public int getStatus() {
        return status;
    }

    public long getStyleId() {
        return styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setBlacklistNumber(int blacklistNumber) {
        this.blacklistNumber = blacklistNumber;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurrentHostNumber(int currentHostNumber) {
        this.currentHostNumber = currentHostNumber;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsBan(int isBan) {
        this.isBan = isBan;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setManagerLimitNumber(int managerLimitNumber) {
        this.managerLimitNumber = managerLimitNumber;
    }

    public void setManagerNumber(int managerNumber) {
        this.managerNumber = managerNumber;
    }

    public void setMaxHostNumber(int maxHostNumber) {
        this.maxHostNumber = maxHostNumber;
    }

    public void setMikeMode(int mikeMode) {
        this.mikeMode = mikeMode;
    }

    public void setMikeName(String mikeName) {
        this.mikeName = mikeName;
    }

    public void setMuteNumber(int muteNumber) {
        this.muteNumber = muteNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public void setRoomStyle(DefaultStyleBean roomStyle) {
        this.roomStyle = roomStyle;
    }

    public void setRoomTopicList(ArrayList<DefaultTopBean> roomTopicList) {
        this.roomTopicList = roomTopicList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStyleId(long styleId) {
        this.styleId = styleId;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Leaves every field at its Java default: 0 for numbers, and null for strings, the list and
     * the style. The setters then fill in the values.
     */
    public MyRoomBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case this bit mask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor below mirrors this sequence read for read. Adding, removing or
     * reordering a field here without the same change there shifts every later value, so for
     * example an int would be read where a string was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.roomNumber);
        dest.writeString(this.cover);
        dest.writeString(this.announcement);
        dest.writeLong(this.topicId);
        dest.writeLong(this.styleId);
        dest.writeString(this.topicName);
        dest.writeString(this.styleName);
        dest.writeString(this.mikeName);
        dest.writeInt(this.isLock);
        dest.writeString(this.roomPassword);
        dest.writeInt(this.mikeMode);
        dest.writeInt(this.managerNumber);
        dest.writeInt(this.blacklistNumber);
        dest.writeInt(this.muteNumber);
        dest.writeInt(this.isBan);
        dest.writeInt(this.status);
        dest.writeInt(this.managerLimitNumber);
        dest.writeInt(this.currentHostNumber);
        dest.writeInt(this.maxHostNumber);
        // writeTypedList writes a -1 length for a null list, and otherwise the size followed by
        // each element through its own writeToParcel. DefaultTopBean must therefore itself be
        // Parcelable.
        dest.writeTypedList(this.roomTopicList);
        // flags is forwarded so the nested style is written in the same context. A null style is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.roomStyle, flags);
    }

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them. Strings
     * written as null come back as null.
     */
    public MyRoomBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.roomNumber = in.readString();
        this.cover = in.readString();
        this.announcement = in.readString();
        this.topicId = in.readLong();
        this.styleId = in.readLong();
        this.topicName = in.readString();
        this.styleName = in.readString();
        this.mikeName = in.readString();
        this.isLock = in.readInt();
        this.roomPassword = in.readString();
        this.mikeMode = in.readInt();
        this.managerNumber = in.readInt();
        this.blacklistNumber = in.readInt();
        this.muteNumber = in.readInt();
        this.isBan = in.readInt();
        this.status = in.readInt();
        this.managerLimitNumber = in.readInt();
        this.currentHostNumber = in.readInt();
        this.maxHostNumber = in.readInt();
        // Reads the length first, and -1 gives back null rather than an empty list. So a null
        // topic list stays null after the round trip, and an empty one stays empty.
        this.roomTopicList = in.createTypedArrayList(DefaultTopBean.CREATOR);
        // Uses DefaultStyleBean's class loader to resolve the class name that writeParcelable
        // recorded, then recreates the nested object from it.
        this.roomStyle = in.readParcelable(DefaultStyleBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it unmarshals a MyRoomBean, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<MyRoomBean> CREATOR = new Creator<MyRoomBean>() {
        @Override
        public MyRoomBean createFromParcel(Parcel source) {
            return new MyRoomBean(source);
        }

        // Allocates an array of the given size with every slot null. The Parcel fills it when
        // reading arrays of this type.
        @Override
        public MyRoomBean[] newArray(int size) {
            return new MyRoomBean[size];
        }
    };
}
