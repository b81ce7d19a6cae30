/*
 * Pairs a seat detail with a selection flag (default true) and a showPosition string.
 */
package com.evritec.component.core.model.entity

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class GiftMemberSelItem(var data: RoomImSeatDetailBean, var isSel: Boolean = true, var showPosition: String) {
    var userInfo: NimUserInfo? = null // 刷新该对象数据时使用
}
