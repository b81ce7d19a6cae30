/*
 * Describes one item returned after a box is opened, with cover, name and number all as strings.
 * It supports both Parcelable and Serializable, so it can go into a Parcel or through Java
 * serialization. The only constructor takes a Parcel, so a new item cannot be created without one.
 */
package com.evritec.component.core.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Description：开启宝箱以后的物品数组
 */
public class BoxOpenGiftItemVOS implements Parcelable, Serializable {

    private String cover;
    private String name;
    /**
     * number is a String, so counts stay in whatever text form they arrive in.
     */
    private String number;

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }


    //无需实现
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name, then cover, then number. This is not the declaration order, since cover is
        // declared first.
        dest.writeString(this.name);
        dest.writeString(this.cover);
        dest.writeString(this.number);
    }


    //构造方法中的初始化的顺序必须和writeToParcel方法中的顺序一致。否则获取的值会不正确。
    public BoxOpenGiftItemVOS(Parcel in) {
        this.name = in.readString();
        this.cover = in.readString();
        this.number = in.readString();
    }

    public static final Creator<BoxOpenGiftItemVOS> CREATOR = new Creator<BoxOpenGiftItemVOS>() {
        @Override
        public BoxOpenGiftItemVOS createFromParcel(Parcel source) {
            return new BoxOpenGiftItemVOS(source);
        }

        @Override
        public BoxOpenGiftItemVOS[] newArray(int size) {
            return new BoxOpenGiftItemVOS[size];
        }
    };
}
