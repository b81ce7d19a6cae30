/*
 * Loads images into ImageView targets through Glide, in three groups: GIF loaders for a drawable
 * resource id, which share centre-inside, high-priority, error-icon options and differ only in
 * caching and in what their listener does once the resource is ready; circular 200x200 avatar
 * loaders; and a centre-crop URL loader. The static view list is the only shared state: the
 * callback loader adds a view before starting its request and removes it on failure or after the
 * delayed callback.
 */
package app.common.image;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import app.image.ImageDisplayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImageLoader {

  /**
   * Wrapped with Collections.synchronizedList so each single add or remove is atomic; remove(iv)
   * drops only the first occurrence, so a view queued twice needs two removals.
   */
  public static List<ImageView> imageViews = Collections.synchronizedList(new LinkedList<>());

  public static List<ImageView> getImageViews() {
    return imageViews;
  }

  /**
   * Plays a GIF a single time: its loop count is set to 1 inside the ready callback, and because
   * the listener returns false, Glide still sets the drawable into the view.
   */
  public static void loadGifOnce(Context context, int placeholder, ImageView iv) {
    RequestOptions requestOptions = new RequestOptions()
        .centerInside()
        .error(android.R.drawable.stat_notify_error)
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

    Glide.with(context).load(placeholder).listener(new RequestListener() {
      @Override
      public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
      }

      @Override
      public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (resource instanceof GifDrawable) {
          GifDrawable gifDrawable = (GifDrawable) resource;
          gifDrawable.setLoopCount(1);
        }
        return false;
      }
    }).apply(requestOptions).into(iv);

  }

  /**
   * Sends the same request as the other GIF loaders but with DiskCacheStrategy.NONE, so the disk
   * cache is neither read nor written; its listener changes nothing and only returns false.
   */
  public static void loadGifNoCache(Context context, int placeholder, ImageView iv) {
    RequestOptions requestOptions = new RequestOptions()
        .centerInside()
        .error(android.R.drawable.stat_notify_error)
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.NONE);

    Glide.with(context).load(placeholder).listener(new RequestListener() {
      @Override
      public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
      }

      @Override
      public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
      }
    }).apply(requestOptions).into(iv);

  }

  public static void loadGifHideOnReady(Context context, int placeholder, ImageView iv) {
    RequestOptions requestOptions = new RequestOptions()
        .centerInside()
        .error(android.R.drawable.stat_notify_error)
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

    Glide.with(context).load(placeholder).listener(new RequestListener() {
      @Override
      public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
      }

      @Override
      public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (resource instanceof GifDrawable) {
          // Hides the view 2070 ms after the GIF is ready, using the view's own handler; only a
          // GifDrawable result triggers this, so a static image stays visible.
          iv.postDelayed(() -> iv.setVisibility(View.GONE), 2070);
        }
        return false;
      }
    }).apply(requestOptions).into(iv);

  }

  public static void loadGifWithCallback(Context context, int placeholder, ImageView iv, ChatRoomMessage message, ImageDisplayer callback) {

    // The view is queued before the request starts, so it is already in the shared list when
    // either listener runs.
    imageViews.add(iv);
    RequestOptions requestOptions = new RequestOptions()
        .centerInside()
        .error(android.R.drawable.stat_notify_error)
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

    Glide.with(context).load(placeholder).listener(new RequestListener() {
      @Override
      public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target target, boolean isFirstResource) {
        // A failed load drops the view without calling the callback.
        getImageViews().remove(iv);
        return false;
      }

      @Override
      public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // A non-GIF result neither calls the callback nor removes the view, so the view stays in
        // the shared list.
        if (resource instanceof GifDrawable) {
          // Hand this call's queued view to the callback once the animation has played
          iv.postDelayed(()->{
            callback.display(iv);
            getImageViews().remove(iv);

          }, 2070);
        }
        return false;
      }
    }).apply(requestOptions).into(iv);

  }

  public static void loadCircleAvatar(Context context, int placeholder, ImageView iv) {
    // Scales to 200x200 before the circle crop, and shows the default avatar drawable if the
    // resource fails to load.
    Glide.with(context)
        .load(placeholder)
        .error(com.evritec.component.core.R.drawable.ic_default_avatar)
        .override(200,200)
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(iv);
  }

  public static void loadCircleUrl(Context context, String url, ImageView iv) {
    // A null URL is replaced before it reaches Glide's load call; the error drawable covers a load
    // that fails.
    if (url == null)
      url = "";
    Glide.with(context)
        .load(url)
        .error(com.evritec.component.core.R.drawable.ic_default_avatar)
        .override(200,200)
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(iv);
  }

  public static void loadCenterCrop(Context context, String url, ImageView iv){
    // Only exceptions thrown while the request is built or started, such as from Glide.with, reach
    // this catch; failures during the asynchronous load stay inside Glide and are not logged here.
    try {
      Glide.with(context)
          .load(url).dontAnimate()
          .apply(new RequestOptions().bitmapTransform(new CenterCrop()))
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(iv);
    } catch (Exception e) {
      Log.e("GlideUtils", "loadImg: ", e);
    }
  }

}
