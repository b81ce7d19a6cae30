/*
 * Shows room themes as selectable text rows. A tap highlights the row and, when a listener is set,
 * passes the theme's numeric id and name to it.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.DefaultTopBean;
import com.evritec.orangerabbitplanet.R;

import app.room.callback.LongTextCallback;

import java.util.List;

@Deprecated
public class RoomThemeAdapter extends BaseQuickAdapter<DefaultTopBean, BaseViewHolder> {

    /**
     * -1 leaves every row unselected until the first tap.
     */
    public int selectedPosition = -1;

    public LongTextCallback listener;

    public RoomThemeAdapter(List<DefaultTopBean> data) {
        super(R.layout.item_create_room_theme, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DefaultTopBean getNecessary) {
        TextView textView = helper.getView(R.id.content_tv);
        textView.setText(getNecessary.getName());
        if (selectedPosition == helper.getLayoutPosition()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
        textView.setOnClickListener(v -> onItemClick(helper, getNecessary, v));
    }

    private void onItemClick(BaseViewHolder helper, DefaultTopBean getNecessary, View v) {
        selectedPosition = helper.getLayoutPosition();
        notifyDataSetChanged();
        if (listener != null) {
            // The theme id string is parsed with Long.parseLong, so it must hold a decimal number
            // or the tap throws NumberFormatException. A null listener just skips the report.
            listener.accept(Long.parseLong(getNecessary.getId()), getNecessary.getName());
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
