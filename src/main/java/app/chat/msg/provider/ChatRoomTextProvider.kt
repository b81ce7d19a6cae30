/*
 * Binds one text message row of a chat room list: the message body, the sender's badges, avatar,
 * name colour, chat bubble and tap handlers. convert reads three sources in turn: the message's
 * remote extension for the highlighted mention, the sender extension (or local extension) for role
 * and grade badges, and the user info cached by the messaging SDK for avatar, name and bubble
 * style. When that user info is not cached yet, a fetch is started and the whole adapter is
 * refreshed on success, so convert runs again for every row. Every branch sets each view's
 * visibility, content and listeners explicitly because row views are recycled. Taps and long
 * presses are posted on EventBus rather than handled here.
 */
package app.chat.msg.provider

import timber.log.Timber
import com.alibaba.fastjson.JSON
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.active.ActiveChecker
import app.bean.UserLongClickEvent
import app.bean.ValueHolder
import app.chatroom.ChatRoomMessages
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.session.setCallbackWithLifeCycle
import app.common.util.TextHelper
import app.device.DensityUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.core.model.entity.ImUserExtension
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity
import org.simple.eventbus.EventBus

class ChatRoomTextProvider : BaseItemProvider<ChatRoomMessage>() {
    /**
     * 气泡默认内间距
     */
    private var bubblePadding = -1

    override val itemViewType: Int
        get() = 0

    /**
     * The mention highlight is applied before the badges, and the badge section sets
     * isSuperManager, which the name colour further down depends on, so that order must stay.
     */
    override fun convert(helper: BaseViewHolder, item: ChatRoomMessage) {
        // 气泡默认内间距 dp to px 转换
        if (bubblePadding < 0) {
            bubblePadding = DensityUtil.dpToPx(context, 6.5f)
        }

        val userService = NIMClient.getService(UserService::class.java)
        // Returns null when the sender is not cached yet; the row is then drawn without user
        // details and cleared of old ones (last else branch).
        var userInfo = userService.getUserInfo(item.fromAccount)
        if (userInfo == null) {
            // The callback is tied to the screen's lifecycle only when the context is an
            // ActiveChecker; otherwise null is passed as the checker.
            val fetchUserInfoFuture = userService.fetchUserInfo(ChatRoomMessages.toList(item.fromAccount))
            fetchUserInfoFuture.setCallbackWithLifeCycle(
                    context as? ActiveChecker,
                    object : RequestCallbackWrapper<List<NimUserInfo>>() {
                        override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                            // Only code 200 triggers the refresh; notifyDataSetChanged rebinds
                            // every row, so each one runs getUserInfo again.
                            if (code == 200) getAdapter()?.notifyDataSetChanged()
                        }
                    }
            )
        }

        // The sender extension carried by the chat room message takes priority; the message's
        // local extension is used only when that extension object is absent.
        val localExtension = if (item.chatRoomMessageExtension == null) item.localExtension else item.chatRoomMessageExtension.senderExtension
        val remoteExtension = item.remoteExtension
        // The at_tv view is hidden on every bind; the mention is shown inside content_tv instead.
        helper.setGone(R.id.at_tv, true)

