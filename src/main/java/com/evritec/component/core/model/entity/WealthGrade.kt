package com.evritec.component.core.model.entity

import java.io.Serializable

/**
 * @ Desc: 财富等级
 */
class WealthGrade : Serializable {
    /**
     * {
     * "icon": "dev_interact/67_invincible.png",
     * "gradeNumber": "WEALTH.6700",
     * "wealth": 900000000,
     * "longIcon": "dev_interact/level/1611629202675067.svga"
     * }
     */
    var icon: String? = null
    var gradeNumber: String? = null
    /**
     * wealth is a Double, so integer JSON like 900000000 parses to 9.0E8.
     */
    var wealth = 0.0
    var longIcon: String? = null
}
