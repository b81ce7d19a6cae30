/*
 * Binds UserStepOneActivity's views in ButterKnife style. The constructor finds each required view
 * by id, casts it and assigns it to the activity's field. Clicks on the head, clear and next views
 * go through a DebouncingOnClickListener to the activity's onClick. unbind undoes all of this and
 * may run only once; after it, the bound fields are null.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class UserStepOneActivity_ViewBinding implements Unbinder {
    private UserStepOneActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * fields have been nulled.
     */
    private View viewHeadImg;
    private View viewClearImg;
    private View viewNextBtn;

    public UserStepOneActivity_ViewBinding(final UserStepOneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks the id, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onClick'");
        target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
        viewHeadImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.nicknameEdt = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.nickname_edt, "field 'nicknameEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_img, "field 'clearImg' and method 'onClick'");
        target.clearImg = Utils.castView(view, R.id.clear_img, "field 'clearImg'", ImageView.class);
        viewClearImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.next_btn, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(view, com.evritec.orangerabbitplanet.R.id.next_btn, "field 'nextBtn'", TextView.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // refreshImg gets no click listener here, because the activity installs its own touch
        // listener on it.
        target.refreshImg = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.refresh_img, "field 'refreshImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserStepOneActivity target = this.target;
        // A second call throws, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headImg = null;
        target.nicknameEdt = null;
        target.clearImg = null;
        target.nextBtn = null;
        target.refreshImg = null;

        viewHeadImg.setOnClickListener(null);
        viewHeadImg = null;
        viewClearImg.setOnClickListener(null);
        viewClearImg = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
    }
}
