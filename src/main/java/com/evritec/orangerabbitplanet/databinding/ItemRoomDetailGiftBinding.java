/*
 * Holds typed references for a ConstraintLayout row made of text fields, images, a RecyclerView
 * and two plain Views. inflate creates the layout from the app's R class and hands it to bind.
 * bind casts the root, then resolves eleven children one after another and builds the holder only
 * when every one is present. The root appears twice in the holder, as rootView and as
 * contentLayout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomDetailGiftBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    public final ConstraintLayout contentLayout;
    public final TextView contentTv;
    public final TextView dateTv;
    public final RoundedImageView headImg;
    public final ImageView ivTitle;
    public final ImageView ivTrueLove;
    public final TextView priceTv;
    /**
     * Only the RecyclerView reference is bound; no adapter or layout manager is set here.
     */
    public final RecyclerView rvDetail;
    public final TextView tvBoxInfo;
    public final TextView tvTotal;
    /**
     * vLine and vTitleBg are kept as plain View, so any view type with those ids is accepted.
     */
    public final View vLine;
    public final View vTitleBg;

    /**
     * Arguments follow bind's lookup order, with the root twice at the front; swapping two
     * same-typed arguments, such as two of the five TextViews, would compile but bind the wrong
     * views.
     */
    private ItemRoomDetailGiftBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, RoundedImageView roundedImageView, ImageView imageView, ImageView imageView2, TextView textView3, RecyclerView recyclerView, TextView textView4, TextView textView5, View view, View view2) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.contentTv = textView;
        this.dateTv = textView2;
        this.headImg = roundedImageView;
        this.ivTitle = imageView;
        this.ivTrueLove = imageView2;
        this.priceTv = textView3;
        this.rvDetail = recyclerView;
        this.tvBoxInfo = textView4;
        this.tvTotal = textView5;
        this.vLine = view;
        this.vTitleBg = view2;
    }

    public static ItemRoomDetailGiftBinding bind(View view) {
        // The cast happens first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The ids come from three R classes: content_tv from the core component, iv_true_love from
        // the app, and the rest from spacetime.
        int id = R.id.content_tv;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = com.evritec.orangerabbitplanet.spacetime.R.id.date_tv;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
                RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(id);
                if (roundedImageView != null) {
                    id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_title;
                    ImageView imageView = (ImageView) view.findViewById(id);
                    if (imageView != null) {
                        id = com.evritec.orangerabbitplanet.R.id.iv_true_love;
                        ImageView imageView2 = (ImageView) view.findViewById(id);
                        if (imageView2 != null) {
                            id = com.evritec.orangerabbitplanet.spacetime.R.id.price_tv;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                id = com.evritec.orangerabbitplanet.spacetime.R.id.rv_detail;
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                                if (recyclerView != null) {
                                    id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_box_info;
                                    TextView textView4 = (TextView) view.findViewById(id);
                                    if (textView4 != null) {
                                        id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_total;
                                        TextView textView5 = (TextView) view.findViewById(id);
                                        if (textView5 != null) {
                                            id = com.evritec.orangerabbitplanet.spacetime.R.id.v_line;
                                            View findViewById = view.findViewById(id);
                                            if (findViewById != null) {
                                                id = com.evritec.orangerabbitplanet.spacetime.R.id.v_title_bg;
                                                View findViewById2 = view.findViewById(id);
                                                if (findViewById2 != null) {
                                                    // Reached only when all eleven children are
                                                    // non-null, so every public field of the holder is
                                                    // non-null.
                                                    return new ItemRoomDetailGiftBinding((ConstraintLayout) view, constraintLayout, textView, textView2, roundedImageView, imageView, imageView2, textView3, recyclerView, textView4, textView5, findViewById, findViewById2);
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
        // Reached when any lookup returns null, with id holding that child's id. For example, if
        // tv_box_info is missing, the seven earlier lookups succeeded, tv_total and the later
        // views are never searched, and the exception names tv_box_info.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRoomDetailGiftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRoomDetailGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached and added only on request, so the view passed to bind
        // is always the row root that bind expects.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_room_detail_gift, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
