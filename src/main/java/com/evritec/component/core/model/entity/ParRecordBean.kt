package com.evritec.component.core.model.entity

import androidx.annotation.Keep
import g.q.d.s.c_2

@Keep
class ParRecordBean {

    var consumeGiftName: String? = null

    var giftNum: Int = 0

    /**
     * Either award may be null, so check both before reading them.
     */
    @c_2("chargeWin")
    var pointAward: Award? = null

    @c_2("randomWin")
    var randomAward: Award? = null

    var createTime: Long = 0
}
