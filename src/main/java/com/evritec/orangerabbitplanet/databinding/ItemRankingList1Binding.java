/*
 * Caches the seven child views of the item_ranking_list1 layout plus its root, found by id once
 * when the holder is built. inflate creates the layout view, optionally attaches it to a parent,
 * then passes it to bind; bind can also be called on a view inflated elsewhere. contentLayout and
 * the private root both point at the same ConstraintLayout passed to bind.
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

public final class ItemRankingList1Binding implements ViewBinding {
    /**
     * Same object as the root view, exposed publicly while rootView stays private.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView coverImg;
    public final ImageView gradeImg;
    public final RoundedImageView headImg;
    public final TextView livingStatusTv;
    public final TextView nicknameTv;
    public final TextView numTv;
    public final TextView rangingNumTv;
    private final ConstraintLayout rootView;

    private ItemRankingList1Binding(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView coverImg, ImageView gradeImg, RoundedImageView headImg, TextView livingStatusTv, TextView nicknameTv, TextView numTv, TextView rangingNumTv) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImg = coverImg;
        this.gradeImg = gradeImg;
        this.headImg = headImg;
        this.livingStatusTv = livingStatusTv;
        this.nicknameTv = nicknameTv;
        this.numTv = numTv;
        this.rangingNumTv = rangingNumTv;
    }

    public static ItemRankingList1Binding bind(View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // id is updated before each lookup so that the throw below reports the first missing view.
        // For example, a layout lacking grade_img leaves id at grade_img when the chain breaks.
        int id = R.id.cover_img;
        ImageView coverImg = (ImageView) view.findViewById(R.id.cover_img);
        if (coverImg != null) {
            id = R.id.grade_img;
            ImageView gradeImg = (ImageView) view.findViewById(R.id.grade_img);
            if (gradeImg != null) {
                id = R.id.head_img;
                RoundedImageView headImg = (RoundedImageView) view.findViewById(R.id.head_img);
                if (headImg != null) {
                    // living_status_tv is the only id here taken from the
                    // com.evritec.orangerabbitplanet R class; the rest use the spacetime R class.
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
                                    return new ItemRankingList1Binding((ConstraintLayout) view, contentLayout, coverImg, gradeImg, headImg, livingStatusTv, nicknameTv, numTv, rangingNumTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any of the seven lookups returns null, naming that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRankingList1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRankingList1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so layout parameters come from viewGroup without attaching the
        // view; attachment happens only through the z check.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_ranking_list1, viewGroup, false);
        if (z) {
            // A true z with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
