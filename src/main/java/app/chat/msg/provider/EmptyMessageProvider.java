/*
 * Binds nothing: messages of view type 8 get a blank row from the item_empty layout, and convert
 * leaves the holder untouched.
 */
package app.chat.msg.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.orangerabbitplanet.R;

public class EmptyMessageProvider extends BaseItemProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_empty;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage data) {

    }
}
