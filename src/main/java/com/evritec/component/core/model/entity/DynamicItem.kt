/*
 * Serializable model of one feed post: author, room, text, media files, location, pin order,
 * counters, and the viewer's like and collect flags. Counts are kept as strings. Only the praise
 * pair changes here: praise and dePraise set likeStatus and shift praiseNumStr by one through
 * addToNumericString.
 */
package com.evritec.component.core.model.entity

import app.common.session.addToNumericString
import java.io.Serializable

class DynamicItem : Serializable {
    var gender /*性别*/ = 0
    var nickname /*昵称*/: String? = null
    var icon /*头像*/: String? = null
    var id /*动态Id*/: Long = 0

    var userId /*用户唯一标识*/: String? = null
    var roomNumber /*房间号*/: Int? = null
    var roomName /*房间名称*/: String? = null
    var roomTopic /*房间主题*/: String? = null
    var officialStatus /*是否为官方*/ = false
    var publishTime /*发布时间*/: String? = null
    var content /*动态内容*/: String? = null
    /**
     * Defaults to 1, the same value as FileType_PIC; FileType_VID is 2.
     */
    var fileType /*动态文件类型 1-图片 2-视频*/ = 1
    var fileData /*图片地址*/: String? = null
    var fileList: ArrayList<DynamicFile>? = null // 动态文件列表
    var isExpand /*文本是否展开*/ = false
    var address /*动态位置*/: String? = null
    var topSort /*是否置顶*/ = 0
    var praiseNumStr /*动态点赞数*/: String? = null
    var likeStatus /*点赞状态*/ = false
    var collectNumStr /*动态收藏数*/: String? = null
    var collectStatus /*收藏状态*/ = false
    var commentNumStr /*动态评论数量*/: String? = null
    var circleId: Long? = null
    var circleName /*圈子名字*/: String? = null
    var hotComment: DynamicComment? = null


    /**
     * Neither praise nor dePraise checks likeStatus first, so two praise calls in a row raise the
     * count by 2.
     */
    fun praise() {
        likeStatus = true
        praiseNumStr = addToNumericString(praiseNumStr, 1)
    }

    fun dePraise() {
        likeStatus = false
        praiseNumStr = addToNumericString(praiseNumStr, -1)
    }

    companion object {
        const val FileType_PIC: Int = 1 // 图片
        const val FileType_VID: Int = 2 // 视频
    }
}
