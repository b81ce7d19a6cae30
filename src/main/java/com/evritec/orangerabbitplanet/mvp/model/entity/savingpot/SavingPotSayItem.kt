/*
 * One say entry with an id, image, content and type; Type_1 names type value 1.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

class SavingPotSayItem {
    var id: Long = 0
    var img: String? = null
    var content: String? = null
    var type = 0

    companion object {
        const val Type_1 = 1
    }
}
