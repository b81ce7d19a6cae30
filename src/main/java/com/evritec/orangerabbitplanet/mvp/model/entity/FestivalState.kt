/*
 * Holds a festival key; the companion constants name two known key values.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity

class FestivalState {
    var festival: String? = null

    companion object {
        const val Festival_Default = "invalid"
        const val Festival_Qixi = "qixi"
    }
}
