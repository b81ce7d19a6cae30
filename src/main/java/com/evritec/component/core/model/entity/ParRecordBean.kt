/*
 * Records one gift purchase with its count, its time and two optional awards.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ParRecordBean {

    var consumeGiftName: String? = null

    var giftNum: Int = 0

    /**
     * The JSON key chargeWin maps to pointAward, and randomWin maps to randomAward below.
     */
    @SerializedName("chargeWin")
    var pointAward: Award? = null

    @SerializedName("randomWin")
    var randomAward: Award? = null

    var createTime: Long = 0
}
