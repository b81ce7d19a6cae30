/*
 * Wraps the item_right_deal_top layout in an object holding typed references to its root and five
 * child views. Either inflate method loads the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up the children in a fixed order and either builds the
 * instance or throws naming the first view it could not find. All fields are final and set once by
 * the private constructor, so a caller holds one fixed set of views per inflated layout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.SquareRelativeLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRightDealTopBinding implements ViewBinding {
    public final RoundedImageView coverImg;
    public final SquareRelativeLayout rlTop;
    public final TextView roomNameEdt;
    /**
     * Root of the inflated layout, cast to ConstraintLayout in bind and handed out through
     * getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView tvOpt04Value;
    public final TextView tvRoomType;

    /**
     * Private so that only bind creates instances, and only after every argument has passed its
     * null check.
     */
    private ItemRightDealTopBinding(ConstraintLayout rootView2, RoundedImageView coverImg2, SquareRelativeLayout rlTop2, TextView roomNameEdt2, TextView tvOpt04Value2, TextView tvRoomType2) {
        this.rootView = rootView2;
        this.coverImg = coverImg2;
        this.rlTop = rlTop2;
        this.roomNameEdt = roomNameEdt2;
        this.tvOpt04Value = tvOpt04Value2;
        this.tvRoomType = tvRoomType2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRightDealTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRightDealTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters.
        // Attaching is done by the addView below, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_deal_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRightDealTopBinding bind(View rootView2) {
        // id starts at cover_img so the throw at the end already names it if this first lookup
        // fails.
        int id = R.id.cover_img;
        RoundedImageView coverImg2 = (RoundedImageView) rootView2.findViewById(R.id.cover_img);
        if (coverImg2 != null) {
            int id2 = com.evritec.orangerabbitplanet.R.id.rl_top;
            SquareRelativeLayout rlTop2 = (SquareRelativeLayout) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.rl_top);
            if (rlTop2 != null) {
                int id3 = R.id.room_name_edt;
                TextView roomNameEdt2 = (TextView) rootView2.findViewById(R.id.room_name_edt);
                if (roomNameEdt2 != null) {
                    int id4 = R.id.tv_opt_04_value;
                    TextView tvOpt04Value2 = (TextView) rootView2.findViewById(R.id.tv_opt_04_value);
                    if (tvOpt04Value2 != null) {
                        int id5 = com.evritec.orangerabbitplanet.R.id.tv_room_type;
                        TextView tvRoomType2 = (TextView) rootView2.findViewById(com.evritec.orangerabbitplanet.R.id.tv_room_type);
                        if (tvRoomType2 != null) {
                            return new ItemRightDealTopBinding((ConstraintLayout) rootView2, coverImg2, rlTop2, roomNameEdt2, tvOpt04Value2, tvRoomType2);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
