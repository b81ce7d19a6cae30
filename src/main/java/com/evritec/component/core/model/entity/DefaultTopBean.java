/*
 * Plain data holder for an entry with a string id, a name and an int isDefault flag, made
 * Parcelable so it can travel in Intents or Bundles. writeToParcel and the Parcel constructor must
 * keep the same string, string, int order, and CREATOR rebuilds instances from that stream.
 */
package com.evritec.component.core.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultTopBean implements Parcelable {
    private String id;
    private String name;
    private int isDefault;

    public String getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.isDefault);
    }

    public DefaultTopBean() {
    }

    /**
     * Reads id, name and isDefault in the order writeToParcel wrote them; a mismatch would shift
     * values between fields.
     */
    public DefaultTopBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.isDefault = in.readInt();
    }

    public static final Parcelable.Creator<DefaultTopBean> CREATOR = new Parcelable.Creator<DefaultTopBean>() {
        @Override
        public DefaultTopBean createFromParcel(Parcel source) {
            return new DefaultTopBean(source);
        }

        @Override
        public DefaultTopBean[] newArray(int size) {
            return new DefaultTopBean[size];
        }
    };
}
