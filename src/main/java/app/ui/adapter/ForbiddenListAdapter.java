/*
 * Binds each muted-user entry to a row with the nickname, a prefixed user ID, the expiry time text
 * and a circular avatar.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.ForbidBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;

import java.util.List;

/**
 * 禁言列表
 */
public class ForbiddenListAdapter extends BaseQuickAdapter<ForbidBean, BaseViewHolder> {
    public ForbiddenListAdapter(List<ForbidBean> getNecessary) {
        // Reuses the room blacklist row layout, so the same view ids are filled here, and
        // reason_tv gets the expiry time string.
        super(R.layout.item_room_blacklist, getNecessary);
    }

    @Override
    public void convert(BaseViewHolder helper, ForbidBean getNecessary) {
        helper.setText(R.id.customer_name_tv, getNecessary.getNickName())
                .setText(R.id.customer_id_tv, "用户ID：" + getNecessary.getUnionId())
                .setText(R.id.reason_tv, getNecessary.getExpireTimeStr());
        ImageLoader.loadCircleUrl(getContext(), getNecessary.getIcon(), helper.getView(R.id.customer_head_img));
    }
}
