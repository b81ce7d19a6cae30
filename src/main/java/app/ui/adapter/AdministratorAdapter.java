/*
 * Binds room administrator rows. Each row loads a round avatar, shows the nickname and ID, and
 * shows a toggle label chosen from the entry's status. Tapping the label passes the row's layout
 * position to the CountCallback given through setListener, which must be set before any tap.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.RoomAdministratorBean;
import com.evritec.orangerabbitplanet.R;


import app.common.image.ImageLoader;
import app.room.callback.CountCallback;

import java.util.List;

/**
 * @describe 管理员
 */

public class AdministratorAdapter extends BaseQuickAdapter<RoomAdministratorBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Receives the tapped row's position; it stays null until setListener is called.
     */
    public CountCallback listener;

    public AdministratorAdapter(List<RoomAdministratorBean> data) {
        super(R.layout.item_room_administrator, data);
    }


    public void setListener(CountCallback listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomAdministratorBean item) {

        ImageLoader.loadCircleUrl(getContext(), item.getIcon(),helper.getView(R.id.customer_head_img));
        // Status 1 shows "解除" (remove), and any other status shows "设为管理员" (set as administrator).
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.customer_name_tv, item.getNickName())
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.customer_id_tv, "ID：" + item.getUnionId())
                .setText(R.id.unbind_tv, item.getStatus() == 1 ? "解除" : "设为管理员");



        helper.getView(R.id.unbind_tv).setOnClickListener(v -> onUnbindClick(helper,v));
    }

    private void onUnbindClick(BaseViewHolder helper, View v) {
        listener.onCount(helper.getLayoutPosition());
    }

}
