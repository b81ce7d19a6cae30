/*
 * Binds item_rabbit_station, a ConstraintLayout root with seven children of mixed view types, to
 * typed fields. inflate builds the tree and passes it to bind. bind resolves each child by ID in
 * order and constructs the binding only when all are present; the first absent child raises an
 * exception naming it. The layout and all IDs come from the same imported R class.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.ParallelogramTextView;
import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRabbitStationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RoundImageView ivStationAvatar;
    /**
     * Typed as TextView, not ImageView, so callers work with it through TextView methods.
     */
    public final TextView ivStationGender;
    public final ImageView ivStationType;
    public final ImageView ivTypeLogo;
    /**
     * bind casts to the exact ParallelogramTextView class, so the layout must declare that class
     * (or a subclass) at pv_content for the cast to succeed.
     */
    public final ParallelogramTextView pvContent;
    public final TextView tvStationDate;
    public final TextView tvStationNickname;

    /**
     * Private; only bind calls it, after all seven lookups returned non-null.
     */
    private ItemRabbitStationBinding(ConstraintLayout rootView, RoundImageView ivStationAvatar, TextView ivStationGender, ImageView ivStationType, ImageView ivTypeLogo, ParallelogramTextView pvContent, TextView tvStationDate, TextView tvStationNickname) {
        this.rootView = rootView;
        this.ivStationAvatar = ivStationAvatar;
        this.ivStationGender = ivStationGender;
        this.ivStationType = ivStationType;
        this.ivTypeLogo = ivTypeLogo;
        this.pvContent = pvContent;
        this.tvStationDate = tvStationDate;
        this.tvStationNickname = tvStationNickname;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRabbitStationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches the root directly; addView does that when z is true, which requires
     * viewGroup to be non-null.
     */
    public static ItemRabbitStationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_rabbit_station, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run from iv_station_avatar to tv_station_nickname, each nested in the previous null
     * check with missingId set first. If pv_content is missing, the four earlier views were found,
     * the date and nickname lookups are skipped, and the message names pv_content.
     */
    public static ItemRabbitStationBinding bind(View view) {
        int missingId = R.id.iv_station_avatar;
        RoundImageView ivStationAvatar = (RoundImageView) view.findViewById(R.id.iv_station_avatar);
        if (ivStationAvatar != null) {
            missingId = R.id.iv_station_gender;
            TextView ivStationGender = (TextView) view.findViewById(R.id.iv_station_gender);
            if (ivStationGender != null) {
                missingId = R.id.iv_station_type;
                ImageView ivStationType = (ImageView) view.findViewById(R.id.iv_station_type);
                if (ivStationType != null) {
                    missingId = R.id.iv_type_logo;
                    ImageView ivTypeLogo = (ImageView) view.findViewById(R.id.iv_type_logo);
                    if (ivTypeLogo != null) {
                        missingId = R.id.pv_content;
                        ParallelogramTextView pvContent = (ParallelogramTextView) view.findViewById(R.id.pv_content);
                        if (pvContent != null) {
                            missingId = R.id.tv_station_date;
                            TextView tvStationDate = (TextView) view.findViewById(R.id.tv_station_date);
                            if (tvStationDate != null) {
                                missingId = R.id.tv_station_nickname;
                                TextView tvStationNickname = (TextView) view.findViewById(R.id.tv_station_nickname);
                                if (tvStationNickname != null) {
                                    // A root of another type fails this cast with
                                    // ClassCastException even after every lookup succeeded.
                                    return new ItemRabbitStationBinding((ConstraintLayout) view, ivStationAvatar, ivStationGender, ivStationType, ivTypeLogo, pvContent, tvStationDate, tvStationNickname);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts missingId to the resource's full name so the message identifies which child the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
