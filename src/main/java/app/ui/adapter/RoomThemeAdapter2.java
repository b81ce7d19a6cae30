/*
 * Shows theme covers with names, marks the theme at selectedPosition and flags themes the user
 * does not own. setSelectedPosition stores the index and rebinds every row, so the old mark is
 * cleared.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.DefaultStyleBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;

import java.util.List;

/**
 * @describe 房间主题
 */

public class RoomThemeAdapter2 extends BaseQuickAdapter<DefaultStyleBean, BaseViewHolder> {

    public int selectedPosition = -1;


    public RoomThemeAdapter2(List<DefaultStyleBean> data) {
        super(R.layout.item_my_room_theme, data);
    }


    @Override
    public void convert(BaseViewHolder helper, DefaultStyleBean item) {

        // The selected row hides its shadow and shows the check image. Every other row shows the
        // shadow and hides the check.
        helper.setGone(R.id.shadow_view, selectedPosition == helper.getLayoutPosition());
        helper.setGone(R.id.check_img, selectedPosition != helper.getLayoutPosition());
        helper.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.name_tv, true);
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.name_tv, item.getName());

        ImageLoader.loadCenterCrop(getContext(), item.getImage(), helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.cover_img));

        // The not-owned marker is removed when isHave is true.
        helper.setGone(R.id.iv_un_get, item.isHave());

    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


}
