/*
 * Binds a store item into a gift cell: its name, its price formatted to two decimals and its cover
 * image. The row whose layout position equals selectedPosition is drawn as selected, and the icon
 * after the price depends on the item's type.
 */
package app.chat.msg.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.StoreDetailBean;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.image.ImageLoader;
import app.common.util.TextHelper;

public class StoreGiftProvider extends BaseItemProvider<StoreDetailBean> {
    /**
     * -1 matches no row, so nothing is drawn as selected until outside code sets an index; setting
     * it does not refresh any rows.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_gift;
    }

    @Override
    public void convert(BaseViewHolder holder, StoreDetailBean item) {
        holder.setText(R.id.gift_name_tv, item.getName())
                .setText(R.id.price_tv, TextHelper.formatTwoDecimals(String.valueOf(item.getPrice())));

        ImageLoader.loadCenterCrop(getContext(), item.getCover(), holder.getView(R.id.gift_index_img));

        // Compared with the layout position, so selectedPosition must hold a layout index, not an
        // id.
        holder.getView(com.huawei.updatesdk.R.id.content_layout).setSelected(selectedPosition == holder.getLayoutPosition());

        // Only type 1 takes the first icon; every other value, unknown ones included, falls to the
        // else branch.
        if (item.getType() == 1) {//钻石
            TextHelper.setRightDrawable(holder.getView(R.id.price_tv), com.evritec.orangerabbitplanet.R.drawable.new_detail_list_diamond_icon);

        } else {//金币
            TextHelper.setRightDrawable(holder.getView(R.id.price_tv), com.evritec.orangerabbitplanet.R.drawable.new_detail_list_gold_icon);

        }
    }
}
