/*
 * Caches the six child views of the item_ranking_list layout and its root, found by id once when
 * the holder is built. Both inflate overloads end in bind, which can also be given a view inflated
 * elsewhere. The result exposes the children as final public fields and the root through getRoot.
 * contentLayout and rootView refer to the same ConstraintLayout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemRankingListBinding implements ViewBinding {
    /**
     * Alias of the root view, so callers can reach the root as a ConstraintLayout field.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView coverImg;
    public final RoundedImageView headImg;
    public final TextView livingStatusTv;
    public final TextView nicknameTv;
    public final TextView numTv;
    public final TextView rangingNumTv;
    private final ConstraintLayout rootView;

    private ItemRankingListBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView coverImg, RoundedImageView headImg, TextView livingStatusTv, TextView nicknameTv, TextView numTv, TextView rangingNumTv) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImg = coverImg;
        this.headImg = headImg;
        this.livingStatusTv = livingStatusTv;
        this.nicknameTv = nicknameTv;
        this.numTv = numTv;
        this.rangingNumTv = rangingNumTv;
    }

    public static ItemRankingListBinding bind(View view) {
        // The cast runs first, before any child lookup, so a root of another type throws
        // ClassCastException regardless of its children.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // id tracks the pending lookup, so a missing head_img, for instance, leaves id at head_img
        // and the throw names it.
        int id = R.id.cover_img;
        ImageView coverImg = (ImageView) view.findViewById(R.id.cover_img);
        if (coverImg != null) {
            id = R.id.head_img;
            RoundedImageView headImg = (RoundedImageView) view.findViewById(R.id.head_img);
            if (headImg != null) {
                // This id comes from the com.evritec.orangerabbitplanet R class; the others come
                // from the spacetime R class.
                id = com.evritec.orangerabbitplanet.R.id.living_status_tv;
                TextView livingStatusTv = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.living_status_tv);
                if (livingStatusTv != null) {
                    id = R.id.nickname_tv;
                    TextView nicknameTv = (TextView) view.findViewById(R.id.nickname_tv);
                    if (nicknameTv != null) {
                        id = R.id.num_tv;
                        TextView numTv = (TextView) view.findViewById(R.id.num_tv);
                        if (numTv != null) {
                            id = R.id.ranging_num_tv;
                            TextView rangingNumTv = (TextView) view.findViewById(R.id.ranging_num_tv);
                            if (rangingNumTv != null) {
                                return new ItemRankingListBinding((ConstraintLayout) view, contentLayout, coverImg, headImg, livingStatusTv, nicknameTv, numTv, rangingNumTv);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message gives the resource name held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRankingListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRankingListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the parent shape the root's layout
        // parameters while leaving attachment to the z check.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_ranking_list, viewGroup, false);
        if (z) {
            // Requires a non-null viewGroup when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
