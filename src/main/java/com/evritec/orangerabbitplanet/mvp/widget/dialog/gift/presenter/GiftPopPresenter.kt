/*
 * Presenter for the gift dialog. It keeps the dialog's selection state: single-recipient or seat
 * mode, the selected seats, the chosen gift, the room id and local coin and diamond totals.
 * doWithSendGift reads that state to build the recipient id list and a request body, then calls
 * one of three send endpoints. Every successful send resets the view's count, refreshes the wallet
 * through onlyGetBalance and posts EventBus events. The view and caller must set the public fields
 * before a send, because doWithSendGift reads them directly and has no parameters for them.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.util.Entry
import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.component.core.model.entity.GiftMemberSelItem
import com.evritec.component.core.model.entity.GoodsType
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.component.core.model.entity.WalletBean
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.view.GiftPopView
import app.common.toast.ToastUtil
import app.mvp.base.BasePresenter2
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.IoMainThreadTransformer
import app.net.rx.ErrorHandler
import app.bean.EmptyTag
import app.bean.CodeHolder
import app.bean.RequestPayload
import io.reactivex.functions.Consumer
import org.simple.eventbus.EventBus
import app.common.session.setCallbackWithLifeCycle
import com.alibaba.fastjson.JSON

/**
 * Every network reply reaches the view through mView with a null-safe call, so a reply that
 * arrives after the view detaches does nothing in the view.
 */
class GiftPopPresenter(private val helper: ApiRepository) : BasePresenter2<GiftPopView.View>(), GiftPopView.Presenter<GiftPopView.View> {

    /**
     * 是否为单人贈送模式
     */
    var singleGiftGiftModel: Boolean = false

    /**
     * 单人赠送模式下的收礼人信息
     */
    var singleGiveGiftUserInfo: NimUserInfo? = null


    /**
     * 麦上用户列表
     */
    var seatArray: ArrayList<GiftMemberSelItem>? = null

    /**
     * 成员列表适配器
     */
    var memberAdapter: BaseQuickAdapter<GiftMemberSelItem, BaseViewHolder>? = null


    /**
     * 当前是否全选了麦上用户，单个用户单独选择
     * 默认为选择全部用户
     */
    var isCurAllSel: Boolean = true

    /**
     * 当前选择的礼物样子
     * 可能是店铺购买进行赠送的礼物类型或者是背包礼物类型
     */
    var curSelItem: Any? = null


    /**
     * 当前直播间 id
     */
    var ourRoomId: String? = null

    /**
     * 当前的金币数
     */
    var nowGoldTotal :Double = 0.0

    /**
     * 当前的钻石数
     */
    var nowDiamondTotal :Double = 0.0

    /**
     * 1 购买商店的礼物
     * 2 使用背包的礼物
     *
     * @param num
     */
    fun doWithSendGift(num: String) {
        // With no gift chosen, the method shows a toast and stops before any request or balance
        // change.
        if (curSelItem == null) {
            ToastUtil.showToast("请选择要赠送的礼物")
            return
        }
        val sendItem = java.util.ArrayList<NimUserInfo>()
        // Single mode sends only to singleGiveGiftUserInfo. If it is null the list stays empty and
        // the check below stops the send.
        if (singleGiftGiftModel) {
            singleGiveGiftUserInfo?.let {
                sendItem.add(it)
            }
        } else {
            // Seat mode keeps seats that have isSel set and a non-null userInfo. isCurAllSel is
            // not read here, so the per-seat flags alone decide the recipients.
            seatArray?.let {
                for (seatData in it) {
                    if (seatData.isSel) {
                        seatData.userInfo?.let {
                            sendItem.add(it)
                        }
                    }
                }
            }
        }
        // A toast replaces the request when no recipient remains.
        if (sendItem.isEmpty()) {
            ToastUtil.showToast("请选择要赠送的对象")
            return
        }
        // Each user's extension is parsed as JSON, and its "id" becomes a recipient id. For
        // example, an extension of {"id":42} adds 42. A user whose extension has no "id" key, or
        // fails to parse, is skipped silently. toUsers can therefore be shorter than the recipient
        // list.
        val toSendUser = java.util.ArrayList<Long>()
        sendItem.forEach {
            try {
                val userObj: String? = it.extension
                val jsonObject = JSON.parseObject(userObj)
                if (jsonObject.containsKey("id")) {
                    val userId = jsonObject.getLong("id")
                    toSendUser.add(userId)
                }
            } catch (e: Exception) {
            }
        }
        val reqParam = com.alibaba.fastjson.JSONObject()
        // The runtime type of curSelItem picks the endpoint. If the item is neither a store item
        // nor a backpack item, nothing is sent.
        when (curSelItem) {
            is StoreDetailBean -> {
                val item = curSelItem as StoreDetailBean
                /**
                 * 1 代表的是使用钻石 2 使用的是金币
                 */
                if (item.type == 1) {
                    // The local totals are lowered before the request is made. With price 10 and
                    // num "3", 30 is subtracted. The error handlers below leave these totals as
                    // they are. num must be a decimal integer string, because toInt throws on
                    // anything else.
                    nowDiamondTotal -= item.price * num.toInt()

                } else {
                    nowGoldTotal -= item.price * num.toInt()
                }



                // All three send paths use the same body keys. number stays the caller's string,
                // and giftId comes from id here and from itemId for backpack items.
                reqParam.put("isBatter", false)
                reqParam.put("giftId", item.id)
                reqParam.put("number", num)
                reqParam.put("roomId", ourRoomId)
                reqParam.put("toUsers", toSendUser)
                /**
                 * businessType: 4
                 */
                if (item.businessType == GoodsType.TYPE_BOX){
                    sendMagicGift(reqParam)
                }else{
                    sendStoreGift(reqParam)
                }
            }
            is BackpackBean -> {
                val item = curSelItem as BackpackBean
                reqParam.put("isBatter", false)
                reqParam.put("giftId", item.itemId)
                reqParam.put("number", num)
                reqParam.put("roomId", ourRoomId)
                reqParam.put("toUsers", toSendUser)
                // Backpack gifts skip the local balance deduction made for store items.
                sendBackpackGift(reqParam)
            }
        }
    }


