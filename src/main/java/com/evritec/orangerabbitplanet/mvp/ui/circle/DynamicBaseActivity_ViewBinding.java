/*
 * Binds the expression image and the picture menu of DynamicBaseActivity and sends both clicks to
 * the activity's onClick(View). unbind reverses this once, using a null target as its cleared
 * flag.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class DynamicBaseActivity_ViewBinding implements Unbinder {
    public DynamicBaseActivity target;
    public View expressionImgView;
    public View menuPictureView;

    public DynamicBaseActivity_ViewBinding(final DynamicBaseActivity target, View source) {
        this.target = target;
        View expressionImg = Utils.findRequiredView(source, R.id.expression_img, "method 'onClick'");
        this.expressionImgView = expressionImg;
        // The listener is debounced, so repeated taps that arrive before it re-enables itself
        // reach onClick only once.
        expressionImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view is looked up through com.evritec.orangerabbitplanet.R rather than the imported
        // spacetime R, and findRequiredView throws if it is missing.
        View menuPicture = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.menu_picture, "method 'onClick'");
        this.menuPictureView = menuPicture;
        menuPicture.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // target serves as the bound flag: it is non-null after construction and null after the
        // first unbind, so a repeat call throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.expressionImgView.setOnClickListener(null);
        this.expressionImgView = null;
        this.menuPictureView.setOnClickListener(null);
        this.menuPictureView = null;
    }
}
