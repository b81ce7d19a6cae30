/*
 * Binds room search results to item_search_room rows, starting from an empty list. topicCode picks
 * the background of the type badge. The cover, room number and topic name are then filled in.
 * Whether status equals the string "0" decides both the status icon and the click action. Clicks
 * pass through ClickUtils.throttleClick as a Runnable: a closed room shows a toast through one
 * shared RoomClosedRunnable, and an open room gets a new RoomJoinRunnable holding the item.
 */
package home.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.orangerabbitplanet.R
import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import app.common.util.AppUtils
import app.common.util.ClickUtils

open class RoomAdapter : BaseQuickAdapter<BaseSearchBean, BaseViewHolder>(R.layout.item_search_room, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: BaseSearchBean) {
        val roomCode: String? = item.topicCode
        // The mapping works like this: RADIO and SONG use type 02, BOY and GIRL use 01, PLAY uses
        // 04, and FRIEND, any other code and null use 03. Matching is exact and case-sensitive, so
        // "radio" falls to 03.
        if (roomCode != null) {
            when (roomCode) {
                "RADIO" -> {
                    helper.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_02)
                }
                "SONG" -> {
                    helper.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_02)
                }
                "BOY" -> {
                    helper.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_01)
                }
                "GIRL" -> {
                    helper.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_01)
                }
                "PLAY" -> {
                    helper.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_04)
                }
                "FRIEND" -> {
                    helper.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_03)
                }
                else -> {
                    helper.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_03)
                }
            }
        } else {
            helper.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_03)
        }

        GlideImageLoader.instance.loadCenterCropDefault(context, helper.getView<ImageView>(R.id.iv_cover), item.cover)
        helper.setText(R.id.room_id_tv, "房间ID " + item.roomNumber)
        // The same tv_room_type view gets its background from the when above and its text here. A
        // null topicName shows as empty.
        helper.setText(R.id.tv_room_type, item.topicName?:"")

        //房间状态：0=关闭
        if (item.status == "0") {
            helper.setImageResource(R.id.iv_status, R.drawable.ic_room_status_close)
            ClickUtils.throttleClick(helper.itemView, RoomClosedRunnable.instance)


        } else {
            // Any status other than exactly "0", null included, lands here and is treated as an
            // open, joinable room.
            helper.setImageResource(R.id.iv_status, R.drawable.ic_room_status_open)
            ClickUtils.throttleClick(helper.itemView,RoomJoinRunnable(item))
        }

    }

    /**
     * Holds the bean and reads roomNumber only when the throttled click runs.
     */
    class RoomJoinRunnable(val bean:BaseSearchBean) : Runnable {
        override fun run() {
            AppUtils.joinRoom(bean.roomNumber)
        }
    }

     /**
      * Has no state, so the companion's single instance is shared by every closed-room row.
      */
     class RoomClosedRunnable : Runnable {
         companion object {
             val instance = RoomClosedRunnable()
         }
         override fun run() {
             ToastUtil.showToast("房间已关闭")
         }
     }
}
