/*
 * Shows a list of integer gold amounts as selectable rows and tracks one selected position, which
 * moves when a row is tapped.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.orangerabbitplanet.R;

import java.util.List;

public class ExchangeGoldAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 0, so the first amount is shown selected before any tap.
     */
    public int selectedPosition = 0;

    public ExchangeGoldAdapter(List<Integer> version) {
        super(R.layout.item_exchange_gold, version);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer getNecessary) {
        helper.setText(R.id.content_tv, getNecessary + "");
        helper.getView(R.id.content_tv).setSelected(selectedPosition == helper.getLayoutPosition());
        helper.getView(R.id.content_tv).setOnClickListener(v -> {
            onItemClick(helper, v);
        });
    }

    private void onItemClick(BaseViewHolder helper, View v) {
        selectedPosition = helper.getLayoutPosition();
        // A full refresh is needed so the old row loses its selected state while the new row gains
        // it.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
