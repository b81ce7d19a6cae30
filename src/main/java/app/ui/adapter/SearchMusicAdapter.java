/*
 * Lists song search results by name, with load-more paging.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.SongBean;
import com.evritec.orangerabbitplanet.R;


import java.util.List;

public class SearchMusicAdapter extends BaseQuickAdapter<SongBean, BaseViewHolder> implements LoadMoreModule {

    public SearchMusicAdapter(List<SongBean> data) {
        super(R.layout.item_add_search_music, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SongBean item) {
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.name_tv, item.getName());
        // If the layout gives name_tv marquee ellipsizing, TextView scrolls the text only while
        // the view is selected, which is why this is set on every bind.
        helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.name_tv).setSelected(true);
    }
}
