/*
 * Binds each expression to a row with its name and a drawable looked up by the expression id.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.ExpressionBean;
import com.evritec.orangerabbitplanet.R;

import java.util.List;

/**
 * @Description: 表情适配器
 */
public class ExpressionAdapter extends BaseQuickAdapter<ExpressionBean, BaseViewHolder> {

    public ExpressionAdapter(List<ExpressionBean> getNecessary) {
        super(R.layout.item_expression, getNecessary);
    }

    @Override
    public void convert(BaseViewHolder helper, ExpressionBean getNecessary) {
        helper.setText(R.id.content_tv, getNecessary.getName());
        // The expression id is used as a drawable resource name in the app package; getIdentifier
        // returns 0 when no drawable has that name.
        helper.setImageResource(R.id.content_img, getContext().getResources().getIdentifier(getNecessary.getExpressionId(), "drawable", getContext().getPackageName()));
    }
}
