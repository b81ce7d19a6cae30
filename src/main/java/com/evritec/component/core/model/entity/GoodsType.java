/*
 * Int codes for goods categories; no constant is defined for 5, so a 5 matches none of them.
 */
package com.evritec.component.core.model.entity;

public class GoodsType {
    public static final int TYPE_GIFT = 1;        //礼物
    public static final int TYPE_HEADER = 2;        //头像框
    public static final int TYPE_BUBBLE = 3;        //气泡框
    public static final int TYPE_BOX = 4;        //神秘宝箱
    public static final int TYPE_PROTECTED = 6;   //守护
    public static final int TYPE_FLOAT_FULL = 7;   //全屏漂浮
}
