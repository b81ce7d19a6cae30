/*
 * Binds a user search result: avatar, nickname with a gender icon, union id, and a follow button
 * whose text, selection and tap action follow the relation value. Follow and unfollow taps are
 * handed to listeners the owner sets through the two setters, together with the row position and
 * the user id. A throttled tap on the row opens that user's info screen.
 */
package app.chat.msg.provider;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.BaseSearchBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew;

import app.common.image.ImageLoader;
import app.common.util.TextHelper;
import app.common.util.ClickUtils;
import app.room.callback.IndexedTextCallback;
import app.room.callback.IndexedTextListener;

public class SearchCustomerProvider extends BaseItemProvider<BaseSearchBean> {
    /**
     * Both listeners must be set before a follow button is tapped, because the taps call them
     * without a null check.
     */
    public IndexedTextCallback followListener;
    public IndexedTextListener unfollowListener;


    @Override
    public int getItemViewType() {
        return  0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_customer;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseSearchBean item) {
        ImageLoader.loadCenterCrop(getContext(),item.getIcon(), helper.getView(R.id.customer_head_img));
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.customer_name_tv, item.getNickName())
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.customer_id_tv,"ID "+item.getUnionId());
        // Gender 1 gets the male icon; any other value gets the female one.
        TextHelper.setRightDrawable(helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.customer_name_tv), item.getGender()==1?R.drawable.ic_gender_man_big:R.drawable.ic_gender_girl_big);
        // Relations 0 and 3 show the selected follow button; every other value counts as already
        // followed.
        if( item.getRelation()==0||item.getRelation()==3 ) {
            helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv,"关注");
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv).setSelected(true);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv).setOnClickListener(v-> {
                follow(helper,item,v);
            });
        }else {
            helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv,"已关注");
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv).setSelected(false);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.care_tv).setOnClickListener(v-> {
                unfollow(helper,item,v);
            });
        }
        ClickUtils.throttleClick(helper.getView(com.huawei.updatesdk.R.id.content_layout),()->
                openUserInfo(item)
               );
    }

    private void follow(BaseViewHolder helper, BaseSearchBean item, View view) {
        // The position lets the owner update this row after the request; the id passed is the
        // numeric id as text, not the union id shown on screen.
        followListener.accept(helper.getLayoutPosition(),String.valueOf(item.getId()));
    }

    private void unfollow(BaseViewHolder helper, BaseSearchBean item, View view) {
        unfollowListener.onItemChosen(helper.getLayoutPosition(),String.valueOf(item.getId()));
    }

    private void openUserInfo(BaseSearchBean item ) {
        UserInfoActivityNew.launcher.start(getContext(),String.valueOf(item.getId()));
    }

    public void setFollowListener(IndexedTextCallback followListener) {
        this.followListener = followListener;
    }

    public void setUnfollowListener(IndexedTextListener unfollowListener) {
        this.unfollowListener = unfollowListener;
    }
}
