/*
 * Holds one reply under a dynamic's comment as serializable data, linking the main comment it
 * belongs to with the comment and user it answers.
 */
package com.evritec.component.core.model.entity

import java.io.Serializable

/**
 * @description: 兴趣(动态)圈-动态-回复评论
 */
class DynamicCommentReply : Serializable {
    var id //		回复评论id
            :Long = 0
    var content  //		回复评论内容
            :String? = null
    var commentLevel //		评论等级（1：主评论，2：回复评论）
            :Int = 0
    var image //		图片
            :String? = null
    /**
     * Uses the same string codes as DynamicComment.ImageType_Image and ImageType_Emoji.
     */
    var imageType //		图片类型（1：图片；2：表情）
            :String? = null
    /**
     * parentCommentId and replyCommentId are separate fields, one for the main comment and one for
     * the comment being answered.
     */
    var parentCommentId //	父评论id
            :Long = 0
    var parentCommentUserId //	父评论用户id
            :Long = 0
    var replyCommentId //	回复哪个用户评论id
            :Long = 0
    var replyCommentNickname //	回复用户名
            :String? = null
    var replyCommentUserId //	回复哪个用户评论用户id
            :Long = 0
    var dynamicId //		动态id
            :Long = 0
    var dynamicUserId //	动态所属用户id
            :String? = null
    var isAuthor //		用户是否为作者
            :Boolean = false

    var userId //		评论用户id
            :Long = 0
    var nickname   //	评论用户名称
            :String? = null
    var icon    //		评论用户头像
            :String? = null
    var publishTime  //	发布时间
            :String? = null
}
