/*
 * Holds one main or reply comment on a dynamic as serializable data, with its nested replies and
 * like state. praise and dePraise set zanStatus and pass zanStr with plus or minus one to
 * addToNumericString, so the like flag and the displayed like count change together.
 */
package com.evritec.component.core.model.entity

import app.common.session.addToNumericString
import java.io.Serializable

/**
 * @description: 兴趣(动态)圈-动态评论
 */
class DynamicComment :
    Serializable {
    var commentLevel //		评论等级（1：主评论，2：回复评论）
            = 0
    var content  //		评论内容
            : String? = null
    var dynamicId  //		动态id
            : Long = 0
    var dynamicUserId //	动态所属用户id
            : String? = null
    var icon    //		评论用户头像
            : String? = null
    var id   //		评论id
            : Long = 0
    var image   //		图片或者表情地址
            : String? = null
    var imageType  //		类型（1：图片，2：表情）
            : String? = null
    var isAuthor  //		是否为作者（true：是，false：否）
            = false
    var nickname   //	评论用户名称
            : String? = null
    var publishTime  //	发布时间
            : String? = null
    var replyNumber //	回复评论条数
            = 0
    var replyComments //	回复的评论
            : ArrayList<DynamicCommentReply>? = null
    var userId  //		评论用户id
            : Long = 0

    var zanStatus=false
    var zanStr: String? = null

    fun praise(){
        zanStatus=true
        zanStr= addToNumericString(zanStr,1)
    }

    fun dePraise(){
        zanStatus=false
        zanStr= addToNumericString(zanStr,-1)
    }

    /**
     * imageType is a String, so compare it with these string codes, not with the numbers 1 and 2.
     */
    companion object {
        //（1：图片，2：表情）
        const val ImageType_Image= "1"
        const val ImageType_Emoji = "2"
    }
}
