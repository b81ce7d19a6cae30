/*
 * Backpack list adapter: the constructor loads a font from assets and hands it to the backpack
 * item provider, then registers that provider along with the prop and gift providers. The backpack
 * provider stays reachable through a public field and a getter.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.evritec.component.core.model.entity.BackpackBean;

import app.chat.msg.provider.BackpackItemProvider;
import app.chat.msg.provider.GiftProvider;
import app.chat.msg.provider.PropProvider;

import java.util.List;

/**
 * 背包列表
 */
public class BackpackAdapter extends BaseProviderMultiAdapter<BackpackBean> {

    public BackpackItemProvider backpackProvider;

    public BackpackAdapter(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/GemunuLibre-SemiBold.ttf");
        backpackProvider = new BackpackItemProvider(typeface);
        addItemProvider(backpackProvider);
        addItemProvider(new PropProvider());
        addItemProvider(new GiftProvider());
    }

    public BackpackItemProvider getBackpackProvider() {
        return backpackProvider;
    }


    @Override
    public int getItemType(List<? extends BackpackBean> data, int position) {
        // Every position reports type 0, so all rows go to whichever registered provider handles
        // type 0.
        return 0;
    }
}
