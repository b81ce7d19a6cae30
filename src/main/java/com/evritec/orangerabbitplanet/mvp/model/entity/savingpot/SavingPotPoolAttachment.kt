/*
 * Describes a pool state: join and person counts, a status with named values 0 to 4, the gift and
 * its image, the winner's id, icon and nickname, and price and total values. countDown and
 * winUserId are nullable but start at 0, so they are null only when null is assigned.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

import app.http.marker.ResultMarker

class SavingPotPoolAttachment : ResultMarker {
    var joinNum = 0
    var personNum = 0
    var status = 0
    var giftId: Long = 0
    var no = 0
    var outGiftImg: String? = null
    var countDown: Long? = 0
    var winUserId: Long? = 0
    var userIcon: String? = null
    var userNickname: String? = null
    var giftPrice = 0.0
    var totalValue = 0.0

    companion object {
        const val Status_0 = 0
        const val Status_1 = 1
        const val Status_2 = 2
        const val Status_3 = 3
        const val Status_4 = 4
    }
}
