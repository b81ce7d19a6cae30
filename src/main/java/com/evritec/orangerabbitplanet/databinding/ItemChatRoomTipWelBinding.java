/*
 * Gives typed access to the tip row held in a LinearLayout root: two images, charm_img and
 * wealth_img, and two texts, tv01 and tv02. inflate loads R.layout.item_chat_room_tip_wel and
 * calls bind. bind looks up the children in a fixed order and only then casts the root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomTipWelBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView charmImg;

    public final TextView tv01;

    public final TextView tv02;

    public final ImageView wealthImg;

    public final LinearLayout welContainer;

    private ItemChatRoomTipWelBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.charmImg = imageView;
        this.tv01 = textView;
        this.tv02 = textView2;
        this.wealthImg = imageView2;
        this.welContainer = linearLayout2;
    }

    public static ItemChatRoomTipWelBinding bind(View view) {
        // The lookup order is charm_img, tv01, tv02, wealth_img, and i keeps the current id; e.g.
        // a layout missing both tv02 and wealth_img reports tv02.
        int i = R.id.charm_img;
        ImageView imageView = (ImageView) view.findViewById(R.id.charm_img);
        if (imageView != null) {
            i = R.id.tv01;
            TextView textView = (TextView) view.findViewById(R.id.tv01);
            if (textView != null) {
                i = R.id.tv02;
                TextView textView2 = (TextView) view.findViewById(R.id.tv02);
                if (textView2 != null) {
                    i = R.id.wealth_img;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.wealth_img);
                    if (imageView2 != null) {
                        // The root cast comes last, so a missing child is reported before a wrong
                        // root type could throw ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) view;
                        // welContainer receives the root again, so it equals getRoot().
                        return new ItemChatRoomTipWelBinding(linearLayout, imageView, textView, textView2, imageView2, linearLayout);
                    }
                }
            }
        }
        // Reached only when a nested lookup failed; the remaining children are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemChatRoomTipWelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChatRoomTipWelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; when z is true, attaching happens through addView, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_chat_room_tip_wel, viewGroup, false);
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
