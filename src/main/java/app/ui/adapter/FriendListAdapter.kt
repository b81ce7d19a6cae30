/*
 * Binds friend rows with paging. Each row shows the nickname with a gender drawable, the avatar,
 * the online or last-seen state, a new-fan badge, and either a signature or a live-room line with
 * an SVGA animation. Every SVGA view that gets bound is kept in svgaViews with auto-clearing
 * turned off, so animations survive detach. releaseSvgaViews later restores clearing, stops and
 * clears each view, and empties the list. Tapping a row clears the new-fan flag, re-binds the row
 * and opens the user page; tapping the animation joins the friend's room.
 */
package app.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.image.GlideImageLoader
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import java.util.ArrayList

class FriendListAdapter(data: ArrayList<AllFriendBean>?) :
    BaseQuickAdapter<AllFriendBean, BaseViewHolder>(R.layout.item_friend_list, data), LoadMoreModule {

    // 缓存创建出的SVGAImageView引用，便于统一释放
    val svgaViews = ArrayList<SVGAImageView>()

    override fun convert(holder: BaseViewHolder, item: AllFriendBean) {

        holder.setText(R.id.username_tv, item.nickName)
        GlideImageLoader.instance.loadPlaceholderSized(
            context,
            holder.getView<ImageView>(R.id.head_img),
            item.icon,
            com.evritec.orangerabbitplanet.R.drawable.ic_avatar_default_white
        )

        TextHelper.setRightDrawable(
            holder.getView<TextView>(R.id.username_tv),
            if (item.gender == 1) com.evritec.orangerabbitplanet.R.drawable.ic_gender_man_big else com.evritec.orangerabbitplanet.R.drawable.ic_gender_girl_big
        )

        // The click handler changes the bound item, then notifyItemChanged re-runs convert for
        // that position so the new-fan badge is hidden before the user page starts.
        ClickUtils.throttleClick(
            holder.getView<View>(R.id.content_layout),
            Runnable {
                item.isNewFan = 0
                notifyItemChanged(holder.adapterPosition)
                UserInfoActivityNew.launcher.start(context, item.id.toString())
            }
        )


        // Only onLine == 1 counts as online; any other value shows the offline text in date_tv.
        if (item.onLine == 1) {
            holder.setVisible(R.id.online_img, true)
            holder.setGone(R.id.date_tv, true)
        } else {
            holder.setGone(R.id.online_img, true)
            holder.setVisible(R.id.date_tv, true)
            holder.setText(R.id.date_tv, item.offline)
        }

        if (item.isNewFan == 1) {
            holder.setVisible(R.id.new_fans_img, true)
        } else {
            holder.setGone(R.id.new_fans_img, true)
        }


        var svgaImg = holder.getView<AwesomeImageView>(R.id.svga_img)
        svgaImg.clearsAfterDetached = false
        svgaImg.clearsAfterStop = false
        // Recycled holders hand back the same view, so the contains check keeps each view in the
        // list only once.
        if (!svgaViews.contains(svgaImg))
            svgaViews.add(svgaImg)

        // Both branches set every view they touch, including clearing or replacing the animation's
        // click handler, so a recycled row never keeps the previous friend's state.
        if (item.interactive == 0) {
            holder.setGone(R.id.svga_img, true)
            holder.setText(R.id.et_signature, item.signature)
            holder.setTextColor(R.id.et_signature, Color.parseColor("#ADADAD"))
            holder.getView<View>(R.id.svga_img).setOnClickListener(null)
        } else {
            // truncateText cuts the room name to 7, and a null topic name adds an empty string to
            // the line.
            val roomname = TextHelper.truncateText(7, item.roomName)
            holder.setText(R.id.et_signature, "正在 " + roomname + " " + (item?.topicName ?: "") + "房")
            holder.setTextColor(R.id.et_signature, Color.parseColor("#6CBCFF"))
            holder.setVisible(R.id.svga_img, true)
            svgaImg?.show("living_lite.svga")
            ClickUtils.throttleClick(
                holder.getView<View>(R.id.svga_img),
                FriendRoomRunnable(item)
            )
        }
    }

    /**
     * 释放svga cache
     */
    fun releaseSvgaViews() {
        svgaViews.forEach { svgaImg ->
            svgaImg.clearsAfterDetached = true
            svgaImg.clearsAfterStop = true
            svgaImg.stopAnimation(true)
            svgaImg.clear()
        }
        svgaViews.clear()
    }

    class FriendRoomRunnable(private val bean: AllFriendBean?) : Runnable {
        override fun run() {
            // A null bean joins no room.
            bean?.interactiveRoomNumber?.let { AppUtils.joinRoom(it) }
        }
    }
}
