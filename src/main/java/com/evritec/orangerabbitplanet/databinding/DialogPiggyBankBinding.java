/*
 * Binds the dialog_piggy_bank layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * so getRoot and the root field are typed LinearLayout. Three image views, a ScrollView and a text
 * view are resolved by bind. Both inflate overloads run bind after inflation, and it throws if any
 * of these views is missing.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPiggyBankBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivDialogTop;

    public final ImageView ivDialogTopNotice;

    /**
     * Looked up by the ID sl. findViewById searches the whole subtree, so tv_piggy_msg is found
     * whether or not it sits inside this ScrollView.
     */
    public final ScrollView sl;

    public final TextView tvPiggyMsg;

    private DialogPiggyBankBinding(LinearLayout rootView, ImageView ivClose, ImageView ivDialogTop, ImageView ivDialogTopNotice, ScrollView sl, TextView tvPiggyMsg) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDialogTop = ivDialogTop;
        this.ivDialogTopNotice = ivDialogTopNotice;
        this.sl = sl;
        this.tvPiggyMsg = tvPiggyMsg;
    }

    /**
     * Runs five nested lookups in the order iv_close, iv_dialog_top, iv_dialog_top_notice, sl,
     * tv_piggy_msg. Because id is updated before each one, a missing iv_dialog_top makes the
     * message report iv_dialog_top, and the remaining three are never looked up.
     */
    public static DialogPiggyBankBinding bind(View view) {
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        if (ivClose != null) {
            id = R.id.iv_dialog_top;
            ImageView ivDialogTop = (ImageView) view.findViewById(R.id.iv_dialog_top);
            if (ivDialogTop != null) {
                id = R.id.iv_dialog_top_notice;
                ImageView ivDialogTopNotice = (ImageView) view.findViewById(R.id.iv_dialog_top_notice);
                if (ivDialogTopNotice != null) {
                    id = R.id.sl;
                    ScrollView sl = (ScrollView) view.findViewById(R.id.sl);
                    if (sl != null) {
                        id = R.id.tv_piggy_msg;
                        TextView tvPiggyMsg = (TextView) view.findViewById(R.id.tv_piggy_msg);
                        if (tvPiggyMsg != null) {
                            // The root must be a LinearLayout here; any other root type throws
                            // ClassCastException.
                            return new DialogPiggyBankBinding((LinearLayout) view, ivClose, ivDialogTop, ivDialogTopNotice, sl, tvPiggyMsg);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogPiggyBankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent lends layout parameters during inflation. The view is attached to it only when z
     * is true, which then needs a non-null viewGroup.
     */
    public static DialogPiggyBankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_piggy_bank, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
