/*
 * Binds the activity_verify_reply layout's fifteen child views to typed final fields under a
 * LinearLayout root. inflate inflates the layout without attaching, adds it to a parent when
 * asked, and passes the root to bind. bind performs the lookups in a fixed nested order, building
 * the binding only if every one is non-null. On the first null it throws with the readable name of
 * that id. Fields are final, so a built instance always refers to the same views.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVerifyReplyBinding implements ViewBinding {
    /**
     * The root passed to bind; here the layout's top element must be a LinearLayout, since bind
     * casts to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of two EditText fields, found under card_num_edt; it is the first lookup, so its absence
     * is reported before any other.
     */
    @NonNull
    public final EditText cardNumEdt;

    @NonNull
    public final ImageView clearNameImg;

    @NonNull
    public final ImageView clearNumImg;

    /**
     * Found with the id constant from the spacetime package; a view of a type other than Button
     * there makes bind throw ClassCastException.
     */
    @NonNull
    public final Button commitBtn;

    @NonNull
    public final ImageView holdImg;

    /**
     * One of three CardView fields, each found under its own id and paired with an ImageView
     * field; the image is always looked up before its CardView.
     */
    @NonNull
    public final CardView holdLayout;

    @NonNull
    public final TextView index1;

    @NonNull
    public final TextView index2;

    @NonNull
    public final ImageView navigateImg;

    @NonNull
    public final CardView navigateLayout;

    @NonNull
    public final ImageView positiveImg;

    @NonNull
    public final CardView positiveLayout;

    /**
     * Typed CheckBox, so whatever sits under rule_tv must be a CheckBox or subclass for the cast
     * in bind to succeed.
     */
    @NonNull
    public final CheckBox ruleTv;

    @NonNull
    public final TextView tipTv;

    /**
     * Last in the lookup order, so it is named in the error only when every other view was found.
     */
    @NonNull
    public final EditText usernameEdt;

    /**
     * Private; bind is the sole path to an instance and passes only non-null views.
     */
    private ActivityVerifyReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText cardNumEdt, @NonNull ImageView clearNameImg, @NonNull ImageView clearNumImg, @NonNull Button commitBtn, @NonNull ImageView holdImg, @NonNull CardView holdLayout, @NonNull TextView index1, @NonNull TextView index2, @NonNull ImageView navigateImg, @NonNull CardView navigateLayout, @NonNull ImageView positiveImg, @NonNull CardView positiveLayout, @NonNull CheckBox ruleTv, @NonNull TextView tipTv, @NonNull EditText usernameEdt) {
        this.rootView = rootView;
        this.cardNumEdt = cardNumEdt;
        this.clearNameImg = clearNameImg;
        this.clearNumImg = clearNumImg;
        this.commitBtn = commitBtn;
        this.holdImg = holdImg;
        this.holdLayout = holdLayout;
        this.index1 = index1;
        this.index2 = index2;
        this.navigateImg = navigateImg;
        this.navigateLayout = navigateLayout;
        this.positiveImg = positiveImg;
        this.positiveLayout = positiveLayout;
        this.ruleTv = ruleTv;
        this.tipTv = tipTv;
        this.usernameEdt = usernameEdt;
    }

    @NonNull
    public static ActivityVerifyReplyBinding bind(@NonNull View view) {
        // Set by exactly one else branch, the one for the first lookup that returned null, then
        // used by the throw after the nesting.
        int missingId;
        // Ids come from two packages' constants, but the nesting order alone decides which missing
        // view is reported; with hold_img and tip_tv both absent the message names hold_img.
        EditText cardNumEdt = (EditText) view.findViewById(R.id.card_num_edt);
        if (cardNumEdt != null) {
            ImageView clearNameImg = (ImageView) view.findViewById(R.id.clear_name_img);
            if (clearNameImg != null) {
                ImageView clearNumImg = (ImageView) view.findViewById(R.id.clear_num_img);
                if (clearNumImg != null) {
                    Button commitBtn = (Button) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.commit_btn);
                    if (commitBtn != null) {
                        ImageView holdImg = (ImageView) view.findViewById(R.id.hold_img);
                        if (holdImg != null) {
                            CardView holdLayout = (CardView) view.findViewById(R.id.hold_layout);
                            if (holdLayout != null) {
                                // index1 and index2 use the spacetime package constants while
                                // neighbouring lookups use the imported ones; a mismatch between
                                // the layout and either id set shows up as a missing-view error
                                // here.
                                TextView index1 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.index1);
                                if (index1 != null) {
                                    TextView index2 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.index2);
                                    if (index2 != null) {
                                        ImageView navigateImg = (ImageView) view.findViewById(R.id.navigate_img);
                                        if (navigateImg != null) {
                                            CardView navigateLayout = (CardView) view.findViewById(R.id.navigate_layout);
                                            if (navigateLayout != null) {
                                                ImageView positiveImg = (ImageView) view.findViewById(R.id.positive_img);
                                                if (positiveImg != null) {
                                                    CardView positiveLayout = (CardView) view.findViewById(R.id.positive_layout);
                                                    if (positiveLayout != null) {
                                                        CheckBox ruleTv = (CheckBox) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.rule_tv);
                                                        if (ruleTv != null) {
                                                            TextView tipTv = (TextView) view.findViewById(R.id.tip_tv);
                                                            if (tipTv != null) {
                                                                EditText usernameEdt = (EditText) view.findViewById(R.id.username_edt);
                                                                if (usernameEdt != null) {
                                                                    // All fifteen lookups succeeded; the root cast to
                                                                    // LinearLayout happens only now, after every child
                                                                    // check.
                                                                    return new ActivityVerifyReplyBinding((LinearLayout) view, cardNumEdt, clearNameImg, clearNumImg, commitBtn, holdImg, holdLayout, index1, index2, navigateImg, navigateLayout, positiveImg, positiveLayout, ruleTv, tipTv, usernameEdt);
                                                                }
                                                                missingId = R.id.username_edt;
                                                            } else {
                                                                missingId = R.id.tip_tv;
                                                            }
                                                        } else {
                                                            missingId = com.evritec.orangerabbitplanet.spacetime.R.id.rule_tv;
                                                        }
                                                    } else {
                                                        missingId = R.id.positive_layout;
                                                    }
                                                } else {
                                                    missingId = R.id.positive_img;
                                                }
                                            } else {
                                                missingId = R.id.navigate_layout;
                                            }
                                        } else {
                                            missingId = R.id.navigate_img;
                                        }
                                    } else {
                                        missingId = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
                                    }
                                } else {
                                    missingId = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
                                }
                            } else {
                                missingId = R.id.hold_layout;
                            }
                        } else {
                            missingId = R.id.hold_img;
                        }
                    } else {
                        missingId = com.evritec.orangerabbitplanet.spacetime.R.id.commit_btn;
                    }
                } else {
                    missingId = R.id.clear_num_img;
                }
            } else {
                missingId = R.id.clear_name_img;
            }
        } else {
            missingId = R.id.card_num_edt;
        }
        // getResourceName renders the recorded id as a full name such as
        // <package>:id/username_edt, so the message names the view rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityVerifyReplyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityVerifyReplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes the inflater return the LinearLayout root itself, which bind
        // needs for its cast.
        View root = layoutInflater.inflate(R.layout.activity_verify_reply, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup; with attachToParent true and a null parent, addView
            // throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout stored at bind time, the same object inflate may have added to
        // a parent.
        return this.rootView;
    }
}
