/*
 * Lists egg-breaking ranking entries in a single-layout adapter. Each row shows the rank number,
 * nickname, wealth value, round avatar and a grade image. The nickname view is marked selected
 * when gender is 1, so the layout can style it by that flag.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.BreakEggBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;

import java.util.List;

public class BreakEggTodayAdapter extends BaseQuickAdapter<BreakEggBean, BaseViewHolder> {

    public BreakEggTodayAdapter(List<BreakEggBean> data) {
        super(R.layout.item_break_egg_today, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BreakEggBean item) {
        holder.getView(com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv).setSelected(item.getGender() == 1);

        // The rank label is the layout position plus 4, so the first row reads "4" and the fifth
        // reads "8".
        holder.setText(com.evritec.orangerabbitplanet.spacetime.R.id.ranging_num_tv, (holder.getLayoutPosition() + 4) + "")
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv, item.getNickName())
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.num_tv, item.getWealth() + "");
        ImageLoader.loadCircleUrl(getContext(), item.getIcon(), holder.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img));
        ImageLoader.loadCenterCrop(getContext(), item.getLongIcon(), holder.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img));
    }
}
