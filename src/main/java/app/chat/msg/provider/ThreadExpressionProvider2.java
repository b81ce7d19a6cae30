/*
 * Binds the current user's own expression messages as a GIF that plays once and is then replaced
 * by a result image. convert resolves both drawables by name from the attachment. Only on the
 * first bind of a message uuid does it record the view by layout position and start
 * loadExpressionImage; later binds of that uuid set the stored result image directly.
 * loadExpressionImage plays the GIF once through Glide and posts a swap to the result image after
 * an estimated play time. The uuid kept as the view's tag lets that delayed swap detect a view
 * recycled for another message.
 */
package app.chat.msg.provider;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.component.core.integration.im.attachment.ThreadExpressionAttachment;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;
import app.common.session.UserPrefsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 右侧表情消息
 *
 */
public class ThreadExpressionProvider2 extends BaseItemProvider<IMMessage> {
    /**
     * Maps a layout position to the drawable shown once its animation ends. An entry records the
     * end image of an animation that already started at that position.
     */
    public Map<Integer, Integer> resourceIds = new HashMap<>();
    /**
     * Maps a message uuid to its end drawable. An entry means the animation already started, so
     * later binds of that message skip replaying it.
     */
    private final Map<String, Integer> endIdsByMessage = new HashMap<>();
    /**
     * Views by layout position. loadExpressionImage loads into the view stored under its index, so
     * the entry must exist before it runs.
     */
    public Map<Integer, ImageView> imageViews = new HashMap<>();

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_right_thread_expression;
    }

    @Override
    public void convert(BaseViewHolder holder, final IMMessage data) {
        ImageView iv = holder.getView(R.id.content_tv);

        ImageLoader.loadCircleUrl(getContext(), UserPrefsKt.getHeaderUrl(),(ImageView) holder.getView(R.id.head_img));

        ThreadExpressionAttachment img = (ThreadExpressionAttachment) data.getAttachment();

        // Tags the view with the message uuid, which the delayed swap compares against before
        // changing the image.
        iv.setTag(R.id.content_tv, data.getUuid());
        if (endIdsByMessage.get(data.getUuid()) == null) {
            // Must come before the load call, which looks up its target view by this position.
            imageViews.put(holder.getLayoutPosition(), iv);

            // The result drawable name is the GIF name without _gif plus the random value, so
            // abc_gif with random 3 resolves abc3. getIdentifier returns 0 when no drawable has
            // that name.
            loadExpressionImage(getContext(), context.getResources().getIdentifier(img.getLocalGifSrcName(),
                    "drawable", context.getPackageName()), context.getResources().getIdentifier(img.getLocalGifSrcName().replace("_gif", "") + img.getRandom(),
                    "drawable", context.getPackageName()), iv, holder.getLayoutPosition());
            // Reads the end id that loadExpressionImage stored synchronously for this position,
            // before any image loads, and so marks the uuid as played.
            endIdsByMessage.put(data.getUuid(), resourceIds.get(holder.getLayoutPosition()));
        } else {
            // Already played: shows the result image without replaying the GIF.
            iv.setImageResource(endIdsByMessage.get(data.getUuid()));
        }

    }

    public void loadExpressionImage(final Context context, final int drawableId, final int endDrawableId, final ImageView view, final int i) {

        // Center crop, a platform error icon on failure, high priority, and disk caching of both
        // source and transformed data.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(android.R.drawable.stat_notify_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        resourceIds.put(i, endDrawableId);
        // Captured before the asynchronous load, so the delayed swap can tell whether the view was
        // rebound in the meantime.
        final Object owner = view.getTag(R.id.content_tv);
        Glide.with(context).load(drawableId)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {

                        // On failure the result image is set right away, skipping the animation.
                        imageViews.get(i).setImageResource(endDrawableId);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                        // Only an animated result gets a single loop and the delayed swap; a
                        // static drawable stays as loaded.
                        if (o instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) o;
                            gifDrawable.setLoopCount(1);
                            // The delay assumes 50 ms per frame, so 20 frames swap after 1000 ms.
                            int frameCount = gifDrawable.getFrameCount();

                            // 动图播放一遍后换成结果图
                            imageViews.get(i).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The swap only lands if the view still shows the
                                    // message it was loaded for.
                                    if (Objects.equals(owner, view.getTag(R.id.content_tv))) {
                                        view.setImageResource(endDrawableId);
                                    }
                                }
                            }, frameCount * 50);
                        }

                        // Returning false lets Glide still deliver the resource to the target
                        // view.
                        return false;
                    }
                })
                .apply(options)
                .into(imageViews.get(i));
    }



}
