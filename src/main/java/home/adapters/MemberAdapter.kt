/*
 * Binds one member per row of the member list. Each row shows a festival background, avatar,
 * nickname, shortened signature, an age and gender badge, and an action button that either joins
 * the member's room or opens a chat. The festival flag is read once, when the adapter is built, so
 * a later change to the stored value shows only in a new adapter. Avatar, name and signature all
 * open the member's profile through openUserInfo. releaseAnimations is public and stops and
 * empties whatever SVGA views svgaViews holds.
 */
package home.adapters

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.image.GlideImageLoader
import app.common.session.userId
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.common.util.TextHelper
import app.device.SpUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView

/**
 * 成员适配器
 */
class MemberAdapter(list: MutableList<MemberItem>) : BaseQuickAdapter<MemberItem, BaseViewHolder>(R.layout.item_main_home_member, list),
    LoadMoreModule {

    /**
     * These are the views whose SVGA animations releaseAnimations stops and clears.
     */
    private val svgaViews = ArrayList<SVGAImageView>()
    // 节日名称
    private val festivalName = SpUtils.getInstance("common_sp_key").getString("current_festival_name", "invalid")

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MemberItem) {
        holder.itemView.apply {

            // 特殊节日背景
            if (!festivalName.isNullOrEmpty() && festivalName != "invalid") {
                // The background shows when the stored festival name is present and is not the
                // "invalid" default. The same drawable is used whatever that name is.
                this.findViewById<ImageView>(R.id.iv_bg).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.img_bg_mem_qixi)
            } else {
                this.findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
            }

            // 用户头像
            GlideImageLoader.instance.loadPlaceholderSized(
                context,
                this.findViewById<RoundImageView>(R.id.iv_avatar),
                item.icon ?: "",
                com.evritec.component.core.R.color.public_transparent
            )

            // 用户名
            val tvName = this.findViewById<TextView?>(R.id.tv_name)
            tvName?.text = item.nickName ?: ""

            // 签名
            this.findViewById<TextView>(R.id.tv_sign).text = TextHelper.truncateText(18, item.signature ?: "")

            // 互动图标
            if (item.roomName == null) {
                // The room icon shows whenever roomName is non-null, independent of the
                // interactive flag checked further down.
                this.findViewById<ImageView>(R.id.iv_interactive).visibility = View.GONE
            } else {
                this.findViewById<ImageView>(R.id.iv_interactive).visibility = View.VISIBLE
            }

            // 年龄
            if (item.ageSecret == 1) {
                // 年龄保密
                this.findViewById<DrawableCenterTextView>(R.id.tv_gender).text = "保密"
            } else {
                // 显示年龄
                this.findViewById<DrawableCenterTextView>(R.id.tv_gender).text = "${item.age}岁"
            }
            // Only gender 1 gets the male background and icon; any other value gets the female
            // ones.
            if (item.gender == 1) {
                // 男
                this.findViewById<DrawableCenterTextView>(R.id.tv_gender).setBackgroundResource(R.drawable.ic_bg_home_sex_man)
                TextHelper.setLeftDrawable(this.findViewById<DrawableCenterTextView>(R.id.tv_gender), R.drawable.ic_home_sex_boy)
            } else {
                // 女
                this.findViewById<DrawableCenterTextView>(R.id.tv_gender).setBackgroundResource(R.drawable.ic_bg_home_sex_woman)
                TextHelper.setLeftDrawable(this.findViewById<DrawableCenterTextView>(R.id.tv_gender), R.drawable.ic_home_sex_girl)
            }

            // 互动/聊天
            if (item.interactive == 1) {
                // 互动
                this.findViewById<TextView>(R.id.tv_option).text = ""
                // Both branches clear the text, so the option button shows only its left icon.
                TextHelper.setLeftDrawable(this.findViewById<TextView>(R.id.tv_option), R.drawable.ic_hime_mem_jr)
            } else {
                // 聊天
                this.findViewById<TextView>(R.id.tv_option).text = ""
                TextHelper.setLeftDrawable(this.findViewById<TextView>(R.id.tv_option), R.drawable.ic_home_mem_cyc)
            }

            // The interactive test is repeated for click wiring. When interactive is 1, both the
            // option button and the room icon call enterRoom with this item's room number through
            // ClickUtils.throttleClick.
            if (item.interactive == 1) {
                // 互动，进入房间
                ClickUtils.throttleClick(this.findViewById<TextView>(R.id.tv_option), Runnable {
                    enterRoom(item.interactiveRoomNumber)
                })
                ClickUtils.throttleClick(this.findViewById<ImageView>(R.id.iv_interactive), Runnable {
                    enterRoom(item.interactiveRoomNumber)
                })
            } else {
                // 去聊天
                this.findViewById<TextView>(R.id.tv_option).setOnClickListener(ChatClickListener(this, this@MemberAdapter, item))
                // Rows are reused, so the room icon's listener is cleared for non-interactive
                // members. The option button instead gets a chat listener built for this item.
                this.findViewById<ImageView>(R.id.iv_interactive).setOnClickListener(null)
            }

            // Avatar, name and signature each get a fresh lambda holding this item's id, so all
            // three open the same profile.
            this.findViewById<RoundImageView>(R.id.iv_avatar).setOnClickListener {
                openUserInfo(item.id)
            }

            this.findViewById<TextView>(R.id.tv_name).setOnClickListener {
                openUserInfo(item.id)
            }

            this.findViewById<TextView>(R.id.tv_sign).setOnClickListener {
                openUserInfo(item.id)
            }

        }
    }

    /**
     * Starts the profile screen with the adapter's own context rather than a row view's.
     */
    private fun openUserInfo(userId: String?) {
        // 打开用户信息详情页
        UserInfoActivityNew.launcher.start(context, userId)
    }

    /**
     * For each view, sets both clear flags before stopping, stops with clearing, then frees the
     * view. It empties the list last, so a second call finds nothing to release.
     */
    fun releaseAnimations() {
        // 停止动画，释放资源方法
        for (svgaView in svgaViews) {
            svgaView.clearsAfterDetached = true
            svgaView.clearsAfterStop = true
            svgaView.stopAnimation(true)
            svgaView.clear()
        }
        svgaViews.clear()
    }

    // 加入房间
    private fun enterRoom(roomNumber: Int) {
        // The room number is widened from Int to Long for joinRoom.
        AppUtils.joinRoom(roomNumber.toLong())
    }

    /**
     * Opens a chat with the member. If the member's id equals the session userId, it opens that
     * member's own profile instead.
     */
    private class ChatClickListener(val itemView: View, val adapter: MemberAdapter, val member: MemberItem) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (member.id == userId) {
                UserInfoActivityNew.launcher.start(itemView.context, member.id)
            } else {
                val intent = Intent(itemView.context, ChatActivity::class.java)
                // A null accId or id is passed as an empty string, so ChatActivity always receives
                // both extras.
                intent.putExtra("target_user_id", member.accId ?: "")
                intent.putExtra("user_id", member.id ?: "")
                itemView.context.startActivity(intent)
            }
        }
    }

}
