/*
 * Binds the twelve child views of the activity_user_step_two layout to typed final fields behind a
 * ConstraintLayout root. inflate inflates the layout without attaching, optionally adds it to a
 * parent, and passes the root to bind. bind walks the ids in a fixed nested order and constructs
 * the binding only once every lookup is non-null; the first null stops the walk and becomes the id
 * named in the thrown NullPointerException. Instances are fixed once built.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserStepTwoBinding implements ViewBinding {
    /**
     * Root passed to bind; the cast in bind means the layout's top element must be a
     * ConstraintLayout for binding to succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView birthTv;

    /**
     * A second ConstraintLayout found under cl_gender_sel, distinct from rootView; findViewById
     * searches the root's whole subtree, so this one may sit at any depth.
     */
    @NonNull
    public final ConstraintLayout clGenderSel;

    @NonNull
    public final TextView femaleTv;

    /**
     * Typed FrameLayout, so the view under fl_point must be a FrameLayout or a subclass, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout flPoint;

    @NonNull
    public final TextView index1;

    @NonNull
    public final TextView index2;

    @NonNull
    public final ImageView ivFemale;

    /**
     * Found under iv_gender_point; both ImageView fields here are checked before iv_man, so their
     * lookups fail first when several are missing.
     */
    @NonNull
    public final ImageView ivGenderPoint;

    @NonNull
    public final ImageView ivMan;

    @NonNull
    public final TextView maleTv;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final TextView tvGender;

    /**
     * Private; instances come only from bind, which guarantees every argument is non-null.
     */
    private ActivityUserStepTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthTv, @NonNull ConstraintLayout clGenderSel, @NonNull TextView femaleTv, @NonNull FrameLayout flPoint, @NonNull TextView index1, @NonNull TextView index2, @NonNull ImageView ivFemale, @NonNull ImageView ivGenderPoint, @NonNull ImageView ivMan, @NonNull TextView maleTv, @NonNull TextView nextBtn, @NonNull TextView tvGender) {
        this.rootView = rootView;
        this.birthTv = birthTv;
        this.clGenderSel = clGenderSel;
        this.femaleTv = femaleTv;
        this.flPoint = flPoint;
        this.index1 = index1;
        this.index2 = index2;
        this.ivFemale = ivFemale;
        this.ivGenderPoint = ivGenderPoint;
        this.ivMan = ivMan;
        this.maleTv = maleTv;
        this.nextBtn = nextBtn;
        this.tvGender = tvGender;
    }

    @NonNull
    public static ActivityUserStepTwoBinding bind(@NonNull View view) {
        // Tracks the id of the single lookup that failed; only one id is ever recorded because the
        // nesting stops at the first null.
        int missingId;
        // The ids are drawn from two packages' constants, but only the nesting order decides which
        // missing view is reported; for example, with tv_gender and birth_tv both absent the
        // message names birth_tv.
        TextView birthTv = (TextView) view.findViewById(R.id.birth_tv);
        if (birthTv != null) {
            ConstraintLayout clGenderSel = (ConstraintLayout) view.findViewById(R.id.cl_gender_sel);
            if (clGenderSel != null) {
                TextView femaleTv = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.female_tv);
                if (femaleTv != null) {
                    FrameLayout flPoint = (FrameLayout) view.findViewById(R.id.fl_point);
                    if (flPoint != null) {
                        TextView index1 = (TextView) view.findViewById(R.id.index1);
                        if (index1 != null) {
                            TextView index2 = (TextView) view.findViewById(R.id.index2);
                            if (index2 != null) {
                                ImageView ivFemale = (ImageView) view.findViewById(R.id.iv_female);
                                if (ivFemale != null) {
                                    ImageView ivGenderPoint = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.iv_gender_point);
                                    if (ivGenderPoint != null) {
                                        ImageView ivMan = (ImageView) view.findViewById(R.id.iv_man);
                                        if (ivMan != null) {
                                            TextView maleTv = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.male_tv);
                                            if (maleTv != null) {
                                                TextView nextBtn = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.next_btn);
                                                if (nextBtn != null) {
                                                    TextView tvGender = (TextView) view.findViewById(R.id.tv_gender);
                                                    if (tvGender != null) {
                                                        // Reached only after all twelve lookups succeeded;
                                                        // the root cast happens here, last, so a missing
                                                        // child is reported before any cast problem with the
                                                        // root.
                                                        return new ActivityUserStepTwoBinding((ConstraintLayout) view, birthTv, clGenderSel, femaleTv, flPoint, index1, index2, ivFemale, ivGenderPoint, ivMan, maleTv, nextBtn, tvGender);
                                                    }
                                                    missingId = R.id.tv_gender;
                                                } else {
                                                    missingId = com.evritec.orangerabbitplanet.R.id.next_btn;
                                                }
                                            } else {
                                                missingId = com.evritec.orangerabbitplanet.R.id.male_tv;
                                            }
                                        } else {
                                            missingId = R.id.iv_man;
                                        }
                                    } else {
                                        missingId = com.evritec.orangerabbitplanet.R.id.iv_gender_point;
                                    }
                                } else {
                                    missingId = R.id.iv_female;
                                }
                            } else {
                                missingId = R.id.index2;
                            }
                        } else {
                            missingId = R.id.index1;
                        }
                    } else {
                        missingId = R.id.fl_point;
                    }
                } else {
                    missingId = com.evritec.orangerabbitplanet.R.id.female_tv;
                }
            } else {
                missingId = R.id.cl_gender_sel;
            }
        } else {
            missingId = R.id.birth_tv;
        }
        // getResourceName turns the recorded id into a readable name such as
        // <package>:id/tv_gender for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityUserStepTwoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent, so the root has no parent-derived layout params
        // and is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityUserStepTwoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root itself,
        // which bind needs for its cast; returning the parent instead would break it.
        View root = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_user_step_two, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup; with attachToParent true and no parent, addView
            // throws NullPointerException.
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
