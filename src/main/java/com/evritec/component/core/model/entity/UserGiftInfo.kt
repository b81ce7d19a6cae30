/*
 * Counts owned and total gifts, listing owned ones under color and missing ones under dark.
 */
package com.evritec.component.core.model.entity

import java.util.ArrayList

/**
 * @ Desc: 动态动效礼物
 */
class UserGiftInfo {
    var have = 0
    var all = 0
    var color: ArrayList<Have>? = null
    var dark: ArrayList<UnHave>? = null
}
