/*
 * Binds an outgoing NIM voice message into a list row of view type 1. The row shows the current
 * user's avatar, gives the audio source to a player view and shows the duration as its label. Each
 * bind adds that view's media player to the shared players list. A long press reports the row to
 * the listener set through setListener.
 */
package app.chat.msg.provider;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.component.core.R;
import com.evritec.orangerabbitplanet.mvp.widget.voice.AudioPlayerNimRightView;

import app.common.image.ImageLoader;
import app.common.session.UserPrefsKt;
import app.room.callback.MessageItemListener;

import java.util.ArrayList;
import java.util.List;

public class AudioRightProvider extends BaseItemProvider<IMMessage> {
    /**
     * Holds each distinct player seen during binding; this class only adds entries and never
     * removes them.
     */
    public List<AudioPlayer> players = new ArrayList<>();
    public MessageItemListener listener;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_right_audio;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage item) {
        AudioAttachment attachment = (AudioAttachment) item.getAttachment();

        ImageLoader.loadCircleUrl(getContext(), UserPrefsKt.getHeaderUrl(), holder.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img));

        AudioPlayerNimRightView playerNimRightView = holder.getView(com.evritec.component.core.R.id.content_tv);

        // A non-empty local path is used first, so audio recorded on this device plays from its
        // file; otherwise the remote URL is used.
        playerNimRightView.setUrl(getContext(), TextUtils.isEmpty(attachment.getPath()) ? attachment.getUrl() : attachment.getPath());

        playerNimRightView.setText(formatDuration(attachment.getDuration()));

        // The contains check stops a recycled row that is bound again from adding the same player
        // twice.
        if (!players.contains(playerNimRightView.getMediaPlayer()))
            players.add(playerNimRightView.getMediaPlayer());

        holder.getView(com.evritec.component.core.R.id.content_tv).setOnLongClickListener(view -> onLongClick(holder, item, view));
    }

    private boolean onLongClick(BaseViewHolder holder, IMMessage item, View view) {
        // Needs setListener to have run first; returning true consumes the long press.
        listener.onMessageItemClick(holder.getView(com.evritec.component.core.R.id.content_tv), item.getMsgType(), holder.getLayoutPosition());
        return true;
    }

    /**
     * Milliseconds are truncated to whole seconds, and -1 gives an empty label. Below 60 seconds
     * the label is seconds plus "s", so 45000 gives "45s". At 60 seconds or more, the leading
     * field is diff / 60 and the seconds are zero-padded, so 125000 gives diff 125, then 2 and 5,
     * then "2:05".
     */
    public String formatDuration(long duration) {
        if (duration == -1) return "";
        long diff = duration / 1000;
        long hour = diff / 60;
        long second = diff % 60;
        if (hour != 0) {
            return hour + ":" + (second < 10 ? "0" : "") + second;
        } else {
            return diff + "s";
        }
    }

    public void setListener(MessageItemListener listener) {
        this.listener = listener;
    }
}
