/*
 * Binds the seventeen children of the activity_my_user_info layout, whose root must be a
 * FrameLayout, to public typed fields. An inflate overload creates the view tree and hands it to
 * bind, or a caller passes an existing root to bind directly. bind walks the children one by one
 * and builds the binding only after every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id. getRoot exposes the FrameLayout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each field is final and set once in the private constructor, so a binding keeps pointing at the
 * views it was built from.
 */
public final class ActivityMyUserInfoBinding implements ViewBinding {
    public final ImageView backImg;
    public final TextView constellationTv;
    public final LinearLayout devoteLayout;
    public final TextView etSignature;
    public final ImageView gradeImg;
    public final LinearLayout gradeLayout;
    public final TextView gradeTitleTv;
    public final ImageView headImg;
    /**
     * Typed as plain View because bind neither casts nor requires a subtype for this id; any
     * widget carrying it is accepted.
     */
    public final View index1;
    public final TextView index2;
    public final TextView index3;
    public final TextView index4;
    public final TextView nicknameTv;
    public final LinearLayout nobleLayout;
    public final RecyclerView recycler;
    /**
     * Private and reached through getRoot, which returns it as FrameLayout rather than the View
     * that ViewBinding declares.
     */
    private final FrameLayout rootView;
    public final RecyclerView tagRecycler;
    public final TextView userIdTv;

    /**
     * Arguments are positional and several share a type. Swapping two TextViews, for example
     * nicknameTv and userIdTv, still compiles but binds the wrong views, so the order must match
     * the call in bind.
     */
    private ActivityMyUserInfoBinding(FrameLayout frameLayout, ImageView imageView, TextView textView, LinearLayout linearLayout, TextView textView2, ImageView imageView2, LinearLayout linearLayout2, TextView textView3, ImageView imageView3, View view, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView8) {
        this.rootView = frameLayout;
        this.backImg = imageView;
        this.constellationTv = textView;
        this.devoteLayout = linearLayout;
        this.etSignature = textView2;
        this.gradeImg = imageView2;
        this.gradeLayout = linearLayout2;
        this.gradeTitleTv = textView3;
        this.headImg = imageView3;
        this.index1 = view;
        this.index2 = textView4;
        this.index3 = textView5;
        this.index4 = textView6;
        this.nicknameTv = textView7;
        this.nobleLayout = linearLayout3;
        this.recycler = recyclerView;
        this.tagRecycler = recyclerView2;
        this.userIdTv = textView8;
    }

    /**
     * Performs seventeen lookups nested in a fixed order. missingId is updated before each lookup
     * so that, when a lookup returns null, control falls out of every enclosing if to the throw
     * with that id. If back_img through head_img are found but index1 is absent, the message names
     * index1 and the remaining eight views are not searched. A view matching the id but not the
     * cast type throws ClassCastException at its cast instead.
     */
    public static ActivityMyUserInfoBinding bind(View view) {
        int missingId = R.id.back_img;
        ImageView imageView = (ImageView) view.findViewById(R.id.back_img);
        if (imageView != null) {
            // Ids here alternate between two R classes. Each line uses the class it names, and the
            // view is found only when that constant equals the id assigned in the inflated layout.
            missingId = com.evritec.orangerabbitplanet.R.id.constellation_tv;
            TextView textView = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.constellation_tv);
            if (textView != null) {
                missingId = com.evritec.orangerabbitplanet.R.id.devote_layout;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.devote_layout);
                if (linearLayout != null) {
                    missingId = R.id.et_signature;
                    TextView textView2 = (TextView) view.findViewById(R.id.et_signature);
                    if (textView2 != null) {
                        missingId = R.id.grade_img;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.grade_img);
                        if (imageView2 != null) {
                            missingId = com.evritec.orangerabbitplanet.R.id.grade_layout;
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.grade_layout);
                            if (linearLayout2 != null) {
                                missingId = com.evritec.orangerabbitplanet.R.id.grade_title_tv;
                                TextView textView3 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.grade_title_tv);
                                if (textView3 != null) {
                                    missingId = R.id.head_img;
                                    ImageView imageView3 = (ImageView) view.findViewById(R.id.head_img);
                                    if (imageView3 != null) {
                                        missingId = R.id.index1;
                                        // No cast, matching the plain View field it fills.
                                        View findViewById = view.findViewById(R.id.index1);
                                        if (findViewById != null) {
                                            missingId = R.id.index2;
                                            TextView textView4 = (TextView) view.findViewById(R.id.index2);
                                            if (textView4 != null) {
                                                missingId = com.evritec.orangerabbitplanet.R.id.index3;
                                                TextView textView5 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.index3);
                                                if (textView5 != null) {
                                                    missingId = com.evritec.orangerabbitplanet.R.id.index4;
                                                    TextView textView6 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.index4);
                                                    if (textView6 != null) {
                                                        missingId = R.id.nickname_tv;
                                                        TextView textView7 = (TextView) view.findViewById(R.id.nickname_tv);
                                                        if (textView7 != null) {
                                                            missingId = com.evritec.orangerabbitplanet.R.id.noble_layout;
                                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.noble_layout);
                                                            if (linearLayout3 != null) {
                                                                missingId = R.id.recycler;
                                                                // Both list views are RecyclerViews and are told
                                                                // apart only by id; the constructor order keeps
                                                                // recycler before tagRecycler.
                                                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
                                                                if (recyclerView != null) {
                                                                    missingId = com.evritec.orangerabbitplanet.R.id.tag_recycler;
                                                                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(com.evritec.orangerabbitplanet.R.id.tag_recycler);
                                                                    if (recyclerView2 != null) {
                                                                        missingId = R.id.user_id_tv;
                                                                        TextView textView8 = (TextView) view.findViewById(R.id.user_id_tv);
                                                                        if (textView8 != null) {
                                                                            // The root is cast to FrameLayout only after every
                                                                            // child is found, so a root of another type surfaces
                                                                            // as ClassCastException here.
                                                                            return new ActivityMyUserInfoBinding((FrameLayout) view, imageView, textView, linearLayout, textView2, imageView2, linearLayout2, textView3, imageView3, findViewById, textView4, textView5, textView6, textView7, linearLayout3, recyclerView, recyclerView2, textView8);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityMyUserInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation but is never attached by the inflater,
     * keeping the returned view as the layout root that bind expects. With attachToParent true the
     * root is added explicitly, which needs a non-null parent.
     */
    public static ActivityMyUserInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_my_user_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
