/*
 * Binds each withdrawal record to a row with its serial number, formatted creation time and status
 * text, plus a reason line shown only when a reason exists. LoadMoreModule enables the list
 * library's load-more support for paging in more records.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.WithdrawDetailBean;
import com.evritec.orangerabbitplanet.R;

import app.common.util.DateUtils;


import java.util.List;

/**
 * @Description: 提现历史
 */
public class WithdrawHistoryAdapter extends BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> implements LoadMoreModule {
    public WithdrawHistoryAdapter(List<WithdrawDetailBean> list) {
        super(R.layout.item_withdraw_history, list);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawDetailBean getNecessary) {
        // The reason text and the index2 view are shown or hidden together, and a null or empty
        // reason hides both.
        if (!TextUtils.isEmpty(getNecessary.getReason())) {
            helper.setVisible(R.id.reason_tv, true)
                    .setVisible(R.id.index2, true);
        } else {
            helper.setGone(R.id.reason_tv, true)
                    .setGone(R.id.index2, true);
        }
        helper.setText(R.id.title_tv, "提现申请流水号:" + getNecessary.getNumber())
                .setText(R.id.date_tv, DateUtils.formatDateTime(getNecessary.getCreateTime()))
        .setText(R.id.result_tv, getNecessary.getWithdrawStatus() == 1 ? "待审核"
                : getNecessary.getWithdrawStatus() == 2 ? "提现成功"
                : "审核不通过");
    }


}
