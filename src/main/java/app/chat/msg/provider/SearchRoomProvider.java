/*
 * Binds a room search result with its cover, name, room number and an open or closed status icon.
 * A throttled tap on the row either shows a closed-room toast or joins the room by its number,
 * depending on the status string.
 */
package app.chat.msg.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.BaseSearchBean;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.image.GlideImageLoader;
import app.common.toast.ToastUtil;
import app.common.util.AppUtils;
import app.common.util.ClickUtils;

public class SearchRoomProvider extends BaseItemProvider<BaseSearchBean> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_search_room;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseSearchBean item) {
        GlideImageLoader.Companion companion  =  GlideImageLoader.Companion;
        companion.getInstance().loadCenterCropDefault(
                this.getContext(),
                helper.getView(R.id.iv_cover),
                item.getCover());
        helper.setText(R.id.room_name_edt, item.getName())
                .setText(R.id.room_id_tv,"ID "+item.getRoomNumber());
        // Only status "0" counts as closed; any other value, an empty string included, counts as
        // open, and a null status throws here.
        if (item.getStatus().equals("0")) {
            helper.setImageResource(com.evritec.orangerabbitplanet.R.id.iv_status, com.evritec.orangerabbitplanet.R.drawable.ic_room_status_close);
            // A listener is set on both branches, so a reused row never keeps the other state's
            // action.
            ClickUtils.throttleClick(helper.itemView, () -> {
                ToastUtil.showToast("房间已关闭");
            });
        } else  {
            helper.setImageResource(com.evritec.orangerabbitplanet.R.id.iv_status, com.evritec.orangerabbitplanet.R.drawable.ic_room_status_open);
            ClickUtils.throttleClick(helper.itemView, () -> {
                AppUtils.joinRoom(item.getRoomNumber());
            });
        }
    }
}
