/*
 * Names the three ways a song can be started playing.
 */
package com.evritec.orangerabbitplanet.mvp.ui.music

enum class PlayFromType {

    /**
     * 音乐列表里点击某一个
     */
    TypeListItem,

    /**
     * 点击播放列表
     */
    TypePageOption,

    /**
     * 切换上一首或者下一首
     */
    TypeNext
}
