/*
 * Binds an outgoing image message as view type 2. The row shows the current user's avatar, then a
 * center-cropped picture from the first available source. A tap opens a full-screen viewer on the
 * attachment's remote URL. A long press reports the view, message type and row position to the
 * listener set through setListener.
 */
package app.chat.msg.provider;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.component.core.R;
import com.evritec.component.core.model.entity.Media;
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity;

import app.common.image.ImageLoader;
import app.common.session.UserPrefsKt;
import app.room.callback.MessageItemListener;

import java.util.ArrayList;

public class ImageRightProvider extends BaseItemProvider<IMMessage> {
    public MessageItemListener listener;

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_right_img;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage item) {
        ImageLoader.loadCircleUrl(getContext(), UserPrefsKt.getHeaderUrl(), holder.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img));

        ImageAttachment attachment = (ImageAttachment) item.getAttachment();
        // Fallback order: the local file path, then the thumbnail URL, then the SDK's save path.
        // Each later source is tried only when the one before it is null or empty.
        String path = attachment.getPath();

        if (TextUtils.isEmpty(path)) {
            path = attachment.getThumbUrl();
        }

        if (TextUtils.isEmpty(path)) {
            path = attachment.getPathForSave();
        }

        ImageLoader.loadCenterCrop(getContext(), path, holder.getView(com.evritec.component.core.R.id.content_tv));

        // The lambda captures the attachment read during this bind.
        holder.getView(com.evritec.component.core.R.id.content_tv).setOnClickListener(view -> onImageClick(attachment, view));

        holder.getView(com.evritec.component.core.R.id.content_tv).setOnLongClickListener(view -> onLongClick(holder, item, view));
    }

    /**
     * Needs setListener to have run first; returning true consumes the press.
     */
    private boolean onLongClick(BaseViewHolder holder, IMMessage item, View view) {
        listener.onMessageItemClick(holder.getView(com.evritec.component.core.R.id.content_tv), item.getMsgType(), holder.getLayoutPosition());
        return true;
    }

    /**
     * Builds a one-item media list from the remote URL, not from the local path used for the
     * preview, and opens the viewer at index 0.
     */
    private void onImageClick(ImageAttachment attachment, View view) {
        ArrayList<Media> medias = new ArrayList<>();

        Media media = new Media();

        media.setFileUrl(attachment.getUrl());

        medias.add(media);

        BigImageActivity.Companion.start(getContext(), medias, 0, true);
    }

    public void setListener(MessageItemListener listener) {
        this.listener = listener;
    }
}
