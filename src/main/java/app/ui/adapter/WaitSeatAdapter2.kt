/*
 * Shows the queue of users waiting for a seat. Each row reads the user's profile from the NIM user
 * cache and renders the position, nickname with a gender icon, round avatar and charm grade icon,
 * and marks the signed-in account's own row. When the profile is not cached, the row is drawn with
 * blanks and a server fetch starts. A successful fetch rebinds the whole list, so convert runs
 * again and reads the cache.
 */
package app.ui.adapter

import com.google.gson.Gson
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.active.ActiveChecker
import app.chatroom.ChatRoomMessages
import app.common.image.ImageLoader
import app.common.session.accountId
import app.common.session.setCallbackWithLifeCycle
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.ImUserExtension
import com.evritec.component.core.model.entity.WaitSeatBean
import com.evritec.orangerabbitplanet.R

class WaitSeatAdapter2(list: ArrayList<WaitSeatBean>?) :
    BaseQuickAdapter<WaitSeatBean, BaseViewHolder>(R.layout.item_room_wait_seat, list) {

    @SuppressLint("SetTextI18n")
    public override fun convert(helper: BaseViewHolder, item: WaitSeatBean) {
        val userInfo =
            NIMClient.getService(UserService::class.java).getUserInfo(item.accId)

        // Every bind of a row with no cached profile starts its own fetch. The callback is tied to
        // the context's lifecycle only when that context is an ActiveChecker; otherwise null is
        // passed.
        if (userInfo == null) {
            //本地没有该用户资料时从服务器拉取，成功后刷新列表
            val fetchUserInfo = NIMClient.getService(UserService::class.java)
                .fetchUserInfo(ChatRoomMessages.toList(item.accId))

            fetchUserInfo.setCallbackWithLifeCycle(
                helper.itemView.context as? ActiveChecker,
                object : RequestCallbackWrapper<List<NimUserInfo>>() {
                    override fun onResult(
                        code: Int,
                        result: List<NimUserInfo>?,
                        exception: Throwable?
                    ) {
                        // Only code 200 triggers the refresh. Other codes or an exception leave
                        // the row blank until something else rebinds it.
                        if (code == 200) {
                            this@WaitSeatAdapter2.notifyDataSetChanged()
                        }
                    }
                }
            )
        }

        // layoutPosition is zero-based, so the first waiting user shows 1.
        helper.itemView.findViewById<TextView>(R.id.position_tv)
            .text = (helper.layoutPosition + 1).toString()

        helper.itemView.findViewById<TextView>(R.id.nickname_tv)
            .apply {
                text = userInfo?.name ?: ""
                TextHelper.setRightDrawable(
                    helper.itemView.findViewById(R.id.nickname_tv),
                    if (userInfo?.genderEnum == GenderEnum.MALE) {
                        R.drawable.ic_rank_gender_boy
                    } else {
                        R.drawable.ic_rank_gender_girl
                    }
                )
            }

        ImageLoader.loadCircleUrl(
            helper.itemView.context,
            userInfo?.avatar,
            helper.itemView.findViewById<RoundedImageView>(R.id.head_img)
        )

        // If parsing throws or yields null, the result is null, because the !! turns a null result
        // into an exception that is caught. A null result hides the grade icon instead of showing
        // it.
        val mEntity = try {
            Gson().fromJson(
                userInfo?.extension ?: "",
                ImUserExtension::class.java
            )!!
        } catch (e: Exception) {
            null
        }
        if (mEntity != null) {
            helper.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img, true)
            ImageLoader.loadCenterCrop(
                helper.itemView.context,
                mEntity.charmIcon,
                helper.itemView.findViewById<ImageView>(R.id.grade_img)
            )
        } else {
            helper.setGone(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img, true)
        }

        // Only the row whose accId equals the signed-in accountId shows the ready mark and line.
        // The else branch hides both so a recycled row does not keep them.
        if (item.accId == accountId) {
            helper.itemView.findViewById<ImageView>(R.id.iv_ready)
                .apply {
                    visibility = View.VISIBLE
                }
            helper.itemView.findViewById<View>(R.id.v_line)
                .apply {
                    visibility = View.VISIBLE
                }
        } else {
            helper.itemView.findViewById<ImageView>(R.id.iv_ready)
                .apply {
                    visibility = View.GONE
                }
            helper.itemView.findViewById<View>(R.id.v_line)
                .apply {
                    visibility = View.GONE
                }
        }
    }
}
