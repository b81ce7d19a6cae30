/*
 * Renders an outgoing gift message on the right side. The row shows the current user's avatar from
 * UserPrefsKt, then a count label, a name label and the gift cover, all three taken from the
 * GiftSendAttachment.
 */
package app.chat.msg.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.component.core.integration.im.attachment.GiftSendAttachment;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.image.ImageLoader;
import app.common.session.UserPrefsKt;

public class RightGiftSendProvider extends BaseItemProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_right_send_gift;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage data) {

        ImageLoader.loadCircleUrl(getContext(), UserPrefsKt.getHeaderUrl(), (ImageView) helper.getView(R.id.head_img));

        GiftSendAttachment attachment = (GiftSendAttachment) data.getAttachment();
        // The count is prefixed with x, so a gift number of 3 shows "x3".
        helper.setText(R.id.gift_num_tv, "x" + attachment.getGiftNumber());

        // TextUtils.isEmpty is true for both null and the empty string, so either case falls back
        // to a fixed default label instead of a treasure chest name.
        if (TextUtils.isEmpty(attachment.getTreasureChestName())) {
            helper.setText(R.id.gift_name_tv, "礼物");
        } else {
            helper.setText(R.id.gift_name_tv, attachment.getTreasureChestName());
        }

        // The cover URL is loaded center-cropped into content_tv, which must be an ImageView in
        // this layout.
        ImageLoader.loadCenterCrop(getContext(), attachment.getGiftCover(), (ImageView) helper.getView(com.evritec.component.core.R.id.content_tv));
    }
}
