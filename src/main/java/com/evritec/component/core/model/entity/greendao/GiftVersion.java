/*
 * Holds one gift's code, svga and cover strings plus a download status, and lets Android carry it
 * through a Parcel. writeToParcel and the Parcel constructor handle the same five values in the
 * same order, and put a marker byte in front of id so that a null id survives the trip. CREATOR is
 * the hook the platform calls to rebuild the object.
 */
package com.evritec.component.core.model.entity.greendao;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftVersion implements Parcelable {

    /**
     * Values stored in status. They are plain ints, so setStatus and the full constructor accept
     * any int, not only these three.
     */
    public static int Ready = 0;
    public static int Failure = 1;
    public static int Success = 2;

    private Long id;
    // 礼物code
    private String code;
    // 礼物对应svga地址
    private String svga;
    // 礼物cover图片
    private String cover;
    // 下载状态，默认0-未下载，1-下载失败，2-下载成功
    private int status = Ready;

    /**
     * Reads in exactly the order writeToParcel wrote: a marker byte (0 means null, with no long
     * after it), then id, code, svga, cover and status; reading out of order would shift every
     * later field.
     */
    public GiftVersion(Parcel parcel) {
        if (parcel.readByte() == 0) {
            id = null;
        } else {
            id = parcel.readLong();
        }

        code = parcel.readString();
        svga = parcel.readString();
        cover = parcel.readString();
        status = parcel.readInt();
    }

    public String getCode(){
        return this.code;
    }

    public String getCover(){
        return this.cover;
    }

    public Long getId() {
        return this.id;
    }

    public int getStatus() {
        return this.status;
    }

    public String getSvga(){
        return this.svga;
    }
    public void setCode(String code){
        this.code = code;
    }
    public void setCover(String cover){
        this.cover = cover;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSvga(String svga){
        this.svga = svga;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Long can be null but writeLong takes a primitive, so a 1 byte is written before a present
     * id and a lone 0 byte stands for null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }

        dest.writeString(code);
        dest.writeString(svga);
        dest.writeString(cover);
        dest.writeInt(status);
    }

    public static final Creator<GiftVersion> CREATOR = new Creator<GiftVersion>() {
        @Override
        public GiftVersion createFromParcel(Parcel in) {
            return new GiftVersion(in);
        }

        @Override
        public GiftVersion[] newArray(int size) {
            return new GiftVersion[size];
        }
    };

    public GiftVersion(Long id, String code, String svga, String cover, int status) {
        this.id = id;
        this.code = code;
        this.svga = svga;
        this.cover = cover;
        this.status = status;
    }

    /**
     * Leaves id and the three strings null and status at Ready.
     */
    public GiftVersion() {
    }
}
