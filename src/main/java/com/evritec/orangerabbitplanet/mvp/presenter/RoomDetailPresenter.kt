/*
 * Presenter behind the live voice-room screen: the view calls its methods, and it answers through
 * `mView` callbacks with server results, NIM chat-room data and popups. Server calls go through
 * `helper`, run off the main thread, are registered with `addSubscribe`, and send results or
 * errors back to the view. NIM chat-room queries use `setCallbackWithLifeCycle` and return early
 * once `mView` is null. The fields `ourRoomId`, `chatRoomId`, `roomNumber`, `seatArray` and
 * `joinRoomConfig` are shared state that callers fill in before the methods that read them.
 * `attachView` builds the message observer, `observeMessages` registers it, and `onDestroy`
 * dismisses popups and clears the state.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.util.Entry
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.core.model.entity.ChatUser
import com.evritec.component.core.model.entity.RoomBannerItem
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.component.core.model.entity.RoomImSeatBean
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.UserJoinRoomConfigBean
import com.evritec.component.core.model.entity.WaitSeatBean
import com.evritec.component.core.model.entity.SongBean
import com.evritec.orangerabbitplanet.mvp.ui.chat.SystemActivity
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomConfigActivity
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity
import com.evritec.orangerabbitplanet.mvp.ui.room.roompopup.RoomGiftListPopup
import com.evritec.orangerabbitplanet.mvp.ui.room.roompopup.RoomInfoDialog
import com.evritec.orangerabbitplanet.mvp.ui.room.roompopup.RoomMoreDialog
import com.evritec.orangerabbitplanet.mvp.ui.room.roompopup.RoomRightDrawDialog
import com.evritec.orangerabbitplanet.mvp.ui.room.roompopup.RoomUserInfoPopup
import com.evritec.orangerabbitplanet.mvp.widget.ClickSVGAImageView
import com.evritec.orangerabbitplanet.mvp.widget.dialog.AttenRoomPopup
import com.evritec.orangerabbitplanet.mvp.widget.dialog.RoomWaitSeatManagePopup
import com.evritec.orangerabbitplanet.mvp.widget.dialog.RoomWaitSeatPopup
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.BreakEggPopup
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakEgg
import com.evritec.orangerabbitplanet.mvp.widget.dialog.chat.ChatRoomPopup
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.GiftSendPopup
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.RoomRankPopup
import io.reactivex.functions.Consumer
import app.common.toast.ToastUtil
import app.main.MainApplication
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.chatroom.ChatRoomMessages
import app.common.session.accountId
import app.common.session.dpToPx
import app.common.session.userId
import app.common.session.setCallbackWithLifeCycle
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.bean.TaggedStrings
import app.location.LocationHelper
import app.common.util.GiftEffectPlayer
import app.common.util.NetworkUtils
import app.view.LiveRoomControlView

/**
 * 房间详情Presenter
 * 负责处理房间详情页面的业务逻辑
 */
