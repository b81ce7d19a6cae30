/*
 * A bottom popup offering room actions, where the visible rows depend on the viewer's chat room
 * role and admin flag. Callers pass in room identifiers, the room's feature flags and a Callback,
 * then show the popup. On creation it sets row visibility, copies the stored flags onto the
 * switches and attaches click and toggle listeners. Each switch toggle posts a FlagSet holding all
 * five flags to the default EventBus, and keeps the new value in its field so later posts stay
 * consistent. Navigation rows start activities or call back to the host, then dismiss the popup.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.confirm.ConfirmCallback
import app.common.toast.DialogManager
import app.active.ActiveChecker
import app.bean.FlagSet
import com.kyleduo.switchbutton.SwitchButton
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.evritec.component.core.model.entity.RoomImSeatBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomBlacklistActivity
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomForbidActivity
import com.evritec.orangerabbitplanet.mvp.ui.share.RoomShareActivity
import com.evritec.orangerabbitplanet.mvp.widget.dialog.showConfirmCloseGiftCount
import org.simple.eventbus.EventBus
import app.chatroom.ChatRoomMessages
import app.common.session.accountId
import app.common.session.setCallbackWithLifeCycle
import com.lxj.xpopup.XPopup

/**
 * 房间更多弹窗(房主,管理员,观众)
 */
