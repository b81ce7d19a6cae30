/*
 * Holds typed references to the nine required children of the item_dt_msg_new_style layout: three
 * images, five text views and a FrameLayout container under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind searches the children one by one in declaration order and fills
 * every field or throws a NullPointerException naming the first missing ID. IDs are drawn from the
 * app, component core and spacetime R classes, and all lookups search the same root subtree.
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

public final class ItemDtMsgNewStyleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Bound to the view with ID iv_content2. The field and that ID share the name.
     */
    public final ImageView ivContent2;
    public final ImageView ivNewPhoto;
    public final ImageView ivUserHeader;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvDesc;
    public final TextView tvNewContent;
    public final TextView tvUserName;
    public final FrameLayout vgContent;

    private ItemDtMsgNewStyleBinding(ConstraintLayout rootView2, ImageView ivContent22, ImageView ivNewPhoto2, ImageView ivUserHeader2, TextView tvContent2, TextView tvDate2, TextView tvDesc2, TextView tvNewContent2, TextView tvUserName2, FrameLayout vgContent2) {
        this.rootView = rootView2;
        this.ivContent2 = ivContent22;
        this.ivNewPhoto = ivNewPhoto2;
        this.ivUserHeader = ivUserHeader2;
        this.tvContent = tvContent2;
        this.tvDate = tvDate2;
        this.tvDesc = tvDesc2;
        this.tvNewContent = tvNewContent2;
        this.tvUserName = tvUserName2;
        this.vgContent = vgContent2;
    }

    public static ItemDtMsgNewStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so that the parent only shapes its layout params. It is
     * appended to the parent only when attachToParent is true, which needs a non-null parent.
     */
    public static ItemDtMsgNewStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dt_msg_new_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDtMsgNewStyleBinding bind(View rootView) {
        // Before each lookup, id is set to the ID being searched. If the first six views are found
        // and tv_new_content is not, id is tv_new_content when the exception is built.
        int id = R.id.iv_content2;
        ImageView ivContent22 = (ImageView) rootView.findViewById(R.id.iv_content2);
        if (ivContent22 != null) {
            id = R.id.iv_new_photo;
            ImageView ivNewPhoto2 = (ImageView) rootView.findViewById(R.id.iv_new_photo);
            if (ivNewPhoto2 != null) {
                id = R.id.iv_user_header;
                ImageView ivUserHeader2 = (ImageView) rootView.findViewById(R.id.iv_user_header);
                if (ivUserHeader2 != null) {
                    // tv_content comes from the component core R class, and tv_desc and
                    // tv_user_name come from the spacetime R class. The rest come from this
                    // module's R class.
                    id = com.evritec.component.core.R.id.tv_content;
                    TextView tvContent2 = (TextView) rootView.findViewById(com.evritec.component.core.R.id.tv_content);
                    if (tvContent2 != null) {
                        id = R.id.tv_date;
                        TextView tvDate2 = (TextView) rootView.findViewById(R.id.tv_date);
                        if (tvDate2 != null) {
                            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_desc;
                            TextView tvDesc2 = (TextView) rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_desc);
                            if (tvDesc2 != null) {
                                id = R.id.tv_new_content;
                                TextView tvNewContent2 = (TextView) rootView.findViewById(R.id.tv_new_content);
                                if (tvNewContent2 != null) {
                                    id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_user_name;
                                    TextView tvUserName2 = (TextView) rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_user_name);
                                    if (tvUserName2 != null) {
                                        id = R.id.vg_content;
                                        // vg_content must resolve to a FrameLayout. Any other type
                                        // throws ClassCastException rather than the missing-view
                                        // exception.
                                        FrameLayout vgContent2 = (FrameLayout) rootView.findViewById(R.id.vg_content);
                                        if (vgContent2 != null) {
                                            // Reached only after all nine lookups succeed. A root
                                            // that is not a ConstraintLayout fails this cast.
                                            return new ItemDtMsgNewStyleBinding((ConstraintLayout) rootView, ivContent22, ivNewPhoto2, ivUserHeader2, tvContent2, tvDate2, tvDesc2, tvNewContent2, tvUserName2, vgContent2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses getResourceName of the last ID tried, which is always the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
