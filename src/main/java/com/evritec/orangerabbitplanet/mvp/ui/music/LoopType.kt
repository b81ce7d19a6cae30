package com.evritec.orangerabbitplanet.mvp.ui.music

/**
 * 播放模式
 */
enum class LoopType(val code: Int) {

    /**
     * Each mode carries a fixed integer code: 0, 1 and 2.
     */
    ListCycle(0), //列表循环
    Random(1),    //随机播放
    Single(2)     //单曲循环
}
