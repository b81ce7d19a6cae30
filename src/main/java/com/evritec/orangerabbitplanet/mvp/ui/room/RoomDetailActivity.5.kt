package com.evritec.orangerabbitplanet.mvp.ui.room

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.opensource.svgaplayer.SVGAParser
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment
import com.evritec.component.core.integration.im.attachment.ThreadExpressionAttachment
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.component.core.model.entity.GiftDelayQueue
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import com.evritec.orangerabbitplanet.mvp.ui.music.SearchMusicActivity
import com.evritec.orangerabbitplanet.mvp.widget.ClickSVGAImageView
import app.base.BaseViewFinderActivity
import app.bean.ConfigHolder
import app.bean.IndexFlagPair
import app.common.session.dpToPx
import app.common.session.getAccountId
import app.common.session.setCallbackWithLifeCycle
import app.common.toast.ToastUtil
import app.common.util.ClickUtils
import app.music.player.MusicController
import app.music.player.PlaybackLifecycle
import app.recycler.RecyclerAdapter
import app.room.callback.KeyboardWatcher
import app.ui.adapter.EmojiAdapter
import app.ui.adapter.ExpressionAdapter
import app.ui.adapter.SeatAdapter
import app.view.LiveRoomControlView
import room.chat.message.RoomMessageDispatcher
import room.chat.message.SeatIndexResolver
import room.chat.message.observer.IntentObserver
import io.reactivex.functions.Consumer
import java.lang.reflect.Type
import java.util.Random
import org.simple.eventbus.EventBus

