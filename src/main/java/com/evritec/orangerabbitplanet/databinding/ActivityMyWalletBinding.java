/*
 * Binds the activity_my_wallet layout, rooted in a ConstraintLayout, to typed fields. Nine direct
 * children are bound, plus a nested title binding built from the view found under the toolbar id.
 * inflate creates the view tree and delegates to bind. bind accepts the tree only when all ten
 * lookups succeed and otherwise throws naming the first missing id. getRoot returns the root for
 * display.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyWalletBinding implements ViewBinding {
    public final TextView carrotTv;
    public final TextView consumerTv;
    public final TextView detailTv;
    public final TextView diamondTv;
    public final TextView exchangeTv;
    public final TextView goldTv;
    public final TextView index2;
    /**
     * Kept as a plain View, since bind does not cast this lookup; the sibling index2 is cast to
     * TextView.
     */
    public final View index3;
    public final TextView rechargeTv;
    private final ConstraintLayout rootView;
    /**
     * A nested binding over the included title bar; its children are reached through this object
     * instead of fields here.
     */
    public final DefaultLayoutNewTitleBinding toolbar;

    /**
     * Positional arguments, eight of them TextViews; their order must match the call in bind, or
     * the fields are silently swapped.
     */
    private ActivityMyWalletBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view, TextView textView8, DefaultLayoutNewTitleBinding defaultLayoutNewTitleBinding) {
        this.rootView = constraintLayout;
        this.carrotTv = textView;
        this.consumerTv = textView2;
        this.detailTv = textView3;
        this.diamondTv = textView4;
        this.exchangeTv = textView5;
        this.goldTv = textView6;
        this.index2 = textView7;
        this.index3 = view;
        this.rechargeTv = textView8;
        this.toolbar = defaultLayoutNewTitleBinding;
    }

    /**
     * Ten lookups nested in a fixed order, with missingId set before each. Suppose carrot_tv
     * through exchange_tv are found but gold_tv is missing. Then missingId holds gold_tv, control
     * drops to the throw, and the message names gold_tv. index2, index3, recharge_tv and toolbar
     * are never searched.
     */
    public static ActivityMyWalletBinding bind(View view) {
        int missingId = R.id.carrot_tv;
        TextView textView = (TextView) view.findViewById(R.id.carrot_tv);
        if (textView != null) {
            missingId = R.id.consumer_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.consumer_tv);
            if (textView2 != null) {
                missingId = R.id.detail_tv;
                TextView textView3 = (TextView) view.findViewById(R.id.detail_tv);
                if (textView3 != null) {
                    missingId = R.id.diamond_tv;
                    TextView textView4 = (TextView) view.findViewById(R.id.diamond_tv);
                    if (textView4 != null) {
                        missingId = R.id.exchange_tv;
                        TextView textView5 = (TextView) view.findViewById(R.id.exchange_tv);
                        if (textView5 != null) {
                            // From here some ids come from another R class. A view is found only
                            // when the constant on that line equals the id in the inflated layout.
                            missingId = com.evritec.orangerabbitplanet.spacetime.R.id.gold_tv;
                            TextView textView6 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.gold_tv);
                            if (textView6 != null) {
                                missingId = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
                                TextView textView7 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.index2);
                                if (textView7 != null) {
                                    missingId = R.id.index3;
                                    View findViewById = view.findViewById(R.id.index3);
                                    if (findViewById != null) {
                                        missingId = R.id.recharge_tv;
                                        TextView textView8 = (TextView) view.findViewById(R.id.recharge_tv);
                                        if (textView8 != null) {
                                            missingId = com.luck.picture.lib.R.id.toolbar;
                                            // The found view is handed to
                                            // DefaultLayoutNewTitleBinding.bind, which builds the
                                            // nested binding stored in toolbar. The root is cast
                                            // to ConstraintLayout in the same statement, so a root
                                            // of another type throws ClassCastException there.
                                            View findViewById2 = view.findViewById(com.luck.picture.lib.R.id.toolbar);
                                            if (findViewById2 != null) {
                                                return new ActivityMyWalletBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, findViewById, textView8, DefaultLayoutNewTitleBinding.bind(findViewById2));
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityMyWalletBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against the parent without letting the inflater attach, so bind receives the layout
     * root rather than the parent. Attaching happens only when requested and then needs a non-null
     * parent.
     */
    public static ActivityMyWalletBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_wallet, viewGroup, false);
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
