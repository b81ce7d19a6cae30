package com.evritec.component.core.model.entity;

/**
 * 礼物墙快照（GiftWallBean.snapshot）
 */
public class GiftWallDetailBean {
}
