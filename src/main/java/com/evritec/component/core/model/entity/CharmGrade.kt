/*
 * Holds a serializable charm value, starting at 0.0, with optional grade number and icon strings.
 */
package com.evritec.component.core.model.entity

import java.io.Serializable

class CharmGrade : Serializable {
    var charm: Double = 0.toDouble()
    var gradeNumber: String? = null
    var icon: String? = null
    var longIcon: String? = null
}
