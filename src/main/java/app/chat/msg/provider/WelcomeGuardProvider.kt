/*
 * Binds a chat-room welcome message for a guard: grade icon, name and a level badge. The entering
 * user is looked up in the local cache. If missing, the user info is fetched, and on success the
 * whole adapter is refreshed so the next bind reads the cache again. The row's click listener
 * carries whatever user info was found at bind time. A click posts the user's "id" extension value
 * on EventBus.
 */
package app.chat.msg.provider

import android.view.View
import app.active.ActiveChecker
import app.chatroom.ChatRoomMessages
import app.common.image.GlideImageLoader
import app.common.session.setCallbackWithLifeCycle
import app.bean.ValueHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.core.integration.im.attachment.WelcomeAttachment
import com.evritec.orangerabbitplanet.R
import org.simple.eventbus.EventBus

class WelcomeGuardProvider : BaseItemProvider<ChatRoomMessage>() {
    override val itemViewType: Int
        get() = 10

    override val layoutId: Int
        get() = R.layout.item_chat_room_welcome_guard

    override fun convert(helper: BaseViewHolder, item: ChatRoomMessage) {
        // The holder for this row is kept out of RecyclerView's recycling pool.
        helper.setIsRecyclable(false)
        // Precondition: the message must carry a WelcomeAttachment, or this unchecked cast throws
        // ClassCastException.
        val attachment = item.attachment as WelcomeAttachment
        GlideImageLoader.instance.loadCenterCrop(context, helper.getView(R.id.iv_guard), attachment.guardGradeIcon, com.evritec.component.core.R.color.public_transparent)
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.tv_name, attachment.name ?: "")
        // Levels 2 and 3 get their own badge; every other value gets the bronze badge.
        when (attachment.guardLevel) {
            2 -> helper.setImageResource(R.id.iv_guard_level, R.drawable.ic_room_chat_wel_silver)
            3 -> helper.setImageResource(R.id.iv_guard_level, R.drawable.ic_room_chat_wel_gold)
            else -> helper.setImageResource(R.id.iv_guard_level, R.drawable.ic_room_chat_wel_bronze)
        }


        var userInfo = NIMClient.getService(UserService::class.java).getUserInfo(attachment.account);
        // 本地没有用户信息时拉取，成功后刷新列表
        if (userInfo == null) {
            // The callback ignores the returned list. It only refreshes the adapter, so the row is
            // rebound and getUserInfo is called again.
            NIMClient.getService(UserService::class.java).fetchUserInfo(
                ChatRoomMessages.toList(
                    attachment.account
                )
            ).setCallbackWithLifeCycle(
                if (context is ActiveChecker) context as ActiveChecker else null,
                object :
                    RequestCallbackWrapper<List<NimUserInfo>>() {
                    override fun onResult(
                        code: Int,
                        result: List<NimUserInfo>?,
                        exception: Throwable?
                    ) {
                        // Only code 200 triggers a refresh; any other code leaves the row bound
                        // with null info.
                        if (code == 200) {
                            getAdapter()?.notifyDataSetChanged()
                        }
                    }
                })
        }
        // Captures userInfo as it is now. While it is null, a click on the row does nothing until
        // a later rebind supplies it.
        helper.itemView.setOnClickListener(WelcomeClickListener(userInfo))


    }

    /**
     * Posts a ValueHolder holding the "id" entry of the user's extension map as a string, or an
     * empty string if the key is absent.
     */
    class WelcomeClickListener(val info: NimUserInfo?) : View.OnClickListener {
        override fun onClick(v: View?) {
            info?.let {
                EventBus.getDefault().post(ValueHolder(it.extensionMap["id"]?.toString() ?: ""))
            }
        }

    }


}
