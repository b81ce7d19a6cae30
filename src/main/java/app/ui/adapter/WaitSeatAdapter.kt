/*
 * Binds the draggable queue of users waiting for a seat. For each entry it reads NIM's locally
 * cached user info by accId. If nothing is cached, it fetches the info tied to the host's
 * lifecycle and rebinds the whole list on success, so a row first draws blank and then fills in.
 * Name, gender icon, circular avatar and a charm badge taken from the extension JSON come from
 * that info. Taps on the avatar or nickname open the profile, using an id read from the same
 * extension.
 */
package app.ui.adapter

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.chad.library.adapter.base.module.DraggableModule
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.active.ActiveChecker
import app.chatroom.ChatRoomMessages
import app.common.image.ImageLoader
import app.common.session.setCallbackWithLifeCycle
import app.common.toast.ToastUtil
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.core.model.entity.ImUserExtension
import com.evritec.component.core.model.entity.WaitSeatBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew

class WaitSeatAdapter(list: ArrayList<WaitSeatBean>?) :
    BaseQuickAdapter<WaitSeatBean, BaseViewHolder>(
        R.layout.item_room_manage_seat, list
    ), DraggableModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WaitSeatBean) {
        with(holder.itemView) {
            // This returns only what the SDK already holds locally, or null.
            val userInfo =
                NIMClient.getService(UserService::class.java).getUserInfo(item.accId)
            if (userInfo == null) {
                NIMClient.getService(UserService::class.java)
                    .fetchUserInfo(ChatRoomMessages.toList(item.accId))
                    .setCallbackWithLifeCycle(
                        context as? ActiveChecker,
                        object : RequestCallbackWrapper<List<NimUserInfo>>() {
                        override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                            if (code == ResponseCode.RES_SUCCESS.toInt()) {
                                // The full rebind runs convert again for every row, which now
                                // finds this accId's info in the local cache.
                                notifyDataSetChanged()
                            }
                        }
                    })
            }
            // Numbering is 1-based: layout position 2 shows "3".
            findViewById<TextView>(R.id.position_tv).text = "${holder.layoutPosition + 1}"
            findViewById<TextView>(R.id.nickname_tv).text = userInfo?.name ?: ""
            // Any gender other than MALE, including a null userInfo, gets the girl icon.
            TextHelper.setRightDrawable(
                findViewById(R.id.nickname_tv),
                if (userInfo?.genderEnum == GenderEnum.MALE) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl
            )
            ImageLoader.loadCircleUrl(context, userInfo?.avatar, findViewById(R.id.head_img))
            // A parse failure is caught and treated as no extension, which hides the charm badge
            // below.
            val charmInfo: ImUserExtension? = try {
                Gson().fromJson(userInfo?.extension.orEmpty(), ImUserExtension::class.java)
            } catch (e: Exception) {
                null
            }
            if (charmInfo != null) {
                holder.setVisible(R.id.grade_img, true)
                ImageLoader.loadCenterCrop(context, charmInfo.charmIcon, findViewById(R.id.grade_img))
            }else{
                holder.setGone(R.id.grade_img, true)
            }

            // Tapping the handle only shows a hint toast; the dragging itself comes from
            // DraggableModule.
            holder.getView<View>(R.id.drag_img).setOnClickListener {
                ToastUtil.showToast("长按可拖动排序")
            }
            // userInfo is captured at bind time, so if it was null these taps do nothing until the
            // post-fetch rebind.
            holder.getView<View>(R.id.head_img).setOnClickListener { openUserInfo(userInfo) }
            holder.getView<View>(R.id.nickname_tv).setOnClickListener { openUserInfo(userInfo) }
        }
    }

    private fun openUserInfo(info: NimUserInfo?) {
        if (info == null) {
            return
        }
        // A missing "id" key ends without navigating. The value is stringified whatever its JSON
        // type, so a numeric 42 is passed on as "42".
        val id = JSON.parseObject(info.extension)?.get("id") ?: return
        UserInfoActivityNew.start(
            context,
            id.toString()
        )
    }
}