// Room screen activity. initEvents wires up the emoji and expression panels,
// the keyboard watcher, the seat and expression lists, and the music controls.
class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(),
    View.OnClickListener, LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {

    private var adapter: RecyclerAdapter? = null

    private var svgaParser: SVGAParser? = null//svga解析器

    var viewCache: HashMap<Int, View>? = null

    private var giftAnimator: ObjectAnimator? = null

    private var lastRefreshEvent: ConfigHolder? = null

    var seatAdapter: SeatAdapter? = null//麦位
    var expressionAdapter: ExpressionAdapter? = null//表情
    var emojiAdapter: EmojiAdapter? = null//emoji

    val giftDelayQueue: MutableList<GiftDelayQueue> = ArrayList()

    var giftType: Int =0

    val seatListType: Type = object : TypeToken<List<RoomImSeatDetailBean?>?>() {}.type

    val emojiListType: Type = object : TypeToken<List<EmojiBean?>?>() {}.type

    val attachmentListType: Type = object : TypeToken<List<String?>?>() {}.type

    private lateinit var handler5: Handler

     var jpMin : Long = 0L

    private lateinit var hideRunnable: Runnable
    private lateinit var coverRefreshRunnable: Runnable


    /**
     * The adapter listeners below use ?., so they are attached only if seatAdapter, emojiAdapter
     * and expressionAdapter are already non-null. initView2 runs before them.
     */
    override fun initEvents() {

        // 拦截表情面板上的触摸事件
        findViewById<ConstraintLayout>(R.id.cl_emoji_expression).setOnTouchListener { _, _ -> true }

        findViewById<ImageView>(R.id.iv_emoji).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onEmojiTabClick()
            }

        })

        findViewById<ImageView>(R.id.iv_expression).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onExpressionTabClick()
            }
        })

        initView2()

        findViewById<AppCompatEditText>(R.id.input_edt1).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // input mirrors the field on every change. The emoji click below appends to
                    // input and calls setText, which fires this again with the same text, so both
                    // stay equal.
                    input.clear()
                    input.append(s.toString())

                }

                override fun afterTextChanged(s: Editable) {


                }

            })
        }.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    onClick(findViewById<TextView>(R.id.send_tv))
                }
                // Returning false leaves the IME action to the default handling as well. The send
                // itself reuses the send_tv click path.
                return false
            }

        })

        KeyboardWatcher.register(this, object : KeyboardWatcher.KeyboardListener {
            override fun onKeyboardHidden(height: Int) {
                EventBus.getDefault().post(IndexFlagPair(height, false))
                // The input group stays visible if a panel is still open in place of the keyboard.
                // It hides only when neither is shown.
                if (!isPanelShowing()) {
                    findViewById<Group>(R.id.group)?.visibility = View.GONE
                }


            }

            override fun onKeyboardShown(height: Int) {
                if (inputPopupView()?.isShow == true) {
                    return
                }
                // This is posted before the chat room popup check, so subscribers hear about the
                // keyboard even when the layout change below is skipped. When inputPopupView is
                // showing, nothing is posted at all.
                EventBus.getDefault().post(IndexFlagPair(height, true))
                if (mPresenter?.isChatRoomPopupShowing() == true) {
                    return
                }
                var realHeight: Int

                // A reported height of 0 falls back to 240dp, so the input row and panel still get
                // a non-zero size. Any other height is used as reported.
                if (0 == height) {
                    realHeight = dpToPx(240)
                } else {
                    realHeight = height

                }

                val inputLayout =
                    findViewById<RelativeLayout>(R.id.input_layout)
                val lp = inputLayout.layoutParams as ConstraintLayout.LayoutParams
                // The input row is lifted by the keyboard height, and the emoji/expression panel
                // is given that same height below. Switching between keyboard and panel therefore
                // leaves the input row where it is.
                lp.bottomMargin = realHeight
                // Assigning layoutParams back is what requests a new layout. Mutating lp alone
                // would not move the view.
                findViewById<RelativeLayout>(R.id.input_layout)?.layoutParams = lp

                val lp2 =
                    findViewById<ConstraintLayout>(R.id.cl_emoji_expression).layoutParams as ConstraintLayout.LayoutParams
                lp2.height = realHeight
                findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.layoutParams = lp2

                findViewById<Group>(R.id.group)?.visibility = View.VISIBLE

                updatePanelState()
            }
        })

        //对麦位的点击事件
        seatAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    // An empty accId means the seat is free. RECORD_AUDIO is requested first, and
                    // the seat is joined only if it is granted.
                    R.id.seat_avatar_img -> {
                        //头像
                        if (TextUtils.isEmpty((seatAdapter?.getItem(position) as RoomImSeatDetailBean?)?.accId)) {
                            //当前座位无人 请求录音权限
                            RxPermissions(this@RoomDetailActivity).request(
                                Manifest.permission.RECORD_AUDIO
                            ).subscribe(Consumer<kotlin.Any?> { aBoolean ->
                                if (aBoolean as Boolean) {
                                    // Seat numbers passed on are 1-based: adapter position 0 is
                                    // seat 1.
                                    joinSeat(position + 1)
                                } else {
                                    showToast("您已关闭录音权限")
                                }
                            })
                        } else {
                            //座位有人
                            onSeatUserClick(
                                seatAdapter?.getItem(position)?.accId ?: "",
                                position + 1
                            )
                        }
                    }
                    // The flag passed is 0 when the seat is muted and 1 otherwise, so each tap
                    // flips the seat's state.
                    com.evritec.orangerabbitplanet.spacetime.R.id.seat_voice_img -> {
                        //按座位 关闭|开启麦
                        mPresenter?.setSeatBlockedByIndex(
                            if (seatList()[position].isMute) 0 else 1,
                            seatList()[position].getId()
                        )
                    }
                }
            }
        })



        //删除键
        findViewById<ImageView>(R.id.iv_del).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A DEL down/up pair lets the EditText's own key handling decide what to delete at
                // the cursor or selection, as a hardware backspace would.
                val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)

                findViewById<AppCompatEditText>(R.id.input_edt1).onKeyDown(
                    KeyEvent.KEYCODE_DEL,
                    downEvent
                )
                findViewById<AppCompatEditText>(R.id.input_edt1).onKeyUp(
                    KeyEvent.KEYCODE_DEL,
                    upEvent
                )

            }
        })


        //埃莫吉
        emojiAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var ss = emojiBeanList[position]
                // The emoji is appended at the end of the text, not at the cursor, and the cursor
                // is then moved to the end.
                input.append(ss.unicode)
                findViewById<AppCompatEditText>(R.id.input_edt1).setText(input)
                findViewById<AppCompatEditText>(R.id.input_edt1).setSelection(input.length)

            }

        })

        //表情
        expressionAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                // The panel is closed before sending, whatever the outcome of the checks below.
                findViewById<Group>(R.id.group)?.visibility = View.GONE
                updatePanelState()
                // The loop has no break, so any seat holding the current account counts.
                var onSeat = false
                for (seatBean in mPresenter?.seatArray ?: emptyList()) {
                    if (seatBean.accId == getAccountId()) {
                        onSeat = true
                    }
                }
                val normalExpressionAttachment: NormalExpressionAttachment
                val chatRoomMessage: ChatRoomMessage
                var threadExpressionAttachment: ThreadExpressionAttachment
                // Only a user on a seat is rate limited by canSendExpression and can send the
                // random expressions. Anyone else always sends a plain expression, even for
                // positions 0 and 1.
                if (onSeat) {
                    if (canSendExpression()) {
                        // Positions 0 and 1 are the random-result expressions. Their attachment
                        // carries a random value, while the others carry none.
                        if (position == 0 || position == 1) {
                            threadExpressionAttachment = ThreadExpressionAttachment()
                            val r = Random()
                            if (position == 0) {
                                r.nextInt(6)
                                // nextInt() % 6 lies in -5..5, so abs gives 0..5 and the +1 shifts
                                // it to 1..6. For example, -13 % 6 = -1, which becomes 1 and then
                                // 2.
                                threadExpressionAttachment.random =
                                    Math.abs(r.nextInt() % 6) + 1
                            } else if (position == 1) {
                                r.nextInt(9)
                                // Unlike the first expression there is no +1, so the result is
                                // 0..8. For example, 20 % 9 = 2 and -20 % 9 = -2, and both give 2.
                                threadExpressionAttachment.random = Math.abs(r.nextInt() % 9)
                            }
                            threadExpressionAttachment.name =
                                expressionAdapter?.getItem(position)!!.name
                            threadExpressionAttachment.localSrcName =
                                expressionAdapter?.getItem(position)!!.expressionId
                            threadExpressionAttachment.localGifSrcName =
                                expressionAdapter?.getItem(position)!!.gifId

                            val chatRoomMessage =
                                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                                    mPresenter?.chatRoomId ?: "",
                                    threadExpressionAttachment
                                )

                            // All three send paths mark the message with subtype 1.
                            chatRoomMessage.subtype = 1


                            //发送自定义消息
                            val sendMessage: InvocationFuture<Void> = NIMClient.getService(
                                ChatRoomService::class.java
                            ).sendMessage(chatRoomMessage, true)
                            setCallbackWithLifeCycle(
                                sendMessage,
                                this@RoomDetailActivity,
                                createSendCallback(chatRoomMessage)
                            )
                        } else {


                            normalExpressionAttachment =
                                NormalExpressionAttachment()


                            normalExpressionAttachment.name = expressionAdapter?.getItem(position)!!.name
                            normalExpressionAttachment.localSrcName =
                                expressionAdapter?.getItem(position)!!.expressionId
                            normalExpressionAttachment.localGifSrcName =
                                expressionAdapter?.getItem(position)!!.gifId

                            var chatRoomMessage =
                                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                                    mPresenter?.chatRoomId ?: "",
                                    normalExpressionAttachment
                                )
                            chatRoomMessage.subtype = 1


                            //发送自定义消息
                            val sendMessage: InvocationFuture<Void> = NIMClient.getService(
                                ChatRoomService::class.java
                            ).sendMessage(chatRoomMessage, true)
                            setCallbackWithLifeCycle(
                                sendMessage,
                                this@RoomDetailActivity,
                                createSendCallback(chatRoomMessage)
                            )

                        }
                    } else {


                        // Shown when canSendExpression refuses. Nothing is sent in that case.
                        ToastUtil.showToast("点太快啦 \u053e\u2038\u053e")

                    }
                } else {
                    normalExpressionAttachment =
                        NormalExpressionAttachment()


                    normalExpressionAttachment.name = expressionAdapter?.getItem(position)!!.name
                    normalExpressionAttachment.localSrcName =
                        expressionAdapter?.getItem(position)!!.expressionId
                    normalExpressionAttachment.localGifSrcName =
                        expressionAdapter?.getItem(position)!!.gifId

                    chatRoomMessage =
                            ChatRoomMessageBuilder.createChatRoomCustomMessage(
                            mPresenter?.chatRoomId ?: "",
                            normalExpressionAttachment
                        )
                    chatRoomMessage.subtype = 1


                    //发送自定义消息
                    val sendMessage: InvocationFuture<Void> = NIMClient.getService(
                        ChatRoomService::class.java
                    ).sendMessage(chatRoomMessage, true)
                    setCallbackWithLifeCycle(
                        sendMessage,
                        this@RoomDetailActivity,
                        createSendCallback(chatRoomMessage)
                    )
                }


            }
        })


        findViewById<TextView>(R.id.tv_new_msg_notice).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Scrolls to the last message. Integer.MIN_VALUE is LinearLayoutManager's invalid
                // offset, so this behaves like a plain scroll to that position. Null data falls
                // back to index 0.
                msgLayoutManager()?.scrollToPositionWithOffset((msgAdapter()?.data?.size ?: 1) - 1, Integer.MIN_VALUE)
               // The current index is reset to 0 before the notice is hidden.
               mPresenter?.setCurrentIndex(0)
               hideNewMsgNotice()

            }
        })


        // jpMin is read once here as the throttle delay. Changing it later does not affect this
        // listener.
        ClickUtils.throttleClickWithDelay(findViewById<ConstraintLayout>(R.id.cl_voice_state), object : Runnable{


            override fun run() {

                // A null or empty seat array makes the voice button a no-op.
                if(mPresenter?.getSeatArray()==null || mPresenter?.getSeatArray()!!.isEmpty()){
                    return
                }

                var onMic = false

                var onSeatBean : RoomImSeatDetailBean? = null

                var bossSeatBean : RoomImSeatDetailBean? = null

                // If several seats match, the last one wins for both the user's seat and the boss
                // seat.
                for (seatBean in mPresenter?.seatArray ?: emptyList()) {
                    if (seatBean.accId == getAccountId()) {
                        onMic = true
                        onSeatBean = seatBean
                    }
                    if (seatBean.isBoss) {
                        bossSeatBean = seatBean
                    }
                }



                if (onMic) {
                    // A seat muted by the room blocks the toggle entirely. isLocalMute below is
                    // the user's own microphone state.
                    if(onSeatBean!!.isMute){
                        return
                    }

                    // Locally muted sends 0 (unmute), otherwise 1 (mute). The state view updates
                    // immediately, and the presenter call runs voiceStateDelay/2 later.
                    if (onSeatBean!!.isLocalMute) {
                        handler5.postDelayed(object : Runnable{
                            override fun run() {

                                mPresenter?.setMicMuted(0)

                            }

                        },voiceStateDelay/2)

                        showVoiceState(onSeatBean)
                    } else {
                        handler5.postDelayed(object : Runnable{
                            override fun run() {


                                mPresenter?.setMicMuted(1)

                            }

                        },voiceStateDelay/2)
                        showVoiceState(onSeatBean)
                    }
                } else {

                    RxPermissions(this@RoomDetailActivity).request(
                        Manifest.permission.RECORD_AUDIO
                    ).subscribe(Consumer<Any> { aBoolean ->
                        if (aBoolean as Boolean) {
                            // For a user not on a seat, an occupied boss seat leads to the waiting
                            // popup. An empty boss seat loads the wait info and shows that seat.
                            if (bossSeatBean != null) {
                                if (!TextUtils.isEmpty(bossSeatBean!!.accId)) {

                                    handler5.postDelayed(object : Runnable{
                                        override fun run() {

                                            mPresenter?.showWaitSeatPopup()

                                        }

                                    }, voiceStateDelay/2)

                                    showVoiceState(null)
                                } else {

                                    handler5.postDelayed(object : Runnable{
                                        override fun run() {

                                            mPresenter?.loadWaitSeatInfo()

                                        }

                                    }, voiceStateDelay/2)
                                    showVoiceState(bossSeatBean)
                                }
                            } else {
                                // With no boss seat, a free seat is looked up. -1 means none was
                                // found, and the waiting popup is shown instead.
                                val position = SeatIndexResolver.getInstance()
                                    .findSeatIndex(this@RoomDetailActivity)
                                if (position != -1) {  //找到座位

                                    handler5.postDelayed(object : Runnable{
                                        override fun run() {

                                            mPresenter?.loadWaitSeatInfo()

                                        }

                                    }, voiceStateDelay/2)
                                    // position here indexes the seat array directly and is
                                    // 0-based, unlike the seat click, which passes position + 1.
                                    showVoiceState(mPresenter?.getSeatArray()!![position])
                                } else {  //没找到

                                    handler5.postDelayed(object : Runnable{
                                        override fun run() {

                                            mPresenter?.showWaitSeatPopup()

                                        }

                                    }, voiceStateDelay/2)
                                    showVoiceState(null)
                                }


                            }


                        } else {
                            showToast("您已关闭录音权限")
                        }
                    })
                }


            }

        }, jpMin)

        findViewById<ClickSVGAImageView>(R.id.iv_music).clickJudgePlaying(false)
        findViewById<ClickSVGAImageView>(R.id.iv_music).setCustomOnClickListener {

            // Music is only available to a user who is on a seat. Anyone else gets a toast and
            // nothing opens.
            var onMic = false
            for (seatBean in mPresenter?.seatArray ?: emptyList()) {
                if (seatBean.accId == getAccountId()) {

                    onMic = true
                }

            }
            if(!onMic){

                ToastUtil.showToast("您未上麦~")

                return@setCustomOnClickListener
            }

            MusicController.getInstance()?.showPlayer(this@RoomDetailActivity)

            mPresenter?.loadSongList()


            MusicController.getInstance()?.setOnSearchAction {

                val intent = Intent(this@RoomDetailActivity, SearchMusicActivity::class.java)

                // The current song hashes go to the search screen. When the presenter is null, an
                // empty list is sent.
                intent.putExtra(
                    "jump_data",
                    mPresenter?.songHashes ?: arrayListOf<String>()
                )

                // The chosen result comes back under request code 214.
                startActivityForResult(intent, 214)



            }

            MusicController.getInstance()?.setOnRemoveSong { id, hash ->
                mPresenter?.removeSongFromQueue(id, hash)

            }

            // Each playback event drives the matching presenter call on the music and play icons.
            // Nothing happens while mPresenter is null.
            MusicController.getInstance()?.setPlaybackListener(object : PlaybackLifecycle {
                override fun onStart() {
                    if (mPresenter != null) {
                        mPresenter?.toggleMusicPlay(
                            findViewById(R.id.iv_music),
                            findViewById<ImageView>(R.id.iv_play)
                        )
                    }
                }

                override fun onStop() {
                    if (mPresenter != null) {
                        mPresenter?.stopMusicAnimation(
                            findViewById(R.id.iv_music),
                            findViewById<ImageView>(R.id.iv_play)
                        )
                    }
                }

                override fun onPause() {
                    if (mPresenter != null) {
                        mPresenter?.pauseMusicPlay(
                            findViewById(R.id.iv_music),
                            findViewById<ImageView>(R.id.iv_play)
                        )
                    }

                }

                override fun onResume() {
                    if (mPresenter != null) {
                        mPresenter?.toggleMusicPlayState(
                            findViewById(R.id.iv_music),
                            findViewById<ImageView>(R.id.iv_play)
                        )
                    }
                }

            })

        }

        // Throttled so repeated taps do not open the drawer more than once.
        ClickUtils.throttleClick(findViewById<ImageView>(R.id.iv_room_more), object : Runnable{
            override fun run() {

                mPresenter?.showRightDrawer()

            }

        })

    }

}
