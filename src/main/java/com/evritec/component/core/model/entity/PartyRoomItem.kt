/*
 * Models one voice room listing and turns its raw seat list into a fixed layout of one top seat
 * and eight display seats. Callers fill seatVOS and styleCode, then call computeResult, which
 * reads both and builds topSeatItem and seatVOSResult. seatVOSResult stays null until that call.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

/**
 * @description 一起玩语音房的数据
 */
@Keep
class PartyRoomItem {

    companion object {
        // 静默~~
        const val Code_FRIEND = "FRIEND"

        // 欢唱~~
        const val Code_SONG = "SONG"

        // 大城市~~
        const val Code_BOY = "BOY"

        // 二次元~~
        const val Code_GIRL = "GIRL"

        // 撸珠~~
        const val Code_PLAY = "PLAY"

        // 电台~~
        const val Code_RADIO = "RADIO"
    }

    var id: Long = 0

    var roomNumber: Int = 0 //房间展示号码

    var name: String? = null

    var masterNickName: String? = null

    var hot: String? = null

    var chatRoomId: String? = null

    var styleCode: String? = null //主题风格

    var topicCode: String? = null

    var topicName: String? = null

    var topicId: Int = 0

    var isLock: Boolean = false //是否加锁

    var seatVOS: ArrayList<SeatInfo>? = null //座位(加入玩法时)

    var topSeatItem: SeatItem? = null  //第一座

    var seatVOSResult: ArrayList<SeatItem>? = null // 其余8个座位

    // 第一座单独存放，其余座位依次填入8个展示麦位
    fun computeResult() {
        if (!seatVOS.isNullOrEmpty()) {
            // The first raw seat becomes the top seat, tagged with the room's style code.
            topSeatItem = SeatItem(seatVOS!![0], styleCode)
        }

        // Eight empty seats are made first, so the result always has eight entries, even when
        // seatVOS is null or short.
        seatVOSResult = ArrayList()
        repeat(8) {
            seatVOSResult?.add(SeatItem(null, styleCode))
        }
        // Raw seat i fills display slot i-1. For example, a list of 11 seats fills slots 0 to 7
        // from seats 1 to 8 and drops seats 9 and 10.
        seatVOS?.forEachIndexed { index, seatInfo ->
            if (index > 0) {
                val resIndex = index - 1
                // This bounds check drops seats past the eighth display slot instead of throwing.
                if (resIndex < seatVOSResult?.size ?: 0) {
                    seatVOSResult!![index - 1].seatInfo = seatInfo
                }
            }
        }
    }

    @Keep
    class SeatInfo {
        var icon: String? = null //头像
        var isSpeak = false
    }

    /**
     * Pairs a seat, which is null for an empty slot, with the room's style code.
     */
    class SeatItem(var seatInfo: SeatInfo?, var styleCode: String?)
}
