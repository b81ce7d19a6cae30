/*
 * Lets the user pick up to three tags from a list. selectedStates maps each layout position to a
 * flag that drives the drawing, and selectedTags holds the chosen tag ids as strings. A tap
 * toggles both, sends the tapped id to the TextCallback and redraws every row. Once three tags are
 * chosen, only deselection goes through; other taps show a toast.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.TagBean;
import com.evritec.orangerabbitplanet.R;

import app.common.toast.ToastUtil;
import app.room.callback.TextCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public List<String> selectedTags = new ArrayList<>();
    /**
     * Expects an entry for every row position before binding, because convert reads each flag as a
     * plain boolean.
     */
    public Map<Integer, Boolean> selectedStates = new HashMap<>();
    public TextCallback listener;

    public TagAdapter(List<TagBean> data) {
        super(R.layout.item_update_tag, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TagBean item) {
        holder.setText(com.evritec.component.core.R.id.content_tv, item.getName());

        if (selectedStates.get(holder.getLayoutPosition())) {
            holder.getView(com.evritec.component.core.R.id.content_tv).setSelected(true);
        } else {
            holder.getView(com.evritec.component.core.R.id.content_tv).setSelected(false);
        }

        holder.getView(com.evritec.component.core.R.id.content_tv).setOnClickListener(view -> onTagClick(holder, item, view));
    }

    private void onTagClick(BaseViewHolder holder, TagBean item, View view) {
        //最多可选择三个标签
        if (selectedTags.size() == 3) {
            // At the limit, a tap on a selected tag removes it. The size drops to 2, so the next
            // tap takes the normal toggle branch.
            if (selectedStates.get(holder.getLayoutPosition())) {
                // Removal matches by string value, so this id string must equal the one added when
                // the tag was chosen.
                selectedTags.remove(String.valueOf(item.getId()));

                selectedStates.put(holder.getLayoutPosition(), false);

                // The callback receives the id for both selection and deselection and is not told
                // which one happened.
                listener.accept(String.valueOf(item.getId()));
                notifyDataSetChanged();
            } else {

                // At three tags, a tap on an unselected tag only shows the toast; no state
                // changes, no callback and no refresh.
                ToastUtil.showToast("最多只能选择三个标签");
            }
        } else {
            // Below the limit the tap toggles. With 2 tags chosen, selecting another makes the
            // size 3, and the limit branch handles the next tap.
            if (selectedStates.get(holder.getLayoutPosition())) {
                selectedTags.remove(String.valueOf(item.getId()));
                selectedStates.put(holder.getLayoutPosition(), false);
            } else {
                selectedStates.put(holder.getLayoutPosition(), true);

                selectedTags.add(String.valueOf(item.getId()));
            }

            listener.accept(String.valueOf(item.getId()));
            notifyDataSetChanged();
        }
    }

    public Map<Integer, Boolean> getSelectedStates() {
        return selectedStates;
    }

    public List<String> getSelectedTags() {
        return selectedTags;
    }

    public void setListener(TextCallback listener) {
        this.listener = listener;
    }
}
