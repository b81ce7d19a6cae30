package com.evritec.orangerabbitplanet.mvp.ui.room

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.stx.xhb.androidx.XBanner
import com.evritec.component.core.model.entity.ChatUser
import com.evritec.component.core.model.entity.RoomBannerItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import app.base.BaseViewFinderActivity
import app.bean.TaggedStrings
import app.kit.main.feature.room.component.RoomComponent
import app.common.image.ImageLoader
import app.kit.common.util.navigation.handleBannerClick
import app.common.toast.ToastUtil
import app.view.LiveRoomControlView
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver
import java.lang.reflect.Type

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(), View.OnClickListener,
    LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {
    var savedState: Bundle? = null
    var attachedView: View? = null
    var roomComponent: RoomComponent? = null
    @Volatile
    var comboCount: Int = 0
    val dataType: Type
    val handler: Handler
    val runnable: Runnable
    var lastTime: Long = 0
    var exiting: Boolean = false

    companion object

    /**
     * 显示房间内Banner轮播。
     * - 如果数据为空，隐藏 banner 区域；
     * - 首次使用时设置 XBanner 的数据加载逻辑，并支持点击跳转。
     */
    override fun showBanners(banners: List<RoomBannerItem>?) {
        // Null and empty lists are treated alike and hide the whole banner group.
        if (banners.isNullOrEmpty()) {
            (findCachedView(R.id.group_banner) as Group).visibility = View.GONE
        } else {
            (findCachedView(R.id.group_banner) as Group).visibility = View.VISIBLE

            // A null adapter means the banner has never been set up, so setup runs once; later
            // calls with a non-empty list only make the group visible and do not reload the items.
            if ((findCachedView(R.id.xb_banner) as XBanner?)?.viewPager?.adapter == null) {
                (findCachedView(R.id.xb_banner) as XBanner).visibility = View.VISIBLE
                (findCachedView(R.id.xb_banner) as XBanner?)?.viewPager?.overScrollMode = View.OVER_SCROLL_NEVER
                (findCachedView(R.id.xb_banner) as XBanner?)?.viewPager?.offscreenPageLimit = 2
                (findCachedView(R.id.xb_banner) as XBanner?)?.u(R.layout.item_room_banner, banners)
                (findCachedView(R.id.xb_banner) as XBanner?)?.q { _, model, itemView, _ ->
                    if (model is RoomBannerItem) {
                        // Items whose layout lacks an ImageView with id iv get neither an image
                        // nor a click handler.
                        val iv: ImageView? = itemView.findViewById<View>(R.id.iv) as? ImageView
                        if (iv != null) {
                            ImageLoader.instance.loadCenterCrop(this@RoomDetailActivity, iv,
                                model.image, R.color.public_transparent
                            )
                            itemView.setOnClickListener {
                                handleBannerClick(this@RoomDetailActivity, model) { code ->
                                    when (code) {
                                        "CODE_BREAK_EGG" -> {
                                            presenter?.createBreakEggPopup()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置聊天对象，弹出聊天输入框。
     */
    fun sendChatUser(taggedStrings: TaggedStrings) {
        presenter?.pendingChatUser = ChatUser(taggedStrings.first, taggedStrings.second)
        presenter?.showChatRoomPopup()
    }

    /**
     * 查找弹窗容器中的控件，支持聊天、礼物赠送、砸蛋、排行榜弹窗。
     */
    override fun <T : View> findViewById(id: Int): T? {
        // Popup views are searched first: each container id goes to the presenter's matching popup
        // only while that popup exists; otherwise, and for every other id, the activity's own
        // hierarchy answers via super.
        if (id == R.id.fl_container_pop_chat && presenter?.chatRoomPopup != null) {
            return presenter?.chatRoomPopup?.findViewById(id)
        }
        if (id == R.id.fl_container_pop_gift && presenter?.giftSendPopup != null) {
            return presenter?.giftSendPopup?.findViewById(id)
        }
        if (id == R.id.fl_container_pop_break_egg && presenter?.breakEggPopupView != null) {
            return presenter?.breakEggPopupView?.findViewById(id)
        }
        if (id == R.id.fl_container_pop_rank && presenter?.rankPopup != null) {
            return presenter?.rankPopup?.findViewById(id)
        }

        return super.findViewById(id)
    }

    /**
     * 退出 Activity 前判断是否需要显示悬浮窗与麦控释放。
     */
    override fun finish() {
        // The float window is handled before the room may be left, and super.finish runs last,
        // after both steps.
        if (exiting) minimizeToFloatWindow()
        // The room is left on finish only when isMicAutoOpen() is true.
        if (isMicAutoOpen()) {
            leaveRoom()
        }
        super.finish()
    }



    /**
     * 房间关注成功提示。
     */
    override fun setOnline(online: Boolean) {
        ToastUtil.showToast("关注成功")
    }

    /**
     * 取消排麦成功提示。
     */
    override fun setPlaying(playing: Boolean) {
        // The toast shows only when playing is true.
        if (!playing) {
            return
        }
        ToastUtil.showToast("取消排麦成功")
    }


    override fun showToast2(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
    }

}
