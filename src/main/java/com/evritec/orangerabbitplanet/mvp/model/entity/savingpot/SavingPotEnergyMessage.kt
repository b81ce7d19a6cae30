/*
 * Holds point and totalPoint counters, a no value, an optional list of SavingPotGift entries and a
 * status whose named values are 0 to 2.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

import app.http.marker.ResultMarker
import java.util.ArrayList

class SavingPotEnergyMessage : ResultMarker {
    var point = 0
    var totalPoint = 0
    var no = 0
    var gifts: ArrayList<SavingPotGift>? = null
    var status = 0

    companion object {
        const val Status_0 = 0
        const val Status_1 = 1
        const val Status_2 = 2
    }
}
