/*
 * Gives typed, final references to the fifteen child views of the dynamic content item layout, so
 * callers read fields instead of calling findViewById themselves. Both inflate overloads end in
 * bind, and a caller that already holds an inflated root can call bind directly. bind looks up the
 * children under the root in a fixed order and throws on the first one it cannot find. Because the
 * private constructor is reached only from bind, a returned instance never holds a null field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.mvp.widget.FocusedTextView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicContentBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot. bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails with ClassCastException, and only once
     * every lookup has succeeded.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout flContainer;
    public final FrameLayout flExpand;
    public final Group groupOfficialIv;
    public final RoundImageView ivAvatar;
    public final ImageView ivGender;
    public final ImageView ivMore;
    public final ImageView ivOfficial;
    public final ImageView ivOfficialBg;
    public final AwesomeImageView svgaImg;
    public final TextView tvContent;
    public final TextView tvExpand;
    public final FocusedTextView tvInteractive;
    public final TextView tvLocation;
    public final TextView tvName;
    public final TextView tvTime;
    /**
     * Only bind calls this, after every lookup has returned non-null, so it does no checks of its
     * own and just stores each reference once.
     */
    private ItemDynamicContentBinding(ConstraintLayout rootView, FrameLayout flContainer,
                                      FrameLayout flExpand, Group groupOfficialIv, RoundImageView ivAvatar,
                                      ImageView ivGender, ImageView ivMore, ImageView ivOfficial, ImageView ivOfficialBg,
                                      AwesomeImageView svgaImg, TextView tvContent, TextView tvExpand,
                                      FocusedTextView tvInteractive, TextView tvLocation, TextView tvName, TextView tvTime) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.flExpand = flExpand;
        this.groupOfficialIv = groupOfficialIv;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.ivMore = ivMore;
        this.ivOfficial = ivOfficial;
        this.ivOfficialBg = ivOfficialBg;
        this.svgaImg = svgaImg;
        this.tvContent = tvContent;
        this.tvExpand = tvExpand;
        this.tvInteractive = tvInteractive;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent the inflater has no container to
     * build layout params for, and the root is left unattached.
     */
    public static ItemDynamicContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand, so bind always receives the item root
     * itself rather than the parent. When attachToParent is true, parent must not be null or
     * parent.addView throws NullPointerException. A non-null parent with attachToParent false
     * still lets the inflater give the root layout params suited to that parent.
     */
    public static ItemDynamicContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_dynamic_content, parent, false);
        // The root is added to parent before bind runs, so if bind then throws, the view is
        // already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so at any break id names the view that was just
     * missing. Example: fl_container and fl_expand are found but group_official_iv is not; id is
     * R.id.group_official_iv at the break, and the exception message names that entry.
     * findViewById searches rootView and all of its descendants.
     */
    public static ItemDynamicContentBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.fl_expand;
            FrameLayout flExpand = rootView.findViewById(id);
            if (flExpand == null) {
                break missingId;
            }

            id = R.id.group_official_iv;
            Group groupOfficialIv = rootView.findViewById(id);
            if (groupOfficialIv == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RoundImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = rootView.findViewById(id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            // These ids come from a different R class than most of the others here. bind only
            // checks that a view with that id value exists under rootView.
            id = com.evritec.orangerabbitplanet.R.id.iv_official;
            ImageView ivOfficial = rootView.findViewById(id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.iv_official_bg;
            ImageView ivOfficialBg = rootView.findViewById(id);
            if (ivOfficialBg == null) {
                break missingId;
            }

            id = R.id.svga_img;
            AwesomeImageView svgaImg = rootView.findViewById(id);
            if (svgaImg == null) {
                break missingId;
            }

            id = com.evritec.component.core.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.tv_expand;
            TextView tvExpand = rootView.findViewById(id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_interactive;
            FocusedTextView tvInteractive = rootView.findViewById(id);
            if (tvInteractive == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null.
            return new ItemDynamicContentBinding((ConstraintLayout) rootView, flContainer, flExpand,
                    groupOfficialIv, ivAvatar, ivGender, ivMore, ivOfficial, ivOfficialBg, svgaImg, tvContent,
                    tvExpand, tvInteractive, tvLocation, tvName, tvTime);
        }
        // getResourceName gives the id in package:type/entry form. If the id has no resource name,
        // it throws Resources.NotFoundException instead of the exception below.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message carries the resource
        // name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