class RoomDetailPresenter(
    val helper: ApiRepository,
) : BasePresenter2<LiveRoomControlView>(), LifecycleCallback<LiveRoomControlView> {
    /**
     * 消息观察者
     */
    private var messageObserver: Observer<List<IMMessage>>? = null
    /**
     * 待处理的消息
     */
    var pendingMessage: IMMessage? = null
    /**
     * 聊天用户信息
     */
    private var pendingChatUser: ChatUser? = null
    /**
     * 房间ID
     */
    var ourRoomId: String? = null
    var roomName: String? = null
    /**
     * 房间编号
     */
    var roomNumber: Int = 0
    /**
     * 聊天室ID
     */
    var chatRoomId: String? = null
    /**
     * Supplies the token and uid for `joinChannel` and the `isHost` flag passed to the drawers,
     * rank and info dialogs; while it is null those flags fall back to false and `joinChannel`
     * does nothing.
     */
    var joinRoomConfig: UserJoinRoomConfigBean? = null
    var userAccount: String? = null
    var extraString: String? = null
    /**
     * Set to a `TaggedStrings` carrying this activity's simple class name when a pending message
     * is redirected to `SystemActivity`; cleared in `releaseResources`.
     */
    var extraData: Any? = null
    /**
     * 成员类型
     */
    private var memberType: MemberType? = null
    /**
     * 房间席位信息
     */
    var seatBean: RoomImSeatBean? = null
    /**
     * 麦序数据源
     */
    var seatArray: ArrayList<RoomImSeatDetailBean>? = null
    var currentIndex = 0
    /**
     * 聊天室弹窗
     */
    var chatRoomPopup: ChatRoomPopup? = null
        private set
    /**
     * Built once by `showChatRoomPopup` and reused on every later show; `isChatRoomPopupShowing`
     * reads this view, not the popup.
     */
    private var chatRoomPopupView: BasePopupView? = null

    /**
     * 礼物发送弹窗
     */
    var giftSendPopup: GiftSendPopup? = null
        private set
    /**
     * Replaced by every `createGiftSendPopup` call; the popup is destroyed on dismiss, so each
     * opening builds a fresh one.
     */
    private var giftSendPopupView: BasePopupView? = null

    /**
     * 礼物列表弹窗
     */
    private var giftListPopup: RoomGiftListPopup? = null
    private var giftListPopupView: BasePopupView? = null

    private var attenRoomPopup: AttenRoomPopup? = null
    private var storePopupView: BasePopupView? = null

    private var breakEggPopup: BreakEggPopup? = null
    /**
     * Filled by `createBreakEggPopup` from `breakEgg(...)`; `breakEggPopup` itself is not assigned
     * in this class.
     */
    var breakEggPopupView: BasePopupView? = null
        private set

    /**
     * Rank popup and its view are built lazily on the first `showRankPopup` and kept until
     * `releaseResources`.
     */
    private var rankPopupView: BasePopupView? = null
    var rankPopup: RoomRankPopup? = null
        private set

    /**
     * Queue-for-seat popup, built once by `showWaitSeatPopup` and refreshed from `waitSeatList` on
     * later shows.
     */
    private var waitSeatPopupView: BasePopupView? = null
    private var waitSeatPopup: RoomWaitSeatPopup? = null

    /**
     * Seat-queue management popup, built once by `showWaitSeatManagePopup` with the same shared
     * list.
     */
    private var waitSeatManagePopupView: BasePopupView? = null
    private var waitSeatManagePopup: RoomWaitSeatManagePopup? = null

    /**
     * One list instance is handed to both wait-seat popups at construction and re-sent through
     * `setPgeData`; `releaseResources` clears it in place rather than replacing it, so popups
     * holding the reference see it empty.
     */
    var waitSeatList: ArrayList<WaitSeatBean> = ArrayList()

    /**
     * Location helper used only by `locateThenLoadUserInfo`; `onDestroy` releases it before the
     * other state is cleared.
     */
    private var messageHelper = LocationHelper()
    /**
     * Hashes of the songs in the last list fetched by `loadSongList`; `removeSongFromQueue` drops
     * an entry only when the server confirms the delete.
     */
    val songHashes = ArrayList<String>()

    /**
     *  右侧抽屉
     */
    private var rightDrawerDialog: RoomRightDrawDialog? = null
    /**
     * Drawer and its popup view are rebuilt on every `showRightDrawer`, because the view is
     * destroyed on dismiss.
     */
    private var rightDrawerPopupView: BasePopupView? = null
    /**
     *  底部更多抽屉
     */
    private var moreDialog: RoomMoreDialog? = null
    /**
     * Rebuilt on every `createBottomDrawer`; `updateMemberType` pushes role changes into it only
     * while it is showing.
     */
    private var moreDialogPopupView: BasePopupView? = null

    /**
     * 右侧抽屉数据填充和绑定监听
     */
    fun showRightDrawer() {
        // Looks up the current account's own chat-room member record to learn its role, then
        // builds and shows the right drawer with that role; only one id is requested.
        val accId = accountId
        val future = NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomMembersByIds(chatRoomId, ChatRoomMessages.toList(accId))
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<ChatRoomMember>>() {
            override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) {
                // The NIM callback can arrive after the view has detached; without this guard the
                // `!!` on the activity below would throw.
                if (mView == null) return
                // 200 is the NIM success code; any other code shows the same failure toast as an
                // empty result.
                if (code == 200) {
                    if (result != null && result.isNotEmpty()) {
                        // The member type is cached so `updateMemberType` and later dialogs share
                        // the latest value.
                        memberType = result[0].memberType
                        // The drawer's action opens `RoomConfigActivity` with status 3 and
                        // jump_type "1", the same intent the bottom drawer's settings entry
                        // builds.
                        rightDrawerDialog = RoomRightDrawDialog(
                            mView?.getActivity()!!,
                            chatRoomId,
                            ourRoomId,
                            roomNumber.toLong(),
                            memberType
                        ) {
                            if (mView?.getActivity() != null) {
                                mView?.getActivity()!!.startActivity(
                                    Intent(
                                        mView?.getActivity(),
                                        RoomConfigActivity::class.java
                                    ).putExtra("status", 3).putExtra("jump_type", "1")
                                )
                            }
                        }
                        // Slides in from the right with no shadow and is destroyed on dismiss,
                        // which is why each call constructs a new dialog.
                        rightDrawerPopupView = XPopup.Builder(mView?.getActivity())
                            .popupPosition(PopupPosition.Right)
                            .hasStatusBarShadow(false)
                            .hasShadowBg(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(rightDrawerDialog)
                        rightDrawerPopupView?.show()
                    } else {
                        mView?.showToast("查询用户信息失败")
                    }
                } else {
                    mView?.showToast("查询用户信息失败")
                }
            }
        })
    }

    /**
     *  底部更多抽屉数据填充和绑定监听
     */
    fun createBottomDrawer() {
        // Same member-role lookup as `showRightDrawer`, but the bottom drawer also gets `seatBean`
        // and the host flag, and its callbacks route to settings, the gift panel and the room info
        // dialog.
        val accId = accountId
        val future = NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomMembersByIds(chatRoomId, ChatRoomMessages.toList(accId))
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<ChatRoomMember>>() {
            override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) {
                if (mView == null) return
                if (code == 200) {
                    if (result != null && result.isNotEmpty()) {
                        memberType = result[0].memberType
                        // A null `joinRoomConfig` makes the drawer treat the user as not the host.
                        moreDialog = RoomMoreDialog(
                            mView?.getActivity()!!,
                            chatRoomId,
                            ourRoomId,
                            roomNumber.toLong(),
                            seatBean,
                            joinRoomConfig?.isHost ?: false,
                            memberType,
                            object : RoomMoreDialog.Callback {
                                // Opens room settings only while an activity is still attached.
                                override fun openSettings() {
                                    if (mView?.getActivity() != null) {
                                        mView?.getActivity()!!.startActivity(
                                            Intent(
                                                mView?.getActivity(),
                                                RoomConfigActivity::class.java
                                            ).putExtra("status", 3).putExtra("jump_type", "1")
                                        )
                                    }
                                }

                                // Goes through `openGiftPanel`, so nothing opens when `seatArray`
                                // is still null.
                                override fun sendGift() {
                                    openGiftPanel()
                                }

                                // Starts a fresh member lookup rather than reusing the
                                // `memberType` just fetched.
                                override fun showRoomInfo() {
                                    showRoomInfoDialog()
                                }
                            })

                        // Dragging and moving up with the keyboard are off, so the drawer stays
                        // pinned at the bottom.
                        moreDialogPopupView = XPopup.Builder(mView?.getActivity())
                            .hasStatusBarShadow(false)
                            .enableDrag(false)
                            .hasShadowBg(false)
                            .isDestroyOnDismiss(true)
                            .moveUpToKeyboard(false)
                            .asCustom(moreDialog)
                        moreDialogPopupView?.show()
                    } else {
                        mView?.showToast("查询用户信息失败")
                    }
                } else {
                    mView?.showToast("查询用户信息失败")
                }
            }
        })
    }

    /**
     * Re-queries the member role, then shows a room info dialog that is not kept in a field, so
     * `updateMemberType` and `releaseResources` never reach it.
     */
    fun showRoomInfoDialog() {
        val accId = accountId
        val future = NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomMembersByIds(chatRoomId, ChatRoomMessages.toList(accId))
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<ChatRoomMember>>() {
            override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) {
                if (mView == null) return
                if (code == 200) {
                    if (result != null && result.isNotEmpty()) {
                        memberType = result[0].memberType
                        // The room number is widened to Long for the dialog; the host flag
                        // defaults to false without a join config.
                        val dialog = RoomInfoDialog(
                            mView?.getActivity()!!,
                            chatRoomId,
                            ourRoomId,
                            roomNumber.toLong(),
                            joinRoomConfig?.isHost ?: false,
                            memberType,
                        )
                        XPopup.Builder(mView?.getActivity())
                            .hasStatusBarShadow(false)
                            .enableDrag(false)
                            .hasShadowBg(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(dialog).show()
                    } else {
                        mView?.showToast("查询信息失败")
                    }
                } else {
                    mView?.showToast("查询信息失败")
                }
            }
        })
    }

    /**
     * Entry point used by the bottom drawer; it only forwards to `showGiftSendPanel`.
     */
    fun openGiftPanel() {
        showGiftSendPanel()
    }

    fun showGiftSendPanel() {
        // Without seat data there is nothing to list as gift targets, so the panel is not opened
        // at all.
        if (seatArray == null) return
        // A new popup is created each time because the previous one was destroyed on dismiss.
        createGiftSendPopup()
        showGiftSendPopup()
        // The seat list and room id are passed after `show()`, so the popup is already attached
        // when it receives its data.
        giftSendPopup?.setPageInfo(seatArray!!, ourRoomId)
    }

    /** Joins the room's voice channel with the token and uid the join config carries. */
    fun joinChannel(channelName: String?) {
        // With no join config there is no token or uid, so nothing is joined.
        val config = joinRoomConfig ?: return
        MainApplication.getInstance().getWorkerThread().joinChannel2(config.token, channelName, config.joinRoomUId)
    }

    /**
     * Stores the new role and forwards it, with the host flag, only to dialogs that are currently
     * visible; hidden drawers are rebuilt with a fresh lookup next time, and the rank popup gets
     * the host flag again on its next show.
     */
    fun updateMemberType(type: MemberType?, isHost: Boolean) {
        memberType = type
        if (rightDrawerDialog != null && rightDrawerDialog!!.isShow) {
            rightDrawerDialog?.setData(memberType)
        }
        if (moreDialog != null && moreDialog!!.isShow) {
            moreDialog?.updateRole(memberType, isHost)
        }
        if (rankPopup != null && rankPopup!!.isShow) {
            rankPopup?.setIsHost(isHost)
        }
    }

    /**
     * Lazily builds the rank popup once and reuses it; the host flag given to the constructor can
     * go stale, so it is reapplied on every show.
     */
    fun showRankPopup() {
        if (rankPopup == null) {
            // Throws if no activity is attached, so this must be called while the view is live.
            val activity = mView?.getActivity()!!
            val fragmentManager = mView?.getActivity()!!.supportFragmentManager
            rankPopup = RoomRankPopup(
                activity, fragmentManager, ourRoomId, chatRoomId,
                joinRoomConfig?.isHost ?: false
            )
            rankPopupView = XPopup.Builder(mView?.getActivity())
                .enableDrag(false)
                .asCustom(rankPopup)
        }
        if (rankPopupView != null) {
            rankPopupView?.show()
            // Applied after `show()` so the visible popup reflects the current host status even
            // when it was built earlier.
            rankPopup?.setIsHost(joinRoomConfig?.isHost ?: false)
        }
    }

    /**
     * Builds the chat popup once, then picks what it opens on before showing it: a pending chat
     * user first, then no target when no message is pending, otherwise the pending message's
     * session.
     */
    fun showChatRoomPopup() {
        if (chatRoomPopup == null) {
            chatRoomPopup = ChatRoomPopup(mView?.getActivity()!!, mView?.getActivity()!!.supportFragmentManager)
            // Soft input and keyboard tracking are off, and the popup slides from the bottom with
            // no dimmed background.
            chatRoomPopupView = XPopup.Builder(mView?.getActivity())
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom) //显示和隐藏的动画
                .setPopupCallback(object : XPopupCallback {
                    override fun onCreated(popupView: BasePopupView) {}
                    override fun onShow(popupView: BasePopupView) {}
                    override fun onDismiss(popupView: BasePopupView) {
                        // Each close re-reads the unread total so the view's indicator follows
                        // what was read inside the popup.
                        checkUnreadMessages()
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {}
                    override fun beforeShow(popupView: BasePopupView) {}
                    override fun onDrag(
                        popupView: BasePopupView,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean,
                    ) {
                    }

                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        return false
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
                })
                .asCustom(chatRoomPopup)
        }
        // A user set through `setChatUserInfo` wins over a pending message and always opens a P2P
        // session.
        val chatUser = pendingChatUser
        if (chatUser != null) {
            chatRoomPopup?.setChatUserInfo(chatUser.targetUId, SessionTypeEnum.P2P)
            // The pending user is consumed, so the next open falls back to the message or the
            // plain list.
            pendingChatUser = null
        } else if (pendingMessage == null) {
            // Null target and type open the popup without a particular conversation.
            chatRoomPopup?.setChatUserInfo(null, null)
        } else { // P2P 聊天 - 将消息推送到弹窗
            // 系统账号的消息改为打开系统消息页
            if (pendingMessage?.fromAccount == "f3d1690a64f4427b8c693f8774ec42ae") {
                // Messages from one fixed account skip the popup: `SystemActivity` opens with the
                // message's session id, and the method returns before `show()`.
                val tag = RoomDetailActivity::class.java.simpleName
                extraData = TaggedStrings(null, null, tag)
                val intent = Intent()
                intent.setClass(mView?.getActivity()!!, SystemActivity::class.java)
                intent.putExtra("target_user_id", pendingMessage?.sessionId)
                mView?.getActivity()?.startActivity(intent)
                // Cleared here too, otherwise the next open would redirect again.
                pendingMessage = null
                return
            }
            // Opens on the conversation the message belongs to, using its own session type.
            chatRoomPopup?.setChatUserInfo(pendingMessage?.sessionId, pendingMessage?.sessionType)
            pendingMessage = null
        }

        // Reached by every branch except the system-account redirect.
        chatRoomPopupView?.show()
    }

    /**
     * Shows whatever `createGiftSendPopup` built last; before the first create the view is null
     * and nothing happens.
     */
    fun showGiftSendPopup() {
        giftSendPopupView?.show()
    }

    /**
     * Overwrites both gift fields without dismissing a previous instance; callers pair it with
     * `showGiftSendPopup` and then `setPageInfo`.
     */
    fun createGiftSendPopup() {
        giftSendPopup = GiftSendPopup(mView?.getActivity()!!, mView?.getActivity()!!.supportFragmentManager)
        giftSendPopupView = XPopup.Builder(mView?.getActivity())
            .autoOpenSoftInput(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.TranslateFromBottom) //显示和隐藏的动画
            .asCustom(giftSendPopup)
    }

    /**
     * 检查未读消息 - 延迟检查未读消息变化，并更新UI
     */
    fun checkUnreadMessages() {
        // `Handler()` binds to the calling thread's looper, so this must run on a looper thread
        // such as the main thread; the 200 ms delay lets the SDK's unread totals settle after the
        // popup closes.
        Handler().postDelayed({
            val msgService = NIMClient.getService(MsgService::class.java)
            // The total covers all sessions, e.g. 3 unread messages anywhere give
            // `setMuted(true)`, and 0 gives `setMuted(false)`.
            val unreadCount = msgService.totalUnreadCount
            if (mView != null) mView?.setMuted(unreadCount > 0)
        }, 200L)
    }

    /**
     * Only builds the observer; it receives nothing until `observeMessages` registers it, and
     * `releaseResources` nulls it.
     */
    fun initMessageObserver() {
        // 聊天弹窗未显示时，把收到的新消息交给页面
        messageObserver = Observer<List<IMMessage>> { messages ->
            if (chatRoomPopup == null || !chatRoomPopup!!.isShow) {
                // Only the first message of each received batch reaches the view, and nothing is
                // forwarded while the chat popup is open.
                mView?.showMessage(messages[0])
            }
        }
    }

    // 注销消息观察者
    fun unobserveMessages() { NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, false) }

    // 注册消息观察者
    fun observeMessages() { NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, true) }

    /**
     * The RxPermissions subscriptions below are not stored or added to `addSubscribe`, hence the
     * lint suppression.
     */
    @SuppressLint("CheckResult")
    fun loadUserInfoWithLocation(userID: String?) {
        // The location step is skipped for the user's own profile, or when a location is already
        // cached in mapBundle.
        if (userID == userId ||
            MainApplication.getInstance().mapBundle != null) {
            // Loads straight away, with the cached coordinates if `mapBundle` is set.
            loadRoomUserInfo(userID)
            return
        }
        // Throws if no activity is attached; the permission flow needs it.
        val activity = mView?.getActivity()!!
        // Both coarse and fine must already be granted to skip the prompt.
        if (hasLocationPermission(activity)) {
            locateThenLoadUserInfo(userID)
        } else {
            // Background location is also requested on Android Q. The granted flag is ignored
            // and hasLocationPermission is checked again. It tests only coarse and fine, so a
            // denied background permission still leads to locating.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                RxPermissions(mView?.getActivity()!!).request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(Consumer { _: Boolean ->
                    if (hasLocationPermission(mView?.getActivity()!!))
                        locateThenLoadUserInfo(userID)
                    else
                        loadRoomUserInfo(userID)
                })
            } else {
                // On versions other than Q only coarse and fine are requested; as above, the
                // result is re-checked, and without both grants the profile loads with no fresh
                // location.
                RxPermissions(mView?.getActivity()!!).request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(Consumer { _: Boolean ->
                    if (hasLocationPermission(mView?.getActivity()!!))
                        locateThenLoadUserInfo(userID)
                    else
                        loadRoomUserInfo(userID)
                })
            }
        }
    }

    /**
     * Public entry for opening a user's card; it runs the same location-gated flow.
     */
    fun showUserInfoPopup(userId: String) {
        loadUserInfoWithLocation(userId)
    }

    /**
     * Both grants are required: e.g. coarse granted but fine denied returns false, which sends
     * callers to the prompt or to loading without location.
     */
    fun hasLocationPermission(c: FragmentActivity): Boolean {
        return RxPermissions(c).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                (RxPermissions(c).isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * Starts a location fix and loads the profile only once it finishes; with no network it shows
     * a toast and loads nothing.
     */
    fun locateThenLoadUserInfo(userID: String?) {
        val activity = mView?.getActivity() ?: return
        val netWorkConnect = NetworkUtils.isNetworkConnected(activity)
        if (netWorkConnect) {
            // 获取坐标
            messageHelper.startLocation(activity, object : LocationHelper.LocationCallback {
                // The fix itself is not used here; `loadRoomUserInfo` reads coordinates from
                // `mapBundle`.
                override fun onLocationSuccess(aMapLocation: AMapLocation) {
                    super.onLocationSuccess(aMapLocation)
                }

                override fun onLocationFinished() {
                    super.onLocationFinished()
                    // The profile is requested only from this callback, not from the success or
                    // error callbacks.
                    loadRoomUserInfo(userID)
                }

                override fun onLocationError(errorCode: Int, errorInfo: String) {
                    super.onLocationError(errorCode, errorInfo)
                }
            })
        } else {
            ToastUtil.showToast("网络连接异常，请检查你的网络")
        }
    }

    /**
     * Fetches a user's room profile with optional coordinates and shows it both through
     * `showUserDetail` and as a `RoomUserInfoPopup` 100 dp down; with no room id no request is
     * sent.
     */
    fun loadRoomUserInfo(userID: String?) {
        if (ourRoomId.isNullOrEmpty()) { return }
        var lat: String? = null
        var lng: String? = null
        // Coordinates are sent as strings when `mapBundle` is set, otherwise both stay null.
        if (MainApplication.getInstance().mapBundle != null) {
            lat = MainApplication.getInstance().mapBundle.latitude.toString()
            lng = MainApplication.getInstance().mapBundle.longitude.toString()
        }
        addSubscribe(
            helper.getRoomUserDetail(userID, ourRoomId, lat, lng)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<RoomDetailUserInfoBean>(mView) {
                    override fun onAccept(roomDetailUserInfoBean: RoomDetailUserInfoBean) {
                        // Drops the result when the consumer reports it is no longer active, so no
                        // popup opens on a dead screen.
                        if (!isActively()) return
                        mView?.showUserDetail(roomDetailUserInfoBean)
                        XPopup.Builder(mView?.getActivity())
                            .hasShadowBg(true)
                            .popupAnimation(PopupAnimation.NoAnimation) //显示和隐藏的动画
                            .offsetY(100.dpToPx())
                            .asCustom(
                                RoomUserInfoPopup(
                                    mView?.getActivity()!!,
                                    roomDetailUserInfoBean,
                                    RoomUserInfoCallback(),
                                    RoomDetailActivity::class.java.simpleName,
                                )
                            ).show()
                    }
                }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * 创建砸金蛋弹窗和其popupView
     */
    fun createBreakEggPopup() {
        // Keeps only the popup view returned by `breakEgg`; throws if no activity is attached.
        breakEggPopupView = breakEgg(mView?.getActivity()!!)
    }

    /**
     * 刷新正在显示的排麦弹窗
     */
    fun refreshWaitSeatPopups() {
        // Only popups that are visible are refreshed; hidden ones receive the list when they are
        // shown again.
        if (waitSeatPopupView != null && waitSeatPopupView!!.isShow) {
            waitSeatPopup?.setPgeData(waitSeatList)
        }
        if (waitSeatManagePopupView != null && waitSeatManagePopupView!!.isShow) {
            waitSeatManagePopup?.setPgeData(waitSeatList)
        }
    }

    /**
     * 排麦弹窗，已经在麦上时不再排麦
     */
    fun showWaitSeatPopup() {
        // Builds the queue popup once, wiring "join queue" and "cancel" to server calls; later
        // calls refresh it with `waitSeatList` before showing.
        if (waitSeatPopup == null) {
            waitSeatPopup = RoomWaitSeatPopup(
                mView?.getActivity()!!,
                waitSeatList,
                object : RoomWaitSeatPopup.Callback {
                    override fun upWait() {
                        val accId = accountId
                        if (!accId.isNullOrEmpty()) {
                            // Treats the user as already seated if a seat's accId is the account
                            // id. With an empty or null account id the check is skipped.
                            if (seatArray?.any { it.accId == accId } == true) {
                                ToastUtil.showToast("你已经在麦上了")
                                return
                            }
                        }
                        // Asks the server to queue the user; the response goes to the view through
                        // `showExtraData`.
                        loadWaitSeatInfo()
                    }

                    override fun cancel() {
                        // Clears the user's queue entry through `cancelWaitSeat`.
                        cancelWaitSeat()
                    }

                })
            waitSeatPopupView = XPopup.Builder(mView?.getActivity())
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asCustom(waitSeatPopup)
        } else {
            // The popup already holds the same list, but `setPgeData` pushes its current contents
            // into it.
            waitSeatPopup?.setPgeData(waitSeatList)
        }
        waitSeatPopupView?.show()
    }

    /**
     * Builds the management popup once; dragging an entry sends it to `dragWaitSeat`, whose new
     * list goes to the view rather than into `waitSeatList`.
     */
    fun showWaitSeatManagePopup() {
        if (waitSeatManagePopup == null) {
            waitSeatManagePopup = RoomWaitSeatManagePopup(
                mView?.getActivity()!!,
                waitSeatList,
                object : RoomWaitSeatManagePopup.Callback {
                    override fun dragSeat(seatInfo: JSONObject) {
                        dragWaitSeat(seatInfo)
                    }
                })
            waitSeatManagePopupView = XPopup.Builder(mView?.getActivity())
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asCustom(waitSeatManagePopup)
        } else {
            // Refreshes with the current queue before each re-show.
            waitSeatManagePopup?.setPgeData(waitSeatList)
        }
        waitSeatManagePopupView?.show()
    }

    /**
     * Releases the location client first, then dismisses popups and clears the shared state.
     */
    override fun onDestroy() {
        messageHelper.release()
        releaseResources()
    }

    /**
     * The observer is created after the base attach, so `mView` is set by the time it forwards
     * messages.
     */
    override fun attachView(view: LiveRoomControlView) {
        super.attachView(view)
        initMessageObserver()
    }

    /**
     * Clears room, chat and seat state and drops every popup, dismissing those still showing
     * first; `unobserveMessages` needs to run before this, since the observer reference is nulled
     * here.
     */
    fun releaseResources() {
        // `roomNumber`, `seatBean`, `roomName` and `songHashes` are not reset here and keep their
        // values.
        waitSeatList.clear()
        extraData = null
        // Cleared before nulling, so any other holder of this list also sees it empty.
        seatArray?.clear()
        seatArray = null
        pendingChatUser = null
        pendingMessage = null
        messageObserver = null
        memberType = null
        ourRoomId = null
        chatRoomId = null
        joinRoomConfig = null
        userAccount = null
        extraString = null

        // Each popup follows the same order: dismiss if visible, then drop both the popup and its
        // view.
        if (chatRoomPopup != null && chatRoomPopup!!.isShow) {
            chatRoomPopup?.dismiss()
        }
        chatRoomPopupView = null
        chatRoomPopup = null

        if (giftSendPopup != null && giftSendPopup!!.isShow) {
            giftSendPopup?.dismiss()
        }
        giftSendPopupView = null
        giftSendPopup = null

        if (attenRoomPopup != null && attenRoomPopup!!.isShow) {
            attenRoomPopup?.dismiss()
        }
        attenRoomPopup = null
        storePopupView = null

        if (breakEggPopup != null && breakEggPopup!!.isShow) {
            breakEggPopup?.dismiss()
        }
        breakEggPopup = null
        breakEggPopupView = null

        if (rightDrawerDialog != null && rightDrawerDialog!!.isShow) {
            rightDrawerDialog?.dismiss()
        }
        rightDrawerDialog = null
        rightDrawerPopupView = null

        if (moreDialog != null && moreDialog!!.isShow) {
            moreDialog?.dismiss()
        }
        moreDialog = null
        moreDialogPopupView = null

        if (giftListPopup != null && giftListPopup!!.isShow) {
            giftListPopup?.dismiss()
        }
        giftListPopup = null
        giftListPopupView = null

        if (rankPopup != null && rankPopup!!.isShow) {
            rankPopup?.dismiss()
        }
        rankPopup = null
        rankPopupView = null

        if (waitSeatPopup != null && waitSeatPopup!!.isShow) {
            waitSeatPopup?.dismiss()
        }
        waitSeatPopup = null
        waitSeatPopupView = null

        if (waitSeatManagePopup != null && waitSeatManagePopup!!.isShow) {
            waitSeatManagePopup?.dismiss()
        }
        waitSeatManagePopup = null
        waitSeatManagePopupView = null
    }

    /**
     * Sends `addRoomHost` with the user id and room id as strings; success is ignored and only
     * errors reach the view.
     */
    fun loadRoomAdminStatus(userId: Long) {
        addSubscribe(
            helper.addRoomHost(userId.toString(), ourRoomId.toString())
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `unmuteRoom` for this room and passes the returned flag to `setChatEnabled`.
     */
    fun loadRoomFollowState() {
        addSubscribe(
            helper.unmuteRoom(ourRoomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { visible: Boolean -> mView?.setChatEnabled(visible) },
                    Consumer { throwable ->
                        mView?.showError(
                            throwable
                        )
                    })
        )
    }

    /**
     * Calls `removeRoomManager` keyed by `roomNumber`, not `ourRoomId`, and passes the result to
     * `setLoading`.
     */
    fun loadUserFollowState(userID: Long) {
        addSubscribe(
            helper.removeRoomManager(userID.toString(), roomNumber.toString())
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { flag: Boolean -> mView?.setLoading(flag) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `removeRoomHost` with the user id and room id; success is ignored.
     */
    fun kickRoomUser(userId: Long) {
        addSubscribe(
            helper.removeRoomHost(userId.toString(), ourRoomId.toString())
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `addRoomManager` keyed by `roomNumber` and passes the returned flag to
     * `setMusicEnabled`.
     */
    fun setUserMuteState(userID: Long) {
        addSubscribe(
            helper.addRoomManager(userID.toString(), roomNumber.toString())
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { muted: Boolean -> mView?.setMusicEnabled(muted) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Sends a JSON body `{"id": userId}` to `followUser` and passes the returned flag to
     * `setOnline`.
     */
    fun checkUserBlocked(userId: String?) {
        val payload = JSONObject()
        payload.put("id", userId)
        addSubscribe(
            helper.followUser(payload)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { flag: Boolean -> mView?.setOnline(flag) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Plays the bundled room_music.svga in the given view and does nothing when that asset is
     * missing.
     */
    fun playRoomMusicSvga(svgaImageView: SVGAImageView) {
        if (!GiftEffectPlayer.getInstance()
                .assetExists(MainApplication.getInstance(), "room_music.svga")
        ) return

        // Stops a running animation first so the new drawable starts from its first frame.
        if (svgaImageView.isAnimating) svgaImageView.stopAnimation()
        val parser = SVGAParser.shareParser()
        // The shared parser is initialised with the application context before decoding from
        // assets.
        parser.init(MainApplication.getInstance())
        SVGAParser.shareParser().decodeFromAssets("room_music.svga", object : SVGAParser.ParseCompletion {
            // Each decode builds a new drawable with an empty dynamic entity, so nothing is
            // overlaid on the animation.
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val dynamicEntity = SVGADynamicEntity()
                val drawable = SVGADrawable(videoItem, dynamicEntity)
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.startAnimation()
            }

            // Decode failures are ignored and leave the view as it was.
            override fun onError() {}
        })
    }

    /**
     * 先确定音乐是否在播放，如果在放重置音乐图像再继续播放，如果在暂停则暂停，通过tag标签来保存音乐是否在播放
     */
    fun toggleMusicPlayState(svgaImageView: ClickSVGAImageView, switchImageButton: View) {
        // Undoes the tilt left by the pause or stop runnables before the animation resumes.
        switchImageButton.clearAnimation()
        switchImageButton.rotation = 0f
        // A view that is not animating reloads the SVGA from assets; one that still reports
        // animating restarts only when its tag is "1", the value pause and stop set.
        if (!svgaImageView.isAnimating) playRoomMusicSvga(svgaImageView)
        else if (svgaImageView.tag?.toString() == "1") svgaImageView.startAnimation()
        // "0" marks the animation as running again.
        svgaImageView.tag = "0"
    }

    /**
     * Identical to `toggleMusicPlayState`; both reset the switch and resume.
     */
    fun resumeMusicPlay(svgaImageView: ClickSVGAImageView, switchImageButton: View) {
        toggleMusicPlayState(svgaImageView, switchImageButton)
    }

    /**
     * 暂停音乐播放动画
     */
    fun pauseMusicPlay(svgaImageView: ClickSVGAImageView, switchImageButton: View) {
        // The "1" tag is set before pausing so `toggleMusicPlayState` can tell a paused view
        // apart; 150 ms later the switch tilts.
        svgaImageView.tag = "1"
        svgaImageView.pauseAnimation()
        svgaImageView.postDelayed(MusicPauseRunnable(switchImageButton, svgaImageView), 150L)
    }

    /**
     * 停止音乐播放动画
     */
    fun stopMusicAnimation(svgaImageView: ClickSVGAImageView, switchImageButton: View) {
        // Same tag and delayed tilt as a pause, but the animation is stopped, so the next toggle
        // reloads it from assets.
        svgaImageView.tag = "1"
        svgaImageView.stopAnimation()
        svgaImageView.postDelayed(MusicStopRunnable(switchImageButton, svgaImageView), 150L)
    }

    /**
     * Tilts the switch view 11 degrees anticlockwise about its centre over 500 ms and keeps it
     * there; the SVGA view is unclickable until the tilt ends, then clickable again with its tag
     * reset to "0".
     */
    private class MusicPauseRunnable(
        private val switch: View,
        private val svgaImageView: ClickSVGAImageView,
    ) : Runnable {
        override fun run() {
            svgaImageView.isClickable = false
            RotateAnimation(
                0f,
                -11f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
                .apply {
                    duration = 500
                    // The tilt persists after the animation ends until `toggleMusicPlayState`
                    // clears it and sets rotation 0.
                    fillAfter = true
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                            svgaImageView.isClickable = false
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            svgaImageView.isClickable = true
                            // The pause marker is reset once the tilt finishes, so about 650 ms
                            // after a pause the tag reads "0" again.
                            svgaImageView.tag = "0"
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })

                }.also { animation -> switch.startAnimation(animation) }
        }
    }

    /**
     * Same tilt and click lock as `MusicPauseRunnable`, started after a stop instead of a pause.
     */
    private class MusicStopRunnable(
        private val switch: View,
        private val svgaImageView: ClickSVGAImageView,
    ) : Runnable {
        override fun run() {
            svgaImageView.isClickable = false
            RotateAnimation(
                0f,
                -11f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
                .apply {
                    duration = 500
                    fillAfter = true
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                            svgaImageView.isClickable = false
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            svgaImageView.isClickable = true
                            svgaImageView.tag = "0"
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })

                }.also { animation -> switch.startAnimation(animation) }
        }
    }

    /**
     * False until the chat popup has been built once, and false after `releaseResources`.
     */
    val isChatRoomPopupShowing: Boolean
        get() = chatRoomPopupView != null && chatRoomPopupView!!.isShow

    /**
     * Calls `checkMyRoomExists`; only a true result reaches the view, as `setVoiceEnabled(true)`,
     * and false changes nothing.
     */
    fun loadRoomVisibility() {
        addSubscribe(
            helper.checkMyRoomExists()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<Boolean>(mView) {

                    override fun onAccept(o: Boolean) {
                        if (o) { mView?.setVoiceEnabled(true) }
                    }
                }
                    , Consumer { throwable ->
                    mView?.showError(
                        throwable
                    )
                })
        )
    }

    /**
     * Calls `forceCloseRoom` for this room; true enables voice, false shows a failure toast, and
     * errors are swallowed.
     */
    fun loadRoomStatus() {
        addSubscribe(
            helper.forceCloseRoom(ourRoomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<Boolean>(mView) {

                    override fun onAccept(o: Boolean) {
                        if (o) { mView?.setVoiceEnabled(true) }
                        else ToastUtil.showToast("操作失败~")
                    }
                }
                    , Consumer { })
        )
    }

    /**
     * Sends `setMicStatus` with 1 when locked and 0 otherwise; both result and errors are ignored.
     */
    fun setRoomSwitch(isLocked: Boolean) {
        addSubscribe(
            helper.setMicStatus(ourRoomId, if (isLocked) 1 else 0)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { }, Consumer { })
        )
    }

    /**
     * A null server result is shown as false.
     */
    fun setRoomFlag(type: String?) {
        addSubscribe(
            helper.api.opOnCancalForbidRoom(ourRoomId, type)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { aBoolean: Boolean? -> mView?.setEnabled(aBoolean ?: false) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `lockRoom`; on success the local seat state takes `flag == 1`, e.g. flag 1 gives lock
     * on and flag 0 gives lock off, while a false result leaves `seatBean` unchanged but still
     * reaches `setMicEnabled`.
     */
    fun setRoomLock(flag: Int, type: String?) {
        addSubscribe(
            helper.api.lockRoom(ourRoomId, flag, type)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { o: Boolean ->
                    if (o) {
                        seatBean?.setRoomLockSwitch(flag == 1)
                    }
                    mView?.setMicEnabled(o)
                }, Consumer { throwable ->
                    mView?.showError(
                        throwable
                    )
                })
        )
    }

    /**
     * Calls `switchLocalMute` with the given value and passes the result to `setBlocked`.
     */
    fun setMicMuted(isOpen: Int) {
        addSubscribe(
            helper.api.switchLocalMute(ourRoomId, isOpen)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { isSuccess: Boolean -> mView?.setBlocked(isSuccess) },
                    Consumer { throwable ->
                        mView?.showError(
                            throwable
                        )
                    })
        )
    }

    /**
     * Calls `switchRoomBoss` with the given value and passes the result to `setSongEnabled`.
     */
    fun setSeatMute(ismuted: Int) {
        addSubscribe(
            helper.switchRoomBoss(ourRoomId, ismuted)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { o: Boolean -> mView?.setSongEnabled(o) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `switchSeatMute` for one seat index and passes the result to `setRecording`.
     */
    fun setSeatBlockedByIndex(sequence: Int, locked: String?) {
        addSubscribe(
            helper.switchSeatMute(ourRoomId, sequence, locked)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { o: Boolean -> mView?.setRecording(o) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `getIsRoomFollowStatue` by room number; a null JSON body does not reach the view.
     */
    fun loadRoomSeatInfo() {
        addSubscribe(
            helper.api.getIsRoomFollowStatue(roomNumber.toLong())
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { json: JSONObject? -> json?.let { mView?.showRoomData(it) } },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `switchGiftCount` with the given value and passes the result to `setGiftEnabled`.
     */
    fun setSeatStatus(seatStatus: Int) {
        addSubscribe(
            helper.switchGiftCount(ourRoomId, seatStatus)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { o: Boolean -> mView?.setGiftEnabled(o) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `switchSeatPosition` for one seat index and passes the result to `setSeatLocked`.
     */
    fun setSeatOccupied(sequence: Int, ifUse: String?) {
        addSubscribe(
            helper.switchSeatPosition(ourRoomId, sequence, ifUse)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { o: Boolean -> mView?.setSeatLocked(o) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `queueMike` for this room, the request behind the queue popup's join action; a
     * non-null JSON result goes to `showExtraData`.
     */
    fun loadWaitSeatInfo() {
        addSubscribe(
            helper.api.queueMike(ourRoomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { json: JSONObject? -> json?.let { mView?.showExtraData(it) } },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Sends the payload to `upMike`; a null string is shown as an empty notice.
     */
    fun updateRoomNotice(payload: JSONObject?) {
        addSubscribe(
            helper.upMike(payload)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { o: String? -> mView?.showNotice(o.orEmpty()) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Sends the payload to `addRoomBlacklist` and passes the result to `setAdminMode`.
     */
    fun updateRoomSetting(payload: JSONObject?) {
        addSubscribe(
            helper.addRoomBlacklist(payload)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { result: Boolean? -> mView?.setAdminMode(result!!) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Sends the payload to `sendBoxGift`; only non-null JSON is passed to `showRoomInfo`.
     */
    fun sendMagicGift(payload: JSONObject?) {
        addSubscribe(
            helper.sendBoxGift(payload)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<JSONObject>(mView) {
                    override fun onAccept(data: JSONObject?) {
                        if (data != null) {
                            data?.let { mView?.showRoomInfo(it) }
                        }
                    }
                }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Same flow as `sendMagicGift` but through `sendMallGift`.
     */
    fun sendStoreGift(payload: JSONObject?) {
        addSubscribe(
            helper.sendMallGift(payload)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { data: JSONObject? -> data?.let { mView?.showRoomInfo(it) } },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Same flow through `sendBackpackGift`; null data is dropped.
     */
    fun sendBackpackGift(payload: JSONObject?) {
        addSubscribe(
            helper.sendBackpackGift(payload)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { data: JSONObject? -> data?.let { mView?.showRoomInfo(it) } },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * 检查用户是否首充，并更新界面展示
     */
    fun hasFirstRecharge() {
        // Errors are swallowed, so a failed check leaves the view as it was.
        addSubscribe(
            helper.checkFirstRecharge()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<Boolean>(mView) {
                    override fun onAccept(o: Boolean) {
                        mView?.setShown(o)
                    }
                }, Consumer { })
        )
    }

    /**
     * Sends the payload to `muteRoomUser` and passes the result to `setHeartEnabled`.
     */
    fun loadRoomCustomInfo(payload: JSONObject?) {
        addSubscribe(
            helper.muteRoomUser(payload)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { result: Boolean? -> mView?.setHeartEnabled(result!!) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * The parameter shadows the `roomNumber` field; `getCarouselImage` is called with it, and the
     * returned string, or empty for null, goes to `showToast2`.
     */
    fun loadUserProfile(roomNumber: String?) {
        addSubscribe(
            helper.api.getCarouselImage(roomNumber)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { profile: String? -> mView?.showToast2(profile.orEmpty()) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `muteRoom` for this room and passes the returned flag to `setSelected`.
     */
    fun loadRoomPermission() {
        addSubscribe(
            helper.muteRoom(ourRoomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { visible: Boolean -> mView?.setSelected(visible) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * 和IM服务器交互获得房间麦序信息
     */
    fun loadQueue() {
        // Fetches the chat room's key/value queue from NIM and hands the entries to
        // `showSeatEntries`; a failure shows the code in a toast, e.g. code 500 gives "队列更新失败500".
        val future = NIMClient.getService(ChatRoomService::class.java).fetchQueue(chatRoomId)
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<Entry<String, String>>>() {
            override fun onResult(i: Int, list: List<Entry<String, String>>?, throwable: Throwable?) {
                if (mView == null) return
                if (i == 200) {
                    mView?.showSeatEntries(list.orEmpty())
                } else {
                    ToastUtil.showToast("队列更新失败" + i)
                }
            }
        })
    }

    /**
     * Same NIM queue fetch as `loadQueue`, but it feeds `initSeatResult` and fails silently.
     */
    fun loadSeatQueue() {
        val future = NIMClient.getService(ChatRoomService::class.java).fetchQueue(chatRoomId)
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<Entry<String, String>>>() {
            override fun onResult(i: Int, list: List<Entry<String, String>>?, throwable: Throwable?) {
                if (mView == null) return
                if (i == 200) {
                    mView?.initSeatResult(list ?: emptyList())
                }
            }
        })
    }

    /**
     * Pulls up to `limit` messages older than the current time, newest first.
     */
    fun loadMessageHistory(limit: Int) {
        val now = System.currentTimeMillis()
        val future = NIMClient.getService(ChatRoomService::class.java)
            .pullMessageHistoryEx(chatRoomId, now, limit, QueryDirectionEnum.QUERY_OLD)
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<ChatRoomMessage>>() {
            override fun onResult(i: Int, list: List<ChatRoomMessage>?, throwable: Throwable?) {
                if (mView == null) return
                if (i == 200) {
                    mView?.showChatMessages(list.orEmpty())
                }
            }
        })
    }

    /**
     * Fetches the room's song list and rebuilds `songHashes` from it before handing the list to
     * the view; a null list leaves the hashes empty.
     */
    fun loadSongList() {
        addSubscribe(
            helper.getRoomMusicList()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { beans: List<SongBean>? ->
                    songHashes.clear()
                    // Cleared just before, so the hashes always match the latest fetch and never
                    // mix in an older list.
                    beans?.forEach { songBean -> songHashes.add(songBean.hash) }
                    mView?.showSongs(beans.orEmpty())
                }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `delSong` for one queue entry; the view always gets the result, but the hash is
     * removed only on true.
     */
    fun removeSongFromQueue(queueId: Long, hash: String) {
        addSubscribe(
            helper.api.delSong(queueId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { aBoolean: Boolean? ->
                    mView?.setVisible(aBoolean ?: false)
                    if (aBoolean == true) songHashes.remove(hash)
                }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Sends the payload to `downMike` and passes the result to `setMicEnabled`.
     */
    fun updateRoomConfig(payload: JSONObject?) {
        addSubscribe(
            helper.downMike(payload)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { aBoolean: Boolean -> mView?.setMicEnabled(aBoolean) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Calls `emptyQueueMike` for this room, used by the queue popup's cancel action; the result
     * goes to `setPlaying`.
     */
    fun cancelWaitSeat() {
        addSubscribe(
            helper.api.emptyQueueMike(ourRoomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { o: Boolean -> mView?.setPlaying(o) },
                    Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * Requests banners with argument 4; a null list becomes an empty one, and errors are ignored.
     */
    fun loadRoomBanners() {
        addSubscribe(
            helper.getRoomBanners(4)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { items: ArrayList<RoomBannerItem>? -> mView?.showBanners(items ?: ArrayList()) },
                    Consumer { })
        )
    }

    /**
     * Sends the dragged entry to `dragQueueMike`; the returned list goes to the view and is not
     * copied into `waitSeatList`.
     */
    fun dragWaitSeat(seatInfo: JSONObject?) {
        addSubscribe(
            helper.dragQueueMike(ourRoomId, seatInfo)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { beans: List<WaitSeatBean>? ->
                    mView?.showWaitSeats(beans.orEmpty())
                }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    /**
     * The stored user is used and cleared by the next `showChatRoomPopup`.
     */
    fun setChatUserInfo(info: ChatUser?) { pendingChatUser = info }

    /**
     * Opens the gift panel aimed at one user; a null user opens nothing, and unlike
     * `showGiftSendPanel` it does not need `seatArray`.
     */
    fun showGiftSendPopupForUser(user_info: NimUserInfo?) {
        if (user_info != null) {
            createGiftSendPopup()
            showGiftSendPopup()
            giftSendPopup?.setPageInfo(user_info, ourRoomId)
        }
    }

    /**
     * Playback events from the user info popup are accepted and ignored.
     */
    private class RoomUserInfoCallback : RoomUserInfoPopup.SoundCallback {
        override fun onPlay() {
        }

        override fun onComplete() {
        }
    }

}
