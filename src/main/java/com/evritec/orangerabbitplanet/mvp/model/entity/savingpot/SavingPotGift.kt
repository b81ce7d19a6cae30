/*
 * One gift entry: id, cover, point value, a user id and icon, and a get flag.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

class SavingPotGift {
    var giftId: Long = 0
    var giftCover: String? = null
    var point = 0
    var userId: Long = 0
    var userIcon: String? = null
    var get = false
}
