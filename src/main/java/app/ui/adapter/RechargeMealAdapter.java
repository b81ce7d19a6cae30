/*
 * Shows recharge packages by their diamond amount and highlights the row whose layout position
 * matches selectedPosition. Callers move the highlight through setSelectedPosition.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.PayMealBean;
import com.evritec.orangerabbitplanet.R;

import java.util.List;

public class RechargeMealAdapter extends BaseQuickAdapter<PayMealBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no package is highlighted until a position is set.
     */
    public int selectedPosition = -1;

    public RechargeMealAdapter(List<PayMealBean> version) {
        super(R.layout.item_recharge, version);
    }

    @Override
    public void convert(BaseViewHolder helper, PayMealBean getNecessary) {
        helper.setText(R.id.content_tv, getNecessary.getDiamond() + "");
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.getView(R.id.content_tv).setSelected(true);
        } else {
            helper.getView(R.id.content_tv).setSelected(false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redraws every row so the previously highlighted one is cleared.
        notifyDataSetChanged();
    }
}
