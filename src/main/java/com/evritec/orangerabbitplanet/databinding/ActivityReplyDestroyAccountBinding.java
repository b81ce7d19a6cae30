/*
 * Wraps the activity_reply_destroy_account layout in a holder that exposes its children as final
 * fields: a CheckBox, a Button, twenty numbered TextView or ImageView children and a nested title
 * binding. Both inflate overloads end in bind. bind looks up every required child under the root,
 * stops at the first one that is absent and throws with that id's resource name. Otherwise it
 * builds the holder through the private constructor. The fields are assigned once, so a holder
 * reflects the tree as it stood at bind time, and getRoot returns the ConstraintLayout root that
 * bind cast from its argument.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private, so callers read views through
 * the public fields instead of calling findViewById again.
 */
public final class ActivityReplyDestroyAccountBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; typed as ConstraintLayout because bind casts its argument
     * to that type before calling the constructor.
     */
    private final ConstraintLayout rootView;
    public final CheckBox checkbox;
    public final Button enterBtn;
    /**
     * The numbered fields mix TextView and ImageView with no regular pattern by number: index13
     * and index14 are both TextView while index2 is an ImageView. Code using them must go by each
     * declared type, not by whether the number is odd or even.
     */
    public final TextView index1;
    public final ImageView index10;
    public final TextView index11;
    public final ImageView index12;
    public final TextView index13;
    public final TextView index14;
    public final ImageView index15;
    public final TextView index16;
    public final ImageView index17;
    public final TextView index18;
    public final ImageView index19;
    public final ImageView index2;
    public final TextView index20;
    public final TextView index3;
    public final ImageView index4;
    public final TextView index5;
    public final ImageView index6;
    public final TextView index7;
    public final ImageView index8;
    public final TextView index9;
    /**
     * Nested binding built by DefaultLayoutNewTitleBinding.bind from the view found under the
     * toolbar id, rather than a plain View reference.
     */
    public final DefaultLayoutNewTitleBinding toolbar;

    /**
     * Only stores its arguments in the same order as the fields. Each view argument has already
     * passed a null check in bind, so every field of a holder that bind returns is non-null.
     */
    private ActivityReplyDestroyAccountBinding(ConstraintLayout rootView, CheckBox checkbox, Button enterBtn,
                                              TextView index1, ImageView index10, TextView index11,
                                              ImageView index12, TextView index13, TextView index14,
                                              ImageView index15, TextView index16, ImageView index17,
                                              TextView index18, ImageView index19, ImageView index2,
                                              TextView index20, TextView index3, ImageView index4,
                                              TextView index5, ImageView index6, TextView index7,
                                              ImageView index8, TextView index9, DefaultLayoutNewTitleBinding toolbar) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.enterBtn = enterBtn;
        this.index1 = index1;
        this.index10 = index10;
        this.index11 = index11;
        this.index12 = index12;
        this.index13 = index13;
        this.index14 = index14;
        this.index15 = index15;
        this.index16 = index16;
        this.index17 = index17;
        this.index18 = index18;
        this.index19 = index19;
        this.index2 = index2;
        this.index20 = index20;
        this.index3 = index3;
        this.index4 = index4;
        this.index5 = index5;
        this.index6 = index6;
        this.index7 = index7;
        this.index8 = index8;
        this.index9 = index9;
        this.toolbar = toolbar;
    }

    /**
     * Requires 23 views in all: checkbox, enter_btn, index1 to index20 and toolbar. Each lookup
     * runs only if the one before it succeeded, and the holder is created only when all of them
     * return non-null. The root is cast to ConstraintLayout last, so a root of another type raises
     * ClassCastException only after every lookup has passed.
     */
    public static ActivityReplyDestroyAccountBinding bind(View rootView) {
        // id always holds the id of the lookup about to run. When a lookup returns null the nested
        // ifs fall through to the throw with id still naming that view.
        int id = R.id.checkbox;
        CheckBox checkbox = rootView.findViewById(R.id.checkbox);
        if (checkbox != null) {
            // The enter_btn, index1 and index2 ids are read from the spacetime package's R class,
            // while the others use the app R class imported above. The layout must contain views
            // under those exact ids for bind to succeed.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn;
            Button btnEnter = rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn);
            if (btnEnter != null) {
                id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
                TextView index1 = rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.index1);
                if (index1 != null) {
                    // Lookups follow the string order of the names: index1, then index10 to
                    // index19, then index2, index20, index3 onward. So if index2 and index5 are
                    // both missing the error names index2, and if index10 and index2 are missing
                    // it names index10.
                    id = R.id.index10;
                    ImageView index10 = rootView.findViewById(R.id.index10);
                    if (index10 != null) {
                        id = R.id.index11;
                        TextView index11 = rootView.findViewById(R.id.index11);
                        if (index11 != null) {
                            id = R.id.index12;
                            ImageView index12 = rootView.findViewById(R.id.index12);
                            if (index12 != null) {
                                id = R.id.index13;
                                TextView index13 = rootView.findViewById(R.id.index13);
                                if (index13 != null) {
                                    id = R.id.index14;
                                    TextView index14 = rootView.findViewById(R.id.index14);
                                    if (index14 != null) {
                                        id = R.id.index15;
                                        ImageView index15 = rootView.findViewById(R.id.index15);
                                        if (index15 != null) {
                                            id = R.id.index16;
                                            TextView index16 = rootView.findViewById(R.id.index16);
                                            if (index16 != null) {
                                                id = R.id.index17;
                                                ImageView index17 = rootView.findViewById(R.id.index17);
                                                if (index17 != null) {
                                                    id = R.id.index18;
                                                    TextView index18 = rootView.findViewById(R.id.index18);
                                                    if (index18 != null) {
                                                        id = R.id.index19;
                                                        ImageView index19 = rootView.findViewById(R.id.index19);
                                                        if (index19 != null) {
                                                            id = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
                                                            ImageView index2 = rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.index2);
                                                            if (index2 != null) {
                                                                id = R.id.index20;
                                                                TextView index20 = rootView.findViewById(R.id.index20);
                                                                if (index20 != null) {
                                                                    id = R.id.index3;
                                                                    TextView index3 = rootView.findViewById(R.id.index3);
                                                                    if (index3 != null) {
                                                                        id = R.id.index4;
                                                                        ImageView index4 = rootView.findViewById(R.id.index4);
                                                                        if (index4 != null) {
                                                                            id = R.id.index5;
                                                                            TextView index5 = rootView.findViewById(R.id.index5);
                                                                            if (index5 != null) {
                                                                                id = R.id.index6;
                                                                                ImageView index6 = rootView.findViewById(R.id.index6);
                                                                                if (index6 != null) {
                                                                                    id = R.id.index7;
                                                                                    TextView index7 = rootView.findViewById(R.id.index7);
                                                                                    if (index7 != null) {
                                                                                        id = R.id.index8;
                                                                                        ImageView index8 = rootView.findViewById(R.id.index8);
                                                                                        if (index8 != null) {
                                                                                            id = R.id.index9;
                                                                                            TextView index9 = rootView.findViewById(R.id.index9);
                                                                                            if (index9 != null) {
                                                                                                // The toolbar id is read from another library's R
                                                                                                // class, and the found view only needs to be a View
                                                                                                // here. Any exception thrown by the nested
                                                                                                // DefaultLayoutNewTitleBinding.bind call passes
                                                                                                // straight out of this method.
                                                                                                id = com.luck.picture.lib.R.id.toolbar;
                                                                                                View __toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
                                                                                                if (__toolbar != null) {
                                                                                                    DefaultLayoutNewTitleBinding toolbar = DefaultLayoutNewTitleBinding.bind(__toolbar);
                                                                                                    // Reached only when every lookup above returned
                                                                                                    // non-null. Arguments must follow the constructor's
                                                                                                    // parameter order; several neighbours share a type,
                                                                                                    // so swapping two of them would still compile but
                                                                                                    // bind the wrong widget to a field.
                                                                                                    return new ActivityReplyDestroyAccountBinding((ConstraintLayout)rootView, 
                                                                                                            checkbox, 
                                                                                                            btnEnter, 
                                                                                                            index1, 
                                                                                                            index10, 
                                                                                                            index11, 
                                                                                                            index12, 
                                                                                                            index13, 
                                                                                                            index14, 
                                                                                                            index15, 
                                                                                                            index16, 
                                                                                                            index17, 
                                                                                                            index18, 
                                                                                                            index19, 
                                                                                                            index2, 
                                                                                                            index20, 
                                                                                                            index3, 
                                                                                                            index4, 
                                                                                                            index5, 
                                                                                                            index6, 
                                                                                                            index7, 
                                                                                                            index8, 
                                                                                                            index9, 
                                                                                                            toolbar);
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
        // Reached only after some lookup returned null. getResourceName turns the stored id into
        // the package:type/entry form, for example a name ending in id/index7 when index7 is
        // absent. It throws Resources.NotFoundException itself if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the absent view as a NullPointerException whose message carries the resource
        // name, so the failing id is visible in the stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    public static ActivityReplyDestroyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets a non-null parent supply layout params while holding back
     * attachment. When attachToParent is true, the root is added to parent here, before bind runs,
     * so attachToParent true requires a non-null parent.
     */
    public static ActivityReplyDestroyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reply_destroy_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Covariant override of the ViewBinding method. It returns the same root instance on every
     * call, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
