/*
 * Shows a single-choice list of report reasons. A tap stores the row's layout position in
 * selectedPosition and redraws every row so that only that row is marked selected. The position is
 * then passed to the SelectionCallback if one has been set.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.orangerabbitplanet.R;

import app.room.callback.SelectionCallback;

import java.util.List;

public class ReportReasonAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means no reason has been chosen yet; getSelectedPosition returns it as is.
     */
    public int selectedPosition = -1;
    public SelectionCallback listener;

    public ReportReasonAdapter2(List<String> data) {
        super(R.layout.item_report_reason, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.getView(com.evritec.component.core.R.id.content_tv).setSelected(selectedPosition == holder.getLayoutPosition());

        holder.setText(com.evritec.component.core.R.id.content_tv, item);

        holder.getView(com.evritec.component.core.R.id.content_tv).setOnClickListener(view -> onItemClick(holder, view));
    }

    private void onItemClick(BaseViewHolder holder, View view) {
        selectedPosition = holder.getLayoutPosition();

        // A full refresh rebinds the previously selected row too, so it loses its selected state.
        notifyDataSetChanged();

        if (listener != null) {
            listener.onSelected(holder.getLayoutPosition());
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setListener(SelectionCallback listener) {
        this.listener = listener;
    }
}
