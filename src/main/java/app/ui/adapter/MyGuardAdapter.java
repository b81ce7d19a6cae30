/*
 * Binds a user's guard rows: rank number, nickname, time left, charm value and round avatar. The
 * rank number comes from the row position, not from the data.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.MyGuardBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;
import app.common.util.DateUtils;

import java.util.List;

public class MyGuardAdapter extends BaseQuickAdapter<MyGuardBean, BaseViewHolder> implements LoadMoreModule {

    public MyGuardAdapter(List<MyGuardBean> data) {
        super(R.layout.item_my_guard, data);
    }



    @Override
    public void convert(BaseViewHolder helper, MyGuardBean item) {

        // The displayed rank is the layout position plus 4, so the first row reads 4 and the third
        // reads 6. The time text joins days and hours from the same remaining time as "剩余" + days
        // + "天" + hours + "小时".
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.ranging_num_tv, (helper.getLayoutPosition() + 4) + "")
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv, item.getNickName())
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.date_tv, "剩余" + DateUtils.toDays(item.getRemainTime()) + "天" + DateUtils.hoursPart(item.getRemainTime()) + "小时");


        // The charm view is shown in both branches. An empty charm string is displayed as "0", so
        // a recycled row never keeps an old value.
        if (!TextUtils.isEmpty(item.getCharm())) {
            helper.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.num_tv, true);
            helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.num_tv, item.getCharm());
        } else {
            helper.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.num_tv, true);
            helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.num_tv, "0");
        }

        ImageLoader.loadCircleUrl(getContext(), item.getIcon(),helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img));
    }
}
