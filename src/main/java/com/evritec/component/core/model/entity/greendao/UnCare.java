/*
 * Parcelable pair of nullable Long values, id and dynamicId, that Android can pass between
 * components. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * rebuilds instances from that stream.
 */
package com.evritec.component.core.model.entity.greendao;

import android.os.Parcel;
import android.os.Parcelable;

public class UnCare implements Parcelable {
    private Long id;

    private Long dynamicId;

    /**
     * Each Long is preceded by a marker byte: 0 means null and nothing follows, any other value
     * means a long follows; a null id with dynamicId 5 reads as byte 0, byte 1, long 5.
     */
    public UnCare(Parcel parcel) {
        if (parcel.readByte() == 0) {
            id = null;
        } else {
            id = parcel.readLong();
        }

        if (parcel.readByte() == 0) {
            dynamicId = null;
        } else {
            dynamicId = parcel.readLong();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getId() {
        return this.id;
    }

    public Long getDynamicId() {
        return this.dynamicId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

    /**
     * Mirrors the constructor's order; writing dynamicId first would make the reader swap the two
     * ids.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }

        if (dynamicId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dynamicId);
        }
    }

    public static final Creator<UnCare> CREATOR = new Creator<UnCare>() {
        @Override
        public UnCare createFromParcel(Parcel in) {
            return new UnCare(in);
        }

        @Override
        public UnCare[] newArray(int size) {
            return new UnCare[size];
        }
    };

    public UnCare(Long id, Long dynamicId) {
        this.id = id;
        this.dynamicId = dynamicId;
    }

    /**
     * Leaves both ids null, so writeToParcel then emits two 0 bytes and nothing else.
     */
    public UnCare() {
    }
}
