/*
 * Static helpers that open a post's detail screen or the media viewer, each packing the item and a
 * TRANSITION flag into the intent.
 */
package app.circle.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.jess.arms.R;
import com.evritec.component.core.model.entity.DynamicFile;
import com.evritec.component.core.model.entity.DynamicItem;
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicDetailsActivity;
import com.evritec.orangerabbitplanet.mvp.ui.media.PlayPickActivity;

/**
 * @describe 跳转图片、视频以及动态详情
 */

public class DynamicNavigator {

    /**
     * 跳转动态详情
     */
    public static void startDynamicDetails(Activity context, View view, DynamicItem entity){
        Intent mIntent = new Intent(context, DynamicDetailsActivity.class);
        // Key jump_entity; putExtra accepts the item only as Serializable or Parcelable.
        mIntent.putExtra("jump_entity", entity);
        mIntent.putExtra("TRANSITION",true);
        context.startActivity(mIntent);
    }

    /**
     * 跳转查看图片、视频
     */
    public static void startMediaPlayer(Activity activity, View view, DynamicFile entity){
        Context mContext = activity;
        Intent mIntent = new Intent(mContext, PlayPickActivity.class);
        mIntent.putExtra("jump_data", entity);
        mIntent.putExtra("TRANSITION",true);
        // From API 21 the tapped view becomes a shared element named IMG_TRANSITION, which the
        // viewer must also use for the image to animate across.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<View, String>(view, "IMG_TRANSITION"));
            ContextCompat.startActivity(activity, mIntent, options.toBundle());
        } else {
            mContext.startActivity(mIntent);
            // Before API 21 there are no shared elements, so a fade is used; it must be called
            // right after startActivity to apply.
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }
}
