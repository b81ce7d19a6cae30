/*
 * Renders a chat-room notice for an egg-breaking result as view type 7, with its own notify
 * layout. The text joins the nickname, box name and gift name, and TextHelper colours the nickname
 * white. A tap on the text opens the profile of the user id carried by the BreakEggAttachment.
 */
package app.chat.msg.provider;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.evritec.component.core.R;
import com.evritec.component.core.integration.im.attachment.BreakEggAttachment;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew;

import app.common.util.TextHelper;

@Deprecated
public class BreakEggNotifyProvider extends BaseItemProvider<ChatRoomMessage> {

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_default_chat_room_notify_msg1;
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRoomMessage item) {
        // The cast assumes that only BreakEggAttachment messages are routed to view type 7; any
        // other attachment fails here.
        BreakEggAttachment attachment = (BreakEggAttachment) item.getAttachment();
        TextHelper.setSubstringColor(getContext(), holder.getView(com.evritec.component.core.R.id.content_tv),
                "恭喜！！" + attachment.getNickName() + " 砸" + attachment.getBoxName() + "砸中 " + attachment.getGiftName(),
                attachment.getNickName(), com.evritec.orangerabbitplanet.R.color.white);

        holder.getView(com.evritec.component.core.R.id.content_tv).setOnClickListener(view -> onAvatarClick(attachment, view));
    }

    /**
     * Uses only the attachment's user id; the clicked view is not read.
     */
    private void onAvatarClick(BreakEggAttachment attachment, View view) {
        UserInfoActivityNew.launcher.start(getContext(), attachment.getUserId());
    }
}
