/*
 * Holds one interest circle as serializable data and keeps its joined flag and member count in
 * step. join and exit each flip joined, move number by one and pass numberStr with plus or minus
 * one to addToNumericString, so the raw count and its display text change together.
 */
package com.evritec.component.core.model.entity

import app.common.session.addToNumericString
import java.io.Serializable

/**
 * @description: 兴趣(动态)圈
 */
class DynamicCircle : Serializable {

    var categoryCode //	圈子分类标识code
            :String? = null
    var id //	动态圈子id
            :Long = 0

    var code //	圈子标识code
            :String? = null
    var backgroundCover //	背景图标
            :String? = null
    var backgroundIcon //	圈子背景图标
            :String? = null
    var introduction //	描述
            :String? = null
    var number      ///	成员个数
            :Long = 0
    var numberStr    ///	成员个数字符串，如：41w
            :String? = null
    var icon   ///	头像图片地址
            :String? = null
    var memberIcons    ///	前三个成员头像，字符串数组
            :java.util.ArrayList<String>? = null
    var topStatus   ///	是否顶置（1：顶置，2不顶置）
            :Int = 0
    var name     ///	圈子名
            :String? = null
    var joined = false

    ///加入圈子，成员数加一
    fun join() {
        joined = true
        number++
        numberStr = addToNumericString(numberStr, 1)
    }

    ///退出圈子，成员数减一（不小于0）
    fun exit() {
        joined = false
        number--
        if (number < 0) {
            number = 0
        }
        numberStr = addToNumericString(numberStr, -1)
    }
}
