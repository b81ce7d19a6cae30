/*
 * Renders a message as plain notice text by copying its content into tv_notice; the adapter uses
 * it for view type -1.
 */
package app.chat.msg.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.orangerabbitplanet.spacetime.R;

public class DefaultTextProvider extends BaseItemProvider<IMMessage> {
    @Override
    public int getItemViewType() {
        // -1 must stay distinct from the other providers' types, such as -2 for the empty row.
        return -1;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_default_text;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.tv_notice, item.getContent());
    }
}
