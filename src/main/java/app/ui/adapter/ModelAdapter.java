/*
 * Lists string items, each with a switch whose on/off state is kept in checkedMap, keyed by layout
 * position, not in the items. convert reads the map to set the switch and installs a listener that
 * writes changes back. selectAll overwrites every position and rebinds so the switches follow.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.evritec.orangerabbitplanet.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The map is public and returned by getCheckedMap, so callers read selections from it; a
     * missing key counts as off.
     */
    public Map<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();


    public Map<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    public void selectAll(boolean checked) {
        // For three items this writes keys 0, 1 and 2. Keys at or beyond the current size are left
        // as they are.
        for (int i = 0; i < getData().size(); ++i) {
            checkedMap.put(i, checked);
        }
        notifyDataSetChanged();
    }

    public ModelAdapter(List<String> data) {
        super(R.layout.item_room_model, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.index_tv, item);

        SwitchButton switchButton = helper.getView(R.id.model_switch_btn);
        Boolean aBoolean = checkedMap.get(helper.getLayoutPosition());
        // The listener from an earlier bind is still attached here. It writes this same value back
        // to this same position, so the map holds the value the switch shows.
        switchButton.setChecked(aBoolean != null && aBoolean);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedMap.put(helper.getLayoutPosition(), isChecked);
            }
        });

    }
}
