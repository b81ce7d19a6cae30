package com.evritec.orangerabbitplanet.base

/**
 * Ordinals follow declaration order, so inserting a value shifts every later ordinal.
 */
enum class LayoutType {
    Common, //通用
    Search,//搜索
    Order, //订单
    Message,//消息
    Address, //地址
    Employees, //员工
    Goods, //商品
    Activity, //活动
    StoreAuth, //店铺认证
    Fortunella,
    Evaluation, //评论
    Entity, //实体
    Coupons, //优惠券
    Complaint, //投诉
    Refund,//退款
    Classification,//分类
    Statistics,//统计
    Member//会员
}
