/*
 * Gives the settings screen typed access to its rows: account security, cache clearing with a size
 * label, privacy, teenager mode, logout, and a profile header with avatar, nickname and user id.
 * inflate creates the activity_setting layout and passes the root to bind. bind walks nine ids in
 * order and builds the object only when every one is found. Otherwise it throws, naming the first
 * missing id. getRoot exposes the ConstraintLayout root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {

    @NonNull
    public final TextView accountSecurityTv;

    @NonNull
    public final TextView clearTv;

    /**
     * A rounded image widget from the shared component library. The view under head_img must be of
     * that class for the cast in bind to succeed.
     */
    @NonNull
    public final RoundedImageView headImg;

    @NonNull
    public final TextView loginOutBtn;

    @NonNull
    public final TextView nicknameTv;

    @NonNull
    public final TextView privacyTv;

    /**
     * The root view, declared among the public fields but private. Callers reach it through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView teenagerModelTv;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView userIdTv;

    /**
     * Nine child views follow the root, in alphabetical order of their field names. textView
     * through textView8 map to account_security_tv, clear_tv, login_out_btn, nickname_tv,
     * privacy_tv, teenager_model_tv, tv_cache_size and user_id_tv, with the avatar third.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RoundedImageView roundedImageView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = constraintLayout;
        this.accountSecurityTv = textView;
        this.clearTv = textView2;
        this.headImg = roundedImageView;
        this.loginOutBtn = textView3;
        this.nicknameTv = textView4;
        this.privacyTv = textView5;
        this.teenagerModelTv = textView6;
        this.tvCacheSize = textView7;
        this.userIdTv = textView8;
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // missingId is reassigned before each of the nine lookups. If, say, the first six succeed
        // and tv_cache_size is absent, the exception names tv_cache_size.
        int missingId = R.id.account_security_tv;
        TextView textView = (TextView) view.findViewById(R.id.account_security_tv);
        if (textView != null) {
            missingId = R.id.clear_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.clear_tv);
            if (textView2 != null) {
                // head_img, nickname_tv and user_id_tv are taken from a different R class than the
                // rest. Each must still equal the id used in the layout, or the lookup yields
                // null.
                missingId = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
                RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
                if (roundedImageView != null) {
                    missingId = R.id.login_out_btn;
                    TextView textView3 = (TextView) view.findViewById(R.id.login_out_btn);
                    if (textView3 != null) {
                        missingId = com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv;
                        TextView textView4 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv);
                        if (textView4 != null) {
                            missingId = R.id.privacy_tv;
                            TextView textView5 = (TextView) view.findViewById(R.id.privacy_tv);
                            if (textView5 != null) {
                                missingId = R.id.teenager_model_tv;
                                TextView textView6 = (TextView) view.findViewById(R.id.teenager_model_tv);
                                if (textView6 != null) {
                                    missingId = R.id.tv_cache_size;
                                    TextView textView7 = (TextView) view.findViewById(R.id.tv_cache_size);
                                    if (textView7 != null) {
                                        missingId = com.evritec.orangerabbitplanet.spacetime.R.id.user_id_tv;
                                        TextView textView8 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.user_id_tv);
                                        if (textView8 != null) {
                                            // Reached only when all nine lookups succeeded, so
                                            // every public field of the returned binding is
                                            // non-null.
                                            return new ActivitySettingBinding((ConstraintLayout) view, textView, textView2, roundedImageView, textView3, textView4, textView5, textView6, textView7, textView8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, with the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the layout root that bind expects.
        View inflate = layoutInflater.inflate(R.layout.activity_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
