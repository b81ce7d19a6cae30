/*
 * Maps the music search layout to typed fields: a search input with clear and submit controls, a
 * count label, a random-pick control, a result list, a back label, a toolbar and a spacer view.
 * inflate creates the layout from the activity_search_music resource and hands the root to bind.
 * bind checks nine child ids in a fixed order and returns an instance only when every one
 * resolves. The first missing id is reported in a NullPointerException. Unlike the other search
 * screens, the toolbar here is a plain androidx Toolbar, not a nested binding, so its children are
 * not exposed.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchMusicBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearImg;

    /**
     * Plain View with no narrower type, so bind does not cast it and any widget class under index1
     * is accepted.
     */
    @NonNull
    public final View index1;

    @NonNull
    public final AppCompatEditText inputEdt;

    @NonNull
    public final TextView numTv;

    /**
     * A widget class from the app's own package, so the view under random_music_tv must be that
     * class or the cast in bind fails.
     */
    @NonNull
    public final DrawableCenterTextView randomMusicTv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView searchTv;

    /**
     * The framework Toolbar found under the toolbar id. Because it is held directly, any views
     * inside it must be looked up by the caller.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBack;

    private ActivitySearchMusicBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull AppCompatEditText appCompatEditText, @NonNull TextView textView, @NonNull DrawableCenterTextView drawableCenterTextView, @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull Toolbar toolbar, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.clearImg = imageView;
        this.index1 = view;
        this.inputEdt = appCompatEditText;
        this.numTv = textView;
        this.randomMusicTv = drawableCenterTextView;
        this.recycler = recyclerView;
        this.searchTv = textView2;
        this.toolbar = toolbar;
        this.tvBack = textView3;
    }

    @NonNull
    public static ActivitySearchMusicBinding bind(@NonNull View view) {
        // Lookup order: clear_img, index1, input_edt, num_tv, random_music_tv, recycler,
        // search_tv, toolbar, tv_back. missingId follows each step, so if only tv_back is absent
        // the message names tv_back after the other eight succeed.
        int missingId = R.id.clear_img;
        ImageView imageView = (ImageView) view.findViewById(R.id.clear_img);
        if (imageView != null) {
            missingId = R.id.index1;
            View findViewById = view.findViewById(R.id.index1);
            if (findViewById != null) {
                missingId = R.id.input_edt;
                AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(R.id.input_edt);
                if (appCompatEditText != null) {
                    missingId = R.id.num_tv;
                    TextView textView = (TextView) view.findViewById(R.id.num_tv);
                    if (textView != null) {
                        missingId = com.evritec.orangerabbitplanet.R.id.random_music_tv;
                        DrawableCenterTextView drawableCenterTextView = (DrawableCenterTextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.random_music_tv);
                        if (drawableCenterTextView != null) {
                            missingId = R.id.recycler;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
                            if (recyclerView != null) {
                                missingId = R.id.search_tv;
                                TextView textView2 = (TextView) view.findViewById(R.id.search_tv);
                                if (textView2 != null) {
                                    missingId = com.luck.picture.lib.R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) view.findViewById(com.luck.picture.lib.R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = R.id.tv_back;
                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_back);
                                        if (textView3 != null) {
                                            // All ten references are passed in constructor order.
                                            // The two unnamed TextView parameters after recycler
                                            // are search_tv and then tv_back, so keep this order
                                            // if fields change.
                                            return new ActivitySearchMusicBinding((ConstraintLayout) view, imageView, findViewById, appCompatEditText, textView, drawableCenterTextView, recyclerView, textView2, toolbar, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as NullPointerException with the resource name of the id that was last set before
        // the failing lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout's own root is returned because attachToRoot is false. The parent only
        // supplies layout parameters.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_search_music, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
