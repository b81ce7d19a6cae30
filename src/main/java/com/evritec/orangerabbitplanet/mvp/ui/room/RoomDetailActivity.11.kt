package com.evritec.orangerabbitplanet.mvp.ui.room

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.image.ImageDisplayer
import app.common.image.ImageLoader
import app.core.common.widget.popup.CommonPopupWindow
import app.base.BaseViewFinderActivity
import app.core.main.model.event.MuteEvent
import app.view.LiveRoomControlView
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment
import com.evritec.component.core.integration.im.attachment.ThreadExpressionAttachment
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import java.util.HashMap
import java.util.Random
import kotlinx.android.synthetic.main.activity_room_detail.*
import org.simple.eventbus.Subscriber

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(), View.OnClickListener,
        LiveRoomControlView,
        RoomMessageDispatcher.MessageListener,
        IntentObserver {

    companion object

    private val random = Random()

    private val messageList = mutableListOf<ChatRoomMessage?>()
    private val recentMessages: FixSizeLinkedList<ChatRoomMessage?>
    private val handler = Handler()
    private val hideRunnable: Runnable


    private val emojiList = arrayListOf<EmojiBean>()


    @Subscriber
    fun mute(event: MuteEvent) {
        // Muting sends room, user and duration as JSON. Unmuting sends only the user id as a
        // string.
        if (event.isMute) {
            val obj = JSONObject()
            obj["roomId"] = presenter?.ourRoomId
            obj["userId"] = event.userId
            obj["duration"] = event.duration
            presenter?.loadRoomCustomInfo(obj)
        } else {
            presenter?.setRoomFlag(event.userId.toString())
        }
    }

    fun buildPopupWindow(): CommonPopupWindow.Builder = CommonPopupWindow.Builder(this)
            .setDimAmount(0.75f)
            .setFocusable(true)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


    fun createSendCallback(message: ChatRoomMessage): RequestCallbackWrapper<Void?> = object : RequestCallbackWrapper<Void?>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
            // The send result can arrive after the screen is gone, so no views or adapters are
            // touched then.
            if (isDestroyed) {
                return
            }
            // The sender's grade icons and room roles are attached before the result code is
            // checked, so failed sends carry them too. Guard fields fall back to 0 and "" for
            // non-guards.
            val map = HashMap<String, Any?>()
            map["wealthGradeIcon"] = presenter?.joinRoomConfig?.wealthGrade?.icon
            map["charmGradeIcon"] = presenter?.joinRoomConfig?.charmGrade?.icon
            map["isMaster"] = presenter?.joinRoomConfig?.isMaster ?: false
            map["isAdmin"] = presenter?.joinRoomConfig?.isAdmin ?: false
            map["isManage"] = presenter?.joinRoomConfig?.isManage ?: false
            map["guardGrade"] = if (presenter?.joinRoomConfig?.isGuard == true) presenter?.joinRoomConfig?.guardCode else 0
            map["guardGradeIcon"] = if (presenter?.joinRoomConfig?.isGuard == true) presenter?.joinRoomConfig?.guardLongIcon else ""
            message.localExtension = map
            // Only code 200 counts as sent. On any other code the input text is kept and nothing
            // is added to the list.
            if (code != 200) {
                return
            }
            if (message.msgType == MsgTypeEnum.text) {
                //发送成功
                presenter?.extraString = ""
                presenter?.userAccount = ""
                findViewById<TextView>(R.id.input_edt)?.setText(null)
                findViewById<AppCompatEditText>(R.id.input_edt1)?.setText(null)
                adapter?.addData(message)
                // Each shown message posts another delayed hide. Earlier posts stay queued.
                handler.postDelayed(hideRunnable, delay)
            } else if (message.msgType == MsgTypeEnum.custom) {
                // This matches the sender's account as a substring anywhere in the seat array's
                // JSON text, not against one field.
                val s1 = JSONObject.toJSONString(presenter?.seatArray)
                val fromAccount = message.fromAccount
                if (s1.contains(fromAccount)) {//说明是麦位上的用户发的表情
                    val resId: Int
                    if (message.attachment is NormalExpressionAttachment) {
                        val attachment = message.attachment as NormalExpressionAttachment
                        resId = resources.getIdentifier(attachment.localGifSrcName, "drawable", packageName)
                        adapter?.addData(message)
                        // isAnimating stays false until the GIF's own callback or timer sets it
                        // back to true.
                        isAnimating = false//播放完毕之后设置为true允许再次播放
                        handler.postDelayed(hideRunnable, delay)
                    } else {
                        // A thread expression's drawable name is its base name plus its random
                        // suffix. Any other attachment gives resId 0.
                        resId = if (message.attachment is ThreadExpressionAttachment) {
                            isAnimating = false
                            // A thread expression is not added to the list here. buildMessage is
                            // added once its GIF has played.
                            showThreadExpression(message)
                            resources.getIdentifier((message.attachment as ThreadExpressionAttachment).localGifSrcName
                                    + (message.attachment as ThreadExpressionAttachment).random, "drawable", packageName)
                        } else {
                            0
                        }
                    }

                    val uId = message.fromAccount
                    // Seat 0 is the room master's seat and uses room_master_gif_img. Seat i maps
                    // to GIF adapter position i - 1.
                    if (uId != presenter?.seatArray!![0].accId) {
                        //在台上
                        for (i in 1 until presenter?.seatArray!!.size) {
                            if (uId == presenter?.seatArray!![i].accId) {//说明是台上的用户发的表情
                                gifAdapter?.getViewByPosition(i - 1, R.id.gif_img)?.visibility = View.VISIBLE
                                if (message.attachment is ThreadExpressionAttachment) {
                                    // currentIndex is a field read when the delayed block runs, so
                                    // a later thread expression changes which view gets hidden.
                                    currentIndex = i - 1
                                    ImageLoader.loadGifOnce(this@RoomDetailActivity, resId, gifAdapter?.getViewByPosition(currentIndex, R.id.gif_img) as ImageView?)
                                    // After 4000 ms the GIF is hidden, buildMessage is added and
                                    // isAnimating is reset.
                                    room_master_gif_img?.postDelayed({
                                        gifAdapter?.getViewByPosition(currentIndex, R.id.gif_img)?.visibility = View.GONE
                                        adapter?.addData(buildMessage)
                                        handler.postDelayed(hideRunnable, delay)
                                        isAnimating = true
                                    }, 4000)
                                } else {
                                    // Normal expressions were already added to the list above.
                                    // Only the animation runs here, and isAnimating comes back
                                    // after 2000 ms.
                                    ImageLoader.loadGifHideOnReady(this@RoomDetailActivity, resId, gifAdapter?.getViewByPosition(i - 1, R.id.gif_img) as ImageView?)
                                    room_master_gif_img?.postDelayed({ isAnimating = true }, 2000)
                                }
                                break
                            }
                        }
                    } else {
                        room_master_gif_img?.visibility = View.VISIBLE
                        if (message.attachment is NormalExpressionAttachment) {
                            // For the master seat, the view is hidden and isAnimating reset in the
                            // loader's display callback, not on a timer.
                            ImageLoader.loadGifWithCallback(this@RoomDetailActivity, resId, findViewById(R.id.room_master_gif_img), message, object : ImageDisplayer {
                                override fun display(imageView: ImageView) {
                                    room_master_gif_img?.visibility = View.GONE
                                    isAnimating = true
                                }
                            })
                        } else if (message.attachment is ThreadExpressionAttachment) {
                            ImageLoader.loadGifOnce(this@RoomDetailActivity, resId, findViewById(R.id.room_master_gif_img))
                            room_master_gif_img?.postDelayed({
                                room_master_gif_img?.visibility = View.GONE
                                adapter?.addData(buildMessage)
                                handler.postDelayed(hideRunnable, delay)
                                isAnimating = true
                            }, 4000)
                        }
                    }
                } else {
                    adapter?.addData(message)
                    handler.postDelayed(hideRunnable, delay)
                }
            } else {
                adapter?.addData(message)
                handler.postDelayed(hideRunnable, delay)
            }
        }
    }

}