        // 显示消息内容，@ 的昵称高亮可点击
        if (null == remoteExtension) {
            helper.setText(R.id.content_tv, item.content)
        } else {
            // A missing key gives the text "null", since toString is called on the nullable map
            // value.
            var userId = remoteExtension["userId"].toString()
            var indexStr = remoteExtension["indexStr"].toString()
            val type = remoteExtension["type"].toString().toInt()
            // Type 1 highlights from index 0; any other type starts at index 2. The span is as
            // long as indexStr; for example, indexStr "@Amy" (4 chars) with type 1 covers chars
            // 0..4, otherwise chars 2..6, clamped by buildClickableText.
            if (type == 1) {
                helper.setText(R.id.content_tv, buildClickableText(item.content, 0, indexStr.length, ContextCompat.getColor(context, R.color.violet), userId))
            } else {
                var gender = GenderEnum.FEMALE.value
                // A gender value that does not parse leaves the female default, so only an
                // explicit male value turns the mention blue-toned.
                try {
                    gender = remoteExtension["gender"].toString().toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                var color = ContextCompat.getColor(context, R.color.female_tv_color)
                if (gender == GenderEnum.MALE.value) {
                    color = ContextCompat.getColor(context, R.color.male_tv_color)
                }
                helper.setText(R.id.content_tv, buildClickableText(item.content, 2, indexStr.length, color, userId))
            }
            // Needed so the ClickableSpan inside the text receives taps; without a movement method
            // the span is drawn but never clicked.
            helper.getView<TextView>(R.id.content_tv).movementMethod = LinkMovementMethod.getInstance()
        }

        var isSuperManager = false
        if (localExtension != null) {
            Timber.d("convert: %s", JSON.toJSONString(localExtension))
            // The as? casts mean a missing key or a value of another type falls back to false and
            // grade 0 rather than throwing.
            isSuperManager = localExtension["isAdmin"] as? Boolean? ?: false
            var rolesGrade = localExtension["guardGrade"] as? Int? ?: 0

            // A super manager shows only the role icon and the super manager avatar badge; all
            // guard and grade icons are hidden even if the extension has them.
            if (isSuperManager) { // 超级管理员
                helper.getView<View>(R.id.guard_img).visibility = View.GONE
                helper.getView<View>(R.id.iv_role).visibility = View.VISIBLE
                helper.getView<View>(R.id.grade_img).visibility = View.GONE
                helper.getView<View>(R.id.wealth_img).visibility = View.GONE
                helper.getView<View>(R.id.charm_img).visibility = View.GONE

                helper.getView<View>(R.id.head_role_img).visibility = View.VISIBLE
                helper.setImageResource(R.id.head_role_img, R.drawable.ic_avatar_super_manager)

                helper.setImageResource(R.id.iv_role, R.drawable.ic_role_super_manager)
            } else {
                // 根据守护等级设置头像角标
                if (rolesGrade == 0) {
                    helper.getView<View>(R.id.head_role_img).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.head_role_img).visibility = View.VISIBLE
                    // Grade 2 is silver and 3 is gold; any other non-zero grade, such as 1, 4 or a
                    // negative value, gets the bronze badge.
                    when (rolesGrade) {
                        2 -> helper.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_silver)
                        3 -> helper.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_gold)
                        else -> helper.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_bronze)
                    }
                }

                if (rolesGrade == 0) {
                    helper.getView<View>(R.id.guard_img).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.guard_img).visibility = View.VISIBLE
                    // The guard icon URL comes from guardGradeIcon; when that key holds no String
                    // the loader gets null with a transparent placeholder.
                    GlideImageLoader.instance.loadFitCenter(context, helper.getView<ImageView>(
                            R.id.guard_img),localExtension["guardGradeIcon"] as? String?, R.color.public_transparent)
                }

                helper.getView<View>(R.id.iv_role).visibility = View.GONE
                // Each grade icon is shown whenever its key exists, even if the stored value is
                // null or not a String; only a missing key hides it.
                if (localExtension.containsKey("wealthGradeIcon")) {
                    GlideImageLoader.instance.loadFitCenter(context, helper.getView<ImageView>(
                            R.id.wealth_img),localExtension["wealthGradeIcon"] as? String?, R.color.public_transparent)
                    helper.getView<View>(R.id.wealth_img).visibility = View.VISIBLE
                } else {
                    helper.getView<View>(R.id.wealth_img).visibility = View.GONE
                }

                if (localExtension.containsKey("charmGradeIcon")) {
                    GlideImageLoader.instance.loadFitCenter(context, helper.getView<ImageView>(
                            R.id.charm_img),localExtension["charmGradeIcon"] as? String?, R.color.public_transparent)
                    helper.getView<View>(R.id.charm_img).visibility = View.VISIBLE
                } else {
                    helper.getView<View>(R.id.charm_img).visibility = View.GONE
                }

                if (localExtension.containsKey("userGradeIcon")) {
                    GlideImageLoader.instance.loadFitCenter(context, helper.getView<ImageView>(
                            R.id.grade_img),localExtension["userGradeIcon"] as? String?, R.color.public_transparent)
                    helper.getView<View>(R.id.grade_img).visibility = View.VISIBLE
                } else {
                    helper.getView<View>(R.id.grade_img).visibility = View.GONE
                }
            }
        } else {
            // Without any extension every badge is hidden, so a recycled row never keeps the
            // previous sender's badges.
            helper.getView<View>(R.id.guard_img).visibility = View.GONE
            helper.getView<View>(R.id.iv_role).visibility = View.GONE
            helper.getView<View>(R.id.grade_img).visibility = View.GONE
            helper.getView<View>(R.id.wealth_img).visibility = View.GONE
            helper.getView<View>(R.id.charm_img).visibility = View.GONE
            helper.getView<View>(R.id.head_role_img).visibility = View.GONE
        }

        val contentLayout = helper.getView<LinearLayout>(R.id.text_layout)
        if (userInfo != null) {
            ImageLoader.loadCircleUrl(context, userInfo.avatar, helper.getView<ImageView>(R.id.head_img))
            // The name is cut by TextHelper.truncateText with a limit of 6 before colouring; the
            // whole truncated string is coloured.
            val truncateName = TextHelper.truncateText(6, userInfo.name)
            TextHelper.setPartColor(context, helper.getView<TextView>(R.id.username_tv),
                    truncateName, truncateName,
                    if (isSuperManager) R.color.super_manager_tv_color else if (userInfo.genderEnum == GenderEnum.MALE) R.color.male_tv_color else R.color.female_tv_color
            )

            // 设置头像显示
            ImageLoader.loadCircleUrl(context, userInfo.avatar, helper.getView<ImageView>(R.id.head_img))
            // The user's extension field is JSON parsed into ImUserExtension; a null result falls
            // through to the default bubble and a transparent frame.
            val imUserExtension = JSON.parseObject(userInfo.extension, ImUserExtension::class.java)
            Timber.d("convert: %s", userInfo.extension)
            if (imUserExtension != null) {
                // 显示头像框
                GlideImageLoader.instance.loadPlaceholderSized(context, helper.getView<ImageView>(R.id.head_frame_img),
                        imUserExtension.avatarFrame, R.color.public_transparent)
                // 聊天气泡操作
                when (imUserExtension.barrageBubbleCode) {
                    "bb1" -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.room_chat_bubble1)
                        contentLayout.setPadding(bubblePadding, bubblePadding, bubblePadding * 2, bubblePadding)
                    }
                    "bb2" -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.room_chat_bubble2)
                        contentLayout.setPadding(bubblePadding, bubblePadding, bubblePadding * 2, bubblePadding)
                    }
                    "bb3" -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.room_chat_bubble3)
                        contentLayout.setPadding(bubblePadding, bubblePadding, bubblePadding * 2, bubblePadding)
                    }
                    "shanyaoxiaotu" -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.room_chat_bubble4)
                        contentLayout.setPadding(bubblePadding, bubblePadding, (bubblePadding * 3.4f).toInt(), bubblePadding)
                    }
                    "chunyiangran" -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.room_chat_bubble5)
                        contentLayout.setPadding(bubblePadding, bubblePadding, (bubblePadding * 3.2f).toInt(), bubblePadding)
                    }
                    "langmanbingjing" -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.room_chat_bubble6)
                        contentLayout.setPadding(bubblePadding, bubblePadding, (bubblePadding * 3.3f).toInt(), bubblePadding)
                    }
                    "shengjieyuyi" -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.room_chat_bubble7)
                        contentLayout.setPadding(bubblePadding, bubblePadding, (bubblePadding * 3.2f).toInt(), bubblePadding)
                    }
                    "renqiguanjun520" -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.renqiguanjun520)
                        contentLayout.setPadding((bubblePadding * 1.5).toInt(), (bubblePadding * 1.1).toInt(), (bubblePadding * 3.4f).toInt(), bubblePadding)
                    }
                    "renqiyajun520" -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.renqiyajun520)
                        contentLayout.setPadding((bubblePadding * 1.5).toInt(), (bubblePadding * 1.1).toInt(), (bubblePadding * 3.4f).toInt(), bubblePadding)
                    }
                    else -> {
                        contentLayout.background = ContextCompat.getDrawable(context, R.drawable.chat_room_default_bubble_shape_bg)
                        contentLayout.setPadding(bubblePadding, bubblePadding, bubblePadding, bubblePadding)
                    }
                }

            } else {
                contentLayout.background = ContextCompat.getDrawable(context, R.drawable.chat_room_default_bubble_shape_bg)
                contentLayout.setPadding(bubblePadding, bubblePadding, bubblePadding, bubblePadding)
                helper.setImageResource(R.id.head_frame_img, R.color.public_transparent)
            }

            // 设置几个界面交互事件
            helper.getView<View>(R.id.head_img).setOnLongClickListener(HeadLongClickListener(userInfo, imUserExtension))
            helper.getView<View>(R.id.username_tv).setOnLongClickListener(UsernameLongClickListener(userInfo, imUserExtension))
            helper.getView<View>(R.id.head_img).setOnClickListener(HeadClickListener(imUserExtension))
            helper.getView<View>(R.id.username_tv).setOnClickListener(UsernameClickListener(imUserExtension))
            // Listeners are replaced on every bind, so each captures this row's current sender
            // rather than a recycled one.
            helper.getView<View>(R.id.content_layout).setOnClickListener(ContentLayoutClickListener(imUserExtension))
        } else {
            // 清除复用行上的用户信息与事件
            GlideImageLoader.instance.loadFitCenter(context, helper.getView<ImageView>(R.id.head_img), null, R.color.public_transparent)
            GlideImageLoader.instance.loadFitCenter(context, helper.getView<ImageView>(R.id.head_frame_img), null, R.color.public_transparent)
            helper.setText(R.id.username_tv, "")
            helper.getView<View>(R.id.head_img).setOnLongClickListener(null)
            helper.getView<View>(R.id.username_tv).setOnLongClickListener(null)
            helper.getView<View>(R.id.head_img).setOnClickListener(null)
            helper.getView<View>(R.id.username_tv).setOnClickListener(null)
            helper.getView<View>(R.id.content_layout).setOnClickListener(null)
            // 设置默认气泡
            contentLayout.setPadding(bubblePadding, bubblePadding, bubblePadding, bubblePadding)
            contentLayout.background = ContextCompat.getDrawable(context, R.drawable.chat_room_default_bubble_shape_bg)
        }
    }

    /**
     * Colours and makes clickable the range from start for length chars, clamped to the text. The
     * end is computed in Long so a huge length cannot overflow Int before clamping. Example: text
     * of 5 chars, start 2, length 10 gives span 2..5; start 7 clamps to 5..5 and no span is added.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the highlight.
     */
    fun buildClickableText(text: String, start: Int, length: Int, color: Int, id: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        val spanStart = start.coerceIn(0, text.length)
        val spanEnd = (start.toLong() + length.toLong()).coerceIn(spanStart.toLong(), text.length.toLong()).toInt()
        if (spanEnd > spanStart) {
            spannable.setSpan(ForegroundColorSpan(color), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Both spans cover the same range; the colour comes from the ForegroundColorSpan
            // because MentionClickableSpan does not apply the link colour.
            spannable.setSpan(MentionClickableSpan(id), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable;
    }

    override val layoutId: Int
        get() = R.layout.item_chat_room_text

    /**
     * The three click listeners post the sender's id wrapped in ValueHolder; with a null extension
     * the posted value is the text "null".
     */
    private class ContentLayoutClickListener(val extension: ImUserExtension?) : View.OnClickListener {
        override fun onClick(v: View) {
            EventBus.getDefault().post(ValueHolder(extension?.id.toString()))
        }
    }

    private class UsernameClickListener(val extension: ImUserExtension?) : View.OnClickListener {
        override fun onClick(v: View) {
            EventBus.getDefault().post(ValueHolder(extension?.id.toString()))
        }
    }

    private class HeadClickListener(val extension: ImUserExtension?) : View.OnClickListener {
        override fun onClick(v: View) {
            EventBus.getDefault().post(ValueHolder(extension?.id.toString()))
        }
    }

    /**
     * 用户名 长按事件监听
     */
    private class UsernameLongClickListener(val info: NimUserInfo, val extension: ImUserExtension?) : View.OnLongClickListener {
        /**
         * Returning true consumes the long press, so the view's normal click listener does not
         * also fire after it.
         */
        override fun onLongClick(v: View): Boolean {
            // The event carries the display name, the extension id as text and the
            // RoomDetailActivity simple name as the source tag.
            EventBus.getDefault().post(UserLongClickEvent(info.name, extension?.id.toString(), RoomDetailActivity::class.java.simpleName))
            return true
        }
    }

    /**
     * 头像 长按事件监听
     */
    private class HeadLongClickListener(val info: NimUserInfo, val extension: ImUserExtension?) : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            // Same event as the username long press, so both targets lead to the same handling for
            // this sender.
            EventBus.getDefault().post(UserLongClickEvent(info.name, extension?.id.toString(), RoomDetailActivity::class.java.simpleName))
            return true
        }
    }

    /**
     * Clicking the highlighted mention posts the mentioned user id taken from the remote
     * extension's userId.
     */
    private class MentionClickableSpan constructor(private val mention: String?) : ClickableSpan() {
        override fun onClick(widget: View) {
            EventBus.getDefault().post(ValueHolder(mention))
        }

        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so the default link colour and underline are both skipped and
            // the ForegroundColorSpan colour stays visible.
            ds.isUnderlineText = false
        }
    }
}
