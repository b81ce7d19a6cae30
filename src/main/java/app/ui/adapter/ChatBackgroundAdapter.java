/*
 * Shows chat background choices as center-cropped images. The select_img marker is visible only on
 * the row whose layout position equals selectedPosition. setSelectedPosition stores the new index
 * and rebinds every row, which hides the old marker and shows the new one.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.BackgroundBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;

import java.util.List;

public class ChatBackgroundAdapter extends BaseQuickAdapter<BackgroundBean, BaseViewHolder> {

    /**
     * -1 matches no row, so no marker shows until a selection is set.
     */
    public int selectedPosition = -1;

    public ChatBackgroundAdapter(List<BackgroundBean> data) {
        super(R.layout.item_set_chat_background, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BackgroundBean item) {
        ImageView contentImg = helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.show_img);
        ImageLoader.loadCenterCrop(getContext(), item.getImage(), contentImg);
        helper.setGone(R.id.select_img, selectedPosition != helper.getLayoutPosition());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
