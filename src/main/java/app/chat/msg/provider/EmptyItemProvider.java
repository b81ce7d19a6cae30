/*
 * Placeholder row of view type -2: it inflates the empty item layout and binds nothing, so every
 * message routed to it looks the same.
 */
package app.chat.msg.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.orangerabbitplanet.R;

public class EmptyItemProvider extends BaseItemProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return -2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_empty_item;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
    }
}
