package com.evritec.orangerabbitplanet.mvp.ui.room

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewFinderActivity
import app.bean.MikeEvent
import app.common.image.GlideImageLoader
import app.common.util.TextHelper
import app.room.callback.LongTextCallback
import app.ui.adapter.GiftQueueAdapter
import app.ui.adapter.RoomSeatAdapter
import app.view.LiveRoomControlView
import app.widget.popup.CustomPopupWindow
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.evritec.component.core.integration.im.attachment.BoxAttachment
import com.evritec.component.core.integration.im.attachment.BreakEggAttachment
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.RoomScreenQueue
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration
import org.simple.eventbus.Subscriber
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver
import java.util.Queue
import java.util.Random
import java.util.TimerTask

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(), View.OnClickListener, LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {
    companion object {
        //@排麦消息
        const val AITE_KEY = "isAiteKey"
    }

    private var adapter2: GiftQueueAdapter? = null

    private var channelName: String? = null

    private var popupWindow: CustomPopupWindow? = null

    private lateinit var handler5: Handler
    private lateinit var random: Random

    private var timerTask: TimerTask? = null
    private lateinit var screenViews: HashMap<String, View>
    private lateinit var recycledViews: Queue<View>
    private lateinit var runnable: Runnable

    /**
     * Cancels any earlier task before replacing it, so only the latest task object is kept.
     */
    fun startTimerTask() {
        if (timerTask != null) {
            timerTask!!.cancel()
        }
        timerTask = object : TimerTask() {
            // Runs on the timer thread and only posts messages, so the work happens on the
            // handler's thread: what 0 for pending messages, 1 for chat users, 2 for the queue.
            override fun run() {
                //先接收大消息
                if (!pendingMessages.isNullOrEmpty()) {
                    // Reads the first pending message without removing it, and the cast fails if
                    // that element is not a fastjson JSONObject.
                    val obj = pendingMessages[0] as com.alibaba.fastjson.JSONObject
                    val msg = Message.obtain()
                    msg.obj = obj
                    msg.what = 0
                    handler.sendMessage(msg)
                }

                if (!pendingChatUsers.isNullOrEmpty()) {
                    handler.sendEmptyMessage(1)
                }
                if (!pendingQueue.isNullOrEmpty()) {
                    handler.sendEmptyMessage(2)
                }
            }
        }
    }

    fun createScreenMessageView(item: RoomScreenQueue): View {
        // Reuses a view from the recycled queue and inflates a new one only when the queue is
        // empty.
        val view = recycledViews.poll()
            ?: LayoutInflater.from(this@RoomDetailActivity).inflate(R.layout.item_room_msg_screen, null)
        val layout = view.findViewById<View>(R.id.cl_container)
        val content = view.findViewById<TextView>(R.id.content_tv)
        val ivType = view.findViewById<ImageView>(R.id.iv_type)

        val attachment: MsgAttachment? = item.data.attachment

        //适配背景
        if (attachment is BoxAttachment){
            GlideImageLoader.getInstance().loadCenterCropDefault(this, ivType, attachment.boxCover)
            val nickName = TextHelper.truncateText(7, attachment.nickName)
             TextHelper.highlightTwoSubstrings(this, content,"恭喜 $nickName 开出 ${attachment.giftName}", nickName, attachment.giftName, R.color.rgb_B6FFA8, R.color.rgb_B6FFA8)
            layout.setOnClickListener {
                UserInfoActivityNew.launcher.start(this, attachment.getUserId())
            }
        } else if (attachment is BreakEggAttachment){
            GlideImageLoader.getInstance().loadCenterCropDefault(this, ivType, attachment.boxCover)
            val nickName = TextHelper.truncateText(7, attachment.nickName)
            TextHelper.highlightTwoSubstrings(this, content,"恭喜 $nickName 砸出 ${attachment.giftName}", nickName, attachment.giftName, R.color.rgb_B6FFA8, R.color.rgb_B6FFA8)
            layout.setOnClickListener {
                UserInfoActivityNew.launcher.start(this, attachment.getUserId())
            }
        }else{
            // A recycled view may still hold a click listener from an earlier banner, so other
            // attachment types clear it.
            layout.setOnClickListener(null)
        }
        // Keyed by uuid, so a second item with the same uuid replaces the stored view.
        screenViews[item.data.uuid] = view
        // Spreads the start of each banner by 200 to 799 ms, since nextInt(600) yields 0..599.
        val delayTime: Long = 200L + random.nextInt(600)
        handler5.postDelayed(object : Runnable {
            override fun run() {
                try {
                    item.isAnim = true
                    // Slide in over 800 ms, then out over 800 ms. The exit waits for the entry to
                    // end and then 4400 ms more, so a 500 ms post delay leaves the screen at 500 +
                    // 800 + 4400 + 800 = 6500 ms.
                    val animatorIn = ObjectAnimator.ofFloat(view, "translationX", screenWidth.toFloat(), 0F).setDuration(800)
                    animatorIn.setInterpolator(DecelerateInterpolator(4.0F))
                    val animatorOut = ObjectAnimator.ofFloat(view, "translationX", 0F, (-1 * screenWidth).toFloat()).setDuration(800)
                    animatorOut.setInterpolator(AccelerateInterpolator(4.0F))
                    animatorOut.startDelay = 4400

                    val set = AnimatorSet()
                    set.play(animatorIn).before(animatorOut)
                    set.start()
                } catch (e: Exception) {
                }
            }
        }, delayTime)
        return view
    }

    @SuppressLint("SetTextI18n")
    @Subscriber
    fun aboutMikeDeal(event: MikeEvent) {
        // Without a seat array no seat id can be looked up, so the event is dropped.
        if (presenter?.seatArray==null){
            return
        }
        val jsonObject = com.alibaba.fastjson.JSONObject()
        // Sends a type 1 request for the seat held by event.userId. If no seat matches, "id" is
        // never set.
        if (event.isUpMic) {
            //下麦
            for (bean in presenter?.seatArray!!){
                if (bean.userId==event.userId){
                    jsonObject["id"] = bean.id
                    break
                }
            }
            jsonObject["channelName"] = channelName
            jsonObject["type"] = 1
            presenter?.updateRoomConfig(jsonObject)
        } else if (event.isDownMic) {
            //@上麦
            if (event.content==AITE_KEY){
                //邀请人家上麦
                popupWindow = buildPopupWindow().setContentLayoutRes(R.layout.popup_room_detail_choice_person)
                    .setOnViewCreatedListener(object : CustomPopupWindow.OnViewCreatedListener {
                        override fun onViewCreated(view: View, layoutResId: Int) {
                            val title = view.findViewById<TextView>(R.id.title_tv)
                            val enter = view.findViewById<TextView>(R.id.enter_tv)
                            title.text = "抱 ${userInfo?.nickName} 上麦"
                            val list : MutableList<RoomImSeatDetailBean> = arrayListOf()
                            val count: Int = presenter?.seatArray!!.size
                            // Starts at index 1, so the first seat is never offered. With one seat
                            // or none the grid is empty.
                            for (index in 1 until count){
                                val bean = this@RoomDetailActivity.presenter?.seatArray!![index]
                                list.add(bean)
                            }
                            val recycler = view.findViewById<RecyclerView>(R.id.recycler)
                            val seatAdapter = RoomSeatAdapter(list)
                            recycler.run {
                                layoutManager = GridLayoutManager(this@RoomDetailActivity, 4)
                                addItemDecoration(PhotoItemDecoration(this@RoomDetailActivity.resources.getDimensionPixelOffset(R.dimen.default_margin)))
                                adapter = seatAdapter
                            }

                            //选中麦位后启用确认按钮
                            seatAdapter.setCallback(object : LongTextCallback {
                                override fun accept(entryKey: Long, s: String) {
                                    // The confirm button becomes clickable only after the adapter
                                    // reports a selected seat.
                                    enter.isClickable = true
                                    enter.setTextColor(ContextCompat.getColor(this@RoomDetailActivity, R.color.orange))
                                }
                            })

                            //确认抱上所选麦位
                            enter.setOnClickListener(object: View.OnClickListener{
                                override fun onClick(v: View?) {
                                    // The popup closes even when no seat is chosen. A
                                    // selectedPosition of -1 then sends nothing.
                                    popupWindow?.dismiss()
                                    if (seatAdapter.selectedPosition!=-1){
                                        val jsonObject = JSONObject()
                                        // The selected position is used as an index into seatList.
                                        jsonObject["id"] = this@RoomDetailActivity.seatList[seatAdapter.selectedPosition].id
                                        jsonObject["channelName"] = this@RoomDetailActivity.channelName
                                        jsonObject["type"] = 2
                                        jsonObject["userId"] = event.userId
                                        presenter?.updateRoomNotice(jsonObject)
                                    }
                                }
                            })
                        }
                    }).create()
                popupWindow?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            }
        } else {
            //邀请人家上麦
            for (bean in presenter?.seatArray!!){
                if (bean.userId==event.userId){
                    jsonObject["id"] = bean.id
                    break
                }
            }
            jsonObject["channelName"] = channelName
            jsonObject["type"] = 2
            jsonObject["userId"] = event.userId
            presenter?.updateRoomConfig(jsonObject)
        }
    }
}
