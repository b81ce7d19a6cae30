package com.evritec.orangerabbitplanet.mvp.ui.room

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import kotlinx.android.synthetic.main.activity_room_detail.*
import app.base.BaseViewFinderActivity
import app.bean.ConfigHolder
import app.bean.TaggedStrings
import app.bean.UserLongClickEvent
import lib.common.app.model.util.KeyboardUtil
import app.view.LiveRoomControlView
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver
import app.chatroom.ChatRoomMessages
import lib.common.core.util.nim.getAccountId
import lib.common.core.util.nim.setCallbackWithLifeCycle
import lib.common.core.widget.adapter.RecyclerAdapter
import app.widget.popup.CustomPopupWindow
import app.common.toast.ToastUtil
import org.simple.eventbus.Subscriber

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter>(),
    View.OnClickListener, LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {

    lateinit var lastRefreshEvent: ConfigHolder
    lateinit var handler5: Handler
    lateinit var hideTask: Runnable

    lateinit var emojiList: ArrayList<EmojiBean>
    lateinit var messageList: List<ChatRoomMessage>
    
    lateinit var recentMessages: FixSizeLinkedList<ChatRoomMessage>
    
    var adapter: RecyclerAdapter<ChatRoomMessage, *>? = null
    var layoutParams: LinearLayout.LayoutParams? = null
    lateinit var hideRunnable: Runnable

    override fun initLayout() {
        // The screen stays on for as long as this room window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onRemoveManagerResult(removed: Boolean) {
        ToastUtil.showToast("已移除该管理员")
    }

    companion object {
        lateinit var AITE_KEY: String
    }

    // 非房主／管理員直接上麥；房主／管理員則彈出座位選單
    fun showSeatMenu(position: Int) {
        // Nothing is fetched until the seat list has been loaded.
        if (presenter?.seatArray == null) return
        
        // 檢查是否為房主/管理員
        val service = NIMClient.getService(ChatRoomService::class.java)
        val chatRoomId = presenter?.chatRoomId ?: ""
        // Only the current account is requested, and the callback reads index 0 as that member.
        val memberIds = ChatRoomMessages.toList(getAccountId())
        
        setCallbackWithLifeCycle(
            service.fetchRoomMembersByIds(chatRoomId, memberIds),
            this,
            object : RequestCallbackWrapper<List<ChatRoomMember>>() {
                override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) {
                    // 200 is treated as success. Any other code, a destroyed activity, or a null
                    // or empty result ends here and no menu is shown.
                    if (code != 200 || isDestroyed || result.isNullOrEmpty()) return
                    val member = result[0]
                    if (member.memberType != MemberType.CREATOR    // 房主
                        && member.memberType != MemberType.ADMIN   // 管理員
                    ) {
                        // seatArray is read again inside the callback because it can change while
                        // the fetch is pending. An empty list reloads the queue instead of taking
                        // a seat.
                        if (presenter?.seatArray == null
                            || presenter?.seatArray!!.isEmpty()) {
                            presenter?.loadQueue()
                        } else {
                            // The seat is requested with type 1, the id of the tapped seat and
                            // this activity's channelName.
                            val obj = JSONObject()
                            obj.put(
                                "id",
                                presenter?.seatArray!![position].id
                            )
                            obj.put(
                                "channelName",
                                this@RoomDetailActivity.channelName
                            )
                            obj.put("type", 1)
                            presenter?.updateRoomNotice(obj)
                        }

                        return
                    }

                    // Only creators and admins reach this point. A new popup is built on every
                    // tap.
                    this@RoomDetailActivity.seatDealPopup =
                        popupBuilder
                            .setContentLayoutRes(com.evritec.orangerabbitplanet.R.layout.popup_chat_seat_deal)
                            .setFocusable(true)
                            .setOnViewCreatedListener(object : CustomPopupWindow.OnViewCreatedListener {
                                override fun onViewCreated(view: View, layoutResId: Int) {
                                    // The take-seat entries are shown only to ADMIN. A CREATOR
                                    // gets the rest of the menu without them.
                                    view.findViewById<View>(R.id.mike_tv).setVisibility(
                                        if ((member.memberType === MemberType.ADMIN)
                                        ) View.VISIBLE else View.GONE
                                    )
                                    view.findViewById<View>(R.id.v_mike_self)
                                        .setVisibility(if ((member.memberType === MemberType.ADMIN)) View.VISIBLE else View.GONE)

                                    view.findViewById<View>(R.id.mike_tv)
                                        .setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                // The account id is searched for in the serialized
                                                // seat list. A match shows the already-on-seat toast
                                                // instead of sending a request.
                                                val seatJson = JSONObject.toJSONString(presenter?.seatArray)
                                                val accountId = getAccountId()
                                                if (seatJson.contains(accountId ?: "")) {
                                                    ToastUtil.showToast("你已经在麦上了")
                                                } else {
                                                    presenter?.seatArray?.let {
                                                        val obj = JSONObject()
                                                        obj.put(
                                                            "id",
                                                            it[position].getId()
                                                        )
                                                        obj.put("channelName", this@RoomDetailActivity.channelName)
                                                        obj.put("type", 1)
                                                        presenter?.updateRoomNotice(obj)
                                                    }
                                                }

                                                this@RoomDetailActivity.seatDealPopup?.dismiss()
                                            }
                                        })
                                    view.findViewById<View>(R.id.up_mike_tv)
                                        .setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                // This opens the member picker with the room and
                                                // seat context. Its result comes back under request
                                                // code 211.
                                                val intent = Intent(
                                                    this@RoomDetailActivity,
                                                    RoomOnLinePersonActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "room_id", presenter?.chatRoomId ?: ""
                                                )
                                                intent.putExtra(
                                                    "our_room_id",
                                                    presenter?.ourRoomId
                                                )
                                                intent.putExtra(
                                                    "seat_data",
                                                    JSONObject.toJSONString(presenter?.seatArray)
                                                )
                                                intent.putExtra(
                                                    "seat_id",
                                                    presenter?.seatArray!![position].getId()
                                                )
                                                intent.putExtra(
                                                    "jump_data",
                                                    this@RoomDetailActivity.cover_img?.getTag().toString()
                                                )
                                                intent.putExtra(
                                                    "jump_extra_option",
                                                    this@RoomDetailActivity.channelName
                                                )
                                                startActivityForResult(intent, 211)
                                                this@RoomDetailActivity.seatDealPopup?.dismiss()
                                            }
                                        })
                                    val lockTv = view.findViewById<TextView>(R.id.lock_tv)
                                    val muteTv = view.findViewById<TextView>(R.id.mute_tv)
                                    // The lock option depends on joinRoomConfig (master or host),
                                    // not on the member type checked above.
                                    if (presenter?.joinRoomConfig?.isMaster() == true) {
                                        lockTv.setVisibility(View.VISIBLE)
                                    } else if (presenter?.joinRoomConfig?.isHost() == true) {
                                        lockTv.setVisibility(View.VISIBLE)
                                    } else {
                                        lockTv.setVisibility(View.GONE)
                                    }
                                    // The labels show the opposite of the seat's state when the
                                    // popup is built, so each entry reads as a toggle.
                                    lockTv.setText(
                                        if (presenter?.seatArray!![position].isLock()
                                        ) "解锁座位" else "锁住座位"
                                    )
                                    muteTv.setText(
                                        if (presenter?.seatArray!![position].isMute()
                                        ) "解除禁言" else "位置禁言"
                                    )
                                    view.findViewById<View>(R.id.cancel_tv)
                                        .setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                this@RoomDetailActivity.seatDealPopup?.dismiss()
                                            }
                                        })
                                    lockTv.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            // The seat's lock state is read again at click time,
                                            // so the request follows the current seatArray entry
                                            // rather than the label.
                                            presenter?.setSeatOccupied(
                                                if (presenter?.seatArray!![position].isLock()
                                                ) 1 else 0,
                                                presenter?.seatArray!![position].getId()
                                            )

                                            this@RoomDetailActivity.seatDealPopup?.dismiss()
                                        }
                                    })
                                    muteTv.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            // The mute state is read at click time as well, and
                                            // the seat id is taken from the same position.
                                            presenter?.setSeatBlockedByIndex(
                                                if (presenter?.seatArray!![position].isMute()
                                                ) 0 else 1,
                                                presenter?.seatArray!![position].getId()
                                            )

                                            this@RoomDetailActivity.seatDealPopup?.dismiss()
                                        }
                                    })
                                }
                            })
                            .create()
                    
                    this@RoomDetailActivity.seatDealPopup?.showAtLocation(
                        window.decorView,
                        Gravity.BOTTOM,
                        0,
                        0
                    )
                }
            })
    }

    fun inviteUserToSeat(nimId: String, seatIndex: Int) {
        // getUserInfo reads the locally held profile. A missing profile or an empty extension
        // stops here with a toast.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(nimId)
        if (userInfo == null || TextUtils.isEmpty(userInfo.getExtension())) {
            ToastUtil.showToast("未找到该用户")
            return

        }
        // The extension is parsed as JSON, and its "id" field, not the NIM account, is passed to
        // the presenter.
        presenter?.loadUserInfoById(JSON.parseObject(userInfo.getExtension()).getString("id"))
    }

    @Subscriber
    fun chatSomeOne(event: TaggedStrings) {
        // AITE_KEY is lateinit, so it must be assigned before any TaggedStrings event arrives.
        // Otherwise this comparison throws UninitializedPropertyAccessException.
        if (event.tag == AITE_KEY) {
            sendChatUser(event)
        } else {
            // Any tag other than AITE_KEY is kept on the presenter as extraData, replacing the
            // previous value.
            presenter?.extraData = event
        }
    }

    /**
     * Pending copies of hideTask are removed before posting, so repeated calls collapse into one
     * queued run. Both handler5 and hideTask must be set before the first call.
     */
    fun postSeatRefresh() {
        handler5.removeCallbacks(hideTask)
        handler5.post(hideTask)
    }

    @Subscriber
    fun dataRefreshEvent(config: ConfigHolder) {
        // Only the most recent ConfigHolder is kept. Reading this before any event has arrived
        // throws, because the property is lateinit.
        lastRefreshEvent = config
    }

    // 把「@暱稱」填入輸入框並彈出鍵盤
    fun mentionUser(event: UserLongClickEvent) {
        // For a nickname such as Tom, this gives "@Tom" followed by R.string.space. The account id
        // is stored alongside it.
        presenter?.atContent = "@" + event.nickname + resources.getString(R.string.space)
        presenter?.atAccountId = event.accountId
        input_edt1?.setText(presenter?.atContent)
        // Open panels are closed before the input takes focus and the soft keyboard is requested.
        hidePanels(window.decorView)
        input_edt1?.requestFocus()
        KeyboardUtil.showSoftInput(input_edt1)
    }

}
