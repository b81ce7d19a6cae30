/*
 * Registers view type 1 with the prop item layout for BackpackBean rows; convert is empty, so rows
 * show the layout's static content and no data from the item.
 */
package app.chat.msg.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.BackpackBean;
import com.evritec.orangerabbitplanet.R;

public class PropProvider extends BaseItemProvider<BackpackBean> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_porp;
    }

    @Override
    public void convert(BaseViewHolder holder, BackpackBean item) {

    }

}
