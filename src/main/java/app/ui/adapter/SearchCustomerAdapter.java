/*
 * Shows user search results with load-more paging: avatar, nickname, user id and a follow button.
 * Relation values 0 and 3 show the unselected follow label and send taps to followListener. Every
 * other value shows the selected followed label and sends taps to unfollowListener. Both callbacks
 * receive the row's layout position and the item's id as a string. The adapter never changes the
 * relation itself, so the button only flips after the item's relation is updated and the row is
 * rebound.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.BaseSearchBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;
import app.room.callback.IndexedTextCallback;
import app.room.callback.IndexedTextListener;

import java.util.List;

public class SearchCustomerAdapter extends BaseQuickAdapter<BaseSearchBean, BaseViewHolder> implements LoadMoreModule {

    public IndexedTextCallback followListener;
    public IndexedTextListener unfollowListener;

    public SearchCustomerAdapter(List<BaseSearchBean> data) {
        super(R.layout.item_search_customer, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseSearchBean item) {
        ImageView headView = helper.getView(R.id.customer_head_img);
        ImageLoader.loadCenterCrop(getContext(), item.getIcon(), headView);
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.customer_name_tv, item.getNickName())
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.customer_id_tv, "用户ID：" + item.getUnionId());
        // Relation 3 shows 关注 just as 0 does; any other number, such as 1 or 2, shows 已关注.
        if (item.getRelation() == 0 || item.getRelation() == 3) {
            helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv, "关注");
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv).setSelected(false);
            // Each bind installs a new click listener in place of the old one, so a recycled row
            // never keeps the handler from its previous relation.
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv).setOnClickListener(v -> onFollow(helper, item, v));
        } else {
            helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv, "已关注");
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv).setSelected(true);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv).setOnClickListener(v -> onUnfollow(helper, item, v));
        }
    }

    private void onFollow(BaseViewHolder helper, BaseSearchBean item, View v) {
        // The listener receives getId, not the getUnionId value shown on screen.
        followListener.accept(helper.getLayoutPosition(), String.valueOf(item.getId()));
    }

    private void onUnfollow(BaseViewHolder helper, BaseSearchBean item, View v) {
        unfollowListener.onItemChosen(helper.getLayoutPosition(), String.valueOf(item.getId()));
    }

    public void setFollowListener(IndexedTextCallback followListener) {
        this.followListener = followListener;
    }

    public void setUnfollowListener(IndexedTextListener unfollowListener) {
        this.unfollowListener = unfollowListener;
    }
}
