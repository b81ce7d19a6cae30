/*
 * Holds an integer id and nullable content text.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

class SavingPotStarTalkBean {
    var id = 0
    var content: String? = null
}
