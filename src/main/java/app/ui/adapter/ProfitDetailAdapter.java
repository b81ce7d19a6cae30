/*
 * Binds ProfitDetailBean rows in item_profit_detail: the name, the room number behind a fixed
 * prefix, the formatted creation time, and the withdrawn diamond amount in green. LoadMoreModule
 * adds load-more paging.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.ProfitDetailBean;
import com.evritec.orangerabbitplanet.R;

import app.common.util.DateUtils;

import java.util.List;

public class ProfitDetailAdapter extends BaseQuickAdapter<ProfitDetailBean, BaseViewHolder> implements LoadMoreModule {
    public ProfitDetailAdapter(List<ProfitDetailBean> data) {
        super(R.layout.item_profit_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProfitDetailBean item) {
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.title_tv, item.getName())
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.room_id_tv, "房间ID:" + item.getRoomNumber())
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.date_tv, DateUtils.formatDateTime(item.getCreateTime()));
        // The color is set on every bind. Appending "" turns the amount into a String whatever its
        // type, so its text value is what gets shown.
        helper.setTextColorRes(com.evritec.orangerabbitplanet.spacetime.R.id.price_tv, com.evritec.component.core.R.color.green)
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.price_tv, item.getWithdrawDiamond() + "");
        // INVISIBLE, unlike GONE, keeps the space of the room line, so rows with and without a
        // room number keep the same layout. Both branches are needed because holders are recycled
        // and a row may have hidden the view earlier.
        if (TextUtils.isEmpty(item.getRoomNumber())) {
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.room_id_tv).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.room_id_tv).setVisibility(View.VISIBLE);
        }
    }
}
