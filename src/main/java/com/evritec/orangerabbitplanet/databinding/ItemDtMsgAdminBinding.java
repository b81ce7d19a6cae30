/*
 * Holds typed references to the six required children of the item_dt_msg_admin layout: an image,
 * three text views, a divider and a FrameLayout container under a ConstraintLayout root. inflate
 * always finishes in bind. bind searches the children in a fixed order and throws a
 * NullPointerException naming the first absent ID. The IDs come from three R classes, but every
 * lookup runs against the same root subtree.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDtMsgAdminBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivContent;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvMsg;
    public final View vLine;
    public final FrameLayout vgContent;

    private ItemDtMsgAdminBinding(ConstraintLayout rootView2, ImageView ivContent2, TextView tvContent2, TextView tvDate2, TextView tvMsg2, View vLine2, FrameLayout vgContent2) {
        this.rootView = rootView2;
        this.ivContent = ivContent2;
        this.tvContent = tvContent2;
        this.tvDate = tvDate2;
        this.tvMsg = tvMsg2;
        this.vLine = vLine2;
        this.vgContent = vgContent2;
    }

    public static ItemDtMsgAdminBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating detached lets the parent provide layout params without adding the view. The root
     * is added only when attachToParent is true, and that case fails at addView if the parent is
     * null.
     */
    public static ItemDtMsgAdminBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dt_msg_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDtMsgAdminBinding bind(View rootView) {
        // id is updated before each lookup, so the exception reports the view that stopped the
        // chain. For example, if iv_content, tv_content and tv_date are found but tv_msg is
        // missing, id is tv_msg when the throw runs.
        int id = R.id.iv_content;
        ImageView ivContent2 = (ImageView) rootView.findViewById(R.id.iv_content);
        if (ivContent2 != null) {
            // tv_content is taken from the component core R class and v_line from the spacetime R
            // class. Only the ID values differ, and the search is still within this root.
            id = com.evritec.component.core.R.id.tv_content;
            TextView tvContent2 = (TextView) rootView.findViewById(com.evritec.component.core.R.id.tv_content);
            if (tvContent2 != null) {
                id = R.id.tv_date;
                TextView tvDate2 = (TextView) rootView.findViewById(R.id.tv_date);
                if (tvDate2 != null) {
                    id = R.id.tv_msg;
                    TextView tvMsg2 = (TextView) rootView.findViewById(R.id.tv_msg);
                    if (tvMsg2 != null) {
                        id = com.evritec.orangerabbitplanet.spacetime.R.id.v_line;
                        View vLine2 = rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.v_line);
                        if (vLine2 != null) {
                            id = R.id.vg_content;
                            // The view found under vg_content must be a FrameLayout, or the cast
                            // throws ClassCastException instead of the missing-view exception.
                            FrameLayout vgContent2 = (FrameLayout) rootView.findViewById(R.id.vg_content);
                            if (vgContent2 != null) {
                                // Reached only when all six lookups return non-null views. The
                                // root must be a ConstraintLayout for this cast to succeed.
                                return new ItemDtMsgAdminBinding((ConstraintLayout) rootView, ivContent2, tvContent2, tvDate2, tvMsg2, vLine2, vgContent2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last ID tried into the resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
