/*
 * Holds final references to the views of the activity_edit_my_userinfo layout, so callers can use
 * them without their own lookups. The two inflate methods build the view tree and pass it to bind,
 * or a caller can call bind on a tree it already has. bind looks up each view by id in a fixed
 * order, throws at the first one it cannot find, and otherwise passes every found view to the
 * private constructor. Once built the object does not change: each field is final and set once,
 * and getRoot returns the LinearLayout at the top of the tree.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every public view field is non-null after construction, because bind only reaches the
 * constructor once each lookup has returned a view, so code using the fields need not null-check
 * them.
 */
public final class ActivityEditMyUserinfoBinding implements ViewBinding {
    public final TextView birthTv;
    public final TextView changeTv;
    public final ConstraintLayout clGenderSel;
    public final ConstraintLayout clVoice;
    /**
     * etNickname and etSignature are typed as AppCompatEditText; the binding only holds them and
     * never reads or sets their text.
     */
    public final AppCompatEditText etNickname;
    public final AppCompatEditText etSignature;
    public final FrameLayout flPoint;
    /**
     * bind casts the view found under head_img to RoundedImageView, so the layout's view with that
     * id must be that class or a subclass, or the cast throws ClassCastException.
     */
    public final RoundedImageView headImg;
    public final ImageView ivChangeAvatar;
    public final ImageView ivFemale;
    public final ImageView ivGenderPoint;
    /**
     * The same cast rule holds here: the view under iv_info_voice must be an AwesomeImageView or a
     * subclass.
     */
    public final AwesomeImageView ivInfoVoice;
    public final ImageView ivInfoVoicePlay;
    public final ImageView ivMan;
    public final ImageView next1;
    public final ImageView next5;
    /**
     * Kept private and exposed only through getRoot; its LinearLayout type comes from the cast in
     * bind, so the layout's top-level view must be a LinearLayout.
     */
    private final LinearLayout rootView;
    public final RecyclerView recycler;
    public final RelativeLayout tagLayout;
    public final TextView tagTv1;
    public final TextView tagTv2;
    public final TextView tagTv3;
    public final TextView tvGender;
    public final TextView tvSign;
    public final TextView tvSignTextNum;
    public final TextView tvVoiceEmpty;
    public final RelativeLayout updateVoiceLayout;
    public final TextView voiceTv;

