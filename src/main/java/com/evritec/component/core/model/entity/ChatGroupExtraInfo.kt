/*
 * Holds two boolean flags, addMember and updateName, both false until set.
 */
package com.evritec.component.core.model.entity

class ChatGroupExtraInfo {
    var addMember: Boolean = false
    var updateName: Boolean = false
}
