/*
 * Anchor grade screen: loadData asks the injected AnchorPresenter for the anchor info and the
 * privileges, and the two PrivilegeCallback methods write the answers into public view fields. The
 * grade callback sets the name, icon, progress bar and tip; the privilege callback joins the
 * privilege names into one line.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritec.component.core.model.entity.AnchorGradeBean;
import com.evritec.component.core.model.entity.PrivilegeBean;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityAnchorGradeBinding;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.List;

import app.common.image.GlideImageLoader;
import app.presenter.AnchorPresenter;
import app.view.PrivilegeCallback;

/**
 * Anchor grade: the current grade, progress to the next one and the grade's privileges. Views are
 * bound by AnchorCenterGradeActivity_ViewBinding.
 */
public class AnchorCenterGradeActivity extends BaseActivity<ActivityAnchorGradeBinding, AnchorPresenter> implements PrivilegeCallback {

    /**
     * These views are not assigned in this class; the ones each callback touches must be set
     * before it runs, or it throws NullPointerException.
     */
    public IndicatorSeekBar seekBar;
    public ImageView gradeIconImg;
    public TextView gradeNameTv;
    public TextView experienceTipTv;
    public ImageView indexImg1;
    public TextView gradePrivilegeTv;
    public TextView gradeFunctionTv;
    public ImageView indexImg2;
    public TextView moreAdministratorTv;
    public TextView secondGradeFunction;
    public ImageView indexImg3;
    public TextView moreTv;
    public TextView notOpenTv;

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        if (titleView != null) titleView.setText("主播等级");
        View back = findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back);
        if (back != null) back.setOnClickListener(v -> finish());
    }

    @Override
    public void loadData() {
        presenter.loadAnchorInfo();
        presenter.loadPrivilege();
    }

    /**
     * Shows the same upgrade tip whichever view was tapped.
     */
    public void onClick(View view) {
        showToast("互动值达到本级上限即升至下一等级");
    }

    @Override
    public void onAnchorGradeLoaded(AnchorGradeBean bean) {
        gradeNameTv.setText(bean.getGradeName());
        GlideImageLoader.Companion.getInstance().loadAny(this, gradeIconImg, bean.getInteractionIcon());
        // The bar's range is the current grade's interaction end: an end of 1000 with interaction
        // 650 fills 65% of it. The remaining amount in the tip is shown as getToEndInteraction
        // gives it, not computed here.
        seekBar.setMax((float) bean.getThisInteractionGradeEnd());
        seekBar.setProgress((float) bean.getInteraction());
        experienceTipTv.setText("距离下一等级还需" + bean.getToEndInteraction() + "互动值");
    }

    @Override
    public void onPrivilegesLoaded(List<PrivilegeBean> list) {
        // Names are joined with '、' between them and none before the first: [A, B, C] gives
        // "A、B、C", and an empty list clears the text.
        StringBuilder names = new StringBuilder();
        for (PrivilegeBean bean : list) {
            if (names.length() > 0) names.append('、');
            names.append(bean.getName());
        }
        gradePrivilegeTv.setText(names);
    }
}
