/*
 * Holds typed references to a conversation row: avatar, name, last message, date, unread count, a
 * system-message text, an animated image view and a divider. inflate feeds bind, and bind fills
 * every field or throws. The contentLayout field is the root itself rather than a separate child.
 * Views are looked up in a fixed order, and the first missing one ends the chain with an
 * exception.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemConversationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Refers to the same object as rootView. bind assigns the cast root here instead of looking up
     * an ID, so both fields always point to one view.
     */
    public final ConstraintLayout contentLayout;
    public final TextView dateTv;
    public final RoundImageView headImg;
    public final TextView lastMsgTv;
    public final AwesomeImageView svgaImg;
    public final TextView tvSysMsg;
    public final TextView unreadNumTv;
    public final TextView usernameTv;
    public final View vLine;

    private ItemConversationBinding(ConstraintLayout rootView2, ConstraintLayout contentLayout2, TextView dateTv2, RoundImageView headImg2, TextView lastMsgTv2, AwesomeImageView svgaImg2, TextView tvSysMsg2, TextView unreadNumTv2, TextView usernameTv2, View vLine2) {
        this.rootView = rootView2;
        this.contentLayout = contentLayout2;
        this.dateTv = dateTv2;
        this.headImg = headImg2;
        this.lastMsgTv = lastMsgTv2;
        this.svgaImg = svgaImg2;
        this.tvSysMsg = tvSysMsg2;
        this.unreadNumTv = unreadNumTv2;
        this.usernameTv = usernameTv2;
        this.vLine = vLine2;
    }

    public static ItemConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and added manually only when attachToParent is true. A null
     * parent is valid only together with false.
     */
    public static ItemConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemConversationBinding bind(View rootView) {
        // The root itself serves as contentLayout, so no lookup is done. A root that is not a
        // ConstraintLayout throws ClassCastException here, before any child is checked.
        ConstraintLayout contentLayout2 = (ConstraintLayout) rootView;
        // id follows the lookup chain so the exception names the first missing child. For example,
        // if date_tv, head_img and last_msg_tv are found but svga_img is not, id is svga_img when
        // the throw runs.
        int id = R.id.date_tv;
        TextView dateTv2 = (TextView) rootView.findViewById(R.id.date_tv);
        if (dateTv2 != null) {
            id = R.id.head_img;
            RoundImageView headImg2 = (RoundImageView) rootView.findViewById(R.id.head_img);
            if (headImg2 != null) {
                id = R.id.last_msg_tv;
                TextView lastMsgTv2 = (TextView) rootView.findViewById(R.id.last_msg_tv);
                if (lastMsgTv2 != null) {
                    id = R.id.svga_img;
                    // The view found under svga_img must be an AwesomeImageView, or this cast
                    // throws ClassCastException instead of the missing-view exception.
                    AwesomeImageView svgaImg2 = (AwesomeImageView) rootView.findViewById(R.id.svga_img);
                    if (svgaImg2 != null) {
                        id = R.id.tv_sys_msg;
                        TextView tvSysMsg2 = (TextView) rootView.findViewById(R.id.tv_sys_msg);
                        if (tvSysMsg2 != null) {
                            id = R.id.unread_num_tv;
                            TextView unreadNumTv2 = (TextView) rootView.findViewById(R.id.unread_num_tv);
                            if (unreadNumTv2 != null) {
                                id = R.id.username_tv;
                                TextView usernameTv2 = (TextView) rootView.findViewById(R.id.username_tv);
                                if (usernameTv2 != null) {
                                    id = R.id.v_line;
                                    View vLine2 = rootView.findViewById(R.id.v_line);
                                    if (vLine2 != null) {
                                        // Reached only when all eight lookups succeed. rootView
                                        // and contentLayout receive the same instance.
                                        return new ItemConversationBinding((ConstraintLayout) rootView, contentLayout2, dateTv2, headImg2, lastMsgTv2, svgaImg2, tvSysMsg2, unreadNumTv2, usernameTv2, vLine2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for a missing child. getResourceName turns the last ID tried into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
