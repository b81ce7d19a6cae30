/*
 * Binds each room blacklist entry to one row showing the nickname, a prefixed user ID, the expiry
 * time text and a circular avatar.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.BlackListBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;

import java.util.List;

/**
 * @Description: 房间黑名单适配器
 */
public class BlackListAdapter extends BaseQuickAdapter<BlackListBean, BaseViewHolder> {
    public BlackListAdapter(List<BlackListBean> getNecessary) {
        super(R.layout.item_room_blacklist, getNecessary);
    }

    @Override
    public void convert(BaseViewHolder helper, BlackListBean getNecessary) {
        // The reason_tv view gets the expiry time string, not a reason, and the ID line carries a
        // label meaning user ID.
        helper.setText(R.id.customer_name_tv, getNecessary.getNickName())
                .setText(R.id.customer_id_tv,  "用户ID："+ getNecessary.getUnionId())
                .setText(R.id.reason_tv,  getNecessary.getExpireTimeStr());
        ImageLoader.loadCircleUrl(getContext(), getNecessary.getIcon(), helper.getView(R.id.customer_head_img));
    }
}
