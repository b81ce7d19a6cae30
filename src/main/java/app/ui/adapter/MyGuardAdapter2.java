/*
 * Multi-type adapter for MyGuardBean lists with load-more support. getItemType returns 0 for
 * position 0 and 1 for every later position, and the constructor registers the two providers that
 * draw the rows.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.evritec.component.core.model.entity.MyGuardBean;

import app.chat.msg.provider.GuardTopProvider;
import app.chat.msg.provider.GuardRankProvider;

import java.util.List;

public class MyGuardAdapter2 extends BaseProviderMultiAdapter<MyGuardBean> implements LoadMoreModule {
    public MyGuardAdapter2(Context mContext) {
        // The font is read from assets once per adapter and the same Typeface is handed to both
        // providers.
        Typeface typeFace =Typeface.createFromAsset(mContext.getAssets(),"fonts/GemunuLibre-SemiBold.ttf");
        addItemProvider(new GuardTopProvider(typeFace));
        addItemProvider(new GuardRankProvider(typeFace));
    }

    // The first item uses the top layout, all others the rank layout
    @Override
    public int getItemType(List<? extends MyGuardBean> data, int position) {
        // The type depends only on position, not on the bean, so whichever item is first in the
        // list gets type 0.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }


}
