/*
 * Shows style names and marks the entry at selectedPosition through the text view's selected
 * state.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.DefaultTopBean;
import com.evritec.orangerabbitplanet.R;

import java.util.List;

/**
 * @describe 房间风格
 */

public class RoomStyleAdapter extends BaseQuickAdapter<DefaultTopBean, BaseViewHolder> {

    /**
     * A value of -1 selects nothing, because no layout position is negative.
     */
    public int selectedPosition = -1;


    public RoomStyleAdapter(List<DefaultTopBean> data) {
        super(R.layout.item_my_room_style, data);
    }


    @Override
    public void convert(BaseViewHolder helper, DefaultTopBean item) {
        // The selected state is recomputed on every bind, so a recycled view drops the mark of its
        // previous row.
        helper.getView(com.evritec.component.core.R.id.content_tv).setSelected(selectedPosition == helper.getLayoutPosition());
        helper.setText(com.evritec.component.core.R.id.content_tv, item.getName());

    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; no row is redrawn until the caller notifies the adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


}
