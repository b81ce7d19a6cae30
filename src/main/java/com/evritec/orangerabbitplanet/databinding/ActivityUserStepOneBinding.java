/*
 * Binds the views of the activity_user_step_one layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands its root
 * to bind. A caller can also pass an already-inflated root to bind directly. bind looks up seven
 * child views in a fixed order and builds the instance only when every one is found; otherwise it
 * throws naming the first absent id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserStepOneBinding implements ViewBinding {
    /**
     * The view passed to bind and returned by getRoot; bind casts it to ConstraintLayout, so the
     * layout's top element must be one or a ClassCastException follows.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearImg;

    /**
     * Found under head_img and cast to RoundedImageView, so a view of another type under that id
     * makes bind throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RoundedImageView headImg;

    @NonNull
    public final TextView index1;

    @NonNull
    public final TextView index2;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final EditText nicknameEdt;

    @NonNull
    public final ImageView refreshImg;

    /**
     * Private, so the only way to get an instance is through bind after all lookups have returned
     * non-null views.
     */
    private ActivityUserStepOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearImg, @NonNull RoundedImageView headImg, @NonNull TextView index1, @NonNull TextView index2, @NonNull TextView nextBtn, @NonNull EditText nicknameEdt, @NonNull ImageView refreshImg) {
        this.rootView = rootView;
        this.clearImg = clearImg;
        this.headImg = headImg;
        this.index1 = index1;
        this.index2 = index2;
        this.nextBtn = nextBtn;
        this.nicknameEdt = nicknameEdt;
        this.refreshImg = refreshImg;
    }

    @NonNull
    public static ActivityUserStepOneBinding bind(@NonNull View view) {
        // Receives the id of the first lookup that returned null; each else branch sets it and
        // control then falls through to the single throw at the end.
        int missingId;
        // Lookups run in this fixed order and stop at the first null, so if both index1 and
        // next_btn are absent the error names index1 only.
        ImageView clearImg = (ImageView) view.findViewById(R.id.clear_img);
        if (clearImg != null) {
            RoundedImageView headImg = (RoundedImageView) view.findViewById(R.id.head_img);
            if (headImg != null) {
                TextView index1 = (TextView) view.findViewById(R.id.index1);
                if (index1 != null) {
                    TextView index2 = (TextView) view.findViewById(R.id.index2);
                    if (index2 != null) {
                        TextView nextBtn = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.next_btn);
                        if (nextBtn != null) {
                            EditText nicknameEdt = (EditText) view.findViewById(com.evritec.orangerabbitplanet.R.id.nickname_edt);
                            if (nicknameEdt != null) {
                                ImageView refreshImg = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.refresh_img);
                                if (refreshImg != null) {
                                    return new ActivityUserStepOneBinding((ConstraintLayout) view, clearImg, headImg, index1, index2, nextBtn, nicknameEdt, refreshImg);
                                }
                                missingId = com.evritec.orangerabbitplanet.R.id.refresh_img;
                            } else {
                                missingId = com.evritec.orangerabbitplanet.R.id.nickname_edt;
                            }
                        } else {
                            missingId = com.evritec.orangerabbitplanet.R.id.next_btn;
                        }
                    } else {
                        missingId = R.id.index2;
                    }
                } else {
                    missingId = R.id.index1;
                }
            } else {
                missingId = R.id.head_img;
            }
        } else {
            missingId = R.id.clear_img;
        }
        // getResourceName returns the full name such as <package>:id/refresh_img, so the message
        // identifies the absent view by name instead of by its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityUserStepOneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityUserStepOneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself for
        // bind to cast; a non-null viewGroup still supplies the root's layout params, and
        // attaching is left to addView below.
        View root = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_user_step_one, viewGroup, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null viewGroup, since
            // addView on null throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
