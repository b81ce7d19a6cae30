package com.evritec.orangerabbitplanet.mvp.ui.room

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.core.common.base.adapter.RecyclerAdapter
import app.common.toast.ToastUtil
import app.core.common.kit.app.RabbitApp
import app.chatroom.ChatRoomMessages
import app.core.common.kit.ext.getMyAccId
import app.core.common.kit.ext.setCallbackWithLifeCycle
import app.base.BaseViewFinderActivity
import app.common.util.AppUtils
import app.picture.PictureHelper
import app.view.LiveRoomControlView
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver
import app.util.json.JsonUtils
import butterknife.OnClick
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.evritec.component.core.model.entity.WebPage
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity
import kotlinx.android.synthetic.main.activity_room_detail.*

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(),
    View.OnClickListener,
    LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {

    private var adapter: RecyclerAdapter? = null

    private var emojiPanelShown = false
    private var pendingGift: JSONObject? = null
    private var lastGiftClickTime: Long = 0
    private var giftAnimator: ObjectAnimator? = null
    private var giftParams: JSONObject? = null
    private var msgId: String? = null
    private var channelName: String? = null
    // Keeps only the last MESSAGES_SIZE chat messages.
    private val recentMessages =
        FixSizeLinkedList<ChatRoomMessage>(FixSizeLinkedList.MESSAGES_SIZE)
    private var animating = false
    @Volatile
    var comboCount = 0
    // Holds a SendGiftType code that decides which sender a combo click uses.
    private var giftType = 0
    private val batterFlag = false
    // Must be initialised before double_gift_tv is clicked, because the combo click posts to it.
    private lateinit var handler5: Handler
    private lateinit var hideRunnable: Runnable
    private lateinit var comboResetRunnable: Runnable
    private lateinit var delayRunnable: Runnable

    private var showRechargeDialogEvent = false

    /**
     * 当前的页面的页签
     */
    enum class SendGiftType(val code: Int) {
        /**
         * 商城
         */
        Store(0),

        /**
         * 背包
         */
        Backpack(1),

        //魔法
        Magic(2);
    }

    companion object

    //点击事件的集合
    @OnClick(
        R.id.index12,
        R.id.iv_message,
        R.id.iv_bottom_more,
        R.id.ranking_one_img,
        R.id.ranking_two_img,
        R.id.ranking_three_img,
        R.id.more_ranking_img,
        R.id.room_master_img,
        R.id.room_owner_name_tv,
        R.id.photo_img,
        R.id.iv_recharge,
        R.id.local_voice_switch,
        R.id.input_edt,
        R.id.send_tv,
        R.id.gift_img,
        R.id.expression_img,
        R.id.empty_view,
        R.id.double_gift_tv,
        R.id.room_data_layout,
        R.id.cl_seat_wait,
        R.id.seat_voice_img
    )
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        val id = view.id


        if (id == R.id.index12) {  //跳转至在线人员页面
            // The result comes back under request code 211. If cover_img or its tag is null,
            // jump_data holds the text "null", because it is built with a string template.
            startActivityForResult(Intent(
                this, RoomOnLinePersonActivity::class.java
            )
                .putExtra("room_id", mPresenter?.chatRoomId ?: "")
                .putExtra("our_room_id", mPresenter?.ourRoomId)
                .putExtra("seat_data", JsonUtils.toJson(mPresenter?.seatArray))
                .putExtra("jump_data", "${cover_img?.tag}")
                .putExtra("jump_extra_option", channelName), 211)
        } else if (id == R.id.iv_message) { //弹出消息布局
            mPresenter?.showChatRoomPopup()
            iv_message?.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            iv_message?.setImageResource(R.drawable.ic_room_msg)
        } else if (id == R.id.iv_bottom_more) { //更多
            mPresenter?.fetchMemberAndShowMoreDialog()
        } else if ((id == R.id.more_ranking_img || id == R.id.ranking_one_img) || (id == R.id.ranking_two_img || id == R.id.ranking_three_img)) {    //跳转至排行榜
            mPresenter?.showRankPopup()
        } else if (id == R.id.room_master_img || id == R.id.room_owner_name_tv) {  //点击房主
            // Seat 0 is read as the owner's seat. With no seat data yet, the tap is ignored.
            if (mPresenter?.seatArray == null) return
            mPresenter?.loadUserInfoById("${mPresenter?.seatArray!![0].userId}")
        } else if (id == R.id.photo_img) { //添加图片
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(mPresenter?.chatRoomId ?: "", ChatRoomMessages.toStringList(getMyAccId()))
                .setCallbackWithLifeCycle(this, object :
                    RequestCallbackWrapper<List<ChatRoomMember>>() {
                    override fun onResult(code: Int, result: List<ChatRoomMember>?, throwable: Throwable?) {
                        // The reply can come after the activity is gone, so no toast or picker is
                        // started then.
                        if (isDestroyed) {
                            return
                        }
                        // A failed or empty member lookup does nothing, so the picker never opens
                        // without a confirmed membership.
                        if (result != null && !result.isEmpty() && code == 200) {
                            // Creators always pass. Admins are blocked only when temporarily
                            // muted. Other members are blocked when seatBean is set and its mute
                            // switch is off, and also when temporarily muted.
                            if (result[0].memberType == MemberType.CREATOR || result[0].memberType == MemberType.ADMIN) {
                                when (result[0].memberType) {
                                    MemberType.ADMIN -> {
                                        if (result[0].isTempMuted) {
                                            ToastUtil.showToast("您已被禁言")
                                            return
                                        }
                                    }
                                }
                            } else {
                                if (null != mPresenter?.seatBean && !mPresenter?.seatBean!!.isMuteSwitch) {
                                    ToastUtil.showToast("公屏已关闭")
                                    return
                                }
                                if (result[0].isTempMuted) {
                                    ToastUtil.showToast("您已被禁言")
                                    return
                                }
                            }
                            hideKeyboard()
                            PictureHelper.startPickerDefault(
                                this@RoomDetailActivity,
                                1,
                                arrayListOf()
                            )
                        }
                    }
                })
        } else if (id == R.id.iv_recharge) { //充值
            WebActivity.launch(this, WebPage("首充大礼包", "https://app.example/#/pages/gettoken/gettoken?pageType=1"))
        } else if (id == R.id.local_voice_switch) { //切换声音开关
            // state.isJoined is used as the local mute flag. When true, the saved volume is
            // restored and remote audio is unmuted before the flag is cleared. The order matters:
            // volumeLevel is read before it is overwritten.
            if (RabbitApp.getInstance().workerThread.state.isJoined) {
                RabbitApp.getInstance().workerThread.rtcEngine.adjustAudioMixingPlayoutVolume(
                    RabbitApp.getInstance().workerThread.state.volumeLevel)
                RabbitApp.getInstance().workerThread.rtcEngine.muteAllRemoteAudioStreams(false)
                RabbitApp.getInstance().workerThread.state.isJoined = false
                local_voice_switch?.setImageResource(R.drawable.room_detail_local_has_voice_icon)
            } else {
                // Saves the current mixing volume into volumeLevel before setting it to 0, so the
                // next toggle can restore it.
                RabbitApp.getInstance().workerThread.state.volumeLevel =
                    RabbitApp.getInstance().workerThread.rtcEngine.audioMixingPlayoutVolume
                RabbitApp.getInstance().workerThread.rtcEngine.adjustAudioMixingPlayoutVolume(0)
                RabbitApp.getInstance().workerThread.rtcEngine.muteAllRemoteAudioStreams(true)
                RabbitApp.getInstance().workerThread.state.isJoined = true
                local_voice_switch?.setImageResource(R.drawable.room_detail_local_mute_icon)
            }
        } else if (id == R.id.input_edt) {  //显示输入框
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(mPresenter?.chatRoomId ?: "", ChatRoomMessages.toStringList(getMyAccId()))
                .setCallbackWithLifeCycle(this, object :
                    RequestCallbackWrapper<List<ChatRoomMember>>() {
                    override fun onResult(code: Int, result: List<ChatRoomMember>?, throwable: Throwable?) {
                        // Stops here if the activity was destroyed before the reply arrived.
                        if (isDestroyed) {
                            return
                        }
                        // Unlike the photo and send paths, a 200 reply with a null or empty member
                        // list skips the checks and still opens the input.
                        if ((code == 200)) {
                            if (result != null && !result.isEmpty()) {
                                if (result[0].memberType == MemberType.CREATOR || result[0].memberType == MemberType.ADMIN) {
                                    when (result[0].memberType) {
                                        MemberType.ADMIN -> {
                                            if (result[0].isTempMuted) {
                                                ToastUtil.showToast("您已被禁言")
                                                return
                                            }
                                        }
                                    }
                                } else {
                                    if (null != mPresenter?.seatBean && !mPresenter?.seatBean!!.isMuteSwitch) {
                                        ToastUtil.showToast("公屏已关闭")
                                        return
                                    }
                                    if (result[0].isTempMuted) {
                                        ToastUtil.showToast("您已被禁言")
                                        return
                                    }
                                }
                            }
                            group?.setVisibility(View.VISIBLE)
                            updateDecorView(window.decorView)
                            input_edt1?.requestFocus()
                        }
                    }
                })
        } else if (id == R.id.send_tv) { //发送消息
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(mPresenter?.chatRoomId ?: "", ChatRoomMessages.toStringList(getMyAccId()))
                .setCallbackWithLifeCycle(this, object :
                    RequestCallbackWrapper<List<ChatRoomMember>>() {
                    override fun onResult(code: Int, result: List<ChatRoomMember>?, throwable: Throwable?) {
                        // Stops here if the activity was destroyed before the reply arrived.
                        if (isDestroyed) {
                            return
                        }
                        // A send goes ahead only after the same member checks as the photo picker.
                        if (result != null && !result.isEmpty() && code == 200) {
                            if (result[0].memberType == MemberType.CREATOR || result[0].memberType == MemberType.ADMIN) {
                                when (result[0].memberType) {
                                    MemberType.ADMIN -> {
                                        if (result[0].isTempMuted) {
                                            ToastUtil.showToast("您已被禁言")
                                            return
                                        }
                                    }
                                }
                            } else {
                                if (null != mPresenter?.seatBean && !mPresenter?.seatBean!!.isMuteSwitch) {
                                    ToastUtil.showToast("公屏已关闭")
                                    return
                                }
                                if (result[0].isTempMuted) {
                                    ToastUtil.showToast("您已被禁言")
                                    return
                                }
                            }
                            // Emptiness is tested on text with spaces and control characters
                            // trimmed, but the message is built from the untrimmed text.
                            val name = input_edt1?.text.toString().trim { it <= ' ' }
                            if (TextUtils.isEmpty(name)) {
                                ToastUtil.showToast("请输入你想要发送的内容")
                            } else {
                                val textMessage = ChatRoomMessages.createTextMessage(
                                    mPresenter?.chatRoomId ?: "",
                                    input_edt1?.text.toString()
                                )
                                // When the text matches extraString, the message carries the
                                // sender's account, extraString and type 1 in its remote
                                // extension. The extension must be set before sendMessage is
                                // called.
                                if (AppUtils.isEmailMatch(input_edt1?.text.toString(), mPresenter?.extraString)
                                ) {
                                    val remote = HashMap<String, Any?>()

                                    remote["userId"] = mPresenter?.userAccount
                                    remote["indexStr"] = mPresenter?.extraString
                                    remote["type"] = 1
                                    textMessage.remoteExtension = remote
                                }
                                NIMClient.getService(ChatRoomService::class.java)
                                    .sendMessage(textMessage, true)
                                    .setCallbackWithLifeCycle(
                                        this@RoomDetailActivity, createSendMessageCallback(
                                            textMessage
                                        )
                                    )
                                group?.setVisibility(View.GONE)
                                onMessageSent()
                                //关闭软键盘
                                hideKeyboard()
                            }
                        }
                    }
                })
        } else if (id == R.id.gift_img) {  //点击打开礼物
            // Without a room id there is nothing to send gifts to, so the gift popup is not shown.
            if (mPresenter?.ourRoomId.isNullOrEmpty()) return
            mPresenter?.showGiftPopup()
        } else if (id == R.id.expression_img) {
            // A second tap closes the emoji panel and returns to the keyboard. The first tap shows
            // the panel, swaps the icon to a keyboard and drops input focus.
            if (emojiPanelShown) {
                hideEmojiPanel()
                showKeyboard()
                return
            }
            emojiPanelShown = true

            cl_emoji_expression?.setVisibility(View.VISIBLE)
            expression_img?.setImageResource(R.drawable.chat_keyboard_icon)
            expression_img?.imageTintList =
                ContextCompat.getColorStateList(this, R.color.first_black)
            // The keyboard is hidden only if the input has focus, then focus is cleared so the
            // emoji panel is not covered.
            hideKeyboardIfFocused()
            input_edt?.clearFocus()
        } else if (id == R.id.empty_view) {
            // A tap outside closes the keyboard, the input group and the emoji panel together.
            hideKeyboard()
            group?.setVisibility(View.GONE)
            hideEmojiPanel()
        } else if (id == R.id.double_gift_tv) {
            //礼物打赏
            giftParams!!.put("msgId", msgId)
            // batterFlag is a val set to false, so isBatter is always false here.
            giftParams!!.put("isBatter", batterFlag)
            // Only Backpack and Store codes go to their own senders. Every other giftType value,
            // Magic included, is sent as a magic gift.
            if (giftType == SendGiftType.Backpack.code) {
                mPresenter?.sendBackpackGift(giftParams)
            } else if (giftType == SendGiftType.Store.code) {
                mPresenter?.sendStoreGift(giftParams)
            }else{
                mPresenter?.sendMagicGift(giftParams)
            }
            // With no pending gift queued, the combo button stops taking clicks after this send.
            if (pendingGift == null) {
                double_gift_tv?.setClickable(false)
            }
            double_animation_view?.start()
            // Each combo click sets comboCount back to 10, so the countdown restarts from the
            // latest click.
            comboCount = 10

            // Handler.hasCallbacks exists from API 29, so only there is a second post of
            // comboResetRunnable skipped while one is still queued. Older versions post on every
            // click.
            if (Build.VERSION.SDK_INT >= 29) {
                if (!handler5.hasCallbacks(comboResetRunnable)) {
                    handler5.post(comboResetRunnable)
                }
            } else {
                handler5.post(comboResetRunnable)
            }

            // Starts the gift animation at most once per 500 ms. For example, clicks at 1000, 1300
            // and 1600 ms start it at 1000 and 1600 only, and lastGiftClickTime moves only when it
            // starts.
            if (System.currentTimeMillis() - lastGiftClickTime > 500) {
                giftAnimator?.start()
                lastGiftClickTime = System.currentTimeMillis()
            }
        } else if (id == R.id.room_data_layout) { //点击房间数据
            mPresenter?.showRoomInfoDialog()
        } else if (id == R.id.seat_voice_img) {  //房主麦位静音开关
            // Seat 0 is treated as the owner's seat. It passes 1 to block it when it is not muted,
            // and 0 to unblock it when it is.
            if (mPresenter?.seatArray == null) return
            mPresenter?.setSeatBlockedByIndex(
                if (!mPresenter?.seatArray!![0].isMute) 1 else 0,
                mPresenter?.seatArray!![0].id
            )
        } else if (id == R.id.cl_seat_wait) {  //等待队列的管理操作
            mPresenter?.showWaitSeatManagePopup()
        }
    }
}
