/*
 * Holds typed references to the views of the video decoder screen. These are a RelativeLayout
 * root, a title bar with three text views, a VideoView, a frame RecyclerView, two shadow views, a
 * play-status image and a position text. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id and throws as soon as one is absent. All fields are final, so a binding
 * keeps the views that were found when bind ran.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.mvp.widget.VideoDecoderShadowView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVideoDecoderBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy, exposed through getRoot. It is the view passed to bind itself,
     * not the result of a lookup.
     */
    private final RelativeLayout rootView;

    public final TextView curPosTime;

    public final ImageView ivPlayStatus;

    public final LinearLayout rlAll;

    public final RelativeLayout rlBottom;

    public final RecyclerView rvFrame;

    public final RelativeLayout titleBarContainer;

    public final TextView titleCenter;

    public final TextView titleLeft;

    public final TextView titleRight;

    /**
     * Left and right overlays of the app's VideoDecoderShadowView type. Both must be present in
     * the layout for bind to succeed.
     */
    public final VideoDecoderShadowView vShadowLeft;

    public final VideoDecoderShadowView vShadowRight;
    public final VideoView videoView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The argument order must match the order used by the constructor call in bind.
     */
    private ActivityVideoDecoderBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, RelativeLayout relativeLayout3, TextView textView2, TextView textView3, TextView textView4, VideoDecoderShadowView videoDecoderShadowView, VideoDecoderShadowView videoDecoderShadowView2, VideoView videoView) {
        this.rootView = relativeLayout;
        this.curPosTime = textView;
        this.ivPlayStatus = imageView;
        this.rlAll = linearLayout;
        this.rlBottom = relativeLayout2;
        this.rvFrame = recyclerView;
        this.titleBarContainer = relativeLayout3;
        this.titleCenter = textView2;
        this.titleLeft = textView3;
        this.titleRight = textView4;
        this.vShadowLeft = videoDecoderShadowView;
        this.vShadowRight = videoDecoderShadowView2;
        this.videoView = videoView;
    }

    /**
     * Looks up each child in a fixed order with findViewById, nesting one null check per view, so
     * construction happens only when all twelve are found. i2 is reassigned just before each
     * lookup, so on failure it still holds the id that was missing. For example, if curPosTime and
     * iv_play_status resolve but rl_all does not, the nested checks fall through with i2 equal to
     * rl_all's id, and the exception names that resource.
     */
    public static ActivityVideoDecoderBinding bind(View view) {
        int i2 = R.id.curPosTime;
        TextView textView = (TextView) view.findViewById(R.id.curPosTime);
        if (textView != null) {
            i2 = R.id.iv_play_status;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_play_status);
            if (imageView != null) {
                // Some ids come from the com.evritec.orangerabbitplanet R class and others from
                // the imported spacetime R class. Each lookup and the i2 assignment before it use
                // the same class, so the error message matches the id that was searched.
                i2 = com.evritec.orangerabbitplanet.R.id.rl_all;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.rl_all);
                if (linearLayout != null) {
                    i2 = R.id.rl_bottom;
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_bottom);
                    if (relativeLayout != null) {
                        i2 = R.id.rv_frame;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_frame);
                        if (recyclerView != null) {
                            i2 = R.id.title_bar_container;
                            RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.title_bar_container);
                            if (relativeLayout2 != null) {
                                i2 = com.evritec.orangerabbitplanet.R.id.title_center;
                                TextView textView2 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.title_center);
                                if (textView2 != null) {
                                    i2 = R.id.title_left;
                                    TextView textView3 = (TextView) view.findViewById(R.id.title_left);
                                    if (textView3 != null) {
                                        i2 = R.id.title_right;
                                        TextView textView4 = (TextView) view.findViewById(R.id.title_right);
                                        if (textView4 != null) {
                                            i2 = com.evritec.orangerabbitplanet.R.id.v_shadow_left;
                                            VideoDecoderShadowView videoDecoderShadowView = (VideoDecoderShadowView) view.findViewById(com.evritec.orangerabbitplanet.R.id.v_shadow_left);
                                            if (videoDecoderShadowView != null) {
                                                i2 = com.evritec.orangerabbitplanet.R.id.v_shadow_right;
                                                VideoDecoderShadowView videoDecoderShadowView2 = (VideoDecoderShadowView) view.findViewById(com.evritec.orangerabbitplanet.R.id.v_shadow_right);
                                                if (videoDecoderShadowView2 != null) {
                                                    i2 = R.id.videoView;
                                                    VideoView videoView = (VideoView) view.findViewById(R.id.videoView);
                                                    if (videoView != null) {
                                                        // The root itself is cast to RelativeLayout here. A
                                                        // layout whose root has a different type throws
                                                        // ClassCastException even when every child was
                                                        // found.
                                                        return new ActivityVideoDecoderBinding((RelativeLayout) view, textView, imageView, linearLayout, relativeLayout, recyclerView, relativeLayout2, textView2, textView3, textView4, videoDecoderShadowView, videoDecoderShadowView2, videoView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * Convenience overload with no parent and no attachment, so the new tree is returned detached.
     */
    public static ActivityVideoDecoderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so LayoutInflater returns the inflated view itself
     * rather than the parent, which bind needs as its root. When z is true, attachment is done by
     * hand afterwards. Passing z as true with a null viewGroup throws NullPointerException at
     * addView.
     */
    public static ActivityVideoDecoderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_video_decoder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
