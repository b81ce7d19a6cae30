package com.evritec.component.core.model.entity

/**
 * 贡献值类的钱包信息
 */
class ContributionWallet {
    /**
     * uid stays null until set, unlike the numeric fields, which default to zero. The percentage
     * fields are stored as given and are not computed from the toEnd and gradeEnd values.
     */
    var uid: Long? = null
    //魅力等级
    var userCharmGrade = 0

    //魅力等级图标
    var charmIcon: String? = null

    //距离下一个魅力等级差多少 已转花数
    var toEndCharm = 0.0

    //距离下一个魅力等级差多少 下一个等级图标
    var nextCharmGuard = 0

    //距离下一个魅力等级差多少 进度上限
    var thisCharmGradeEnd = 0.0

    //距离下一个魅力等级差多少 进度上限百分比
    var charmPercentage = 0.0

    //财富等级
    var userWealthGrade = 0

    //财富等级图标
    var wealthIcon: String? = null

    //距离下一个财富等级差多少 财富值
    var toEndWealth = 0.0

    //距离下一个财富等级差多少 下一个等级图标
    var nextWealthGuard = 0

    //距离下一个财富等级差多少 进度上限
    var thisWealthGradeEnd = 0.0

    //距离下一个财富等级差多少 进度上限百分比
    var wealthPercentage = 0.0

    //人物等级
    var userGrade = 0

    //人物等级图标
    var experienceIcon: String? = null

    //距离下一个人物等级差多少 经验值
    var toEndExperience = 0.0

    //距离下一个人物等级差多少 下一个等级图标
    var nextExperienceGuard = 0

    //距离下一个人物等级差多少 进度上限
    var thisExperienceGradeEnd = 0.0

    //距离下一个人物等级差多少 进度上限百分比
    var experiencePercentage = 0.0

    //魅力值
    var charm = 0

    //财富值
    var wealth = 0

    //经验值
    var experience = 0

    //	贡献值
    var contribution: String? = null

}
