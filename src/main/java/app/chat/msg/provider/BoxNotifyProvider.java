/*
 * Renders a chat-room notice for a box-opening result as view type 7. The text joins the nickname,
 * box name and gift name from the attachment, and TextHelper colours the nickname white. Tapping
 * the text opens the profile screen for the attachment's user id.
 */
package app.chat.msg.provider;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.evritec.component.core.R;
import com.evritec.component.core.integration.im.attachment.BoxAttachment;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew;

import app.common.util.TextHelper;

@Deprecated
public class BoxNotifyProvider extends BaseItemProvider<ChatRoomMessage> {

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_default_chat_room_notify_msg;
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRoomMessage item) {
        // The cast assumes that only messages carrying a BoxAttachment are routed to view type 6.
        BoxAttachment attachment = (BoxAttachment) item.getAttachment();
        TextHelper.setSubstringColor(getContext(), holder.getView(com.evritec.component.core.R.id.content_tv),
                "恭喜！！" + attachment.getNickName() + " 在" + attachment.getBoxName() + "中开出 " + attachment.getGiftName(),
                attachment.getNickName(), com.evritec.orangerabbitplanet.R.color.white);

        holder.getView(com.evritec.component.core.R.id.content_tv).setOnClickListener(view -> onAvatarClick(attachment, view));
    }


    /**
     * The clicked view is ignored; only the attachment's user id is passed to the profile screen.
     */
    private void onAvatarClick(BoxAttachment attachment, View view) {
        UserInfoActivityNew.launcher.start(getContext(), attachment.getUserId());
    }
}
