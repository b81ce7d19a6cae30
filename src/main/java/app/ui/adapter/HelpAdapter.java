/*
 * Binds each rule entry to a help row: a center-cropped icon, the rule name as the title and its
 * introduction as the body text.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.RuleBean;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<RuleBean, BaseViewHolder> {

    public HelpAdapter(List<RuleBean> getNecessary) {
        super(R.layout.item_help, getNecessary);
    }

    @Override
    public void convert(BaseViewHolder helper, RuleBean getNecessary) {
        ImageLoader.loadCenterCrop(getContext(), getNecessary.getIcon(), helper.getView(R.id.tag_img));
        helper.setText(R.id.title_tv, getNecessary.getName())
                .setText(R.id.content_tv, getNecessary.getIntroduction());
    }
}
