/*
 * Holds typed references to the auto-verify layout's views: two EditTexts, two ImageViews, a
 * commit Button and two TextViews. Either inflate overload loads the layout and passes its root to
 * bind, which finds every child by ID and builds the instance through the private constructor.
 * bind can also wrap a root inflated elsewhere. Fields are set once, so a binding stays tied to
 * the root it was built from.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAutoVerifyBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText cardNumEdt;

    public final ImageView clearNameImg;

    public final ImageView clearNumImg;

    public final Button commitBtn;

    public final TextView index1;

    public final TextView index2;

    public final EditText usernameEdt;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private ActivityAutoVerifyBinding(LinearLayout rootView, EditText cardNumEdt, ImageView clearNameImg, ImageView clearNumImg, Button commitBtn, TextView index1, TextView index2, EditText usernameEdt) {
        this.rootView = rootView;
        this.cardNumEdt = cardNumEdt;
        this.clearNameImg = clearNameImg;
        this.clearNumImg = clearNumImg;
        this.commitBtn = commitBtn;
        this.index1 = index1;
        this.index2 = index2;
        this.usernameEdt = usernameEdt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAutoVerifyBinding bind(View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // A null lookup breaks out of this labeled block to the throw below, while success returns
        // from inside it, so the code after the block runs only on failure. If clear_num_img is
        // absent, id still holds its ID, the later lookups never run, and the exception names that
        // resource.
        missingId: {
            id = R.id.card_num_edt;
            EditText cardNumEdt = (EditText) rootView.findViewById(id);
            if (cardNumEdt == null) {
                break missingId;
            }

            id = R.id.clear_name_img;
            ImageView clearNameImg = (ImageView) rootView.findViewById(id);
            if (clearNameImg == null) {
                break missingId;
            }

            id = R.id.clear_num_img;
            ImageView clearNumImg = (ImageView) rootView.findViewById(id);
            if (clearNumImg == null) {
                break missingId;
            }

            // These three IDs are read from the spacetime package's R class, not the app R class
            // used for the other four.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.commit_btn;
            Button commitBtn = (Button) rootView.findViewById(id);
            if (commitBtn == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
            TextView index1 = (TextView) rootView.findViewById(id);
            if (index1 == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
            TextView index2 = (TextView) rootView.findViewById(id);
            if (index2 == null) {
                break missingId;
            }

            id = R.id.username_edt;
            EditText usernameEdt = (EditText) rootView.findViewById(id);
            if (usernameEdt == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here.
            return new ActivityAutoVerifyBinding((LinearLayout) rootView, cardNumEdt, clearNameImg,
                    clearNumImg, commitBtn, index1, index2, usernameEdt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityAutoVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAutoVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params.
        // Attaching is done afterwards by addView, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_auto_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
