/*
 * Wraps a list of online members with separate query-time strings for fixed and non-fixed entries.
 */
package com.evritec.component.core.model.entity

import java.util.ArrayList

/**
 * @ Desc: 直播成员
 */
class RoomOnlineMemberGroup {
    var fixQueryTime: String? = null
    var noFixQueryTime: String? = null
    var members: ArrayList<RoomOnlineMember>? = null
}
