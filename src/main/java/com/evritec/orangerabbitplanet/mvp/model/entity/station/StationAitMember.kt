/*
 * Carries an @-mentioned member's user id and nickname between Android components as a Parcelable.
 * The parcel constructor must read the long first and then the nullable string, in the same order
 * writeToParcel writes them.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.station

import android.os.Parcel
import android.os.Parcelable

class StationAitMember() : Parcelable {
    var userId: Long = 0
    var nickName: String? = null

    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        nickName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StationAitMember> {
        override fun createFromParcel(parcel: Parcel): StationAitMember {
            return StationAitMember(parcel)
        }

        override fun newArray(size: Int): Array<StationAitMember?> {
            return arrayOfNulls(size)
        }
    }
}
