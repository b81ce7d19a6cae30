/*
 * Binds the views of the dialog_guard_notice layout to typed final fields: a ConstraintLayout root
 * holding two images, a Space and three text views. The two-argument inflate builds the view tree
 * from the layout and hands it to bind. bind resolves every child by ID and either returns a fully
 * populated binding or throws. The one-argument inflate calls it with no parent, and callers then
 * reach the views through the public fields and the root through getRoot.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogGuardNoticeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivBg;

    public final ImageView ivNotice;

    public final Space spBottom;

    public final TextView tvEnsure;

    public final TextView tvNoticeContent;

    public final TextView tvNoticeTitle;

    private DialogGuardNoticeBinding(ConstraintLayout rootView, ImageView ivBg, ImageView ivNotice, Space spBottom, TextView tvEnsure, TextView tvNoticeContent, TextView tvNoticeTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivNotice = ivNotice;
        this.spBottom = spBottom;
        this.tvEnsure = tvEnsure;
        this.tvNoticeContent = tvNoticeContent;
        this.tvNoticeTitle = tvNoticeTitle;
    }

    /**
     * Looks the children up one by one in a fixed order, nesting each lookup inside the previous
     * null check, so construction happens only when all six are found. The local id is advanced
     * before each lookup, so when a lookup returns null it still holds that view's ID. For
     * example, if tv_ensure is absent, id equals R.id.tv_ensure and the thrown message names it.
     */
    public static DialogGuardNoticeBinding bind(View view) {
        int id = R.id.iv_bg;
        ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
        if (ivBg != null) {
            id = R.id.iv_notice;
            ImageView ivNotice = (ImageView) view.findViewById(R.id.iv_notice);
            if (ivNotice != null) {
                id = com.evritec.orangerabbitplanet.R.id.sp_bottom;
                Space spBottom = (Space) view.findViewById(com.evritec.orangerabbitplanet.R.id.sp_bottom);
                if (spBottom != null) {
                    id = R.id.tv_ensure;
                    TextView tvEnsure = (TextView) view.findViewById(R.id.tv_ensure);
                    if (tvEnsure != null) {
                        id = R.id.tv_notice_content;
                        TextView tvNoticeContent = (TextView) view.findViewById(R.id.tv_notice_content);
                        if (tvNoticeContent != null) {
                            id = R.id.tv_notice_title;
                            TextView tvNoticeTitle = (TextView) view.findViewById(R.id.tv_notice_title);
                            if (tvNoticeTitle != null) {
                                // The root itself is cast, so a root that is not a
                                // ConstraintLayout fails here with ClassCastException even when
                                // all children exist.
                                return new DialogGuardNoticeBinding((ConstraintLayout) view, ivBg, ivNotice, spBottom, tvEnsure, tvNoticeContent, tvNoticeTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the failing ID goes into
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogGuardNoticeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
     * the view itself when z is true. Passing z true with a null viewGroup throws
     * NullPointerException at addView.
     */
    public static DialogGuardNoticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_guard_notice, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
