/*
 * Holds one selectable style entry (id, image, name, code, color, two int flags and a boolean) and
 * moves it between Android components as a Parcelable. writeToParcel writes the eight fields in a
 * fixed order, and the Parcel constructor reads them back in that same order so that CREATOR can
 * rebuild the instance. Any field that is added or reordered must change on both sides together,
 * or later values will be read into the wrong fields.
 */
package com.evritec.component.core.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultStyleBean implements Parcelable {

    /**
     * String constants for style codes; nothing in this class checks the code field against them.
     */
    public final static String Code_PUTAOJIU = "PUTAOJIU";
    public final static String Code_QIURI = "QIURI";
    public final static String Code_MENGZHONG = "MENGZHONG";
    public final static String Code_ZILUOLAN = "ZILUOLAN";
    public final static String Code_SUDASHUI = "SUDASHUI";
    public final static String Code_520 = "520";
    public final static String Code_XINGKONG = "XINGKONG";// 星空

    private  long id ;
    private  String image;
    private  String name ;
    private  int isDefault ;
    private  String code;
    private  int isSpecial ;
    private String color;
    /**
     * Defaults to true, so a bean from the no-arg constructor reports true until setHave(false) is
     * called; the Parcel constructor overwrites it from the stream.
     */
    private boolean have = true;

    public String getCode() {
        return code;
    }

    public String  getColor() {
        return color;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public String getName() {
        return name;
    }

    public boolean isHave() {
        return have;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeInt(this.isDefault);
        dest.writeString(this.code);
        dest.writeInt(this.isSpecial);
        dest.writeString(this.color);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.have ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special content flags apply.
        return 0;
    }

    public DefaultStyleBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: long, string, string, int, string, int,
     * string, byte.
     */
    public DefaultStyleBean(Parcel in) {
        this.id = in.readLong();
        this.image = in.readString();
        this.name = in.readString();
        this.isDefault = in.readInt();
        this.code = in.readString();
        this.isSpecial = in.readInt();
        this.color = in.readString();
        this.have = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to unparcel the type; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<DefaultStyleBean> CREATOR = new Creator<DefaultStyleBean>() {
        @Override
        public DefaultStyleBean createFromParcel(Parcel source) {
            return new DefaultStyleBean(source);
        }

        @Override
        public DefaultStyleBean[] newArray(int size) {
            return new DefaultStyleBean[size];
        }
    };
}
