/*
 * Placeholder for view type 100 that inflates an empty layout and binds nothing, so a chat-room
 * message matched to this type takes up a row with no content.
 */
package app.chat.msg.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.evritec.orangerabbitplanet.R;

public class EmptyProvider extends BaseItemProvider<ChatRoomMessage> {

    @Override
    public int getItemViewType() {
        return 100;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_empty;
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRoomMessage item) {
    }
}
