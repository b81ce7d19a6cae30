/*
 * Lists room administrators with avatar, nickname and ID. A tap on a row's unbind button is
 * reported to the CountCallback as that row's layout position.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.RoomAdministratorBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;
import app.room.callback.CountCallback;
import app.common.util.ClickUtils;

import java.util.List;

/**
 * @Description: 房间管理员适配器
 */
public class RoomAdministratorAdapter extends BaseQuickAdapter<RoomAdministratorBean, BaseViewHolder> {

    /**
     * Must be set through setCallback before any unbind tap, since unbindAdministrator calls it
     * without a null check.
     */
    public CountCallback callback;

    public RoomAdministratorAdapter(List<RoomAdministratorBean> getNecessary) {
        super(R.layout.item_room_administrator, getNecessary);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomAdministratorBean getNecessary) {
        ImageLoader.loadCircleUrl(getContext(), getNecessary.getIcon(), helper.getView(R.id.customer_head_img));
        helper.setText(R.id.customer_name_tv, getNecessary.getNickName())
                .setText(R.id.customer_id_tv, "ID " + getNecessary.getUnionId());
        ClickUtils.throttleClick(helper.getView(R.id.unbind_tv), () -> unbindAdministrator(helper));
    }

    private void unbindAdministrator(BaseViewHolder helper) {
        // The position is read at tap time, so it reflects the row's current layout position
        // rather than the one it had at bind time.
        callback.onCount(helper.getLayoutPosition());
    }

    public void setCallback(CountCallback callback) {
        this.callback = callback;
    }
}
