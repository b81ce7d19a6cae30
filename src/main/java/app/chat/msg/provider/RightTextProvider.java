/*
 * Binds the current user's own text messages: the avatar comes from the stored header URL rather
 * than from the message. Long pressing the text hands the text view, message type and row position
 * to the registered MessageItemListener.
 */
package app.chat.msg.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;
import app.common.session.UserPrefsKt;
import app.room.callback.MessageItemListener;

/**
 * 右侧文本消息
 */
public class RightTextProvider extends BaseItemProvider<IMMessage> {

    public MessageItemListener messageListener;

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_right_text;
    }

    @Override
    public void convert(BaseViewHolder holder, final IMMessage data) {
        ImageLoader.loadCircleUrl(getContext(), UserPrefsKt.getHeaderUrl(),(ImageView) holder.getView(R.id.head_img));
        //文本消息
        holder.setText(R.id.content_tv, data.getContent());
        // setMessageListener must be called before a long press reaches this handler.
        holder.getView(R.id.content_tv).setOnLongClickListener(view -> {
            return onContentLongClick(holder, data, view);

        });
    }

    private boolean onContentLongClick(BaseViewHolder holder, IMMessage data, View view) {
        messageListener.onMessageItemClick(holder.getView(R.id.content_tv), data.getMsgType(), holder.getLayoutPosition());
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public void setMessageListener(MessageItemListener messageListener) {
        this.messageListener = messageListener;
    }
}
