/*
 * Renders an outgoing expression message on the right side. The avatar is always the current
 * user's header URL from UserPrefsKt rather than a lookup of the message sender. The expression is
 * a packaged gif drawable found by the name stored in the NormalExpressionAttachment.
 */
package app.chat.msg.provider;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.image.ImageLoader;
import app.common.session.UserPrefsKt;
import app.main.MainApplication;

public class RightExpressionProvider extends BaseItemProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_right_normal_expression;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage data) {
        ImageLoader.loadCircleUrl(getContext(), UserPrefsKt.getHeaderUrl(), (ImageView) helper.getView(R.id.head_img));
        NormalExpressionAttachment attachment = (NormalExpressionAttachment) data.getAttachment();
        // content_tv must be an ImageView in this layout. A name with no matching drawable
        // resolves to resource id 0.
        ImageLoader.loadGifNoCache(getContext(),
                MainApplication.getInstance().getResources().getIdentifier(attachment.getLocalGifSrcName(), "drawable", MainApplication.getInstance().getPackageName()),
                (ImageView) helper.getView(com.evritec.component.core.R.id.content_tv));
    }
}
