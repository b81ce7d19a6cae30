/*
 * Wraps an inflated chat-room text row so callers get typed references to its root
 * ConstraintLayout and six child views instead of repeated findViewById calls. The inflate
 * overloads load R.layout.item_chat_room_text and pass the view to bind. bind looks up each child,
 * fails on the first missing one, and builds the instance through the private constructor. The
 * fields are final and set once, so a binding always refers to the view tree it was bound to.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomTextBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView atTv;

    public final ConstraintLayout contentLayout;

    public final TextView contentTv;

    public final ImageView headFrameImg;

    public final RoundImageView headImg;

    public final ImageView headRoleImg;

    public final LinearLayout textLayout;

    private ItemChatRoomTextBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, TextView textView2, ImageView imageView, RoundImageView roundImageView, ImageView imageView2, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.atTv = textView;
        this.contentLayout = constraintLayout2;
        this.contentTv = textView2;
        this.headFrameImg = imageView;
        this.headImg = roundImageView;
        this.headRoleImg = imageView2;
        this.textLayout = linearLayout;
    }

    public static ItemChatRoomTextBinding bind(View view) {
        // i always holds the id being looked up, so on failure the exception names the first
        // missing child; e.g. if head_img is absent, the message ends with head_img's resource
        // name and head_role_img is never checked.
        int i = R.id.at_tv;
        TextView textView = (TextView) view.findViewById(R.id.at_tv);
        if (textView != null) {
            // The root is cast only after at_tv is found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // This id comes from com.evritec.component.core.R, not this app's R, so the
            // layout must use that same id.
            i = com.evritec.component.core.R.id.content_tv;
            TextView textView2 = (TextView) view.findViewById(com.evritec.component.core.R.id.content_tv);
            if (textView2 != null) {
                i = R.id.head_frame_img;
                ImageView imageView = (ImageView) view.findViewById(R.id.head_frame_img);
                if (imageView != null) {
                    // This id comes from com.evritec.orangerabbitplanet.spacetime.R.
                    i = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
                    RoundImageView roundImageView = (RoundImageView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
                    if (roundImageView != null) {
                        i = R.id.head_role_img;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.head_role_img);
                        if (imageView2 != null) {
                            i = R.id.text_layout;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.text_layout);
                            if (linearLayout != null) {
                                // The root is passed twice, so contentLayout and rootView are the
                                // same object.
                                return new ItemChatRoomTextBinding(constraintLayout, textView, constraintLayout, textView2, imageView, roundImageView, imageView2, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null, so no partly filled binding
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemChatRoomTextBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with no parent means the root's layout_ attributes have nothing to resolve
        // against and are ignored.
        return inflate(layoutInflater, null, false);
    }

    public static ItemChatRoomTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root gets LayoutParams that match it; attachToRoot is
        // always false, so inflate returns the row's own root rather than the parent, and bind
        // receives that root.
        View inflate = layoutInflater.inflate(R.layout.item_chat_room_text, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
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
