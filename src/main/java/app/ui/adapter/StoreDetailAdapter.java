/*
 * Multi-type adapter for StoreDetailBean that registers three providers and exposes them as public
 * fields so callers can reach them.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.evritec.component.core.model.entity.StoreDetailBean;

import app.chat.msg.provider.StoreGiftProvider2;
import app.chat.msg.provider.GiftItemProvider;
import app.chat.msg.provider.StoreGiftProvider;

import java.util.List;

public class StoreDetailAdapter extends BaseProviderMultiAdapter<StoreDetailBean> {

    public StoreGiftProvider2 headerProvider = new StoreGiftProvider2();
    public GiftItemProvider itemProvider = new GiftItemProvider();
    public StoreGiftProvider footerProvider = new StoreGiftProvider();

    public StoreDetailAdapter() {
        addItemProvider(headerProvider);
        addItemProvider(itemProvider);
        addItemProvider(footerProvider);
    }

    @Override
    public int getItemType(List<? extends StoreDetailBean> data, int position) {
        // Every position gets type 0 whatever the data, so only the provider whose own view type
        // is 0 ever binds rows.
        return 0;
    }

    public StoreGiftProvider2 getHeaderProvider() {
        return headerProvider;
    }
}
