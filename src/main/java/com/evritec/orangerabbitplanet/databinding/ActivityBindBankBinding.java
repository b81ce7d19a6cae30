/*
 * Holds typed references to the bank-binding layout: three EditTexts, a get-code Button, the
 * idCardNumTv and realnameTv labels, eight index views, a center ConstraintLayout and a nested
 * title bar. inflate loads the layout and passes its root to bind. bind checks sixteen IDs in a
 * fixed order, wraps the toolbar view in a DefaultLayoutTitleBinding and builds the instance. Any
 * absent view aborts binding with an exception naming it, so a partially filled binding is never
 * returned.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBindBankBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText bankNumEdt;

    public final ConstraintLayout centerLayout;

    public final EditText codeEdt;

    public final Button getCodeBtn;

    public final TextView idCardNumTv;

    public final TextView index1;

    public final TextView index2;

    public final TextView index3;

    public final TextView index4;

    /**
     * Kept as a plain View: bind casts nothing for this ID, so any view type is accepted.
     */
    public final View index5;

    public final TextView index6;

    public final TextView index7;

    public final TextView index8;

    public final EditText phoneEdt;

    public final TextView realnameTv;

    /**
     * Holds the DefaultLayoutTitleBinding built from the toolbar view, not the view itself.
     */
    public final DefaultLayoutTitleBinding toolbar;

    /**
     * Private, so bind is the only producer, and it passes every argument already null-checked.
     */
    private ActivityBindBankBinding(LinearLayout rootView, EditText bankNumEdt, ConstraintLayout centerLayout, EditText codeEdt, Button getCodeBtn, TextView idCardNumTv, TextView index1, TextView index2, TextView index3, TextView index4, View index5, TextView index6, TextView index7, TextView index8, EditText phoneEdt, TextView realnameTv, DefaultLayoutTitleBinding toolbar) {
        this.rootView = rootView;
        this.bankNumEdt = bankNumEdt;
        this.centerLayout = centerLayout;
        this.codeEdt = codeEdt;
        this.getCodeBtn = getCodeBtn;
        this.idCardNumTv = idCardNumTv;
        this.index1 = index1;
        this.index2 = index2;
        this.index3 = index3;
        this.index4 = index4;
        this.index5 = index5;
        this.index6 = index6;
        this.index7 = index7;
        this.index8 = index8;
        this.phoneEdt = phoneEdt;
        this.realnameTv = realnameTv;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBindBankBinding bind(View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Lookups run top to bottom, and the first null breaks out to the throw after this block;
        // success returns from inside it. If phone_edt is absent, id holds R.id.phone_edt,
        // realname_tv and toolbar are never searched, and the message names phone_edt.
        missingId: {
            id = R.id.bank_num_edt;
            EditText bankNumEdt = (EditText) rootView.findViewById(id);
            if (bankNumEdt == null) {
                break missingId;
            }

            id = R.id.center_layout;
            ConstraintLayout centerLayout = (ConstraintLayout) rootView.findViewById(id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.code_edt;
            EditText codeEdt = (EditText) rootView.findViewById(id);
            if (codeEdt == null) {
                break missingId;
            }

            id = R.id.get_code_btn;
            Button getCodeBtn = (Button) rootView.findViewById(id);
            if (getCodeBtn == null) {
                break missingId;
            }

            id = R.id.id_card_num_tv;
            TextView idCardNumTv = (TextView) rootView.findViewById(id);
            if (idCardNumTv == null) {
                break missingId;
            }

            // index1 and index2 come from the spacetime R class, while index3 through index8 use
            // the app R class.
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

            id = R.id.index3;
            TextView index3 = (TextView) rootView.findViewById(id);
            if (index3 == null) {
                break missingId;
            }

            id = R.id.index4;
            TextView index4 = (TextView) rootView.findViewById(id);
            if (index4 == null) {
                break missingId;
            }

            id = R.id.index5;
            View index5 = rootView.findViewById(id);
            if (index5 == null) {
                break missingId;
            }

            id = R.id.index6;
            TextView index6 = (TextView) rootView.findViewById(id);
            if (index6 == null) {
                break missingId;
            }

            id = R.id.index7;
            TextView index7 = (TextView) rootView.findViewById(id);
            if (index7 == null) {
                break missingId;
            }

            id = R.id.index8;
            TextView index8 = (TextView) rootView.findViewById(id);
            if (index8 == null) {
                break missingId;
            }

            id = R.id.phone_edt;
            EditText phoneEdt = (EditText) rootView.findViewById(id);
            if (phoneEdt == null) {
                break missingId;
            }

            id = R.id.realname_tv;
            TextView realnameTv = (TextView) rootView.findViewById(id);
            if (realnameTv == null) {
                break missingId;
            }

            // The toolbar ID comes from the com.luck.picture.lib R class. The found view is passed
            // to DefaultLayoutTitleBinding.bind, and only that result is stored.
            id = com.luck.picture.lib.R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

            // Casting requires a LinearLayout root; any other type throws ClassCastException.
            return new ActivityBindBankBinding((LinearLayout) rootView, bankNumEdt, centerLayout,
                    codeEdt, getCodeBtn, idCardNumTv, index1, index2, index3, index4, index5,
                    index6, index7, index8, phoneEdt, realnameTv, binding_toolbar);
        }
        // getResourceName turns the recorded int ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityBindBankBinding inflate(LayoutInflater inflater) {
        // A null parent with false means the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityBindBankBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attach set to false lets parent supply layout params
        // without attaching. A true flag then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_bind_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
