/*
 * Describes a reward with an id, cover string, count and name, all defaulting to zero or empty.
 */
package com.evritec.component.core.model.entity

class ChargRewardBean {
    var id : Long = 0
    var cover: String = ""
    var num : Int = 0
    var name: String = ""
}
