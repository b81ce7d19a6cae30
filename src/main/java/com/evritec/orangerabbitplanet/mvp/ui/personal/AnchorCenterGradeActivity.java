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

import app.common.image.ImageLoader;
import app.presenter.AnchorPresenter;
import app.view.PrivilegeCallback;

/**
 * The anchor's grade: its name and icon, the progress through the grade and what is left to the next one, and the
 * grade's privileges (up to three shown; a slot without one reads "未开放").
 */
public class AnchorCenterGradeActivity extends BaseActivity<ActivityAnchorGradeBinding, AnchorPresenter> implements View.OnClickListener, PrivilegeCallback {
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
        titleView.setText("主播等级");
        setSupportActionBar(toolbar);
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadAnchorInfo();
        presenter.loadPrivilege();
    }

    @Override
    public void onClick(View view) {
        navigateTo(HelpActivity.class, null);
    }

    @Override
    public void onAnchorGradeLoaded(AnchorGradeBean bean) {
        gradeNameTv.setText(bean.getGradeName());
        ImageLoader.loadCenterCrop(this, bean.getInteractionIcon(), gradeIconImg);
        seekBar.setMax((float) bean.getThisInteractionGradeEnd());
        seekBar.setProgress((float) bean.getInteraction());
        experienceTipTv.setText("距离下一等级还差" + (long) bean.getToEndInteraction() + "互动值");
    }

    @Override
    public void onPrivilegesLoaded(List<PrivilegeBean> list) {
        ImageView[] icons = {indexImg1, indexImg2, indexImg3};
        TextView[] names = {gradePrivilegeTv, moreAdministratorTv, moreTv};
        TextView[] states = {gradeFunctionTv, secondGradeFunction, notOpenTv};
        for (int i = 0; i < icons.length; i++) {
            boolean open = list != null && i < list.size();
            if (open) {
                names[i].setText(list.get(i).getName());
                ImageLoader.loadCenterCrop(this, list.get(i).getIcon(), icons[i]);
            }
            states[i].setText(open ? "已开放" : "未开放");
        }
    }
}
