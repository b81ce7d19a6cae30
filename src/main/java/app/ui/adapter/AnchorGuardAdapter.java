/*
 * Binds guard rows for an anchor's list: avatar and guard icon, nickname, weekly charm and time
 * left, followed by a rank tip and an anchor grade badge that appear according to the data. Both
 * conditional parts set their views in each branch, so a recycled row never keeps the previous
 * entry's rank or badge.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.GuardBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;
import app.common.util.DateUtils;


import java.util.List;

public class AnchorGuardAdapter extends BaseQuickAdapter<GuardBean, BaseViewHolder> implements LoadMoreModule {

    public AnchorGuardAdapter(List<GuardBean> data) {
        super(R.layout.item_my_guard_anchor, data);
    }



    @Override
    public void convert(BaseViewHolder helper, GuardBean item) {

        ImageLoader.loadCircleUrl(getContext(), item.getIcon(), helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img));
        ImageLoader.loadCircleUrl(getContext(), item.getGuardIcon(), helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img));

        // The day and hour parts both come from the same remaining time and are joined as "剩余" +
        // days + "天" + hours + "小时". With days 2 and hours 5 the text reads "剩余2天5小时".
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv, item.getNickName())
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.charm_tv, item.getWeekCharm() + "")
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.date_tv, "剩余" + DateUtils.daysUntil(item.getRemainTime()) + "天" + DateUtils.hoursUntil(item.getRemainTime()) + "小时");

        // A rank of 0 gives an empty tip instead of "当前排名:0".
        if (item.getMyWeekRank() != 0) {
            helper.setText(R.id.tip_tv, "当前排名:" + item.getMyWeekRank());
        }else{
            helper.setText(R.id.tip_tv, "");

        }

        // An empty grade icon means the anchor is uncertified: the badge is removed from the
        // layout and the label reads "未认证".
        if (TextUtils.isEmpty(item.getAnchorGradeIcon())) {

            helper.setGone(R.id.anchor_grade_img, true);
            helper.setText(R.id.grade_tv, "未认证");

        } else {
            helper.setVisible(R.id.anchor_grade_img, true);
            helper.setText(R.id.grade_tv, item.getAnchorGradeName());
            ImageLoader.loadCircleUrl(getContext(), item.getAnchorGradeIcon(), helper.getView(R.id.anchor_grade_img));

        }
    }
}
