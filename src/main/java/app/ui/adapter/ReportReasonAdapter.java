/*
 * Lists report reasons as single-choice text rows. A tap stores the row's layout position in
 * selectedPosition and rebinds every row so that only that row's content_tv is in the selected
 * state. It then reports the same position to the SelectionCallback, if one was set.
 * getSelectedPosition lets callers read the choice, which stays -1 until the first tap.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.ReportReason;
import com.evritec.orangerabbitplanet.R;

import app.device.DensityUtil;
import app.room.callback.SelectionCallback;

import java.util.List;

public class ReportReasonAdapter extends BaseQuickAdapter<ReportReason, BaseViewHolder> {

    public int selectedPosition = -1;
    public SelectionCallback reportSelectListener;

    public ReportReasonAdapter(List<ReportReason> data) {
        super(R.layout.item_report_reason, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportReason reason) {
        helper.getView(com.evritec.component.core.R.id.content_tv).setSelected(selectedPosition == helper.getLayoutPosition());
        helper.setText(com.evritec.component.core.R.id.content_tv, reason.getName());
        TextView contentTv = helper.getView(com.evritec.component.core.R.id.content_tv);
        // The text size and a 30dp height are applied on every bind, overriding the values from
        // item_report_reason. dpToPx converts for screen density, so 30dp at density 3.0 becomes
        // 90px.
        contentTv.setTextSize(14);
        ViewGroup.LayoutParams layoutParams = contentTv.getLayoutParams();
        layoutParams.height = DensityUtil.Companion.dpToPx(getContext(), 30.0F);
        contentTv.setLayoutParams(layoutParams);
        helper.getView(com.evritec.component.core.R.id.content_tv).setOnClickListener(v -> onItemClick(helper, v));
    }

    private void onItemClick(BaseViewHolder helper, View v) {
        selectedPosition = helper.getLayoutPosition();
        notifyDataSetChanged();
        // The listener is optional; without one a tap still updates the selection and the
        // highlight.
        if (reportSelectListener != null) {
            reportSelectListener.onSelected(helper.getLayoutPosition());
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setReportSelectListener(SelectionCallback reportSelectListener) {
        this.reportSelectListener = reportSelectListener;
    }
}
