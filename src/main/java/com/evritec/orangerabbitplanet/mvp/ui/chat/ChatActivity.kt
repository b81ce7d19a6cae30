package com.evritec.orangerabbitplanet.mvp.ui.chat

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.core.integration.im.attachment.GiftSendAttachment
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityChatNewBinding
import com.evritec.orangerabbitplanet.mvp.ui.chat.fragment.ChatFragmentNew
import com.evritec.orangerabbitplanet.mvp.ui.personal.ReportActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.GiftSendPopup
import app.main.MainApplication
import app.common.session.formatCount
import app.common.util.GiftEffectPlayer
import app.common.util.GiftEffectPlayer.GiftEndCallback
import app.device.DeviceInfo
import app.mvp.base.BasePresenter2
import app.mvp.base.LoadingView
import com.lxj.xpopup.XPopup
import java.util.Timer
import java.util.TimerTask

/**
 * Chat screen for one target user. It hosts ChatFragmentNew, queues gift codes for animation,
 * shows the unread badge, and offers the more menu.
 */
class ChatActivity : BaseActivity<ActivityChatNewBinding, BasePresenter2<*>>(), View.OnClickListener, LoadingView {
    private var rxPermissions: RxPermissions? = null

    /**
     * # 禮物抽離相關 方法、字段
     */
    private var svgaParser: SVGAParser? = null
    private var popupView: BasePopupView? = null
    private var giftSendPopup: GiftSendPopup? = null
    private var animating = false
    private var userId: String? = null
    /**
     *  目标用户id
     */
    private var targetUserId: String? = null
    /**
     * Queue of gift codes waiting to play. It is read on the Timer thread and changed on the main
     * thread. The head is removed only after its animation finishes.
     */
    private val giftCodes: MutableList<String> = mutableListOf()
    private val timer = Timer()
    private var timerTask: TimerTask? = null
    /**
     * Created with the constructing thread's looper, so this callback runs on the main thread. The
     * timer thread only posts to it.
     */
    private val handler: Handler = Handler(Handler.Callback { msg ->
        if (msg.what == 0) {
            val code = msg.obj.toString()
            val svgaImg = findViewById<SVGAImageView>(R.id.svga_img)
            // Playback starts only when nothing is animating. Otherwise the code stays at the
            // head, and the next timer tick posts it again.
            if (svgaImg != null && !svgaImg.isAnimating && !animating) {
                animating = true
                GiftEffectPlayer.getInstance().playByCode(svgaParser, findViewById<SVGAImageView>(R.id.svga_img), code, object : GiftEndCallback {
                    override fun onFinish() {
                        animating = false
                        // onDestroy may have cleared the queue before playback ends, so this check
                        // keeps removeAt(0) from failing on an empty list.
                        if (giftCodes.size == 0) {
                            return
                        }
                        // Removing the head only here makes each code play once, in arrival order.
                        giftCodes.removeAt(0)
                    }
                })
            }
        }
        // Returning false lets Handler fall through to handleMessage.
        false
    })

    override fun initAdapter() {
        super.initAdapter()
        rxPermissions = RxPermissions(this)
        svgaParser = SVGAParser.shareParser()
        svgaParser?.init(MainApplication.getInstance())
        NIMClient.getService(MsgService::class.java).clearUnreadCount(targetUserId, SessionTypeEnum.P2P)
        // The total unread count across all sessions is read 200 ms after the clear above.
        findViewById<Toolbar>(R.id.toolbar).postDelayed({ updateUnreadCount() }, 200)
        // The task must exist before schedule, because Timer.schedule rejects a null task.
        createGiftTask()
        // The first tick is immediate, then one every 1000 ms, so at most one gift animation
        // starts per second.
        timer.schedule(timerTask, 0, 1000)
    }

    override fun initIntentData() {
        targetUserId = intent.getStringExtra("target_user_id") //获取目标对象
        userId = intent.getStringExtra("user_id")
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView.apply {
            text = ""
            textSize = 15f
        }
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener { finish() }
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
                .apply {
                    height = (DeviceInfo.getScreenHeight() / 3 * 0.9).toInt()
                    width = DeviceInfo.getScreenWidth()
                }
        val chatFrag = ChatFragmentNew.newInstance(targetUserId)
        loadRootFragment(com.evritec.orangerabbitplanet.spacetime.R.id.fl_container, chatFrag)
    }

