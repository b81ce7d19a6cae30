/*
 * Parcelable holder of one file url, so it can be passed in a Bundle or Intent.
 */
package com.evritec.component.core.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 大图预览的一项
 */
public class Media implements Parcelable {

    private String fileUrl;

    public Media() {
    }

    protected Media(Parcel in) {
        // Must read in the same order writeToParcel writes: a single string.
        fileUrl = in.readString();
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileUrl);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcel needs this CREATOR to rebuild Media objects and arrays.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
