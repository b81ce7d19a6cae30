/*
 * Shows a paged list of a chat room's online members and lets the viewer invite a tapped member
 * onto a mic seat. Intent extras supply the room ids, the raw seat JSON and an optional preset
 * seat id; the presenter loads members, seat queue and user details, and reports back through the
 * RoomMemberCallback overrides. A tapped member's NIM extension yields a user id: with a preset
 * seat the invite is sent at once, otherwise user details are loaded and a later MikeDealEvent
 * opens a popup for picking a seat. A NIM chat room message observer reloads the seat queue on mic
 * changes and closes the screen when the room closes, and several event bus events also close it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.util.Entry
import com.evritec.component.core.integration.im.attachment.CustomAttachment
import com.evritec.component.core.integration.im.attachment.DownMikeAttachment
import com.evritec.component.core.integration.im.attachment.RoomClosedAttachment
import com.evritec.component.core.integration.im.attachment.UpMikeAttachment
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.component.core.model.entity.RoomImSeatBean
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.RoomOnlineMember
import com.evritec.component.core.model.entity.RoomOnlineMemberGroup
import app.widget.popup.CustomPopupWindow
import app.common.toast.DialogManager
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityRoomLinePersonBinding
import app.bean.RoomDetailSendOneGiftEvent
import app.bean.TaggedStrings
import app.bean.UserLongClickEvent
import app.room.callback.LongTextCallback
import app.view.RoomMemberCallback
import app.presenter.RoomMemberPresenter
import app.ui.adapter.RoomMemberAdapter
import app.ui.adapter.RoomSeatAdapter
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration
import kotlinx.android.synthetic.main.activity_room_line_person.*
import org.simple.eventbus.Subscriber
import java.util.ArrayList
import java.util.LinkedList
import timber.log.Timber
import com.jess.arms.integration.AppManager
import app.chatroom.ChatRoomMessages
import app.common.session.accountId
import app.common.session.setCallbackWithLifeCycle
import app.bean.MikeDealEvent

class RoomOnLinePersonActivity : BaseActivity<ActivityRoomLinePersonBinding, RoomMemberPresenter>(),
    RoomMemberCallback {
    /**
     * roomId is sent to loadSeatQueue, while ourRoomId is sent to loadOnlineMembers and
     * loadUserDetail.
     */
    private var roomId: String? = null
    private var ourRoomId: String? = null
    /**
     * Raw seat JSON; it is parsed into the presenter's seatArray, handed to the member adapter,
     * and searched as plain text to filter members when a preset seat exists.
     */
    private var seatData: String? = null
    /**
     * When non-empty, invites skip the seat choice popup and go to this seat, and member filtering
     * also drops accounts already in seatData.
     */
    private var seatId: String? = null
    private var jumpData: String? = null
    private var adapter: RoomMemberAdapter? = null
    private var popupWindow: CustomPopupWindow? = null
    private var choicePopup: CustomPopupWindow? = null
    private var jumpExtraOption: String? = null
    /**
     * Set only by onRoomDetailLoaded; aboutMikeDeal does nothing while this is null.
     */
    private var roomUserInfo: RoomDetailUserInfoBean? = null
    private var choiceSeatAdapter: RoomSeatAdapter? = null
    private val members = LinkedList<RoomOnlineMember>()
    private val seatListType = object : TypeToken<ArrayList<RoomImSeatDetailBean>>() {}.type

    private var messageObserver: Observer<List<ChatRoomMessage>>? = null
    private var emptyView: View? = null
    /**
     * Read only in onOnlineMemberGroupLoaded, where 1 means the next page replaces the list
     * instead of extending it.
     */
    private var pageIndex = 1

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        val intent = intent
        roomId = intent.getStringExtra("room_id")
        ourRoomId = intent.getStringExtra("our_room_id")
        seatData = intent.getStringExtra("seat_data")
        seatId = intent.getStringExtra("seat_id")
        jumpExtraOption = intent.getStringExtra("jump_extra_option")
        jumpData = intent.getStringExtra("jump_data")
    }

    override fun initEvents() {
        registerMessageObserver()
        // The adapter is built in initRefreshLayout; if it is still null here the safe call
        // attaches no click listener.
        adapter?.setOnItemClickListener { _, _, position ->
            val accId = adapter!!.getItem(position).accId
            val nimUserInfo =
                NIMClient.getService(UserService::class.java).getUserInfo(accId)
            // When the user info is not in the local cache it is fetched, and the callback is tied
            // to this activity's lifecycle.
            if (nimUserInfo == null) {
                val future = NIMClient.getService(
                    UserService::class.java
                ).fetchUserInfo(ChatRoomMessages.toList(accId))
                future.setCallbackWithLifeCycle(
                    this,
                    object :
                        RequestCallbackWrapper<List<NimUserInfo>?>() {
                        override fun onResult(
                            i: Int,
                            list: List<NimUserInfo>?,
                            throwable: Throwable?
                        ) {
                            // Only a 200 result with a non-null first entry continues; any other
                            // result drops the tap without feedback.
                            if (i == 200 && !list.isNullOrEmpty() && list[0] != null) {
                                handleNimUserInfo(list[0])
                            }
                        }
                    })
            } else {
                handleNimUserInfo(nimUserInfo)
            }
        }
    }

    @Subscriber
    @SuppressLint("SetTextI18n")
    fun aboutMikeDeal(b: MikeDealEvent) {
        // The popup title needs the nickname, so invites are ignored until a room detail has been
        // loaded.
        if (roomUserInfo == null) {
            return
        }
        val param = JSONObject()
        // Only non-rejected invites are handled, and only those whose roomId carries this
        // activity's className.
        if (!b.isRejected && b.isInvite) {
            if (b.roomId != className) {
                return
            }
            // 未指定麦位时弹窗选择麦位
            if (TextUtils.isEmpty(seatId)) {
                choicePopup = CustomPopupWindow.Builder(this)
                    .setDimAmount(0.75f)
                    .setFocusable(true)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentLayoutRes(R.layout.popup_room_detail_choice_person)
                    .setOnViewCreatedListener { view: View, _: Int ->
                        val title = view.findViewById<TextView>(R.id.title_tv)
                        val enterTv = view.findViewById<TextView>(R.id.enter_tv)
                        title.text = "抱 " + roomUserInfo!!.nickName + " 上麦"
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
                        // The seat adapter is built once and later refilled with setNewInstance,
                        // so a popup opened after onMemberEntriesLoaded shows the current
                        // seatArray.
                        if (choiceSeatAdapter == null) {
                            choiceSeatAdapter = RoomSeatAdapter(
                                presenter?.seatArray ?: null
                            )
                        } else {
                            choiceSeatAdapter?.setNewInstance(
                                presenter?.seatArray ?: null
                            )
                        }
                        // Four columns, so eight seat entries fill two rows.
                        recyclerView.layoutManager = GridLayoutManager(this@RoomOnLinePersonActivity, 4)
                        recyclerView.addItemDecoration(
                            PhotoItemDecoration(
                                resources.getDimensionPixelOffset(R.dimen.default_margin)
                            )
                        )
                        recyclerView.adapter = choiceSeatAdapter
                        // Picking a seat is what turns the confirm text orange, showing a seat is
                        // selected.
                        choiceSeatAdapter?.setCallback(object : LongTextCallback {
                            override fun accept(position: Long, string: String) {
                                enterTv.isClickable = true
                                enterTv.setTextColor(
                                    ContextCompat.getColor(this@RoomOnLinePersonActivity, R.color.orange)
                                )
                            }

                        })
                        enterTv.setOnClickListener {
                            // -1 means no seat picked yet, and the confirm press then does
                            // nothing.
                            val index = choiceSeatAdapter?.selectedPosition ?: -1
                            if (index != -1) {
                                presenter?.let {
                                    val seats = it.seatArray
                                    seats?.let { seatData ->
                                        sendMikeInvite(seatData[choiceSeatAdapter?.selectedPosition ?: 0].id, b.uid)
                                    }
                                }
                            }
                        }
                    }.create()
                // The popup is anchored to the bottom of the window's decor view and is dismissed
                // in onDestroy.
                choicePopup?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            } else {
                sendMikeInvite(seatId, b.uid)
            }
        }
    }


    @Subscriber
    fun insertAlter(event: UserLongClickEvent) {
        // Only events whose key equals this activity's className close the screen; events from
        // other screens are ignored.
        if (event.key == className) {
            finish()
        }
    }

    @Subscriber
    fun chatSomeOne(event: TaggedStrings) {
        if (event.tag == className) {
            finish()
        }
    }


    override fun getTitleStyle(): BaseActivity.TitleStyle? {
        return BaseActivity.TitleStyle.Lighter
    }

    override fun getDelayDismissTime(): Long {
        return 0L
    }

    override fun getActivity(): FragmentActivity? {
        return this
    }

    /**
     * Any room message reported by the presenter closes this screen.
     */
    override fun onRoomMessageReceived(token: String) {
        finish()
    }

    override fun onRoomDetailLoaded(roomDetailUserInfoBean: RoomDetailUserInfoBean) {
        roomUserInfo = roomDetailUserInfoBean
    }

    override fun initAdapter() {
        super.initAdapter()
        // The spinner stays on until onOnlineMemberGroupLoaded clears it.
        refresh?.isRefreshing = true
        presenter?.loadOnlineMembers(ourRoomId ?: "")
        // Gson returns null for null seatData, and the isNullOrEmpty guard then skips the removal.
        presenter?.seatArray = Gson().fromJson(seatData, seatListType)
        if (!presenter?.seatArray.isNullOrEmpty()) {
            // The first seat entry is dropped, so nine parsed entries leave eight selectable
            // seats.
            presenter?.seatArray!!.removeAt(0)
        }
        presenter?.loadSeatQueue(roomId ?: "")
    }

    /**
     * Every invite path ends here; the seat id and user id are posted by the presenter together
     * with the jump_extra_option extra as channelName.
     */
    private fun sendMikeInvite(seatId: String?, uid: Long) {
        val param = JSONObject()
        param["id"] = seatId
        param["channelName"] = jumpExtraOption
        param["type"] = 2
        param["userId"] = uid
        presenter?.submitJsonRequest(param)
    }


    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // The member adapter shares the members list, so clearing that list on page one empties
        // the adapter's data.
        this.adapter = RoomMemberAdapter(members, seatData ?: "")
        recycler?.layoutManager = LinearLayoutManager(this)
        recycler?.adapter = adapter
        adapter?.loadMoreModule?.isEnableLoadMore = true
        // Each load-more bumps pageIndex, but only the room id is passed, so the presenter decides
        // which page comes next.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            pageIndex += 1
            presenter?.loadOnlineMembers(ourRoomId!!)
        }
        refresh?.setOnRefreshListener {
            // A pull to refresh resets pageIndex and clears the presenter's member group before
            // reloading from page one.
            this.pageIndex = 1
            presenter?.setMemberGroup(null)
            presenter?.loadOnlineMembers(ourRoomId!!)
        }
    }

    override fun onOnlineMemberGroupLoaded(group: RoomOnlineMemberGroup?) {
        refresh.isRefreshing = false
        // On page one the old rows are cleared before the new batch is added.
        if (pageIndex == 1) {
            members.clear()
            adapter?.notifyDataSetChanged()
        }
        if (group?.members == null) {
            adapter?.loadMoreModule?.loadMoreEnd()
        } else {
            // The size is taken before filtering, so a full page of 20 with 3 admins removed still
            // counts as full and keeps load-more on.
            val size = group.members!!.size
            val iterable = group.members!!.iterator()
            // 过滤管理员；指定麦位时再过滤已出现在麦位数据中的成员
            while (iterable.hasNext()) {
                val creatorAccount = iterable.next()
                if (!TextUtils.isEmpty(seatId)) {
                    // With a preset seat, members whose accId appears anywhere in the seatData
                    // text are dropped along with admins.
                    if (!creatorAccount.accId.isNullOrEmpty() && (seatData ?: "").contains(creatorAccount.accId!!)) {
                        // Removing through the iterator edits the group's own members list, which
                        // is then added to the adapter.
                        iterable.remove()
                    } else if (creatorAccount.isAdmin) {
                        iterable.remove()
                    }
                } else {
                    if (creatorAccount.isAdmin) {
                        iterable.remove()
                    }
                }
            }
            adapter?.addData(group.members!!)
            // The empty view is shown only when the first page leaves no rows; later empty pages
            // only stop paging.
            if (pageIndex == 1 && adapter?.data.isNullOrEmpty()) {
                showEmptyView()
            }
            // Fewer than 20 unfiltered members marks the last page, so load-more is ended and
            // disabled.
            if (size < 20) {
                adapter?.loadMoreModule?.loadMoreEnd()
                adapter?.loadMoreModule?.isEnableLoadMore = false
            } else {
                adapter?.loadMoreModule?.isEnableLoadMore = true
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        }
    }

    private fun handleNimUserInfo(info: NimUserInfo) {
        // The member's NIM extension is parsed as JSON, and its "id" field is the user id sent in
        // the invite.
        val jsonObject = JSONObject.parseObject(info.extension ?: "")
        // A null parse result or a missing "id" ends the method without any action.
        val touchId = jsonObject?.getString("id") ?: return
        if (!TextUtils.isEmpty(this.seatId)) {
            this.sendMikeInvite(this.seatId, touchId.toLong())
        } else {
            // With no preset seat, only the user detail is loaded; the seat popup waits for a
            // MikeDealEvent.
            presenter?.loadUserDetail(touchId, ourRoomId ?: "")
        }
    }


    override fun onMemberEntriesLoaded(roomUserEntities: List<Entry<String, String>>?) {
        // Presenter results can arrive after the activity has been destroyed, so they are dropped
        // then.
        if (isDestroyed) {
            return
        }
        if (!roomUserEntities.isNullOrEmpty()) {
            for (entry in roomUserEntities) {
                // Only the "seat_user" entry is used; it holds the seat JSON whose data array
                // becomes the new seatArray.
                if (entry.key == "seat_user") {
                    val seatResult = entry.value as String
                    Timber.d("seatResult: %s", seatResult)
                    if (TextUtils.isEmpty(seatResult)) {
                        // An empty value ends the whole method, so entries after it are not
                        // examined.
                        return
                    }
                    val roomSeatBeanList = JSONObject.parseObject(seatResult, RoomImSeatBean::class.java)
                    // The data part is turned back into JSON text with fastjson, then read by Gson
                    // into the same list type used in initAdapter.
                    presenter?.seatArray = Gson().fromJson(roomSeatBeanList.data.toJSONString(), seatListType)
                    if (!presenter?.seatArray.isNullOrEmpty()) {
                        // The first entry is dropped, the same as in initAdapter.
                        presenter?.seatArray!!.removeAt(0)
                    }
                    // The raw text replaces seatData for both this activity and the member
                    // adapter, so later filtering uses the new seats.
                    this.seatData = seatResult
                    adapter?.seatData = seatResult
                    // The seat popup adapter keeps a list passed earlier, so this only redraws
                    // rows; it does not pick up the new seatArray.
                    choiceSeatAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        this.titleTv.text = "在线列表"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
    }

    @Subscriber
    fun sendOneGift(event: RoomDetailSendOneGiftEvent) {
        if (event.source == className) {
            finish()
        }
    }

    private fun registerMessageObserver() {
        messageObserver =
            Observer<List<ChatRoomMessage>> { chatRoomMessages ->
                for (chatRoomMessage in chatRoomMessages) {
                    // Destroyed state is checked per message, and returning ends processing of the
                    // rest of the batch.
                    if (isDestroyed) {
                        return@Observer
                    }
                    val messageType = chatRoomMessage.msgType
                    if (messageType == MsgTypeEnum.custom) {
                        when (val customAttachment = chatRoomMessage.attachment as? CustomAttachment) {
                            is RoomClosedAttachment -> {
                                // The tip is shown over the activity instance that AppManager
                                // finds, then this screen closes.
                                DialogManager.getInstance().showTipList(
                                    AppManager.getAppManager()
                                        .findActivity(RoomOnLinePersonActivity::class.java), "房间打烊了，去其他房间看看吧", null, null
                                )
                                finish()
                            }
                            is UpMikeAttachment -> {
                                // Mic up and mic down messages both reload the seat queue so that
                                // the seat data stays current.
                                presenter?.loadSeatQueue(roomId ?: "")
                            }
                            is DownMikeAttachment -> {
                                presenter?.loadSeatQueue(roomId ?: "")
                            }
                        }
                    } else if (messageType == MsgTypeEnum.notification) {
                        val notificationAttachment =
                            chatRoomMessage.attachment as NotificationAttachment
                        // A chat room close notification has the same effect as a custom room
                        // closed message.
                        if (notificationAttachment.type == NotificationType.ChatRoomClose) {
                            DialogManager.getInstance().showTipList(
                                AppManager.getAppManager()
                                    .findActivity(RoomOnLinePersonActivity::class.java), "房间打烊了，去其他房间看看吧", null, null
                            )
                            finish()
                        } else if (notificationAttachment.type == NotificationType.ChatRoomMemberIn || notificationAttachment.type == NotificationType.ChatRoomMemberExit || notificationAttachment.type == NotificationType.ChatRoomMemberBlackAdd) {
                        } else if (notificationAttachment.type == NotificationType.ChatRoomManagerAdd) {
                            val notification = notificationAttachment as ChatRoomNotificationAttachment
                            val targets = JSONObject.toJSONString(notification.targets)
                            if (targets.contains(accountId ?: "")) {
                            }
                        } else if (notificationAttachment.type == NotificationType.ChatRoomManagerRemove) {
                        } else if (notificationAttachment.type == NotificationType.ChatRoomInfoUpdated) {
                        }
                    }
                }
            }
        // The observer is registered as soon as events are set up, and the same instance is
        // unregistered in onDestroy.
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(messageObserver, true)
    }

    override fun onDestroy() {
        // Both popups are dismissed before the base teardown so no window outlives the activity.
        popupWindow?.dismiss()
        popupWindow = null
        choicePopup?.dismiss()
        choicePopup = null
        super.onDestroy()
        // Passing false with the stored observer unregisters it, so messages stop reaching a
        // finished screen.
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(messageObserver, false)
        messageObserver = null
        choiceSeatAdapter = null
    }

    private fun showEmptyView() {
        if (emptyView == null) {
            // The empty view is inflated once and reused on later empty first pages.
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.let {
            val tv01 = it.findViewById<TextView>(R.id.tv_01)
            val tv02 = it.findViewById<TextView>(R.id.tv_02)
            tv01.text = "当前暂无成员~"
            // The second line of the empty view is blanked, leaving only the no-members text.
            tv02.text = ""
            adapter?.setEmptyView(it)
        }
        adapter?.notifyDataSetChanged()
    }
}
