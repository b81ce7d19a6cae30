/*
 * Registers view type 2 with the gift item layout for BackpackBean rows; convert leaves the
 * inflated views unchanged, so each row shows only what the layout itself defines.
 */
package app.chat.msg.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.BackpackBean;
import com.evritec.orangerabbitplanet.R;

public class GiftProvider extends BaseItemProvider<BackpackBean> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gift;
    }

    @Override
    public void convert(BaseViewHolder holder, BackpackBean item) {

    }

}
