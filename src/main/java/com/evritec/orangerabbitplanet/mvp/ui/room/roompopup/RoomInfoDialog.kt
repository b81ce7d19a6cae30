/*
 * Bottom popup that shows a room's profile: the owner's avatar and name, the room number and hot
 * value, the announcement, hosts, managers, live statistics and a follow toggle. onCreate
 * registers on EventBus and lays out the widgets by the viewer's member type; initWidget also
 * starts the owner's NIM profile fetch. It then wires the click listeners and starts three
 * independent loads: room extra info from the app API, the follow status, and the NIM chat room
 * info. The Rx requests share one CompositeDisposable, which destroy disposes, and the NIM
 * callbacks are checked against the dismiss state. An EmptyStub event reloads the room extra info
 * only.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.LiveRoomStatistics
import com.evritec.component.core.model.entity.RoomExtraInfoBean
import com.evritec.component.core.model.entity.RoomHosts
import com.evritec.component.core.model.entity.RoomManages
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomAdministratorActivity
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomHostActivity
import com.evritec.orangerabbitplanet.mvp.ui.share.RoomShareActivity

import app.device.DeviceInfo
import app.active.ActiveChecker
import app.common.image.GlideImageLoader
import app.chatroom.ChatRoomMessages
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.common.toast.ToastUtil
import app.bean.EmptyStub

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import app.common.session.api
import app.common.session.dpToPx
import app.common.session.setCallbackWithLifeCycle

/**
 * 房间信息
 */
class RoomInfoDialog : BottomPopupView {
    /**
     * Room key sent to the room detail request, the share screen and the manager screen; the host
     * screen gets it parsed as a Long.
     */
    private var roomUid: String? = null
    /**
     * Sent to the follow-status query and, as a string, as the id extra of the manager screen.
     */
    private var userId: Long = 0
    /**
     * Holds every Rx request from this dialog; it is created in onCreate and disposed and nulled
     * in destroy.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * NIM chat room id used by fetchRoomInfo; a null value is sent as an empty string.
     */
    private var roomId: String? = null
    /**
     * Viewer's role in the chat room; initWidget and initListener read it to choose the visible
     * sections and the management links.
     */
    private var memberType: MemberType? = null
    /**
     * Lets an ADMIN see the live statistics and open the manager screen; it has no effect for
     * other roles.
     */
    private var liveInfoAllowed = false
    /**
     * Filled from the NIM room info and passed to the share screen; it is sent as an empty string
     * if that info has not arrived.
     */
    private var roomName: String? = null
    /**
     * Local follow state; it picks the attention icon and decides whether a tap follows or
     * unfollows.
     */
    private var followed = false
    /**
     * Owner's user id, read from the "id" entry of the owner's NIM profile extension map; it stays
     * null until that fetch succeeds, and follow requests and profile links use it as is.
     */
    private var anchorId: String? = null

    /**
     * Bare constructor; it leaves the ids and memberType null, and initWidget then lays the dialog
     * out as for an ordinary visitor.
     */
    constructor(context: Context) : super(context)
    /**
     * Stores the ids and role before onCreate, because every load and the role-based layout read
     * these fields there.
     */
    constructor(
        context: Context,
        roomId: String?,
        roomUid: String?,
        userId: Long,
        liveInfoAllowed: Boolean,
        memberType: MemberType?
    ) : this(context) {
        this.roomId = roomId
        this.roomUid = roomUid
        this.userId = userId
        setMemberInfo(liveInfoAllowed, memberType)
    }