    /**
     * 拉取麦上用户
     */
    fun initSeatData(chatRoomId: String) {
        // fetchQueue returns the room's queue as key/value entries. The view, not this presenter,
        // turns them into seat items.
        val future: InvocationFuture<List<Entry<String, String>>> = NIMClient.getService(ChatRoomService::class.java).fetchQueue(chatRoomId)
        // The callback is tied to this presenter's lifecycle through setCallbackWithLifeCycle.
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<Entry<String, String>>>() {
            override fun onResult(code: Int, result: List<Entry<String, String>>?, exception: Throwable?) {
                if (mView == null) {
                    return
                }
                // Only code 200 with a non-null list reaches the view. Other codes and exceptions
                // are dropped without a message.
                if (code == 200 && result != null) {
                    mView?.initSeatResult(result)
                }
            }
        })
    }


    /**
     * Releases the seat list and adapter so the presenter keeps no references to them after
     * destroy.
     */
    override fun onDestroy() {
        seatArray?.clear()
        seatArray = null
        memberAdapter = null
    }



    /**
     * 获取余额
     */
    fun onlyGetBalance() {
        // The wallet reply is passed whole to the view. A null reply is ignored, and errors go to
        // showError.
        addSubscribe(helper.wallet
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<WalletBean>(mView) {
                    override fun onAccept(t: WalletBean?) {
                        t?.run {
                            mView?.onlyResultBalance(this)
                        }
                    }
                }, Consumer { throwable: Throwable? ->
                    throwable?.let {
                        mView?.showError(it)
                    }
                }))
    }


    /**
     * 使用背包礼物发送礼物
     * @param reqParam JSONObject
     */
    @SuppressLint("CheckResult")
    fun sendBackpackGift(reqParam: com.alibaba.fastjson.JSONObject) {
        // The backpack send is made through sendBackpackGift with the same request body.
        addSubscribe(helper.sendBackpackGift(reqParam)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<com.alibaba.fastjson.JSONObject>(mView) {
                    // On success the selected count is reset, the balance is fetched again and
                    // events are posted.
                    override fun onAccept(t: com.alibaba.fastjson.JSONObject?) {
                        t?.run {
                            mView?.restoreSelNum()
                            onlyGetBalance()
                            // EmptyTag is posted only on the backpack path.
                            EventBus.getDefault().post(EmptyTag())

                            // The two booleans in RequestPayload mark the send kind: (true, false)
                            // for backpack, (false, true) for magic and (false, false) for store.
                            // Each event carries the server reply and the request body.
                            EventBus.getDefault().post(RequestPayload(t, reqParam, true, false))

                            // All three send paths post CodeHolder(2) last.
                            EventBus.getDefault().post(CodeHolder(2))

                        }
                    }
                }, Consumer { throwable: Throwable? ->
                    throwable?.let {
                        mView?.showError(it)
                    }
                }))

    }

    /**
     * 发送魔法礼物
     */
    fun sendMagicGift(reqParam: JSONObject) {
        // The magic gift send is made through sendBoxGift.
        addSubscribe(helper.sendBoxGift(reqParam)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<com.alibaba.fastjson.JSONObject>(mView) {
                    // Same success sequence as the store path, but with the magic-gift flags in
                    // RequestPayload.
                    override fun onAccept(t: com.alibaba.fastjson.JSONObject?) {
                        t?.run {
                            mView?.restoreSelNum()
                            onlyGetBalance()
                            EventBus.getDefault().post(RequestPayload(t, reqParam, false, true))
                            EventBus.getDefault().post(CodeHolder(2))
                        }
                    }
                }, Consumer { throwable: Throwable? ->
                    throwable?.let {
                        mView?.showError(it)
                    }
                }))
    }

    /**
     * 判断用户是否有首冲
     */
    fun hasFirstRecharge() {
        // The first-recharge flag comes from checkFirstRecharge, and a null result is ignored.
        addSubscribe(helper.checkFirstRecharge()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<Boolean>(mView) {
                    // The Boolean is passed to the view only when it is non-null.
                    override fun onAccept(t: Boolean?) {
                        t?.run {
                            mView?.hasFirstRecharge(this)
                        }
                    }
                }, Consumer { throwable: Throwable? ->
                    throwable?.let {
                        mView?.showError(it)
                    }
                }))
    }


    /**
     * 购买商店礼物并赠送
     *
     * @param reqParam JSONObject
     */
    fun sendStoreGift(reqParam: com.alibaba.fastjson.JSONObject) {
        // The mall endpoint both buys and sends the store gift. The local total was already
        // lowered in doWithSendGift before this call.
        addSubscribe(helper.sendMallGift(reqParam)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<com.alibaba.fastjson.JSONObject>(mView) {
                    // A null reply skips the whole success sequence, so the balance is not
                    // refreshed and no events are posted.
                    override fun onAccept(t: com.alibaba.fastjson.JSONObject?) {
                        t?.run {
                            mView?.restoreSelNum()
                            onlyGetBalance()
                            EventBus.getDefault().post(RequestPayload(t, reqParam, false, false))
                            EventBus.getDefault().post(CodeHolder(2))
                        }
                    }
                }, Consumer { throwable: Throwable? ->
                    throwable?.let {
                        mView?.showError(it)
                    }
                }))
    }



}
