/*
 * Shows a right-side drawer for a chat room with the room's name, the avatar and name of a user, a
 * grid of room actions, and a grid of recommended hot rooms. onCreate builds it in order: it sets
 * the status-bar padding, fills the action list and starts the room and user lookups, creates both
 * adapters, attaches click handlers, and then requests the hot-room page. The member type decides
 * which action list is shown and what the third and fourth actions do. setData and
 * changeMemberType change that type later.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.active.ActiveChecker
import app.chatroom.ChatRoomMessages
import app.common.image.GlideImageLoader
import app.common.session.dpToPx
import app.common.session.setCallbackWithLifeCycle
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.device.DensityUtil
import app.device.DeviceInfo
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.ui.adapter.HomeTopAdapter
import app.ui.adapter.TopDealAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.DrawerPopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.HomeBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.ReportActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity
import com.evritec.orangerabbitplanet.mvp.ui.share.RoomShareActivity
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration
import room.chat.message.RoomSeatResources
import app.common.session.api

/**
 * The constructor's roomSetting callback runs only when a creator taps the third action. The type
 * argument is passed to setData during construction, before any adapter exists.
 */
@SuppressLint("ViewConstructor")
class RoomRightDrawDialog(
    context: Context,
    private val roomId: String?,
    private val roomCode: String?,
    private val roomNumber: Long,
    type: MemberType?,
    var roomSetting: () -> Unit
) :
    DrawerPopupView(context), ActiveChecker {
    override fun getImplLayoutId(): Int = R.layout.popup_room_detail_right_more_deal

    /**
     * This is null until init runs setData. A null value falls back to the normal action list in
     * loadDealItems.
     */
    private var memberType: MemberType? = null
    /**
     * This comes from the "id" entry of the fetched user's extension map. It stays null until that
     * callback succeeds, and the avatar, name and header clicks pass it as it stands.
     */
    private var userId: String? = null
    private var recommendAdapter: HomeTopAdapter? = null
    private var dealAdapter: TopDealAdapter? = null
    /**
     * This is filled by getRoomInfo and passed to the share screen. If the share action runs
     * before the room lookup returns, an empty name is sent.
     */
    private var roomName: String? = null

    private val recommendRooms = ArrayList<HomeBean>()
    /**
     * Both adapters keep these same list instances. They are refilled in place with clear and add,
     * never replaced, so calling notifyDataSetChanged is enough to show new contents.
     */
    private val dealItems = ArrayList<String>()

    init {
        // At this point dealAdapter is still null, so setData only stores the member type. It
        // skips the reload and the notify.
        setData(type)
    }

    @SuppressLint("SetTextI18n")
    private fun getRoomInfo() {
        val chatRoomService = NIMClient.getService(ChatRoomService::class.java)
        // A null roomId is sent as an empty string.
        val future = chatRoomService.fetchRoomInfo(roomId ?: "")
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<ChatRoomInfo>() {
            @SuppressLint("SetTextI18n")
            override fun onResult(code: Int, roomInfo: ChatRoomInfo?, throwable: Throwable?) {
                // The result is dropped once the drawer has been dismissed, so the views of a
                // closed popup are not touched.
                if (isDismiss()) return
                // The fields are set only when code is 200 and a room is present. The displayed ID
                // is read from the room extension's "roomNumber" entry, not from the roomNumber
                // constructor argument.
                if (roomInfo != null && code == 200) {
                    roomName = roomInfo.name
                    findViewById<TextView>(R.id.tv_room_name).text = roomInfo.name ?: ""
                    findViewById<TextView>(R.id.tv_room_id).text =
                        "房间ID ${roomInfo.extension["roomNumber"]}"
                }
            }
        })
    }

    /**
     * This reports the popup as active until it is dismissed. It is the ActiveChecker handed to
     * setCallbackWithLifeCycle by both NIM lookups.
     */
    override fun isActively(): Boolean = !isDismiss

    fun initListener() {
        findViewById<RoundedImageView>(R.id.iv_avatar).setOnClickListener {
            UserInfoActivityNew.launcher.start(context, userId)
        }

        findViewById<TextView>(R.id.tv_room_name).setOnClickListener {
            UserInfoActivityNew.launcher.start(context, userId)
        }

        findViewById<View>(R.id.v_top).setOnClickListener {
            UserInfoActivityNew.launcher.start(context, userId)
        }
        // dealAdapter is only non-null after initRecyclerViews, so this must run after it, as
        // onCreate arranges. Otherwise no item listener is attached.
        dealAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (position) {
                    0 -> {
                        // The share screen starts 200 ms later on the content view, while the
                        // drawer is dismissed right away. The screen therefore opens after the
                        // dismissal has begun.
                        popupContentView.postDelayed({
                            RoomShareActivity.start(
                                context,
                                roomCode,
                                roomNumber,
                                roomName ?: "",
                                4097
                            )
                        }, 200)
                        dismiss()
                    }
                    1 -> {
                        // The report screen gets the room code, the room number as a string, and
                        // jump type 2. This entry does not dismiss the drawer.
                        context.startActivity(
                            Intent().also {
                                it.putExtra("jump_id", roomCode)
                                it.putExtra("jump_extra_option", roomNumber.toString())
                                it.putExtra("jump_type", 2)
                                it.setClass(context, ReportActivity::class.java)
                            }
                        )
                    }
                    2 -> {
                        popupContentView.postDelayed({
                            // Creators get the roomSetting callback, and everyone else gets
                            // setVoiceEnabled(true). The choice is made when the delayed task
                            // runs, so it uses the member type current at that moment.
                            if (memberType == MemberType.CREATOR) {
                                roomSetting.invoke()
                            } else {
                                (context as RoomDetailActivity).setVoiceEnabled(true)
                            }
                        }, 200)
                        dismiss()
                    }
                    3 -> {
                        // Only creators turn voice on here. For other members this position just
                        // closes the drawer.
                        if (memberType == MemberType.CREATOR) {
                            (context as RoomDetailActivity).setVoiceEnabled(true)
                        }
                        dismiss()
                    }
                }
            }
        })

    }

    fun initWidget() {
        // The top padding equals the status bar height, which keeps the scrolling content below
        // the status bar.
        findViewById<NestedScrollView>(R.id.container).setPadding(
            0,
            DeviceInfo.getStatusBarHeight(context),
            0,
            0
        )
    }

    override fun onCreate() {
        super.onCreate()
        initWidget()
        // This runs before initRecyclerViews, so dealItems is already filled when TopDealAdapter
        // is created with it.
        loadUserInfo()
        initRecyclerViews()
        initListener()
        // The request starts only after recommendAdapter exists, so its callback can notify the
        // adapter.
        loadRecommendRooms()
    }

    fun loadUserInfo() {
        loadDealItems()
        // Both the room lookup and the user lookup below set tv_room_name. Whichever callback
        // succeeds last decides the text shown.
        getRoomInfo()
        val userService = NIMClient.getService(UserService::class.java)
        val infoList = userService.fetchUserInfo(
            ChatRoomMessages.toList(RoomSeatResources.seatVoiceGifFile ?: "")
        )
        infoList.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<NimUserInfo>>() {
            override fun onResult(code: Int, possess: List<NimUserInfo>?, throwable: Throwable?) {
                // Only the first user returned is used, and only when the code is 200 and the list
                // is not empty.
                if (code == 200 && possess?.isNotEmpty() == true) {
                    GlideImageLoader.instance.loadDefaultSized(
                        context, findViewById<RoundedImageView>(R.id.iv_avatar), possess[0].avatar
                    )
                    findViewById<TextView>(R.id.tv_room_name).text = possess[0].name ?: ""
                    possess[0].extensionMap?.let {
                        userId = it["id"]?.toString()
                    }
                }
            }
        })
    }

    fun setData(type: MemberType?) {
        memberType = type
        // The reload and notify happen only after the adapters are built. Unlike changeMemberType,
        // this also fetches the room and user info again.
        dealAdapter?.let {
            it.dealType = type
            loadUserInfo()
            it.notifyDataSetChanged()
        }
    }

    fun initRecyclerViews() {
        recommendAdapter = object : HomeTopAdapter(recommendRooms) {
            override fun convert(holder: BaseViewHolder, item: HomeBean) {
                super.convert(holder, item)
                // A tap joins the item's room 300 ms later and dismisses the drawer at once.
                // ClickUtils.throttleClick wraps the handler.
                ClickUtils.throttleClick(holder.itemView) {
                    handler.postDelayed({
                        AppUtils.joinRoom(item.roomNumber)
                    }, 300)
                    dismiss()
                }
            }
        }

        findViewById<RecyclerView>(R.id.recycler)?.let {
            // The recommended rooms are laid out in two columns with 13 dp gaps. The action grid
            // below uses four columns with 2 dp gaps. Every call adds another decoration, so this
            // is run once, from onCreate.
            it.layoutManager = GridLayoutManager(context, 2)
        }
        val spaceBet = DensityUtil.dpToPx(context, 13f)
        findViewById<RecyclerView>(R.id.recycler)?.let { recyclerView ->
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, spaceBet, false))
            recyclerView.adapter = recommendAdapter
        }


        dealAdapter = TopDealAdapter(dealItems, memberType)
        findViewById<RecyclerView>(R.id.rv_top)?.let {
            it.layoutManager = GridLayoutManager(context, 4)
        }
        findViewById<RecyclerView>(R.id.rv_top)?.let { recyclerView ->
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    DensityUtil.dpToPx(context, 2f),
                    false
                )
            )
            recyclerView.adapter = dealAdapter
        }
    }

    @SuppressLint("CheckResult")
    fun loadRecommendRooms() {
        // This requests page 1 with a size of 20. On error the stack trace is printed and the list
        // keeps its old contents.
        api
            .getHotRoomList(1, 20)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({ pageBean ->
                if ((context as RoomDetailActivity).isDestroyed) return@subscribe
                recommendRooms.clear()
                // The current room is left out of the list. For example, with records for rooms 5,
                // 7 and 9 and roomNumber 7, the list holds 5 and 9.
                pageBean.records?.forEach { home ->
                    if (home.roomNumber != roomNumber) {
                        recommendRooms.add(home)
                    }
                }
                recommendAdapter?.notifyDataSetChanged()
                // An empty result, including one where the only record was this room, installs the
                // empty view.
                if (recommendRooms.isEmpty()) {
                    initEmptyView()
                }
            }, {
                it.printStackTrace()
            })
    }

    fun changeMemberType(type: MemberType?) {
        memberType = type
        // This refills the action list for the new type without fetching the room or user again.
        loadDealItems()
        dealAdapter?.let {
            it.dealType = type
            // The adapter already holds dealItems, so after it is refilled the adapter is
            // notified and the grid shows the new entries.
            it.notifyDataSetChanged()
        }
    }

    /**
     * Creators get the creator string array, and every other type, null included, gets the normal
     * array.
     */
    fun loadDealItems() {
        dealItems.clear()
        memberType?.let {
            if (it == MemberType.CREATOR) {
                dealItems.addAll(resources.getStringArray(R.array.chat_more_deal_creator).toList())
                // The early return keeps the normal entries from being added after the creator
                // entries.
                return
            }
        }
        dealItems.addAll(resources.getStringArray(R.array.chat_more_deal_normal).toList())
    }

    //设置空布局
    private fun initEmptyView() {
        // The layout is inflated without a parent. A new view is built and set on each empty
        // result.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_empty_list, null)
        if (null != view) {
            view.findViewById<TextView>(R.id.tv_01).text = "暂无热门房间~"
            view.findViewById<TextView>(R.id.tv_01).setTextColor(Color.parseColor("#ADADAD"))
            view.findViewById<ImageView>(com.evritec.component.core.R.id.iv_top)
                .setImageResource(R.drawable.ic_empty_data_room_live)
            view.findViewById<TextView>(R.id.tv_02).visibility = View.GONE
            // The empty view gets 60 dp of padding at top and bottom, and its second text line is
            // hidden.
            view.setPadding(0, 60.dpToPx(), 0, 60.dpToPx())
            recommendAdapter?.setEmptyView(view)
        }
    }
}
