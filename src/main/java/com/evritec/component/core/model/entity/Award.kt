/*
 * Pairs an optional name with an integer count that starts at zero.
 */
package com.evritec.component.core.model.entity

class Award{
    var name:String?= null
    var num = 0
}
