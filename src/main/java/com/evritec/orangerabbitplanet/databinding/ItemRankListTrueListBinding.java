/*
 * Holds direct references to the child views of the item_rank_list_true_list layout, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up eleven children by id in a fixed order and builds the holder only when every one
 * of them is present. The root itself is kept privately and handed back by getRoot, and every
 * field is final, so the holder does not change after construction.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemRankListTrueListBinding implements ViewBinding {
    public final ImageView ivCf;
    public final ImageView ivGift;
    public final ImageView ivHeart;
    public final RoundedImageView ivMember00;
    public final RoundedImageView ivMember01;
    /**
     * Root of the bound layout, the same object that was passed to bind; it is private and reached
     * only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView rvResult;
    public final TextView tvGiftNum;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvToName;
    public final View vBg;

    /**
     * Private, so bind is the only way to create an instance, and that guarantees every field
     * refers to a non-null view.
     */
    private ItemRankListTrueListBinding(ConstraintLayout rootView, ImageView ivCf, ImageView ivGift, ImageView ivHeart, RoundedImageView ivMember00, RoundedImageView ivMember01, RecyclerView rvResult, TextView tvGiftNum, TextView tvName, TextView tvTime, TextView tvToName, View vBg) {
        this.rootView = rootView;
        this.ivCf = ivCf;
        this.ivGift = ivGift;
        this.ivHeart = ivHeart;
        this.ivMember00 = ivMember00;
        this.ivMember01 = ivMember01;
        this.rvResult = rvResult;
        this.tvGiftNum = tvGiftNum;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvToName = tvToName;
        this.vBg = vBg;
    }

    public static ItemRankListTrueListBinding bind(View view) {
        // id always holds the id of the lookup about to run, so when a lookup returns null and
        // control falls through to the throw, it names exactly that view. For example, if iv_cf
        // and iv_gift are found but iv_heart is not, id is iv_heart's id at the throw.
        int id = R.id.iv_cf;
        ImageView ivCf = (ImageView) view.findViewById(R.id.iv_cf);
        if (ivCf != null) {
            id = R.id.iv_gift;
            ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift);
            if (ivGift != null) {
                // iv_heart and v_bg are resolved through the com.evritec.orangerabbitplanet R
                // class, while the other ids come from the imported spacetime R class.
                id = com.evritec.orangerabbitplanet.R.id.iv_heart;
                ImageView ivHeart = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.iv_heart);
                if (ivHeart != null) {
                    id = R.id.iv_member_00;
                    RoundedImageView ivMember00 = (RoundedImageView) view.findViewById(R.id.iv_member_00);
                    if (ivMember00 != null) {
                        id = R.id.iv_member_01;
                        RoundedImageView ivMember01 = (RoundedImageView) view.findViewById(R.id.iv_member_01);
                        if (ivMember01 != null) {
                            id = R.id.rv_result;
                            RecyclerView rvResult = (RecyclerView) view.findViewById(R.id.rv_result);
                            if (rvResult != null) {
                                id = R.id.tv_gift_num;
                                TextView tvGiftNum = (TextView) view.findViewById(R.id.tv_gift_num);
                                if (tvGiftNum != null) {
                                    id = R.id.tv_name;
                                    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                                    if (tvName != null) {
                                        id = R.id.tv_time;
                                        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                                        if (tvTime != null) {
                                            id = R.id.tv_to_name;
                                            TextView tvToName = (TextView) view.findViewById(R.id.tv_to_name);
                                            if (tvToName != null) {
                                                id = com.evritec.orangerabbitplanet.R.id.v_bg;
                                                View vBg = view.findViewById(com.evritec.orangerabbitplanet.R.id.v_bg);
                                                if (vBg != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the root view must be a ConstraintLayout or this
                                                    // cast throws ClassCastException.
                                                    return new ItemRankListTrueListBinding((ConstraintLayout) view, ivCf, ivGift, ivHeart, ivMember00, ivMember01, rvResult, tvGiftNum, tvName, tvTime, tvToName, vBg);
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
        // Any missing child ends here with a NullPointerException whose message carries the
        // resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRankListTrueListBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout parameters are not resolved against any container, and
        // nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRankListTrueListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root's layout parameters can be generated from it;
        // attachToRoot is false, so attachment is decided by z below.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_rank_list_true_list, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, otherwise addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
