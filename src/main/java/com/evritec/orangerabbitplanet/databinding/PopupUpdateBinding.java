/*
 * Gives typed access to the six child views of the popup_update layout: two ImageViews, three
 * TextViews and a Button under a ConstraintLayout root. bind checks them one after another and
 * constructs the instance only after all six are found; otherwise it throws. The inflate overloads
 * inflate the layout and then call bind. Some ids come from the imported R class and some from the
 * fully qualified one, and all are searched in the same view tree.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class PopupUpdateBinding implements ViewBinding {
    public final ImageView closeImg;
    private final ConstraintLayout rootView;
    public final ImageView tagImg;
    public final TextView tvNew;
    public final TextView tvVersion;
    public final Button updateBtn;
    public final TextView updateIndexTv;

    private PopupUpdateBinding(ConstraintLayout rootView, ImageView closeImg, ImageView tagImg, TextView tvNew, TextView tvVersion, Button updateBtn, TextView updateIndexTv) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.tagImg = tagImg;
        this.tvNew = tvNew;
        this.tvVersion = tvVersion;
        this.updateBtn = updateBtn;
        this.updateIndexTv = updateIndexTv;
    }

    /**
     * The id variable tracks progress through the chain. If close_img and tag_img resolve but
     * tv_new does not, the throw below reports tv_new, and tv_version, update_btn and
     * update_index_tv are never queried.
     */
    public static PopupUpdateBinding bind(View view) {
        int id = R.id.close_img;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = com.evritec.orangerabbitplanet.R.id.tag_img;
            ImageView imageView2 = (ImageView) view.findViewById(id);
            if (imageView2 != null) {
                id = com.evritec.orangerabbitplanet.R.id.tv_new;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = R.id.tv_version;
                    TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        id = R.id.update_btn;
                        Button button = (Button) view.findViewById(id);
                        if (button != null) {
                            id = R.id.update_index_tv;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                // Constructor arguments follow lookup order, and the root cast
                                // requires a ConstraintLayout.
                                return new PopupUpdateBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2, button, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PopupUpdateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupUpdateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is set, the view is added to the
        // parent explicitly before binding.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_update, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
