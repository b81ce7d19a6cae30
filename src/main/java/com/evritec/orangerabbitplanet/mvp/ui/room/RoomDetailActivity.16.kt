package com.evritec.orangerabbitplanet.mvp.ui.room

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.toast.ToastUtil
import app.base.BaseViewFinderActivity
import app.view.LiveRoomControlView
import app.ui.adapter.ChatRoomMessageAdapter
import app.ui.adapter.EmojiAdapter
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.RoomScreenQueue
import com.evritec.component.core.model.entity.WaitSeatBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import e.b.a.d_2
import java.lang.reflect.Type

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(), View.OnClickListener, LiveRoomControlView, RoomMessageDispatcher.MessageListener,
    IntentObserver {

    var messageAdapter: ChatRoomMessageAdapter? = null

    // 表情面板是否展开
    var emojiPanelShown = false

    var closeTime = 0L
    var roomTip: String? = ""

    //表情包
    var emojiAdapter: EmojiAdapter? = null

    /**
     * TypeToken keeps the generic element type, which a plain class literal would lose, so Gson
     * can read a list of strings.
     */
    val emojiListType: Type = object : TypeToken<MutableList<String>?>() {}.type

    /**
     * The handler binds to the looper of the thread that builds the activity.
     */
    val handler5 = Handler()

    var changeAnimTime = 1000L

    // type 不为 1 时提示排麦成功
    override fun showExtraData(extData: JSONObject?) {
        if (extData != null) {
            // No toast is shown when type is missing or equals 1.
            if (extData.containsKey("type") && extData.getIntValue("type") != 1) {
                ToastUtil.showToast("排麦成功")
            }
        }
    }

    fun hideEmojiPanel() {
        emojiPanelShown = false
        findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility = View.GONE
        findViewById<ImageView>(R.id.expression_img)?.setImageResource(R.drawable.send_emoji_icon)
    }

    override fun isTouchHideKeyboardEnabled(): Boolean {
        return false
    }

    open fun isMicAutoOpen(): Boolean {
        return true
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * The codes are fixed at 0, 1 and 2 and are read through getCode().
     */
    enum class SendGiftType(private val code: Int) {
        Store(0),
        Backpack(1),
        Magic(2);


        fun getCode(): Int {
            return code
        }
    }

    /**
     * 为 true 时隐藏充值 icon，否则显示
     */
    override fun setShown(isShown: Boolean) {
        if (isShown) {
            findViewById<ImageView>(R.id.iv_recharge)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_recharge)?.visibility = View.VISIBLE
        }
    }

    val screenViews = hashMapOf<String, View>()

    // 同一条消息只显示一次，最多同时显示 3 条
    fun addScreenView(msg: RoomScreenQueue) {
        val data = msg.data
        // The message is dropped when its uuid already has an entry or three entries are already
        // held.
        if (screenViews.containsKey(data.uuid) || screenViews.size >= 3) return
        val animView = buildScreenMessageView(msg)
        findViewById<LinearLayout>(R.id.ll_screen).apply {
            // The indexOfChild check keeps the same view from being added twice, since addView
            // rejects a child that already has a parent.
            if (indexOfChild(animView) == -1) addView(animView)
        }
    }

    fun sendTipMessage() {
        if (!TextUtils.isEmpty(roomTip)) {
            val message = ChatRoomMessageBuilder.createTipMessage(presenter?.chatRoomId
                ?: "")
            message.content = roomTip
            message.subtype = 1003
            // 首条消息的 subtype 为 1004 时插在它之后
            var index =
                if (!messageAdapter?.data.isNullOrEmpty() && messageAdapter?.data!![0].subtype == 1004) 1 else 0
            messageAdapter?.addData(index, message)
            // With coverRefreshDelay at 0, the refresh runs on the next pass of the main looper.
            // messageRefreshRunnable must be assigned before this call.
            handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
        }
    }

    fun updateCloseTime(info: ChatRoomInfo) {
        if (info.extension.containsKey("closeTime")) {
            closeTime = info.extension["closeTime"] as Long
            // The runnable runs at once on the handler's thread. When the key is absent, pending
            // runs are cancelled and closeTime keeps its last value.
            handler5.post(closeTimeRunnable)
        } else {
            handler5.removeCallbacks(closeTimeRunnable)

        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        // The immersion bar follows isChatEnabled, so both switch together.
        return isChatEnabled()
    }


    lateinit var hideRunnable: Runnable
    lateinit var closeTimeRunnable: Runnable

    val coverRefreshDelay = 0L


    lateinit var messageRefreshRunnable: Runnable

    /**
     * With changeAnimTime at 1000, the icon shrinks on each axis for 500 ms and then grows back
     * for 500 ms. Over the same full 1000 ms, the status text pulses to zero and back, and its
     * background pulses to 0.8 and back.
     */
    fun animateMicChange(change: RoomImSeatDetailBean? = null) {
        val scaleXAnimatorHide = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.switch_voice_img), "scaleX",
            1.0f, 0.0f).setDuration((changeAnimTime / 2))
        val scaleXAnimatorShow = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.switch_voice_img), "scaleX",
            0.0f, 1.0f).setDuration((changeAnimTime / 2))
        val scaleYAnimatorHide = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.switch_voice_img), "scaleY",
            1.0f, 0.0f).setDuration((changeAnimTime / 2))
        val scaleYAnimatorShow = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.switch_voice_img), "scaleY",
            0.0f, 1.0f).setDuration((changeAnimTime / 2))

        val statusScaleXAnimatorShow = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tv_voice_status), "scaleX",
            1.0f, 0.0f, 1.0f).setDuration((changeAnimTime))
        val statusScaleYAnimatorShow = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tv_voice_status), "scaleY",
            1.0f, 0.0f, 1.0f).setDuration((changeAnimTime))

        val statusScaleAnimatorShow = ObjectAnimator.ofFloat(findViewById<View>(R.id.v_mi_text_bg), "scaleX",
            1.0f, 0.8f, 1.0f).setDuration((changeAnimTime))
        val statusScaleYAnimator = ObjectAnimator.ofFloat(findViewById<View>(R.id.v_mi_text_bg), "scaleY",
            1.0f, 0.8f, 1.0f).setDuration((changeAnimTime))

        change?.let {
            var src = R.drawable.room_voice_icon
            var text = "开麦"
            // An empty accId shows the mute icon only when isMute is set. A filled accId shows the
            // no-voice icon unless isLocalMute is set. Every other case keeps the default open-mic
            // icon and text.
            if (TextUtils.isEmpty(it.accId)) {
                if (it.isMute) {
                    src = R.drawable.room_local_mute_icon
                    text = "禁麦"
                }
            } else {
                if (!it.isLocalMute) {
                    src = R.drawable.room_no_voice_icon
                    text = "闭麦"
                }
            }
            // The icon and text swap is attached only to the X shrink step. Without a change, the
            // animation still plays and nothing is swapped.
            scaleXAnimatorHide.addListener(
                VoiceSwitchAnimatorListener(
                    text,
                    src,
                    this,
                    scaleXAnimatorHide
                )
            )
        }

        val animatorSet = AnimatorSet()
        // Each before() chains a shrink ahead of its grow. The X chain, the Y chain and the status
        // group all start together.
        animatorSet.play(scaleXAnimatorHide).before(scaleXAnimatorShow)
        animatorSet.play(scaleYAnimatorHide).before((scaleYAnimatorShow))
        animatorSet.play(statusScaleXAnimatorShow).with(statusScaleYAnimatorShow).with(statusScaleAnimatorShow).with(statusScaleYAnimator)
        animatorSet.start()
    }

    override fun setMicEnabled(enabled: Boolean) {
    }

    override fun setSeatLocked(locked: Boolean) {
    }

    override fun setSongEnabled(enabled: Boolean) {
    }

    override fun setChatEnabled(enabled: Boolean) {
    }

    override fun getDelayDismissTime(): Long {
        return 0
    }

    open fun isChatEnabled(): Boolean {
        return true
    }

    override fun setRecording(recording: Boolean) {
    }

    override fun setBlocked(blocked: Boolean) {
    }

    override fun getActivity(): d_2 {
        return this
    }

    override fun setSelected(selected: Boolean) {
    }

    override fun setLocked(locked: Boolean) {
    }

    override fun getTitleStyle(): BaseActivity.TitleStyle {
        return BaseActivity.TitleStyle.Transparent
    }

    override fun showNotice(notice: String?) {
        if (TextUtils.isEmpty(notice)) {
        }
    }

    override fun showWaitSeats(seatCount: List<WaitSeatBean?>?) {
    }

    companion object

}
