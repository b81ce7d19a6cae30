/*
 * Describes a gift with its id, name, code, cover, two animation file references, a count and a
 * numeric status. The companion constants name status values 1 to 4; status starts at 0, which
 * none of them covers.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

import app.http.marker.ResultMarker

class SavingPotCoinAttachment : ResultMarker {
    var giftId: Long = 0
    var giftName: String? = null
    var giftCode: String? = null
    var giftCover: String? = null
    var dynamicSvga: String? = null
    var staticSvga: String? = null
    var num = 0
    var status = 0

    companion object {
        const val Status_1 = 1
        const val Status_2 = 2
        const val Status_3 = 3
        const val Status_4 = 4
    }
}
