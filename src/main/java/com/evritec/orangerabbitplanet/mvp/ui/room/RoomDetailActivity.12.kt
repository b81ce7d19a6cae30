package com.evritec.orangerabbitplanet.mvp.ui.room

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lwjfork.code.CodeEditText
import com.lxj.xpopup.core.BasePopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.evritec.component.core.model.entity.SongBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import app.base.BaseViewFinderActivity
import app.bean.FlagSet
import app.bean.ValueHolder
import app.view.LiveRoomControlView
import app.ui.adapter.GiftQueueAdapter
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver
import app.music.player.MusicController
import app.core.component.common.app.RabbitApp
import app.chatroom.ChatRoomMessages
import app.core.component.common.session.setCallbackWithLifeCycle
import app.core.component.ui.adapter.RoomMessageAdapter
import app.common.toast.ToastUtil
import app.widget.dialog.input.CodeConfirmListener
import app.util.json.JsonUtils
import org.simple.eventbus.Subscriber
import t.a.a.d_2
import t.a.a.e_2
import java.io.File

/**
 * 房间详情页面 房间交互的主要载体
 */
class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(), View.OnClickListener, LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {

    lateinit var popupView: BasePopupView
    var channelName: String? = null
    lateinit var adapter2: GiftQueueAdapter

    lateinit var adapter: RoomMessageAdapter

    var animating = false

    val handler5: Handler = Handler()
    val hideRunnable = Runnable {

    }

    /**
     * 监听全部开关 是否改变
     *
     * @param sbean
     */
    @Subscriber
    fun observeAllSwitchStatus(sbean: FlagSet) {

        // Each incoming flag is compared with the current seat state, and a request is sent only
        // when the two differ. This way a repeated event does not resend an unchanged setting.
        if (sbean.active != this.presenter?.seatBean?.isGiftCountSwitch) {
            this.presenter?.setSeatStatus(if (sbean.active) 1 else 0)
        }
        if (sbean.visible != this.presenter?.seatBean?.isBossSwitch) {
            this.presenter?.setSeatMute(if (sbean.visible) 1 else 0)
        }
        if (sbean.enabled != this.presenter?.seatBean?.isMuteSwitch) {
            if (!sbean.enabled) {
                this.presenter?.loadRoomFollowState()
            } else {
                this.presenter?.loadRoomPermission()
            }
        }
        if (sbean.selected != this.presenter?.seatBean?.isRoomLockSwitch) {
            // Turning the lock on only opens the password popup. setRoomLock(1, code) runs only
            // after a code is confirmed, so closing the popup leaves the room unlocked.
            if (sbean.selected) {
                //设置直播密码
                popupView = ToastUtil.showInputPasswordPopup(this, "请设置房间密码", null, object : CodeConfirmListener {
                    override fun onCodeConfirm(v: TextView, et: CodeEditText, code: String?) {
                        this@RoomDetailActivity.presenter?.setRoomLock(1, code)
                    }
                })
            } else {
                //取消直播密码
                this.presenter?.setRoomLock(0, null)
            }
        }
        if (sbean.locked != this.presenter?.seatBean?.isAllCloseMikeSwitch) {
            // The local seat state is updated before the request is sent, so a repeat of the same
            // event is ignored even while the request is still pending.
            this.presenter?.seatBean?.setAllCloseMikeSwitch(sbean.locked)
            this.presenter?.setRoomSwitch(sbean.locked)
        }
    }

    /**
     * 显示用户详情
     *
     * @param bean
     */
    @Subscriber
    fun observeScreenUserInfo(bean: ValueHolder) {
        val memberId = bean.userId
        presenter?.loadUserInfoById(memberId)
    }

    /**
     * 获取回调
     *
     * @param requestCode 请求码
     * @param intent     返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A result without data is ignored for every request code, including RESULT_OK.
        if (intent == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 211) {
                val acc = intent.getStringExtra("acc_id")
                val userId = intent.getStringExtra("user_id")
                val id = intent.getStringExtra("seat_id")
                val type = intent.getBooleanExtra("mike_type", false)

                // Missing extras are stored as null values. Type 2 is sent on both branches, and
                // mike_type decides which presenter call receives the notice.
                val notice = JSONObject()
                notice.put("id", id)
                notice.put("channelName", channelName)
                notice.put("type", 2)
                notice.put("userId", userId)

                if (type) {
                    presenter?.updateRoomConfig(notice)
                } else {
                    presenter?.updateRoomNotice(notice)
                }
            } else if (requestCode == 214) {
                val musicString = intent.getStringExtra("music_data")
                val list = JsonUtils.parseArray(musicString, SongBean::class.java)
                val single = MusicController.getInstance()
                // The parsed list replaces the controller's songs. If getInstance() returns null,
                // this step is skipped.
                single?.setSongs(list)
            } else if (requestCode == 188) {
                //图片选择结果回调
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(intent)
                val paths = ArrayList<String?>()
                for (media in selectList) {
                    if (media.isCut) {
                        //裁剪过
                        paths.add(media.cutPath)
                    } else {
                        // Path order for uncropped media is: androidQToPath if it is non-empty,
                        // otherwise realPath, otherwise path.
                        var path = if (TextUtils.isEmpty(media.androidQToPath)) media.realPath else media.androidQToPath//Android Q版本特殊处理
                        if (path == null) {
                            path = media.path
                        }
                        paths.add(path)
                    }
                }
                // Only paths[0] is processed, so when several images are picked, the rest are
                // dropped.
                if (paths.size > 0) { //有图片
                    val context = RabbitApp.getApplication().applicationContext
                    d_2.j(context).k(paths[0])
                            .i(500)
                            // 跳过 gif 图片
                            .h { path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")) }
                            .l(object : e_2 {
                                // Runs with the file that comes back for the first selected path.
                                // The image is sent to the chat room as a message, and a null
                                // chatRoomId falls back to an empty string.
                                override fun a(file: File) {
                                    //拿到本地文件
                                    //发送网易信息
                                    val message = ChatRoomMessages.createImageMessage(presenter?.chatRoomId
                                            ?: "", file)
                                    val service = NIMClient.getService(ChatRoomService::class.java)
                                    val future = service.sendMessage(message, true)
                                    // The callback is tied to this activity's lifecycle rather
                                    // than being attached directly to the future.
                                    future.setCallbackWithLifeCycle(this@RoomDetailActivity, this@RoomDetailActivity.createMessageCallback(message))
                                }

                                override fun onStart() {}
                                override fun onError(e: Throwable) {
                                    ToastUtil.showToast("图片压缩错误啦~")
                                }
                            }).j()
                }
            }
        }
    }

    override fun onBackPressedSupport() {
        //点击按钮时收起表情面板
        val layout = findViewById<ConstraintLayout>(R.id.cl_emoji_expression)
        // Back first closes a visible emoji panel and its group. The activity finishes only when
        // the panel is already hidden.
        if (layout.visibility == View.VISIBLE) {
            val group = findViewById<Group>(R.id.group)
            group.visibility = View.GONE
            hideEmojiPanel()
        } else {
            finish()
        }
    }
}