    /**
     * Last successful room extra info; the host and manager click handlers read the upper limits
     * from it and send 0 before it loads.
     */
    private var roomExtraInfo: RoomExtraInfoBean? = null
    /**
     * Real host and manager counts, taken before placeholders are added, and sent to the host and
     * manager screens.
     */
    private var hostCount = 0
    private var managerCount = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_info
    }

    /**
     * Order matters here: the disposable container must exist before loadAllData subscribes, and
     * initWidget must set the layout managers and role visibility before any response fills the
     * lists.
     */
    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        disposables = CompositeDisposable()
        initWidget()
        onDataReady()
        initListener()
        loadAllData()
    }

    /**
     * Unregisters the EventBus subscription made in onCreate, so a closed dialog no longer reloads
     * on EmptyStub events.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any EmptyStub posted on the default EventBus refetches only the room extra info, not the
     * follow state or the NIM data.
     */
    @Subscriber
    fun notifyPageData(event: EmptyStub) {
        getRoomInfo()
    }

    /** 获取房间信息*/
    private fun getRoomInfo() {
        // A response that failed or carries no data shows the server message, or a generic failure
        // text if that message is null; transport errors go to RoomInfoErrorHandler.
        val disposable = api.getRoomDetailExtra(roomUid) // 获取房间信息
            .compose<BaseRsq<RoomExtraInfoBean>>(IoMainThreadTransformer())
            .subscribe(Consumer { rsq: BaseRsq<RoomExtraInfoBean> ->
                if (!rsq.isSuccess || rsq.data == null) {
                    ToastUtil.showToast(rsq.message ?: "查询失败")
                } else {
                    setPageData(rsq.data)
                }
            }, RoomInfoErrorHandler.instance)
        disposables?.add(disposable)
    }

    /**
     * Queries the follow status for userId. A null or empty JSON result hides the attention icon;
     * any other result sets followed and redraws the icon.
     */
    private fun getCareRoomStatus() {
        disposables?.add(
            api.getIsRoomFollowStatue(userId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { data: JSONObject? ->
                    if (data == null || data.isEmpty()) {
                        val ivAtten =
                            findViewById<ImageView>(R.id.iv_atten)
                        ivAtten.visibility = View.GONE
                    } else {
                        // fastjson's getBooleanValue gives false when the key is missing, so the
                        // icon then shows the not-followed image.
                        followed = data.getBooleanValue("follow")
                        updateAttentionIcon()
                    }
                }, CareStatusErrorHandler.instance)
        )
    }

    /**
     * Changes the received bean in place: empty host and manager lists get one default entry so
     * the adapters draw a placeholder cell.
     */
    private fun setPageData(_roomExtraInfo: RoomExtraInfoBean) {
        roomExtraInfo = _roomExtraInfo
        // 房间公告
        if (_roomExtraInfo.roomAnnouncement.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_tips_empty).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.sc_tips).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_tips_empty).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.sc_tips).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tips).text = _roomExtraInfo.roomAnnouncement
        }

        // Counts are taken before the placeholder is added, so a room with no hosts keeps
        // hostCount 0 even though its list then holds one entry.
        hostCount = _roomExtraInfo.roomHosts?.size ?: 0
        managerCount = _roomExtraInfo.roomManages?.size ?: 0
        findViewById<TextView>(R.id.tv_host_num).text =
            "" + if (_roomExtraInfo.roomHosts == null) 0 else _roomExtraInfo.roomHosts!!.size

        findViewById<TextView>(R.id.tv_manager_num).text =
            "" + if (_roomExtraInfo.roomManages == null) 0 else _roomExtraInfo.roomManages!!.size

        // A null list is first replaced by a new list on the bean itself; the default RoomHosts
        // added then shows as a placeholder only if its id is not above zero.
        if (_roomExtraInfo.roomHosts.isNullOrEmpty()) {
            if (_roomExtraInfo.roomHosts == null)
                _roomExtraInfo.roomHosts = ArrayList()
            _roomExtraInfo.roomHosts?.add(RoomHosts())
        }
        // The adapter is created on the first load only; later loads, such as a reload from
        // notifyPageData, swap the list into the existing adapter with setNewInstance.
        if (findViewById<RecyclerView>(R.id.rv_host).adapter == null) {
            findViewById<RecyclerView>(R.id.rv_host).setAdapter(
                HostListAdapter(_roomExtraInfo, R.layout.item_room_info_member, _roomExtraInfo.roomHosts)
            )
        } else {
            (findViewById<RecyclerView>(R.id.rv_host).adapter as? BaseQuickAdapter<RoomHosts, BaseViewHolder>)?.setNewInstance(
                _roomExtraInfo.roomHosts
            )
        }

        // Same placeholder rule for managers: a null list becomes a new list, then one default
        // RoomManages is added.
        if (_roomExtraInfo.roomManages.isNullOrEmpty()) {
            if (_roomExtraInfo.roomManages == null)
                _roomExtraInfo.roomManages = ArrayList()
            _roomExtraInfo.roomManages?.add(RoomManages())
        }
        if (findViewById<RecyclerView>(R.id.rv_manager).adapter == null) {
            findViewById<RecyclerView>(R.id.rv_manager).setAdapter(
                ManagerListAdapter(_roomExtraInfo, R.layout.item_room_info_member, _roomExtraInfo.roomManages)
            )
        } else {
            (findViewById<RecyclerView>(R.id.rv_manager).adapter as? BaseQuickAdapter<RoomManages, BaseViewHolder>)?.setNewInstance(
                _roomExtraInfo.roomManages
            )
        }
        // 设置流量统计数据

        if (_roomExtraInfo.anchorOpenRecords==null) {
            // A null record list hides the whole live section, even for the creator whom
            // initWidget showed it to; an empty list keeps the section and shows the empty view
            // instead.
            findViewById<ConstraintLayout>(R.id.cl_live_info).visibility=View.GONE

        }else{
            if (findViewById<RecyclerView>(R.id.rv_live_data).adapter == null) {
                findViewById<RecyclerView>(R.id.rv_live_data).setAdapter(
                    LiveStatisticsAdapter(_roomExtraInfo, R.layout.item_room_info_statistic, _roomExtraInfo.anchorOpenRecords)
                )
            } else {
                (findViewById<RecyclerView>(R.id.rv_live_data).adapter as? BaseQuickAdapter<LiveRoomStatistics, BaseViewHolder>)?.setNewInstance(
                    _roomExtraInfo.anchorOpenRecords
                )
            }
            // Only an empty list that is not null reaches this check, so the empty view goes onto
            // the adapter that was just attached or refreshed.
            if (_roomExtraInfo.anchorOpenRecords.isNullOrEmpty()) {
                showEmptyLiveList()
            }
        }

    }

    fun onDataReady() {
    }

    /**
     * Fetches the chat room from NIM. Results are dropped if the dialog is dismissed or the code
     * is not 200. The room number and hot value come from the room's extension map, and a missing
     * hot value shows as 0.
     */
    private fun getIMRoomInfo() {
        val service = NIMClient.getService(
            ChatRoomService::class.java)
        val future = service.fetchRoomInfo(roomId?:"")

        // The ActiveChecker reports the dialog as inactive once it is dismissed, and onResult
        // checks isDismiss again before touching any view.
        future.setCallbackWithLifeCycle(object : ActiveChecker {
            override fun isActively(): Boolean {
                return !isDismiss
            }
        }, object : RequestCallbackWrapper<ChatRoomInfo?>() {
            @SuppressLint("SetTextI18n")
            override fun onResult(code: Int, result: ChatRoomInfo?, exception: Throwable?) {
                if (isDismiss)return
                if (result == null || code != 200)return
                roomName = result.name ?:""
                findViewById<TextView>(R.id.tv_room_id).setText("房间ID "+result.extension["roomNumber"])
                findViewById<TextView>(R.id.tv_hoot_num).setText(((result.extension["hot"] ?:"0")).toString())
            }
        })
    }

    /**
     * Worked example: a 2000 px screen gives a maximum popup height of 1694 px, rounded toward
     * zero by toInt.
     */
    override fun getMaxHeight(): Int {
        // 高度为屏幕高度的84.7%
        return (DeviceInfo.getScreenHeight() * 0.847).toInt()
    }

    /**
     * Builds an empty view with its own text and image, hides the second text line and pads it 60
     * dp top and bottom. It attaches the view only when the live list's adapter is a
     * BaseQuickAdapter; otherwise it does nothing.
     */
    fun showEmptyLiveList() {
        //Inflate the layout into a view and configure it the way you like
        val viewLive = LayoutInflater.from(
            context).inflate(R.layout.view_empty_list, null)
        viewLive?.let {
            viewLive.findViewById<TextView>(R.id.tv_01).setText("暂无直播信息")
            viewLive.findViewById<TextView>(R.id.tv_01).setTextColor(Color.parseColor("#ADADAD"))
            viewLive.findViewById<ImageView>(com.evritec.component.core.R.id.iv_top).setImageResource(R.drawable.ic_empty_data_room_live)
            viewLive.findViewById<TextView>(R.id.tv_02).visibility = View.GONE
            viewLive.setPadding(0, 60.dpToPx(), 0, 60.dpToPx())
            (findViewById<RecyclerView>(R.id.rv_live_data).adapter as? BaseQuickAdapter<*, *>)?.setEmptyView(viewLive)
        }
    }

    /**
     * Role layout: CREATOR sees the live section; ADMIN sees it only with liveInfoAllowed and
     * otherwise also loses the manager count's drawable; every non-creator loses the host count's
     * drawable; any other role, null included, gets neither the section nor the drawables. The
     * drawables that remain are exactly the counts that initListener makes clickable.
     */
    @SuppressLint("SetTextI18n")
    fun initWidget() {
        when (memberType) {
            MemberType.CREATOR /*房主*/ -> {
                findViewById<ConstraintLayout>(R.id.cl_live_info).visibility = View.VISIBLE
            }

            MemberType.ADMIN -> {
                if (liveInfoAllowed) {
                    findViewById<ConstraintLayout>(R.id.cl_live_info).visibility = View.VISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_live_info).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_manager_num).setCompoundDrawables(null, null, null, null)
                }
                findViewById<TextView>(R.id.tv_host_num).setCompoundDrawables(null, null, null, null)
            }

            else /*普通游客*/ -> {
                findViewById<ConstraintLayout>(R.id.cl_live_info).visibility = View.GONE
                findViewById<TextView>(R.id.tv_host_num).setCompoundDrawables(null, null, null, null)
                findViewById<TextView>(R.id.tv_manager_num).setCompoundDrawables(null, null, null, null)
            }
        }
        // One divider decoration instance is shared by both horizontal member lists.
        var divider =
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_divider_transparent_8_h)!!)
        findViewById<RecyclerView>(R.id.rv_host)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_host)?.addItemDecoration(divider)
        findViewById<RecyclerView>(R.id.rv_manager)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_manager)?.addItemDecoration(divider)
        findViewById<RecyclerView>(R.id.rv_live_data).layoutManager = LinearLayoutManager(context)
        updateAttentionIcon()

        val nimService = NIMClient.getService(UserService::class.java)
        // The header avatar and name come from the room owner's IM account on the master seat, not
        // from roomUid. A missing owner account is sent as an empty string.
        val future = nimService.fetchUserInfo(ChatRoomMessages.toList((context as? RoomDetailActivity)?.masterSeat?.accId ?: ""))
        future.setCallbackWithLifeCycle(object : ActiveChecker {
            override fun isActively(): Boolean {
                return !isDismiss
            }
        }, object : RequestCallbackWrapper<List<NimUserInfo>>() {
            override fun onResult(code: Int, result: List<NimUserInfo>?, p2: Throwable?) {
                // A non-200 code or an empty list leaves the header as it is laid out; only the
                // first profile in the result is used.
                if (code != 200 || result.isNullOrEmpty())return
                GlideImageLoader.instance.loadDefaultSized(context,findViewById<RoundedImageView>(R.id.iv_avatar),result[0].avatar)
                findViewById<TextView>(R.id.tv_room_name).setText(result[0].name ?: "")
                result[0].extensionMap?.let { res->
                anchorId = res["id"]?.toString()
                }
            }
        })
    }

    /**
     * Invite and small-window taps also dismiss the dialog. The small-window tap casts the context
     * to RoomDetailActivity, so this dialog must be shown from that activity or the cast throws.
     */
    fun initListener() {
        findViewById<TextView>(R.id.tv_invite)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val tvInvite =
                    findViewById<TextView>(R.id.tv_invite)
                if (tvInvite != null) {
                    // The share screen opens 200 ms after the tap, while dismiss runs at once;
                    // roomName is read only when the runnable fires.
                    tvInvite.postDelayed(object : Runnable {
                        override fun run() {
                            RoomShareActivity.start(context, roomUid, userId,
                                roomName ?: "",
                                4097)
                        }
                    }, 200L)
                }
                dismiss()
            }
        })

        findViewById<TextView>(R.id.tv_small)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (context as RoomDetailActivity).finish()
                dismiss()
            }
        })

        // The request is chosen by the last known followed flag; both requests query the status
        // again afterwards, and that result decides the final flag.
        findViewById<ImageView>(R.id.iv_atten).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (followed) {
                    unfollowRoom(anchorId)
                } else {
                    followRoom(anchorId)
                }
            }
        })

        findViewById<RoundedImageView>(R.id.iv_avatar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UserInfoActivityNew.launcher.start(context, anchorId)
            }
        })
        findViewById<TextView>(R.id.tv_room_name).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UserInfoActivityNew.launcher.start(context, anchorId)
            }
        })

        // Precedence groups this as CREATOR or (ADMIN and liveInfoAllowed). Only the creator gets
        // the host screen; both of these roles get the manager screen.
        if (memberType == MemberType.CREATOR || memberType == MemberType.ADMIN && liveInfoAllowed /*房主或指定的管理*/) {
            if (memberType == MemberType.CREATOR /*房主*/) {
                findViewById<View>(R.id.tv_host_num).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A roomUid that does not parse as a number is sent as 0.
                        var hostRoomId: Long?
                        try {
                            hostRoomId = roomUid?.toLong()
                        } catch (e: Exception) {
                            hostRoomId = 0L
                        }
                        // Extras are the room id, the real host count from setPageData, and the
                        // host upper limit, which is 0 if the room info has not loaded.
                        context.startActivity(
                            Intent(context, RoomHostActivity::class.java).putExtra(
                                "jump_id",
                                hostRoomId
                            ).putExtra("jump_data", hostCount
                            ).putExtra(
                                "jump_extra_option",
                                if (roomExtraInfo == null) 0 else roomExtraInfo!!.hostUpperLimit
                            )
                        )
                    }
                })
            }
            // The manager screen gets userId as a string, roomUid (empty if null), the real
            // manager count and the manager upper limit, which is 0 before the room info loads.
            findViewById<TextView>(R.id.tv_manager_num).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    context.startActivity(
                        Intent(context, RoomAdministratorActivity::class.java).putExtra(
                            "jump_id",
                            userId.toString() + ""
                        ).putExtra("jump_extra_option_01", roomUid ?: ""
                        ).putExtra("jump_data",
                            managerCount
                        ).putExtra(
                            "jump_extra_option",
                            if (roomExtraInfo == null) 0 else roomExtraInfo!!.manageUpperLimit
                        )
                    )
                }
            })
        } else {
            // Roles without management rights get no click handlers on the two counts.
            findViewById<TextView>(R.id.tv_host_num).setOnClickListener(null)
            findViewById<TextView>(R.id.tv_manager_num).setOnClickListener(null)
        }
    }

    /**
     * Only stores the role. initWidget and initListener read it during onCreate, so a call after
     * the dialog is created changes no views.
     */
    fun setMemberInfo(_liveInfoAllowed: Boolean, _memberType: MemberType?) {
        liveInfoAllowed = _liveInfoAllowed
        memberType = _memberType
        onDataReady()
    }

    /**
     * The three requests run independently and may finish in any order; each one updates only its
     * own views.
     */
    fun loadAllData() {
        getRoomInfo()
        getCareRoomStatus()
        getIMRoomInfo()
    }

    //取消跟踪房间
    fun unfollowRoom(unfollowUserId: String?) {
        // Sends unfollowUserId to removeFriend; a true result clears followed, and either way the
        // status is queried again, which sets the flag and the icon once more.
        disposables?.add(
            api.removeFriend(unfollowUserId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { data: Boolean ->
                    if (data) {
                        followed = false
                    }
                    getCareRoomStatus()
                }, UnfollowErrorHandler.instance)
        )
    }

    //跟踪房间
    fun followRoom(anchorId: String?) {
        // The body carries the anchor id under "id", null if the owner profile has not loaded; a
        // true result sets followed, then the status is queried again as in unfollowRoom.
        val body = JSONObject()
        body["id"] = anchorId
        disposables?.add(
            api.requestFollowFan(body)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { data: Boolean ->
                    if (data) {
                        followed = true
                    }
                    getCareRoomStatus()
                }, FollowErrorHandler.instance)
        )
    }

    /**
     * Always makes the icon visible again, so it shows even after an earlier empty status result
     * hid it.
     */
    fun updateAttentionIcon() {
        findViewById<ImageView>(R.id.iv_atten).visibility = View.VISIBLE
        if (followed) {
            findViewById<ImageView>(R.id.iv_atten).setImageResource(R.drawable.ic_room_info_atten_ok)
        } else {
            findViewById<ImageView>(R.id.iv_atten).setImageResource(R.drawable.ic_room_info_atten)
        }
    }

    /**
     * Disposing cancels any Rx requests still running, so their callbacks no longer reach this
     * dialog's views; with the field nulled, later add calls are skipped.
     */
    override fun destroy() {
        super.destroy()
        disposables?.dispose()
        disposables?.clear()
        disposables = null
    }
}
