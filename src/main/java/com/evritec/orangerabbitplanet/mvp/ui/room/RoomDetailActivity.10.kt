package com.evritec.orangerabbitplanet.mvp.ui.room

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.util.Entry
import com.opensource.svgaplayer.SVGAImageView
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.component.core.model.entity.RoomImSeatBean
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.SongBean
import com.evritec.component.core.model.entity.WaitSeatBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import com.evritec.orangerabbitplanet.mvp.widget.ClickSVGAImageView
import app.base.BaseViewFinderActivity
import app.core.lib.util.session.getMyAccId
import app.core.lib.util.session.setCallbackWithLifeCycle
import app.core.lib.util.collection.ListUtils
import app.common.toast.ToastUtil
import app.core.lib.common.recycler.RecyclerAdapter
import app.bean.ConfigHolder
import app.bean.KickEvent
import app.bean.UserLongClickEvent
import app.music.player.MusicController
import app.ui.adapter.ExpressionAdapter
import app.ui.adapter.SeatAdapter
import app.view.LiveRoomControlView
import room.chat.message.RoomMessageDispatcher
import room.chat.message.RoomSeatResources
import room.chat.message.observer.IntentObserver
import org.simple.eventbus.Subscriber
import java.lang.reflect.Type

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(),
    View.OnClickListener, LiveRoomControlView,
    RoomMessageDispatcher.MessageListener, IntentObserver {

    lateinit var extras: Bundle
    lateinit var lastRefreshEvent: ConfigHolder
    var channelName: String? = null

    var seatAdapter: SeatAdapter? = null
    lateinit var adapter: RecyclerAdapter
    var expressionAdapter: ExpressionAdapter? = null //表情适配器

    // 上次的麦上数据，用于与最新的进行对比，找出变化的地方

    val lastSeats: MutableList<RoomImSeatDetailBean> = ArrayList<RoomImSeatDetailBean>()
    lateinit var recentMessages: FixSizeLinkedList<ChatRoomMessage>
    val gson = Gson()
    val seatListType: Type = object : TypeToken<ArrayList<RoomImSeatDetailBean>>() {}.type
    val waitSeatBeanType: Type = object : TypeToken<ArrayList<WaitSeatBean>>() {}.type
    val emojiList: ArrayList<EmojiBean> = ArrayList<EmojiBean>()
    val handler = Handler(Looper.getMainLooper())
    lateinit var handlerTask: Runnable
    lateinit var delayedHandlerTask: Runnable
    var isExiting: Boolean = false

    /**
     * 获取房主麦位
     */
    val masterSeat: RoomImSeatDetailBean?
        get() {
            // Null when the presenter or its seat array is missing. Otherwise the first seat
            // marked master wins.
            val seatArray = mPresenter?.seatArray ?: return null
            for (bean in seatArray) if (bean.isMaster) return bean
            return null
        }

    /**
     * 初始化麦序结果
     *
     * @param list 聊天室扩展字段
     */
    override fun initSeatResult(list: List<Entry<String, String>?>?) {
        if (list == null || list.isEmpty()) return
        for (entry in list) {
            if (entry != null && entry.key == "seat_user") {
                val seatJson = entry.value as String
                // An empty value ends the whole call, so no later entry is read.
                if (TextUtils.isEmpty(seatJson)) return
                mPresenter?.seatBean = JSON.parseObject(seatJson, RoomImSeatBean::class.java)
                // With no parsed seat bean, "[]" gives an empty list and the loop below does
                // nothing.
                val seatArray: List<RoomImSeatDetailBean> = JSON.parseArray(
                    if (mPresenter?.seatBean == null) "[]" else mPresenter?.seatBean!!.data.toJsonString(),
                    RoomImSeatDetailBean::class.java
                )
                // User info is fetched seat by seat until the first match. After joining, the loop
                // breaks, so the channel is joined at most once and later seats are not fetched.
                for (i in seatArray.indices) {
                    NIMClient.getService(UserService::class.java)
                        .fetchUserInfo(ListUtils.toStringList(seatArray[i].accId))
                    val masterBean = seatArray[i]
                    if (masterBean.isMaster) {
                        val accId = masterBean.accId
                        if (!TextUtils.isEmpty(accId) && masterBean.noShowOnLine == 0 && accId == getMyAccId()) {
                            mPresenter?.joinChannel(channelName)
                            break
                        }
                    } else if (!TextUtils.isEmpty(masterBean.accId) && masterBean.accId == getMyAccId()
                        && masterBean.noShowOnLine == 0
                    ) {
                        mPresenter?.joinChannel(channelName)
                        break
                    }
                }
            }
        }
    }

    //解除禁言结果
    override fun setEnabled(result: Boolean) {
        ToastUtil.showToast("解除禁言成功")
    }

    /**
     * 删除结果
     */
    override fun onDeleteResult(result: Boolean) {
        ToastUtil.showToast("删除成功")
    }

    /**
     * 显示或隐藏新消息红点
     *
     * @param result 是否有新消息
     */
    override fun setMuted(result: Boolean) {
        // Controls the new message red dot, not any mute state. A missing view is ignored.
        if (result) {
            (findViewById<View?>(R.id.v_new_msg_red))?.setVisibility(View.VISIBLE)
        } else {
            (findViewById<View?>(R.id.v_new_msg_red))?.setVisibility(View.GONE)
        }
    }

    /**
     * 获取麦序结果
     *
     * @param result 结果
     */
    fun updateSeatResult(result: String?) {
        s.a.a.a("seatResult: %s", result)
            if (TextUtils.isEmpty(result)) {
                findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.GONE)
                return
            }
            // Every early return in this method hides the host animation, whether the text, the
            // bean or the seat list is empty.
            mPresenter?.seatBean = JSON.parseObject(result, RoomImSeatBean::class.java)
            if (mPresenter?.seatBean == null) {
                findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.GONE)
                return
            }
            seatAdapter?.setShowGiftCount(mPresenter?.seatBean!!.isGiftCountSwitch)
            findViewById<TextView?>(R.id.room_owner_hot_tv)
                ?.setVisibility(if (mPresenter?.seatBean!!.isGiftCountSwitch) View.VISIBLE else View.GONE)

            findViewById<ImageView?>(R.id.room_locked_img)
                ?.setVisibility(if (mPresenter?.seatBean!!.isRoomLockSwitch) View.VISIBLE else View.GONE)
            val seatJson = mPresenter?.seatBean!!.data.toJsonString()
            mPresenter?.seatArray = gson.fromJson<ArrayList<RoomImSeatDetailBean>>(seatJson, seatListType)
            if (mPresenter?.seatArray == null || mPresenter?.seatArray!!.isEmpty()) {
                findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.GONE)
                return
            }
            RoomSeatResources.seatVoiceGifUrl = mPresenter?.seatArray!!.get(0).accId

            for (i in mPresenter?.seatArray!!.indices) {
                val bean = mPresenter?.seatArray!![i]
                if (bean.isMaster) {
                    // Seats are compared by their fastjson text against lastSeats at i - 1, so the
                    // master seat is expected at index 0 and lastSeats must already hold at least
                    // seatArray.size - 1 entries, or get throws. Only a seat whose text changed is
                    // handled and then cached for the next comparison.
                    showMasterSeat()
                } else {

                    // Only the seat at index 1 drives the host animation. It restarts from frame 1
                    // only when the view was hidden, so repeated updates with the same host do not
                    // replay it.
                    if (i == 1) {
                        if (!bean.accId.isNullOrEmpty() && bean.isHost) {
                            if (findViewById<SVGAImageView>(R.id.svga_host).visibility != View.VISIBLE) {
                                findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.VISIBLE)
                                findViewById<SVGAImageView>(R.id.svga_host).stepToFrame(1, true)
                            }
                        } else {
                            findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.GONE)
                        }
                    }
                    //更新麦序
                    if (JSON.toJSONString(bean) != JSON.toJSONString(
                            lastSeats.get(i - 1)
                        )
                    ) {
                        //之前在这个麦位上的是我，现在麦位空了
                        if (!TextUtils.isEmpty(lastSeats.get(i - 1).accId)
                            && lastSeats.get(i - 1).accId == getMyAccId()
                            && TextUtils.isEmpty(bean.accId)
                        ) {
                            (findViewById<View?>(R.id.tv_voice_status) as? TextView)?.setText("上麦")
                            (findViewById<View?>(R.id.switch_voice_img) as? ImageView)?.setImageResource(
                                R.drawable.room_wait_seat_icon)
                            expressionAdapter?.setNewInstance(getExtraExpressions())
                        }
                        // Each branch below reacts to my own seat changing: leaving it swaps back
                        // to the extra expressions, and moving from an empty seat to mine loads
                        // the full expression list.
                        if (!TextUtils.isEmpty(bean.accId) && bean.accId == getMyAccId()) {
                            updateSeatVoiceStatus(bean)
                            // Music is resumed or its animation stopped only while my seat is
                            // unmuted, based on whether the shared controller is playing.
                            if (!bean.isMute) {
                                val musicController = MusicController.peekInstance()
                                if (musicController != null && musicController.isEffectivelyPlaying
                                ) mPresenter?.toggleMusicPlay(findViewById<ClickSVGAImageView>(R.id.iv_music),
                                    findViewById<ImageView>(R.id.iv_play)) else mPresenter?.stopMusicAnimation(
                                    findViewById<ClickSVGAImageView>(R.id.iv_music),
                                    findViewById<ImageView>(R.id.iv_play))
                            }
                            // 游客状态切成自己（刚上麦）
                            if (TextUtils.isEmpty(lastSeats.get(i - 1).accId) && !TextUtils.isEmpty(
                                    bean.accId)
                            ) {
                                expressionAdapter?.setNewInstance(loadExpressionList())
                            }
                        }
                        //将当前的麦序需求缓存在lastSeats里面，作为下次的对比
                        lastSeats.set(i - 1, bean)
                    }
                }
            }
            seatAdapter?.notifyDataSetChanged()
    }

    /**
     * 更新排麦列表
     *
     * @param waitSeat 排麦列表数据
     */
    fun updateWaitSeat(waitSeat: String?) {
        //结果为空直接返回
        if (TextUtils.isEmpty(waitSeat) || this.isDestroyed) return
        mPresenter?.waitSeatList =
            gson.fromJson<ArrayList<WaitSeatBean>>(waitSeat, waitSeatBeanType)
        //待上麦列表不为空
        if (mPresenter?.waitSeatList != null && !mPresenter?.waitSeatList!!.isEmpty()) {
            val tvSeatWait =
                findViewById<TextView?>(R.id.tv_seat_wait) //待上麦处理
            tvSeatWait?.text = buildWaitSeatCountText(mPresenter?.waitSeatList!!.size)
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(mPresenter?.chatRoomId ?: "", ListUtils.toStringList(getMyAccId()))
                .setCallbackWithLifeCycle(this,
                    object : RequestCallbackWrapper<List<ChatRoomMember>>() {
                        override fun onResult(
                            code: Int,
                            result: List<ChatRoomMember>?,
                            exception: Throwable?,
                        ) {
                            // The member lookup answers later, so the result is ignored once the
                            // activity is destroyed. Only the room creator or an admin sees the
                            // wait panel.
                            if (code == 200 && !this@RoomDetailActivity.isDestroyed) {
                                if (result == null || result.isEmpty()) return
                                if (result[0].getMemberType() == MemberType.CREATOR
                                    || result[0].getMemberType() == MemberType.ADMIN
                                ) {
                                    (findViewById<ConstraintLayout?>(R.id.cl_seat_wait))?.setVisibility(View.VISIBLE)
                                } else {
                                    (findViewById<ConstraintLayout?>(R.id.cl_seat_wait))?.setVisibility(View.GONE)
                                }
                            }
                        }
                    })
        } else {
            findViewById<TextView?>(R.id.tv_seat_wait)?.setText(buildWaitSeatCountText(0))
            (findViewById<ConstraintLayout?>(R.id.cl_seat_wait))?.setVisibility(View.GONE)
        }
        // This is a plain substring test on the seat array's JSON. With no account id, the empty
        // string is always found and the status toggle is skipped.
        val json = JSON.toJSONString(mPresenter?.seatArray)
        //我不在麦上时，按是否在排麦列表中切换状态
        if (!json.contains(getMyAccId() ?: "")) {
            // Off the seat, the status reads "排麦" when my id appears in the raw queue text,
            // otherwise "上麦".
            if (mPresenter?.waitSeatList != null &&
                waitSeat!!.contains(getMyAccId() ?: "")
            ) {
                (findViewById<View?>(R.id.tv_voice_status))?.apply {
                    this as TextView
                    text = "排麦"
                }
                (findViewById<View?>(R.id.switch_voice_img))?.apply {
                    this as ImageView
                    setImageResource(R.drawable.room_detail_waiting_icon)
                }
            } else {
                (findViewById<View?>(R.id.tv_voice_status))?.apply {
                    this as TextView
                    text = "上麦"
                }
                (findViewById<View?>(R.id.switch_voice_img))?.apply {
                    this as ImageView
                    setImageResource(R.drawable.room_wait_seat_icon)
                }
            }
        }
        // Runs after the queue and status are refreshed, even when the queue is empty.
        mPresenter?.checkMySeat()
    }

    override fun showSongs(songs: List<SongBean>?) {
        MusicController.peekInstance()?.setSongs(songs)
    }

    /**
     * 房间内踢人
     *
     * @param kick 踢人实体
     */
    @Subscriber
    fun kick(kick: KickEvent) {
        // All four kick fields go to the room setting update, keyed by this room's id.
        val json = JSONObject()
        json.put("roomId", mPresenter?.ourRoomId)
        json.put("userId", kick.userId)
        json.put("reason", kick.reason)
        json.put("duration", kick.duration)
        mPresenter?.updateRoomSetting(json)
    }

    /**
     * 接收长按的回调
     */
    @Subscriber
    fun insertAite(userLongClickEvent: UserLongClickEvent) {
        //注意区别 @ 与 悄悄话功能
        if (userLongClickEvent.key != AITE_KEY) {
            // Any key other than AITE_KEY is passed on as extra data instead of inserting an @
            // mention.
            mPresenter?.setExtraData(userLongClickEvent)
            return
        }
        insertAtMention(userLongClickEvent)
    }

    fun closeRoom() {
        // Cleared before finish so the closing path does not treat this as an exit in progress.
        isExiting = false
        finish()
    }

    companion object {
        /**
         * Must be assigned before the first long click event arrives, or reading it throws.
         */
        lateinit var AITE_KEY: String
    }
}
