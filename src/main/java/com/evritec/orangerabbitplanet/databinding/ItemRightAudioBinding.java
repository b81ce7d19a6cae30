/*
 * Caches the two children of the item_right_audio layout, an AudioPlayerNimRightView under
 * content_tv and a RoundedImageView under head_img, and keeps the ConstraintLayout root privately
 * for getRoot. Both inflate overloads end in bind, which can also bind a view inflated elsewhere.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;
import com.evritec.orangerabbitplanet.mvp.widget.voice.AudioPlayerNimRightView;

public final class ItemRightAudioBinding implements ViewBinding {
    public final AudioPlayerNimRightView contentTv;
    public final RoundedImageView headImg;
    private final ConstraintLayout rootView;

    private ItemRightAudioBinding(ConstraintLayout rootView, AudioPlayerNimRightView contentTv, RoundedImageView headImg) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.headImg = headImg;
    }

    public static ItemRightAudioBinding bind(View view) {
        // content_tv comes from the com.evritec.component.core R class and head_img from the
        // spacetime R class. id holds whichever lookup is pending, so if content_tv exists but
        // head_img does not, the throw names head_img.
        int id = R.id.content_tv;
        AudioPlayerNimRightView contentTv = (AudioPlayerNimRightView) view.findViewById(R.id.content_tv);
        if (contentTv != null) {
            id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
            RoundedImageView headImg = (RoundedImageView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
            if (headImg != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type.
                return new ItemRightAudioBinding((ConstraintLayout) view, contentTv, headImg);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRightAudioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRightAudioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z attaches the view only when true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_audio, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
