/*
 * Lists strings in item_bank_list rows, each with a single-choice check box and an unbind link.
 * Tapping a check box stores that row's layout position in selectedPosition and rebinds all rows,
 * so only that row stays checked. Tapping unbind passes the row's adapter position to
 * unbindListener, which setUnbindListener has to set before any unbind tap.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.orangerabbitplanet.R;

import app.room.callback.ValueCallback;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is checked before any tap.
     */
    public int selectedPosition = 0;
    public ValueCallback unbindListener;

    public BankListAdapter(List<String> data) {
        super(R.layout.item_bank_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        CheckBox checkView = helper.getView(R.id.item_check);
        if (helper.getLayoutPosition() == selectedPosition) {
            checkView.setChecked(true);
        } else {
            checkView.setChecked(false);
        }
        checkView.setOnClickListener(v -> onCheckClick(helper, v));
        helper.getView(R.id.unbind_bank_tv).setOnClickListener(v -> onUnbindClick(helper, v));
    }

    private void onCheckClick(BaseViewHolder helper, View v) {
        selectedPosition = helper.getLayoutPosition();
        notifyDataSetChanged();
    }

    private void onUnbindClick(BaseViewHolder helper, View v) {
        unbindListener.onValue(helper.getAdapterPosition());
    }

    public void setUnbindListener(ValueCallback unbindListener) {
        this.unbindListener = unbindListener;
    }
}
