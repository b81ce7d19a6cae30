/*
 * Holds typed references to the bind-phone layout: two EditTexts, a clear ImageView, btnEnsure and
 * getCodeBtn, a title TextView and the clValidCode ConstraintLayout. inflate loads the layout and
 * passes the root to bind. bind finds each view by ID in order and builds the instance only when
 * all seven are present.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBindPhoneBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * btnEnsure and getCodeBtn are typed TextView, so the layout may use any TextView subclass for
     * these IDs, Button included.
     */
    public final TextView btnEnsure;

    public final ConstraintLayout clValidCode;

    public final ImageView clearImg;

    public final TextView getCodeBtn;

    public final EditText phoneEdt;

    public final TextView tvTitle;

    public final EditText validEdt;

    private ActivityBindPhoneBinding(ConstraintLayout rootView, TextView btnEnsure, ConstraintLayout clValidCode, ImageView clearImg, TextView getCodeBtn, EditText phoneEdt, TextView tvTitle, EditText validEdt) {
        this.rootView = rootView;
        this.btnEnsure = btnEnsure;
        this.clValidCode = clValidCode;
        this.clearImg = clearImg;
        this.getCodeBtn = getCodeBtn;
        this.phoneEdt = phoneEdt;
        this.tvTitle = tvTitle;
        this.validEdt = validEdt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBindPhoneBinding bind(View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // The first null breaks to the throw below with id still set to that view. For example, an
        // absent tv_title leaves valid_edt unsearched, and the message names tv_title.
        missingId: {
            id = R.id.btn_ensure;
            TextView btnEnsure = (TextView) rootView.findViewById(id);
            if (btnEnsure == null) {
                break missingId;
            }

            id = R.id.cl_valid_code;
            ConstraintLayout clValidCode = (ConstraintLayout) rootView.findViewById(id);
            if (clValidCode == null) {
                break missingId;
            }

            // clear_img and tv_title are read from other packages' R classes, spacetime and
            // com.evritec.component.core, rather than the app's.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.clear_img;
            ImageView clearImg = (ImageView) rootView.findViewById(id);
            if (clearImg == null) {
                break missingId;
            }

            id = R.id.get_code_btn;
            TextView getCodeBtn = (TextView) rootView.findViewById(id);
            if (getCodeBtn == null) {
                break missingId;
            }

            id = R.id.phone_edt;
            EditText phoneEdt = (EditText) rootView.findViewById(id);
            if (phoneEdt == null) {
                break missingId;
            }

            id = com.evritec.component.core.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.valid_edt;
            EditText validEdt = (EditText) rootView.findViewById(id);
            if (validEdt == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root, otherwise ClassCastException.
            return new ActivityBindPhoneBinding((ConstraintLayout) rootView, btnEnsure, clValidCode,
                    clearImg, getCodeBtn, phoneEdt, tvTitle, validEdt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params during inflation. Attaching happens through addView,
        // so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
