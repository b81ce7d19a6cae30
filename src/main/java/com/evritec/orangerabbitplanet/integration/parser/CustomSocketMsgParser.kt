/*
 * Turns the attachment text of a socket message into a typed ResultMarker. The text must be a JSON
 * object whose integer type picks one of the codes below and whose msg field holds the payload.
 * Fastjson reads this envelope, and the app's shared Gson instance maps msg onto the matching
 * class. Two codes build wrapper objects whose list is filled from a JSON array through the stored
 * Type tokens, and an unknown or missing type yields null.
 */
package com.evritec.orangerabbitplanet.integration.parser

import app.main.MainApplication
import app.http.marker.ResultMarker
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.evritec.component.core.integration.websocket.socket.SocketMsgAttachmentParser
import com.evritec.component.core.model.entity.ChargRewardBean
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotCoinAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotConfigAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotEnergyMessage
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotGossipAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotNoticeAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotNoticeMessageItem
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotPoolAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotRechargeRewardAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotScreenAttachment
import java.lang.reflect.Type

class CustomSocketMsgParser : SocketMsgAttachmentParser {

    /**
     * These are values of the envelope's type field; each one selects a single branch in parse.
     */
    companion object {
        const val SERVER_POOL_ID = 100
        const val SERVER_ENERGY_ID = 110
        const val SERVER_COIN_ID = 120
        const val NOTICE_MESSAGE = 130
        const val SERVER_SERVER_RELOAD_ID = 140
        const val SCREEN_MESSAGE = 150
        const val CONFIG_MESSAGE = 160
        const val GOSSIP_ROOM_ID = 170
    }

    /**
     * Generic list types are captured through TypeToken subclasses so that Gson keeps the element
     * class, which a plain ArrayList class would lose.
     */
    val noticeListType: Type = object : TypeToken<ArrayList<SavingPotNoticeMessageItem>>() {}.type
    val chargeRewardListType : Type = object : TypeToken<ArrayList<ChargRewardBean>>() {}.type

    override fun parse(attach: String): ResultMarker? {
        var result: ResultMarker? = null

        // parseObject needs attach to be a JSON object. Nothing here catches a parse failure, so
        // it reaches the caller.
        val jsonObj = JSON.parseObject(attach)
        // getInteger gives null when type is absent. Null matches no branch, so the else case
        // returns null.
        val type = jsonObj.getInteger("type")
        // A nested msg object is turned back into JSON text by toString so Gson can parse it. A
        // missing msg becomes the text null, which Gson maps to a null result.
        val msg = jsonObj["msg"].toString()
        when (type) {
            SERVER_POOL_ID -> {
                val attachment = MainApplication.getInstance().appComponent.gson().fromJson(
                    msg,
                    SavingPotPoolAttachment::class.java
                )
                result = attachment
            }
            SERVER_ENERGY_ID -> {
                val attachment = MainApplication.getInstance().appComponent.gson().fromJson(
                    msg,
                    SavingPotEnergyMessage::class.java
                )
                result = attachment

            }
            SERVER_COIN_ID -> {
                val attachment = MainApplication.getInstance().appComponent.gson().fromJson(
                    msg,
                    SavingPotCoinAttachment::class.java
                )
                result = attachment
            }
            // The wrapper is assigned to result before its list is parsed. Both refer to the same
            // object, so the caller receives the filled list.
            NOTICE_MESSAGE -> {
                //通知消息
                val attachment = SavingPotNoticeAttachment()
                result = attachment
                attachment.list = MainApplication.getInstance().appComponent.gson().fromJson(
                    msg,
                    noticeListType
                )
            }
            // Code 140 carries a list of ChargRewardBean entries, wrapped in a recharge reward
            // attachment in the same way as the notice case.
            SERVER_SERVER_RELOAD_ID -> {
                //充值返现
                val attachment = SavingPotRechargeRewardAttachment()
                result = attachment
                attachment.list = MainApplication.getInstance().appComponent.gson().fromJson(
                    msg,
                    chargeRewardListType
                )
            }
            SCREEN_MESSAGE -> {
                result = MainApplication.getInstance().appComponent.gson().fromJson(
                    msg,
                    SavingPotScreenAttachment::class.java
                )
            }
            CONFIG_MESSAGE -> {
                //配置消息
                result = MainApplication.getInstance().appComponent.gson().fromJson(
                    msg,
                    SavingPotConfigAttachment::class.java
                )
            }
            GOSSIP_ROOM_ID -> {
                result = MainApplication.getInstance().appComponent.gson().fromJson(
                    msg,
                    SavingPotGossipAttachment::class.java
                )
            }
            else -> {
                result = null
            }
        }

        return result

    }
}
