/*
 * Caches the ten child views of the item_ranking_list_new layout and its root, looked up by id
 * once when the holder is built. The inflate overloads create the view, optionally attach it to a
 * parent and then call bind, which checks each child in a fixed order and builds the holder only
 * when all are present. Besides standard image and text views, the holder exposes a
 * DrawableCenterTextView and an AwesomeImageView, so layout changes must keep those types at those
 * ids. contentLayout and the private rootView are the same ConstraintLayout.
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
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemRankingListNewBinding implements ViewBinding {
    /**
     * Same object as rootView, published as a public field.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView coverImg;
    public final RoundedImageView headImg;
    public final ImageView ivFlag;
    public final ImageView ivGrade;
    public final TextView nicknameTv;
    public final TextView numTv;
    public final TextView numTvUnit;
    /**
     * Typed as DrawableCenterTextView, so a view of another type at ranging_num_tv makes bind fail
     * with ClassCastException rather than with the missing-view exception.
     */
    public final DrawableCenterTextView rangingNumTv;
    private final ConstraintLayout rootView;
    public final AwesomeImageView svgaImg;
    public final View vLine;

    private ItemRankingListNewBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView coverImg, RoundedImageView headImg, ImageView ivFlag, ImageView ivGrade, TextView nicknameTv, TextView numTv, TextView numTvUnit, DrawableCenterTextView rangingNumTv, AwesomeImageView svgaImg, View vLine) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImg = coverImg;
        this.headImg = headImg;
        this.ivFlag = ivFlag;
        this.ivGrade = ivGrade;
        this.nicknameTv = nicknameTv;
        this.numTv = numTv;
        this.numTvUnit = numTvUnit;
        this.rangingNumTv = rangingNumTv;
        this.svgaImg = svgaImg;
        this.vLine = vLine;
    }

    public static ItemRankingListNewBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // first.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // id is set before each lookup. If, say, iv_grade is missing while cover_img, head_img and
        // iv_flag exist, id equals iv_grade's id when the chain breaks, and the throw names it.
        int id = R.id.cover_img;
        ImageView coverImg = (ImageView) view.findViewById(R.id.cover_img);
        if (coverImg != null) {
            id = R.id.head_img;
            RoundedImageView headImg = (RoundedImageView) view.findViewById(R.id.head_img);
            if (headImg != null) {
                id = R.id.iv_flag;
                ImageView ivFlag = (ImageView) view.findViewById(R.id.iv_flag);
                if (ivFlag != null) {
                    id = R.id.iv_grade;
                    ImageView ivGrade = (ImageView) view.findViewById(R.id.iv_grade);
                    if (ivGrade != null) {
                        id = R.id.nickname_tv;
                        TextView nicknameTv = (TextView) view.findViewById(R.id.nickname_tv);
                        if (nicknameTv != null) {
                            id = R.id.num_tv;
                            TextView numTv = (TextView) view.findViewById(R.id.num_tv);
                            if (numTv != null) {
                                id = R.id.num_tv_unit;
                                TextView numTvUnit = (TextView) view.findViewById(R.id.num_tv_unit);
                                if (numTvUnit != null) {
                                    id = R.id.ranging_num_tv;
                                    DrawableCenterTextView rangingNumTv = (DrawableCenterTextView) view.findViewById(R.id.ranging_num_tv);
                                    if (rangingNumTv != null) {
                                        id = R.id.svga_img;
                                        AwesomeImageView svgaImg = (AwesomeImageView) view.findViewById(R.id.svga_img);
                                        if (svgaImg != null) {
                                            id = R.id.v_line;
                                            // v_line is fetched as a plain View, so any view type
                                            // at that id is accepted.
                                            View vLine = view.findViewById(R.id.v_line);
                                            if (vLine != null) {
                                                // Reached only after all ten lookups return non-null
                                                // views.
                                                return new ItemRankingListNewBinding((ConstraintLayout) view, contentLayout, coverImg, headImg, ivFlag, ivGrade, nicknameTv, numTv, numTvUnit, rangingNumTv, svgaImg, vLine);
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
        // Any null lookup falls through to here; the message carries the resource name of the view
        // that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRankingListNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRankingListNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // All ids in bind use the spacetime R class, while the layout itself comes from the
        // com.evritec.orangerabbitplanet R class. attachToRoot is false, so z decides attachment.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_ranking_list_new, viewGroup, false);
        if (z) {
            // viewGroup must be non-null when z is true, or addView throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