    /**
     * Private, so instances come only from bind, which has already found each argument in
     * rootView's tree; the constructor only stores the references and checks nothing itself.
     */
    private ActivityEditMyUserinfoBinding(LinearLayout rootView, TextView birthTv, TextView changeTv, ConstraintLayout clGenderSel, ConstraintLayout clVoice, AppCompatEditText etNickname, AppCompatEditText etSignature, FrameLayout flPoint, RoundedImageView headImg, ImageView ivChangeAvatar, ImageView ivFemale, ImageView ivGenderPoint, AwesomeImageView ivInfoVoice, ImageView ivInfoVoicePlay, ImageView ivMan, ImageView next1, ImageView next5, RecyclerView recycler, RelativeLayout tagLayout, TextView tagTv1, TextView tagTv2, TextView tagTv3, TextView tvGender, TextView tvSign, TextView tvSignTextNum, TextView tvVoiceEmpty, RelativeLayout updateVoiceLayout, TextView voiceTv) {
        this.rootView = rootView;
        this.birthTv = birthTv;
        this.changeTv = changeTv;
        this.clGenderSel = clGenderSel;
        this.clVoice = clVoice;
        this.etNickname = etNickname;
        this.etSignature = etSignature;
        this.flPoint = flPoint;
        this.headImg = headImg;
        this.ivChangeAvatar = ivChangeAvatar;
        this.ivFemale = ivFemale;
        this.ivGenderPoint = ivGenderPoint;
        this.ivInfoVoice = ivInfoVoice;
        this.ivInfoVoicePlay = ivInfoVoicePlay;
        this.ivMan = ivMan;
        this.next1 = next1;
        this.next5 = next5;
        this.recycler = recycler;
        this.tagLayout = tagLayout;
        this.tagTv1 = tagTv1;
        this.tagTv2 = tagTv2;
        this.tagTv3 = tagTv3;
        this.tvGender = tvGender;
        this.tvSign = tvSign;
        this.tvSignTextNum = tvSignTextNum;
        this.tvVoiceEmpty = tvVoiceEmpty;
        this.updateVoiceLayout = updateVoiceLayout;
        this.voiceTv = voiceTv;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the view that was passed to bind, so on the inflate paths this is the newly
        // inflated root, which is inside parent only if attachToParent was true.
        return this.rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * layout_ attributes from the XML are not applied until the root is added to a parent.
     */
    public static ActivityEditMyUserinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditMyUserinfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // from the parent's type without adding it. The layout id is taken from
        // com.evritec.orangerabbitplanet.R rather than the imported R.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_edit_my_userinfo, parent, false);
        if (attachToParent) {
            // Adding here rather than through the inflater's attach flag keeps root as the
            // returned view; with attachToRoot true, inflate would return parent, and bind would
            // then cast parent. If attachToParent is true, parent must be non-null, since addView
            // is called on it directly.
            parent.addView(root);
        }
        // bind runs after the add, so if a view is missing, the exception is thrown with root
        // already inside parent.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as its top view is a LinearLayout and the
     * tree holds every id below. findViewById searches rootView and all of its descendants, so the
     * views may be nested at any depth.
     */
    public static ActivityEditMyUserinfoBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a check fails the exception
        // names that view. For example, if birth_tv is found but change_tv is not, id was last set
        // to R.id.change_tv, and the message ends with change_tv's resource name.
        int id = R.id.birth_tv;
        // A view with the right id but an incompatible class fails at the cast with
        // ClassCastException, not with the NullPointerException at the end; casting null is
        // allowed, so only a missing view reaches the null checks.
        TextView birthTv = (TextView) rootView.findViewById(R.id.birth_tv);
        // The lookups are nested in a fixed order. Only the first missing view is reported even if
        // several are absent, and no lookup after it is tried.
        if (birthTv != null) {
            id = R.id.change_tv;
            TextView changeTv = (TextView) rootView.findViewById(R.id.change_tv);
            if (changeTv != null) {
                id = R.id.cl_gender_sel;
                ConstraintLayout clGenderSel = (ConstraintLayout) rootView.findViewById(R.id.cl_gender_sel);
                if (clGenderSel != null) {
                    id = R.id.cl_voice;
                    ConstraintLayout clVoice = (ConstraintLayout) rootView.findViewById(R.id.cl_voice);
                    if (clVoice != null) {
                        id = R.id.et_nickname;
                        AppCompatEditText etNickname = (AppCompatEditText) rootView.findViewById(R.id.et_nickname);
                        if (etNickname != null) {
                            id = R.id.et_signature;
                            AppCompatEditText etSignature = (AppCompatEditText) rootView.findViewById(R.id.et_signature);
                            if (etSignature != null) {
                                id = R.id.fl_point;
                                FrameLayout flPoint = (FrameLayout) rootView.findViewById(R.id.fl_point);
                                if (flPoint != null) {
                                    id = R.id.head_img;
                                    RoundedImageView headImg = (RoundedImageView) rootView.findViewById(R.id.head_img);
                                    if (headImg != null) {
                                        // Ids here come from three R classes: the imported one,
                                        // com.evritec.orangerabbitplanet.R and, for
                                        // tv_sign, com.evritec.component.core.R. Each must
                                        // name a view present in the inflated layout, or its
                                        // lookup returns null.
                                        id = com.evritec.orangerabbitplanet.R.id.iv_change_avatar;
                                        ImageView ivChangeAvatar = (ImageView) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.iv_change_avatar);
                                        if (ivChangeAvatar != null) {
                                            id = R.id.iv_female;
                                            ImageView ivFemale = (ImageView) rootView.findViewById(R.id.iv_female);
                                            if (ivFemale != null) {
                                                id = com.evritec.orangerabbitplanet.R.id.iv_gender_point;
                                                ImageView ivGenderPoint = (ImageView) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.iv_gender_point);
                                                if (ivGenderPoint != null) {
                                                    id = R.id.iv_info_voice;
                                                    AwesomeImageView ivInfoVoice = (AwesomeImageView) rootView.findViewById(R.id.iv_info_voice);
                                                    if (ivInfoVoice != null) {
                                                        id = R.id.iv_info_voice_play;
                                                        ImageView ivInfoVoicePlay = (ImageView) rootView.findViewById(R.id.iv_info_voice_play);
                                                        if (ivInfoVoicePlay != null) {
                                                            id = R.id.iv_man;
                                                            ImageView ivMan = (ImageView) rootView.findViewById(R.id.iv_man);
                                                            if (ivMan != null) {
                                                                id = com.evritec.orangerabbitplanet.R.id.next1;
                                                                ImageView next1 = (ImageView) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.next1);
                                                                if (next1 != null) {
                                                                    id = com.evritec.orangerabbitplanet.R.id.next5;
                                                                    ImageView next5 = (ImageView) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.next5);
                                                                    if (next5 != null) {
                                                                        id = R.id.recycler;
                                                                        RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
                                                                        if (recycler != null) {
                                                                            id = com.evritec.orangerabbitplanet.R.id.tag_layout;
                                                                            RelativeLayout tagLayout = (RelativeLayout) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.tag_layout);
                                                                            if (tagLayout != null) {
                                                                                id = R.id.tag_tv1;
                                                                                TextView tagTv1 = (TextView) rootView.findViewById(R.id.tag_tv1);
                                                                                if (tagTv1 != null) {
                                                                                    id = R.id.tag_tv2;
                                                                                    TextView tagTv2 = (TextView) rootView.findViewById(R.id.tag_tv2);
                                                                                    if (tagTv2 != null) {
                                                                                        id = R.id.tag_tv3;
                                                                                        TextView tagTv3 = (TextView) rootView.findViewById(R.id.tag_tv3);
                                                                                        if (tagTv3 != null) {
                                                                                            id = R.id.tv_gender;
                                                                                            TextView tvGender = (TextView) rootView.findViewById(R.id.tv_gender);
                                                                                            if (tvGender != null) {
                                                                                                id = com.evritec.component.core.R.id.tv_sign;
                                                                                                TextView tvSign = (TextView) rootView.findViewById(com.evritec.component.core.R.id.tv_sign);
                                                                                                if (tvSign != null) {
                                                                                                    id = R.id.tv_sign_text_num;
                                                                                                    TextView tvSignTextNum = (TextView) rootView.findViewById(R.id.tv_sign_text_num);
                                                                                                    if (tvSignTextNum != null) {
                                                                                                        id = R.id.tv_voice_empty;
                                                                                                        TextView tvVoiceEmpty = (TextView) rootView.findViewById(R.id.tv_voice_empty);
                                                                                                        if (tvVoiceEmpty != null) {
                                                                                                            id = com.evritec.orangerabbitplanet.R.id.update_voice_layout;
                                                                                                            RelativeLayout updateVoiceLayout = (RelativeLayout) rootView.findViewById(com.evritec.orangerabbitplanet.R.id.update_voice_layout);
                                                                                                            if (updateVoiceLayout != null) {
                                                                                                                id = R.id.voice_tv;
                                                                                                                TextView voiceTv = (TextView) rootView.findViewById(R.id.voice_tv);
                                                                                                                if (voiceTv != null) {
                                                                                                                    // Reached only when every lookup succeeded. Many
                                                                                                                    // arguments share a type, such as the TextViews and
                                                                                                                    // ImageViews, so the compiler would not catch two of
                                                                                                                    // them swapped; this order must match the
                                                                                                                    // constructor's parameters.
                                                                                                                    return new ActivityEditMyUserinfoBinding((LinearLayout) rootView, birthTv, changeTv, clGenderSel, clVoice, etNickname, etSignature, flPoint, headImg, ivChangeAvatar, ivFemale, ivGenderPoint, ivInfoVoice, ivInfoVoicePlay, ivMan, next1, next5, recycler, tagLayout, tagTv1, tagTv2, tagTv3, tvGender, tvSign, tvSignTextNum, tvVoiceEmpty, updateVoiceLayout, voiceTv);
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
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package:type/name form, and it throws Resources.NotFoundException if rootView's
        // resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