    /**
     * Every findViewById in this class goes through here. The popup container id is looked up
     * inside the gift popup once it exists.
     */
    override fun <T : View?> findViewById(id: Int): T {
        if (id == R.id.fl_container_pop_gift) {
            giftSendPopup?.let { return it.findViewById<T>(id) }
        }
        return super.findViewById(id)
    }

    @OnClick(R.id.right_img, R.id.tv_back)
    override fun onClick(view: View) {
        when (view.id) {
            com.evritec.orangerabbitplanet.spacetime.R.id.right_img -> {
                val moreView = findViewById<ImageView>(R.id.right_img)
                showMoreMenu(moreView)
            }
        }
    }

    override fun onDestroy() {
        popupView = null
        if (giftSendPopup?.isShow == true) {
            (giftSendPopup as BottomPopupView?)?.dismiss()
        }
        giftSendPopup = null
        NIMClient.getService(MsgService::class.java).clearUnreadCount(targetUserId, SessionTypeEnum.P2P)
        giftCodes.clear()
        timerTask?.cancel()
        // A cancelled Timer ends its thread and cannot be scheduled again.
        timer.cancel()
        timerTask = null
        super.onDestroy()
    }

    fun initListener() {
    }

    companion object {
        private val TAG = ChatActivity::class.java.simpleName
    }

    private fun createGiftTask() {
        timerTask?.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread. The head is posted but not removed, so it is posted
                // every second until its animation finishes.
                if (giftCodes.size == 0) {
                    return
                }
                val giftCode = giftCodes[0]
                val message = Message.obtain()
                message.obj = giftCode
                message.what = 0
                handler.sendMessage(message)
            }
        }
    }

    private fun updateUnreadCount() {
        val service: MsgService = NIMClient.getService(MsgService::class.java)
        val count = service.totalUnreadCount
        if (count > 0) {
            findViewById<TextView>(R.id.tv_unread).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_unread).text = formatCount(count, "+")
        } else {
            findViewById<TextView>(R.id.tv_unread).visibility = View.GONE
        }
    }

    /**
     * Non-gift messages are ignored. Gift codes go to the tail of the queue.
     */
    fun collectGiftCode(message: IMMessage) {
        if (message.attachment is GiftSendAttachment) {
            val code = (message.attachment as GiftSendAttachment).giftCode
            giftCodes.add(code)
        }
    }

    /**
     * 显示礼物弹窗
     */
    fun showGiftPopupFor(userInfo: NimUserInfo?) {
        // With no profile, no popup is shown.
        if (userInfo == null) {
            return
        }
        showGiftPopup()
        giftSendPopup?.setPageInfo(userInfo, null)
    }

    fun updateTitle(title: String?, showLiveTag: Boolean) {
        titleView.text = title ?: ""
        if (showLiveTag) {
            findViewById<AwesomeImageView>(R.id.svga_title).show("living_lite_black.svga")
            findViewById<ImageView>(R.id.svga_title).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.svga_title).visibility = View.GONE
        }
    }


    private fun showGiftPopup() {
        // The popup is built once and reused. Later calls only show it again.
        if (giftSendPopup == null) {
            giftSendPopup = GiftSendPopup(this, supportFragmentManager)
            popupView = XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(giftSendPopup)
        }
        popupView?.show()
    }

    private fun showMoreMenu(view: View) {
        // This reads the SDK's local user info, which may be null. The report branch handles that
        // with userInfo?.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(targetUserId)
        XPopup.Builder(view.context)
                .atView(view)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asAttachList(arrayOf("举报", "查看资料", "聊天设置"), null) { position, _ ->
                    when (position) {
                        0 -> {
                            val extension = userInfo?.extension ?: ""
                            val jsonObject = JSON.parseObject(extension)
                            val intent = Intent()
                            // The reported id is userId from the intent, not targetUserId.
                            intent.putExtra("jump_id", userId)
                            // Passes unionId from the profile extension when that key is present,
                            // otherwise the placeholder text.
                            intent.putExtra("jump_extra_option", if (jsonObject.containsKey("unionId"))
                                jsonObject.getString("unionId") else "暂无")
                            intent.putExtra("jump_type", 1)
                            navigateTo(ReportActivity::class.java, intent)
                        }

                        1 -> {
                            UserInfoActivityNew.launcher.start3(this@ChatActivity, userId)
                        }

                        2 -> navigateTo(ChatSettingActivity::class.java, Intent(intent))
                    }
                }
                .show()
    }

}