class RoomMoreDialog(context: Context) : BottomPopupView(context) {
    /**
     * Chat room id used when fetching the current user's member record before the close-room
     * confirmation.
     */
    private var chatRoomId: String? = null
    /**
     * Passed as the "room_id" extra to the blacklist and forbid activities, and to the share
     * screen.
     */
    private var roomId: String? = null
    private var roomAccountId: Long = 0
    /**
     * The five flags mirror the switches in FlagSet argument order: gift count, boss, screen,
     * lock, mute. Every toggle listener posts all five, so each field must hold the last known
     * state of its switch.
     */
    private var giftCountSwitch = false
    private var bossSwitch = false
    private var screenSwitch = false
    private var lockSwitch = false
    private var muteSwitch = false
    /**
     * Together with admin, this decides which row groups initWidget shows.
     */
    private var memberType: MemberType? = null
    private var callback: Callback? = null
    private val password: String? = null
    private var admin = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_more
    }

    @SuppressLint("CheckResult")
    fun initData() {
    }

    /**
     * initWidget and syncSwitches run before initListener, so visibility and the starting checked
     * states are applied while no change listeners are attached yet.
     */
    override fun onCreate() {
        super.onCreate()
        initWidget()
        syncSwitches()
        initListener()
        initData()
    }

    /**
     * Only CREATOR and ADMIN get their own layouts; a null or any other member type falls through
     * to the default at the end. For example, ADMIN with admin=false shows groups 01 and 03 and
     * hides 02, while any other role shows only group 01. Only CREATOR sees the setting and close
     * rows.
     */
    private fun initWidget() {
        if (memberType != null) {
            when (memberType) {
                MemberType.CREATOR -> {
                    findViewById<Group>(R.id.group_01).visibility = VISIBLE
                    findViewById<Group>(R.id.group_02).visibility = VISIBLE
                    findViewById<Group>(R.id.group_03).visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_setting).visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_close).visibility = VISIBLE
                    // The early return skips the default visibility block below, which would
                    // otherwise hide these rows again.
                    return
                }
                MemberType.ADMIN -> {
                    if (admin) {
                        findViewById<Group>(R.id.group_01).visibility = VISIBLE
                        findViewById<Group>(R.id.group_02).visibility = VISIBLE
                        findViewById<Group>(R.id.group_03).visibility = VISIBLE
                    } else {
                        findViewById<Group>(R.id.group_01).visibility = VISIBLE
                        findViewById<Group>(R.id.group_02).visibility = GONE
                        findViewById<Group>(R.id.group_03).visibility = VISIBLE
                    }
                    findViewById<TextView>(R.id.tv_setting).visibility = GONE
                    findViewById<TextView>(R.id.tv_close).visibility = GONE
                    return
                }
                else -> {
                }
            }
        }
        // This is the default for null or unmatched roles: only group 01 is shown.
        findViewById<Group>(R.id.group_01).visibility = VISIBLE
        findViewById<Group>(R.id.group_02).visibility = GONE
        findViewById<Group>(R.id.group_03).visibility = GONE
        findViewById<TextView>(R.id.tv_setting).visibility = GONE
        findViewById<TextView>(R.id.tv_close).visibility = GONE
    }

    /**
     * Each switch is looked up and null-checked first, so a layout without a given switch skips it
     * instead of failing.
     */
    private fun syncSwitches() {
        if (findViewById<View?>(R.id.gift_switch) != null) {
            findViewById<SwitchButton>(R.id.gift_switch).isChecked = giftCountSwitch
        }
        if (findViewById<View?>(R.id.boss_switch) != null) {
            findViewById<SwitchButton>(R.id.boss_switch).isChecked = bossSwitch
        }
        if (findViewById<View?>(R.id.screen_switch) != null) {
            findViewById<SwitchButton>(R.id.screen_switch).isChecked = screenSwitch
        }
        if (findViewById<View?>(R.id.lock_switch) != null) {
            findViewById<SwitchButton>(R.id.lock_switch).isChecked = lockSwitch
        }
        if (findViewById<View?>(R.id.mute_switch) != null) {
            findViewById<SwitchButton>(R.id.mute_switch).isChecked = muteSwitch
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_effect_disable)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    // The popup is dismissed first, and the effect popup opens 300 ms later on the
                    // clicked view's handler, after this one has had time to go away.
                    dismiss()
                    v.postDelayed(object :Runnable{
                        override fun run() {
                            showEffectDialog()
                        }
                    }, 300L)
                }
            })

        findViewById<TextView>(R.id.tv_black_list)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    context.startActivity(Intent(context, RoomBlacklistActivity::class.java)
                        .putExtra("room_id", roomId))
                    dismiss()
                }
            })

        findViewById<TextView>(R.id.tv_mike_list)
            .setOnClickListener(object :OnClickListener{
                override fun onClick(v: View?) {
                    context.startActivity(Intent(context, RoomForbidActivity::class.java)
                        .putExtra("room_id", roomId))
                    dismiss()
                }
            })

        if (findViewById<View?>(R.id.gift_switch) != null) {
            findViewById<SwitchButton>(R.id.gift_switch)
                .setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        // Turning the gift switch off does not post directly. It hands the current
                        // flags and the switch view to showConfirmCloseGiftCount. Because
                        // giftCountSwitch is only updated afterwards, that call still sees the
                        // previous value, which is true when the switch was on.
                        if (!isChecked) {
                            showConfirmCloseGiftCount(context,
                                giftCountSwitch,
                                bossSwitch,
                                screenSwitch,
                                lockSwitch,
                                muteSwitch,
                                findViewById<SwitchButton>(
                                    R.id.gift_switch
                                )
                            )
                        }else{
                            // Turning it on posts at once, with the gift flag forced to true and
                            // the other four flags taken from their fields.
                            EventBus.getDefault()
                                .post(
                                    FlagSet(
                                        true,bossSwitch,screenSwitch,lockSwitch,muteSwitch
                                    )
                                )
                        }
                        // The field is updated after the post or confirm call in every branch, so
                        // any later toggle of another switch carries this value.
                        giftCountSwitch = isChecked
                    }
                })
        }

        if (findViewById<View?>(R.id.boss_switch) != null) {
            findViewById<SwitchButton>(R.id.boss_switch).setOnCheckedChangeListener(
                object :CompoundButton.OnCheckedChangeListener{
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        // The changed flag comes from isChecked because its field still holds the
                        // old value at this point. The same pattern applies to the screen, lock
                        // and mute listeners below.
                        EventBus.getDefault().post(FlagSet(giftCountSwitch,isChecked,screenSwitch,lockSwitch,muteSwitch))
                        bossSwitch = isChecked
                    }
                }
            )
        }

        if (findViewById<View?>(R.id.screen_switch) != null) {
            findViewById<SwitchButton>(R.id.screen_switch)
                .setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        EventBus.getDefault().post(FlagSet(giftCountSwitch,bossSwitch,isChecked,lockSwitch,muteSwitch))
                        screenSwitch = isChecked
                    }
                })
        }

        if (findViewById<View?>(R.id.lock_switch) != null) {
            findViewById<SwitchButton>(R.id.lock_switch)
                .setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        // The popup is dismissed only when locking is turned on; unlocking keeps
                        // it open. The FlagSet is posted in both cases.
                        if (isChecked) {
                            dismiss()
                        }
                        EventBus.getDefault().post(FlagSet(giftCountSwitch,bossSwitch,screenSwitch,isChecked,muteSwitch))
                        lockSwitch = isChecked
                    }
                })
        }

        if (findViewById<View?>(R.id.mute_switch) != null) {
            findViewById<SwitchButton>(R.id.mute_switch)
                .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        EventBus.getDefault().post(
                            FlagSet(
                                giftCountSwitch,
                                bossSwitch,
                                screenSwitch,
                                lockSwitch,
                                isChecked
                            )
                        )
                        muteSwitch = isChecked
                    }
                })
        }

        if (findViewById<View?>(R.id.tv_setting) != null) {
            findViewById<TextView>(R.id.tv_setting).setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    // With no callback set, the safe call does nothing, but the popup still
                    // dismisses.
                    callback?.openSettings()

                    dismiss()
                }
            })
        }

        if (findViewById<View?>(R.id.tv_gift_send) != null) {
            findViewById<TextView>(R.id.tv_gift_send)
                .setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        callback?.sendGift()

                        dismiss()
                    }
                })
        }
        if (findViewById<View?>(R.id.tv_invite) != null) {
            findViewById<TextView>(R.id.tv_invite)
                .setOnClickListener(object :OnClickListener{
                    override fun onClick(v: View?) {
                        // The password falls back to an empty string when null. The request code
                        // is passed unchanged to RoomShareActivity.start.
                        RoomShareActivity
                            .start(context,roomId,roomAccountId,
                                password?:"",
                                4097)
                        dismiss()
                    }
                })
        }

        if (findViewById<View?>(R.id.tv_room_info) != null) {
            findViewById<TextView>(R.id.tv_room_info)
                .setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        callback?.showRoomInfo()

                        dismiss()
                    }
                })
        }
        if (findViewById<View?>(R.id.tv_close) != null) {
            findViewById<TextView>(R.id.tv_close)
                .setOnClickListener(object : OnClickListener{
                    override fun onClick(v: View?) {
                        // The click does not trust the stored memberType. It fetches the current
                        // account's member record from the NIM chat room service for chatRoomId.
                        val future =
                            NIMClient.getService(ChatRoomService::class.java)
                                .fetchRoomMembersByIds(
                                    chatRoomId, ChatRoomMessages.toList(
                                    accountId
                                )
                                )
                        // The activity check reports isShow, so the result handling is tied to
                        // whether this popup is still shown.
                        future.setCallbackWithLifeCycle(object :ActiveChecker{
                            override fun isActively(): Boolean {
                                return isShow
                            }
                        },object  : RequestCallbackWrapper<List<ChatRoomMember>>(){
                            override fun onResult(
                                code: Int,
                                result: List<ChatRoomMember>?,
                                exception: Throwable?
                            ) {
                                // The confirmation appears only on a success code with a non-empty
                                // result whose first member is CREATOR. Any other code, a null
                                // result or an empty list does nothing silently.
                                if (code == ResponseCode.RES_SUCCESS.toInt()) {
                                    result?.let{
                                        if (result.isNotEmpty()){
                                            if (result[0].memberType == MemberType.CREATOR){
                                                DialogManager.getInstance()
                                                    .showSimpleConfirm(
                                                        context,
                                                        "强制关闭房间",
                                                        "立刻清退房间所有用户，并关闭房间",
                                                        true,
                                                        object : ConfirmCallback {
                                                            override fun onCancel() {}

                                                            // Confirming casts the popup's context to
                                                            // RoomDetailActivity, so this popup must be created
                                                            // with that activity as its context. The presenter
                                                            // is notified before the popup is dismissed.
                                                            override fun onEnsure() {
                                                                (context as RoomDetailActivity).notifyPresenter()
                                                                dismiss()
                                                            }
                                                        }
                                                    )
                                            }
                                        }
                                    }
                                }
                            }

                        })
                    }
                })
        }
    }

    /**
     * The effect popup cannot be closed by touching outside it, but it can be dragged.
     */
    private fun showEffectDialog() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .enableDrag(true)
            .asCustom(RoomEffectHandleDialog(context))
            .show()
    }

    /**
     * Stores the new role and admin flag, then reapplies row visibility through initWidget with
     * that role.
     */
    fun updateRole(type: MemberType?, isAdmin: Boolean) {
        memberType = type
        admin = isAdmin
        initWidget()
    }

    /**
     * 初始化功能开关
     */
    fun bindSeatBean(bean: RoomImSeatBean?, admin: Boolean, type: MemberType?) {
        // A null bean resets all five flags to false. Each flag is read from the bean property the
        // trailing comment labels. For example, screenSwitch comes from isMuteSwitch and
        // muteSwitch from isAllCloseMikeSwitch.
        this.giftCountSwitch = bean?.isGiftCountSwitch ?:false // 礼物累计
        this.bossSwitch = bean?.isBossSwitch ?: false // boss
        this.screenSwitch = bean?.isMuteSwitch ?:false // 屏蔽公屏
        this.lockSwitch = bean?.isRoomLockSwitch ?: false // 房间上锁
        this.muteSwitch = bean?.isAllCloseMikeSwitch ?: false // 所有关麦
        this.admin = admin
        this.memberType = type
        // The new values are pushed onto any switch views present. Role and admin are only stored
        // here, and row visibility changes when initWidget next runs.
        syncSwitches()
    }

    /**
     * Actions the popup hands back to its host. The popup dismisses itself after each call, so
     * implementations should not rely on it staying open.
     */
    interface Callback {
        /**
         * 显示房间设置面板
         */
        fun openSettings()

        /**
         * 显示送礼对话框
         */
        fun sendGift()

        /**
         * 房间资料
         */
        fun showRoomInfo()
    }

    /**
     * Used to create a fully configured popup. The identifiers are stored, then bindSeatBean
     * copies the flags, role and admin state, and the callback is attached last. All of this
     * happens before onCreate applies them to the views.
     */
    constructor(context: Context, chatRoomId:String?, roomId: String?, roomAccountId: Long, bean: RoomImSeatBean?, admin: Boolean,
                type: MemberType?, callback: Callback) : this(context){
        this.chatRoomId =chatRoomId
        this.roomId = roomId
        this.roomAccountId = roomAccountId
        bindSeatBean(bean,admin,type)
        this.callback = callback
    }
}
