package com.evritec.orangerabbitplanet.mvp.ui.room

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseViewFinderActivity
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.session.getAccountId
import app.common.session.setCallbackWithLifeCycle
import app.common.session.startServiceCompat
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.confirm.ConfirmCallback
import app.main.RabbitApp
import app.recycler.RecyclerAdapter
import app.ui.adapter.ChatRoomMessageAdapter
import app.ui.adapter.EmojiAdapter
import app.ui.adapter.ExpressionAdapter
import app.view.LiveRoomControlView
import app.common.util.GiftEffectPlayer
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.evritec.component.commonres.widght.combineimg.CombineBitmap
import com.evritec.component.commonres.widght.combineimg.layout.RabbitLayoutManager
import com.evritec.component.commonres.widght.combineimg.listener.OnProgressListener
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.integration.service.RoomService
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import room.chat.message.RoomMessageDispatcher
import room.chat.message.RoomSeatResources
import room.chat.message.observer.IntentObserver

// Part of RoomDetailActivity: the master seat, chat room messages and intents, the online count,
// the new-message notice, the team message icon and the floating window.
// Used here, declared elsewhere in the class:
//   fun loadExpressionList(): ArrayList<ExpressionBean>
//   fun bindRoomData(intent: Intent)
//   fun closeRoom()
//   fun handleMessages(messages: List<out ChatRoomMessage>)
//   private fun bindRoomInfo(info: ChatRoomInfo)
//   private fun setOnlineCount(count: Int)
class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding?, RoomDetailPresenter?>(),
    View.OnClickListener, LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {

    private var isDataLoaded = false


    private val messageRefreshRunnable: Runnable

    private val coverRefreshDelay: Long
    private var roomTip: String? = null
    private val handler5: Handler
    private var messageAdapter: ChatRoomMessageAdapter? = null


    private val gson: Gson
    private val delayedTaskRunnable: Runnable
    private val goodListRunnable: Runnable

    private var expressionAdapter: ExpressionAdapter? = null
    private var emojiAdapter: EmojiAdapter? = null

    private var adapter: RecyclerAdapter? = null
    private val bitmapCache: HashMap<String, Bitmap>


    private var svgaParser: SVGAParser? = null

    fun updateMasterSeat(data: NimUserInfo, bean: RoomImSeatDetailBean, accid: String) {

        ImageLoader.loadCircleUrl(this@RoomDetailActivity, data.avatar, findViewById<RoundImageView>(R.id.room_master_img))
        val extension = data.extension
        // The avatar frame is shown only when the extension JSON has "avatarFrame". Otherwise it
        // is hidden, including when the extension is empty.
        if(!TextUtils.isEmpty(extension)) {
            val jsonObject: JSONObject = JSON.parseObject(extension)
            if(jsonObject.containsKey("avatarFrame")) {
                val room_master_head_frame_img: ImageView? = findViewById(R.id.room_master_head_frame_img)
                room_master_head_frame_img?.setVisibility(View.VISIBLE)
                GlideImageLoader.getInstance().loadPlaceholderSized(
                    this@RoomDetailActivity,
                    findViewById<ImageView>(R.id.room_master_head_frame_img)!!,
                    jsonObject.getString("avatarFrame"),
                    R.drawable.ic_default_avatar
                )
            }else{
                findViewById<ImageView>(R.id.room_master_head_frame_img)?.setVisibility(View.GONE)
            }
        }else{
            findViewById<ImageView>(R.id.room_master_head_frame_img)?.setVisibility(View.GONE)
        }


        findViewById<ImageView>(R.id.seat_voice_img)?.setImageResource(
            if (bean.isMute) R.drawable.room_detail_seat_can_not_send_voice else R.drawable.room_detail_seat_can_send_voice_icon
        )
        findViewById<TextView>(R.id.room_owner_name_tv)?.setText(data.name)

        // onLine 0 marks the master as offline. In that case the room title and speaking state are
        // left untouched.
        if (bean.onLine == 0) {
            findViewById<TextView>(R.id.room_master_off_line_tv)?.setVisibility(View.VISIBLE)
            findViewById<SVGAImageView>(R.id.room_master_speak_img)?.setVisibility(View.GONE)
            // The seat controls change only when the master seat belongs to the current account.
            if (accid == getAccountId()) {
                findViewById<TextView>(R.id.tv_voice_status)?.setText("上麦")
                findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_wait_seat_icon)
            }
        } else {
            findViewById<TextView>(R.id.room_master_off_line_tv)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.room_title_tv)?.setText(
                mPresenter?.roomName ?: ""
            )
            if (accid == getAccountId()) {
                updateSeatVoiceStatus(bean)

                expressionAdapter?.setNewInstance(loadExpressionList())

            }

            updateSpeakAnimation(bean)
        }


    }

    /**
     * enable is not read; every call releases resources, stops the float window service and closes
     * the room.
     */
    override fun setVoiceEnabled(enable: Boolean) {

        releaseResources()
        val intent = Intent(this@RoomDetailActivity, RoomService::class.java)
        intent.action = "hide_float_window"
        stopService(intent)
        closeRoom()
    }

    /**
     * enable is not read; the toast shows on every call.
     */
    override fun setMusicEnabled(enable: Boolean) {
        ToastUtil.showToast("设置管理员成功")

    }




    fun updateSpeakAnimation(bean: RoomImSeatDetailBean) {
        if (bean.isSpeak()) {
            // 说话状态
            if (GiftEffectPlayer.getInstance()
                    .assetExists(this, RoomSeatResources.seatVoiceGifUrl)
            ) {
                svgaParser?.parse(RoomSeatResources.seatVoiceGifUrl,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            findViewById<SVGAImageView>(R.id.room_master_speak_img)?.setVisibility(View.VISIBLE)


                            val drawable = SVGADrawable(
                                videoItem)
                            // A loops value of 0 makes the animation repeat until it is stopped.
                            findViewById<SVGAImageView>(R.id.room_master_speak_img)
                                ?.loops = 0
                            findViewById<SVGAImageView>(R.id.room_master_speak_img)
                                ?.setImageDrawable(drawable)
                            findViewById<SVGAImageView>(R.id.room_master_speak_img)?.startAnimation()

                        }

                        override fun onError() {}
                    })
            }
        } else {


            findViewById<SVGAImageView>(R.id.room_master_speak_img)?.setVisibility(View.GONE)
        }
    }

    override fun onMessageReceived(message: ChatRoomMessage) {
        // Messages that arrive after destruction are dropped before they reach the adapter.
        if (isDestroyed()) {
            return
        }
        messageAdapter?.addData(message)
        // Each message posts the refresh again. Handler does not merge repeated posts of the same
        // Runnable, so a burst of 5 messages schedules 5 refreshes.
        handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)


    }

    fun updateSeatVoiceStatus(bean: RoomImSeatDetailBean) {
        updateMuteStatus(bean)
    }

    override fun onIntentReceived(intent: Intent) {
        // Only intents whose action equals this exact string are handled. Every other intent is
        // ignored.
        if (intent.action != "\${applicationId}.room.detail") return

        // A missing "jump_type" reads as 0 and falls through to the empty branch.
        when (intent.getIntExtra("jump_type", 0)) {
            2 -> refreshPersonCount()
            3, 6 -> closeRoom()
            4 -> {
                NIMClient.getService(ChatRoomService::class.java)
                    .fetchRoomInfo(mPresenter?.chatRoomId ?: "")
                    .setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<ChatRoomInfo>() {
                        override fun onResult(code: Int, result: ChatRoomInfo?, exception: Throwable?) {
                            // The fetch is asynchronous, so the activity may be gone by the time
                            // the result arrives.
                            if (isDestroyed) return
                            if (code == 200 && result != null) {
                                bindRoomInfo(result)
                                setOnlineCount(result.onlineUserCount)
                            }
                        }
                    })
                // The intent data is bound at once, before the room info callback arrives.
                // bindRoomInfo therefore runs after it.
                bindRoomData(intent)
            }

            5 -> {
                DialogManager.getInstance().showSimpleConfirm(
                    this, null, "音频房间开启失败，请退出重试", false,
                    object : ConfirmCallback {
                        override fun onEnsure() {
                            mPresenter?.loadRoomVisibility()
                        }
                    })
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                (intent.getSerializableExtra("jump_data") as List<ChatRoomMessage>?)?.let { handleMessages(it) }
            }

            else -> {

            }
        }
    }

    fun updateMuteStatus(bean: RoomImSeatDetailBean) {
        // A mute from isMute takes priority over a local mute. Only when neither is set does the
        // microphone show as open.
        if (bean.isMute) {
            findViewById<TextView>(R.id.tv_voice_status)?.setText("禁麦")
            findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_local_mute_icon)
        } else if (bean.isLocalMute) {
            findViewById<TextView>(R.id.tv_voice_status)?.setText("闭麦")
            findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_no_voice_icon)
        } else {
            findViewById<TextView>(R.id.tv_voice_status)?.setText("开麦")
            findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_voice_icon)
        }
    }

    fun refreshPersonCount() {
        NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomInfo(mPresenter?.chatRoomId ?: "")
            .setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<ChatRoomInfo>() {
                override fun onResult(code: Int, result: ChatRoomInfo?, exception: Throwable?) {
                    if (code == 200 && !isDestroyed && result != null) {
                        // Admins are not counted as online members
                        val adminCount = result.extension?.get("adminNum")?.toString()?.toInt() ?: 0
                        setOnlineCount(result.onlineUserCount - adminCount)
                    }
                }
            })
    }


    @SuppressLint("SetTextI18n")
    fun setPersonCount(count: Int) {
        // Negative counts display as 0, so -3 shows "0人".
        findViewById<TextView>(R.id.room_person_tv)?.setText((if (count < 0) 0 else count).toString() + "人")
    }


    @SuppressLint("SetTextI18n")
    fun updateNewMsgNotice() {
        // With no presenter, the notice is shown with a count of 0.
        if (mPresenter != null && mPresenter!!.currentIndex == 0) {
            findViewById<TextView>(R.id.tv_new_msg_notice)?.setVisibility(View.GONE)
        } else {
            findViewById<TextView>(R.id.tv_new_msg_notice)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_new_msg_notice)?.setText(
                "${if ((mPresenter?.currentIndex ?: 0) > 99) "99+" else mPresenter?.currentIndex ?: 0}条新消息"
            )
        }
    }

    fun showFloatWindow() {
        val data = messageAdapter?.data
        try {
            if (!data.isNullOrEmpty()) {
                // The first message is always dropped, and a second one too when the new head has
                // subtype 1003. The catch lets the float window still start if the removal throws.
                data.removeAt(0)
                if (data.isNotEmpty() && data[0].subtype == 1003) {
                    data.removeAt(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The shared list is replaced rather than appended to, and it is cleared even when there
        // is no adapter data.
        RabbitApp.getInstance().messageList.clear()
        if (data != null) {
            RabbitApp.getInstance().messageList.addAll(data)
        }
        val intent = Intent(this@RoomDetailActivity, RoomService::class.java)
        intent.action = "show_float_window"
        startServiceCompat(intent)
    }

    override fun showDoubleGift(json: JSONObject?) {
        findViewById<FrameLayout>(R.id.double_gift_tv)?.setClickable(true)
        findViewById<FrameLayout>(R.id.double_gift_tv)?.setVisibility(View.VISIBLE)
    }

    @SuppressLint("SetTextI18n")
    fun updateTeamMessageIcon(team: Team?) {
        if (team == null) {
            return
        }
        // The red dot is shown before the combined icon is ready, and also when it is served from
        // the cache.
        findViewById<View>(R.id.v_new_msg_red)?.setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_message)?.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // The cache is keyed by the raw icon string, so a changed member list builds a new bitmap.
        if (bitmapCache[team.icon] == null) {
            // The team icon holds a JSON array of member avatar urls
            val iconJson = if (TextUtils.isEmpty(team.icon)) "[]" else team.icon
            val urls = gson.fromJson(iconJson, Array<String>::class.java) ?: return
            CombineBitmap.init(this).setLayoutManager(RabbitLayoutManager()).setSize(80).setGap(1)
                .setGapColor(ContextCompat.getColor(this, R.color.rgb_250_250_250))
                .setPlaceholder(R.color.public_transparent)
                .setUrls(*urls).setOnProgressListener(object : OnProgressListener {
                    override fun onComplete(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            val icon = team.icon
                            // Only a non-null result is cached, so a failed build is tried again
                            // on the next call.
                            bitmapCache[icon] = bitmap
                            GlideImageLoader.getInstance().loadBitmap(findViewById<ImageView>(R.id.iv_message)!!, bitmap)
                        }
                    }

                    override fun onStart() {}
                }).build()
        } else {
            GlideImageLoader.getInstance().loadBitmap(findViewById<ImageView>(R.id.iv_message)!!, bitmapCache[team.icon])
        }
    }

    override fun setAdminMode(enable: Boolean) {

        // The toast appears only when enable is true.
        if (!enable) {
            return
        }

        ToastUtil.showToast("已踢出房间")
    }

    fun notifyPresenter() {
        mPresenter?.loadRoomStatus()
    }

    companion object {
    }

}
