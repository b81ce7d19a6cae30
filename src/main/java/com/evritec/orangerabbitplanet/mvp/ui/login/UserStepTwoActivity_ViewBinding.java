/*
 * Binds UserStepTwoActivity's views in ButterKnife style. The constructor finds each required view
 * by id and stores it in the activity's field. The female, male, birth, next and gender-selector
 * views each get a DebouncingOnClickListener that forwards to the activity's onClick. Those
 * clickable views are also kept here so unbind can clear their listeners. unbind nulls every bound
 * field of the activity and may run only once.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class UserStepTwoActivity_ViewBinding implements Unbinder {
    private UserStepTwoActivity target;

    /**
     * One field per view that received a click listener; fl_point, tv_gender, iv_man and iv_female
     * get no listener and are not kept.
     */
    private View viewFemaleTv;
    private View viewMaleTv;
    private View viewBirthTv;
    private View viewNextBtn;
    private View viewGenderSel;

    public UserStepTwoActivity_ViewBinding(final UserStepTwoActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once, cast for its typed field and remembered for
        // unbind before its listener is set.
        view = Utils.findRequiredView(source, R.id.female_tv, "field 'femaleTv' and method 'onClick'");
        target.femaleTv = Utils.castView(view, R.id.female_tv, "field 'femaleTv'", TextView.class);
        viewFemaleTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.male_tv, "field 'maleTv' and method 'onClick'");
        target.maleTv = Utils.castView(view, R.id.male_tv, "field 'maleTv'", TextView.class);
        viewMaleTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The ids come from two R classes. Each must be the same resource the activity's @BindView
        // and @OnClick use, or v.getId() would not match the switch cases in onClick.
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.birth_tv, "field 'birthTv' and method 'onClick'");
        target.birthTv = Utils.castView(view, com.evritec.orangerabbitplanet.spacetime.R.id.birth_tv, "field 'birthTv'", TextView.class);
        viewBirthTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These views are bound as plain View, since the activity changes only their visibility,
        // scale and translation.
        target.fl_point = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.fl_point, "field 'fl_point'");
        target.tv_gender = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.spacetime.R.id.tv_gender, "field 'tv_gender'", TextView.class);
        target.iv_man = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.iv_man, "field 'iv_man'");
        target.iv_female = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.iv_female, "field 'iv_female'");
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.cl_gender_sel, "field 'cl_gender_sel' and method 'onClick'");
        // The gender selector is stored as a plain View, both in the activity field and for
        // listener removal.
        target.cl_gender_sel = view;
        viewGenderSel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UserStepTwoActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.femaleTv = null;
        target.maleTv = null;
        target.birthTv = null;
        target.nextBtn = null;
        target.fl_point = null;
        target.tv_gender = null;
        target.iv_man = null;
        target.iv_female = null;
        target.cl_gender_sel = null;

        // Listeners are removed so the views no longer reach the activity through them.
        viewFemaleTv.setOnClickListener(null);
        viewFemaleTv = null;
        viewMaleTv.setOnClickListener(null);
        viewMaleTv = null;
        viewBirthTv.setOnClickListener(null);
        viewBirthTv = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewGenderSel.setOnClickListener(null);
        viewGenderSel = null;
    }
}
