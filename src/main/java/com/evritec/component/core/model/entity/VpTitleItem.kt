/*
 * Describes one ViewPager page by title and type, with an optional subtype for tabs nested under
 * it and a number shown in its list. The companion holds integer codes grouped by screen, and
 * several groups reuse the same values, so a code only has meaning within its own group.
 */
package com.evritec.component.core.model.entity

import java.io.Serializable

/**
 * @ Desc: ViewPager 切换
 */
class VpTitleItem(var title: String, var type: Int) : Serializable {

    var num //列表中存在数字的  记录下来
            = 0
    var subType = 0 //有些界面  viewpager下面还有Tab类型  记录下

    //1 我的圈子   2 热门推荐
    constructor(title: String, type: Int, subType: Int) : this(title, type) {
        // The secondary constructor runs the primary one first, then replaces the default subType
        // of 0.
        this.subType = subType
    }

    companion object {
        const val Circle_Mine = 1
        const val Circle_Hot = 2
        const val Circle_Desc = 1
        const val Circle_Member = 2

        const val Gift_Store = 1
        const val Gift_Box = 2
        const val Gift_Guard = 3
        const val Gift_PackSack = 4

        /**
         * 消息
         */
        const val Main_Tab_Msg=0
        /**
         * Shares the value 0 with Main_Tab_Msg, so comparing a type against either constant
         * matches both.
         */
        const val Main_Tab_Star=0

        /**
         * 派对
         */
        const val Main_Tab_Party=1
        const val Main_Tab_Rec=0
        const val Main_Tab_Newer=1

        /**
         * 动态
         */
        const val Main_Tab_Dynamic_Circle=1
        const val Main_Tab_Dynamic_Square=0

        /**
         * 附近人
         */
        const val Main_Tab_Nearby_Person=1

        const val Rank_True_Love=1  //真爱榜 首页
        /**
         * Equal to Rank_True_Love; the HOME codes also overlap Rank_GX and Rank_ML, so keep
         * home-page and standalone-page codes apart.
         */
        const val Rank_ML_HOME=1  //魅力榜  首页
        const val Rank_CF_HOME=2  //财富榜  首页
        const val Rank_TX_HOME=3  //土豪榜  首页
        const val Rank_GX=2  //贡献榜  单独页面
        const val Rank_ML=3
        const val Rank_DS=4

        const  val SearchTypeMember=1
        const val SearchTypeRoom=2

        const val TypeCome=1
        const val TypeMine=2


        /**
         * 1 关注  2 粉丝
         */
        const val Mem_Friends=0
        const val Mem_Attention=1
        const val Mem_Fans=2
        const val Mem_Recently=3
    }
}
