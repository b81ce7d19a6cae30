/*
 * Binds a StoreDetailBean to a gift cell in a multi-type list: name, price formatted to two
 * decimals, centre-cropped cover, a selected state tied to selectedPosition, and a diamond or gold
 * icon beside the price.
 */
package app.chat.msg.provider;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.StoreDetailBean;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.image.ImageLoader;
import app.common.util.TextHelper;

public class GiftItemProvider extends BaseItemProvider<StoreDetailBean> {

  // layout position of the selected item, -1 when none is selected
  public int selectedPosition = -1;

  @Override
  public int getItemViewType() {
    return 1;
  }

  @Override
  public int getLayoutId() {
    return com.evritec.orangerabbitplanet.R.layout.item_gift;
  }

  @Override
  public void convert(BaseViewHolder helper, StoreDetailBean item) {

    helper.setText(R.id.gift_name_tv, item.getName())
      .setText(R.id.price_tv, TextHelper.formatTwoDecimals(String.valueOf(item.getPrice())));
    ImageLoader.loadCenterCrop(getContext(), item.getCover(), (ImageView) helper.getView(R.id.gift_index_img));

    // Set on every bind, selected or not, so recycled cells drop a stale highlight; a new
    // selectedPosition shows only once the affected items are rebound.
    helper.getView(com.huawei.updatesdk.R.id.content_layout).setSelected(selectedPosition == helper.getLayoutPosition());

    // Type 1 shows the diamond icon; every other type, unknown values included, falls back to
    // gold.
    if (item.getType()==1){
      TextHelper.setRightDrawable((TextView) helper.getView(R.id.price_tv), com.evritec.orangerabbitplanet.R.drawable.new_detail_list_diamond_icon);
    }else{
      TextHelper.setRightDrawable((TextView) helper.getView(R.id.price_tv), com.evritec.orangerabbitplanet.R.drawable.new_detail_list_gold_icon);
    }


  }
}
