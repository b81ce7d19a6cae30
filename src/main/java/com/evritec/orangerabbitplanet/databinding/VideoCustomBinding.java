/*
 * Gives typed access to the seventeen required views of the video_custom layout, whose root is a
 * RelativeLayout. inflate creates the tree, optionally attaches it to parent, and hands it to
 * bind, which looks up every child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Two fields, loading and start, are app-defined view
 * classes, so the layout must declare those exact types or subclasses at those ids.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.player.view.CustomDownloadView;
import com.evritec.orangerabbitplanet.mvp.widget.player.view.CustomPlayView;

import androidx.viewbinding.ViewBinding;

public final class VideoCustomBinding implements ViewBinding {
    /**
     * Private root kept for getRoot; the public fields are set once by the constructor, and since
     * only bind calls it after its null checks, none of them is null.
     */
    private final RelativeLayout rootView;
    public final ImageView back;
    public final ImageView backTiny;
    public final ProgressBar bottomProgressbar;
    public final TextView current;
    public final ImageView fullscreen;
    public final ImageView imageVideoDown;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;
    public final CustomDownloadView loading;
    public final ImageView lockScreen;
    public final SeekBar progress;
    public final ImageView smallClose;
    public final CustomPlayView start;
    public final RelativeLayout surfaceContainer;
    public final RelativeLayout thumb;
    public final TextView title;
    public final TextView total;

    /**
     * Only stores references; the argument order must line up with bind's call, where many
     * parameters share a type (ImageView, TextView, RelativeLayout), so a swapped pair would
     * compile and bind the wrong view.
     */
    private VideoCustomBinding(RelativeLayout rootView, ImageView back, ImageView backTiny,
                               ProgressBar bottomProgressbar, TextView current, ImageView fullscreen,
                               ImageView imageVideoDown, LinearLayout layoutBottom,
                               LinearLayout layoutTop, CustomDownloadView loading, ImageView lockScreen,
                               SeekBar progress, ImageView smallClose, CustomPlayView start,
                               RelativeLayout surfaceContainer, RelativeLayout thumb, TextView title,
                               TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.imageVideoDown = imageVideoDown;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static VideoCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true; otherwise parent is used only for
     * the layout params of the inflated root.
     */
    public static VideoCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.video_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById is generic, so each assignment to a typed local casts the result and throws
     * ClassCastException if the view at that id has another type; a missing view instead yields
     * null and ends the chain.
     */
    public static VideoCustomBinding bind(View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // The checks stop at the first null. Example: with back and back_tiny present but
        // bottom_progressbar missing, id holds bottom_progressbar when the block exits, and the
        // later ids are never looked up.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = rootView.findViewById(id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.image_video_down;
            ImageView imageVideoDown = rootView.findViewById(id);
            if (imageVideoDown == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            CustomDownloadView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = rootView.findViewById(id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = rootView.findViewById(id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            CustomPlayView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = rootView.findViewById(id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            // Runs only once all seventeen lookups succeeded; the cast of the root to
            // RelativeLayout is the last check, so a wrong root type shows up only after every
            // child was found.
            return new VideoCustomBinding((RelativeLayout) rootView, back, backTiny,
                    bottomProgressbar, current, fullscreen, imageVideoDown, layoutBottom, layoutTop,
                    loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb,
                    title, total);
        }
        // The message uses the package-qualified resource name of the failed id, which locates it
        // in the layout more directly than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
