/*
 * Second profile step: the user picks a gender and a birthday, and the next button submits them
 * together with the nickname and avatar saved in step one. The selected gender lives in the male
 * flag. Tapping cl_gender_sel flips the flag and plays an animation that shrinks a point view,
 * slides it between 0 and slideDistance, grows it back and swaps the gender icon and label.
 * userInfo collects the request fields and starts with a default birthday. When onFlagUpdated
 * reports success, the profile is marked complete, all activities are closed and MainActivity
 * opens.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityUserStepTwoBinding;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.meta.RuntimeTypeMarker;
import app.common.session.UserPrefsKt;
import app.common.util.DatePickerUtils;
import app.common.util.DateUtils;
import app.device.DensityUtil;
import app.presenter.StationOrderPresenter;
import app.view.SwitchFlagCallback;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jess.arms.integration.AppManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * 用户信息设置页面
 */
@RuntimeTypeMarker
public class UserStepTwoActivity extends BaseActivity<ActivityUserStepTwoBinding, StationOrderPresenter>  implements View.OnClickListener, SwitchFlagCallback {
    /**
     * Request body for submitOrder, holding birthday in epoch milliseconds, gender as 1 or 2,
     * nickName and icon.
     */
    private JSONObject userInfo = new JSONObject();
    @BindView(com.evritec.orangerabbitplanet.R.id.female_tv)
    TextView femaleTv;
    @BindView(com.evritec.orangerabbitplanet.R.id.male_tv)
    TextView maleTv;
    @BindView(R.id.birth_tv)
    TextView birthTv;
    @BindView(com.evritec.orangerabbitplanet.R.id.next_btn)
    TextView nextBtn;
    /**
     * 动画效果
     */
    @BindView(R.id.fl_point)
    View fl_point;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.iv_man)
    View iv_man;
    @BindView(R.id.iv_female)
    View iv_female;
    @BindView(R.id.cl_gender_sel)
    View cl_gender_sel;

    //滚动距离
    private int slideDistance = 0;
    /**
     * True for male and false for female. It also sets where the point ends up: translationX 0 for
     * male and slideDistance for female.
     */
    private boolean male = true;

    /**
     * Animates towards the state already stored in male, so callers must flip male before calling.
     * All five animators start together in one AnimatorSet, and their delays form a timeline:
     * shrink from 0 to 200 ms, slide from 300 to 600 ms, grow back from 500 to 700 ms. For
     * example, switching to female slides fl_point from 0 to slideDistance.
     */
    private void playGenderSwitchAnimation() {
        int start = male ? slideDistance : 0;
        int target = male ? 0 : slideDistance;

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(fl_point, "scaleX", 1f, 0.4f).setDuration(200);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(fl_point, "scaleY", 1f, 0.4f).setDuration(200);

        // When the shrink starts, the icon of the gender being left is hidden, and the label is
        // hidden when the shrink ends, so neither old value shows during the slide.
        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (male) {
                    iv_female.setVisibility(View.GONE);
                } else {
                    iv_man.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tv_gender.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(fl_point, "scaleX", 0.5f, 1.0f).setDuration(200);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(fl_point, "scaleY", 0.5f, 1.0f).setDuration(200);
        animator3.setStartDelay(500L);
        animator4.setStartDelay(500L);

        // At the end of the grow-back, around 700 ms, the icon for the new gender is shown and the
        // other one hidden.
        animator4.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                if (male) {
                    iv_man.setVisibility(View.VISIBLE);
                    iv_female.setVisibility(View.GONE);
                } else {
                    iv_man.setVisibility(View.GONE);
                    iv_female.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        ObjectAnimator animator5 = ObjectAnimator.ofFloat(fl_point, "translationX", start, target).setDuration(300);
        animator5.setStartDelay(300L);


        // The label gets the new gender's text and reappears only after the slide finishes.
        animator5.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (male) {
                    tv_gender.setText("男");
                } else {
                    tv_gender.setText("女");
                }

                tv_gender.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        AnimatorSet set = new AnimatorSet();
        // Re-enables the gender toggle that onClick disabled, so a new switch cannot start while
        // this one is still running.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                cl_gender_sel.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set
                .play(animator1).with(animator2).with(animator5).with(animator3).with(animator4);
        set.start();
    }

    private void setNextButtonEnabled(boolean enabled) {
        nextBtn.setSelected(enabled);
        nextBtn.setClickable(enabled);
    }

    /**
     * Sets the icons and label straight to the current gender without animation; used when the
     * starting state is male.
     */
    private void showGenderState() {
        if (male) {
            iv_man.setVisibility(View.VISIBLE);
            iv_female.setVisibility(View.GONE);
            tv_gender.setText("男");
        } else {
            iv_man.setVisibility(View.GONE);
            iv_female.setVisibility(View.VISIBLE);
            tv_gender.setText("女");
        }
    }


    @Override
    public void initAdapter() {
        super.initAdapter();
        try {
            // A fixed default birthday, parsed in the device's default time zone and stored in
            // milliseconds, so a submit made without the picker still carries a birthday.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = format.parse("2002-01-01");
            userInfo.put("birthday", date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Converts 65 dp to pixels for this screen; until this runs, slideDistance is 0 and the
        // slide would not move the point.
        slideDistance = DensityUtil.Companion.dpToPx(this, 65);
    }

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        // A saved gender of "1" means male and "2" means female; any other value falls back to
        // male. The next button is enabled right away because every field already has a value.
        if (UserPrefsKt.getGender().equals("1")) {
            male = true;
        } else if (UserPrefsKt.getGender().equals("2")) {
            male = false;
        } else {
            male = true; //默认选中 男
        }
        setNextButtonEnabled(true);
        if (male) {
            showGenderState();
        } else {
            // Female is reached by running the switch animation, which moves the point to
            // slideDistance; male needs only the static state.
            playGenderSwitchAnimation();
        }
    }

    /**
     * On success, marks the profile complete, closes every activity through AppManager.killAll and
     * opens MainActivity. On failure it only dismisses the loading view.
     */
    @Override
    public void onFlagUpdated(Boolean flag) {
        this.onActionCompleted();
        if (flag) {
            UserPrefsKt.setCompleteInfo("1");
            AppManager.getAppManager().killAll();
            navigateTo(MainActivity.class, null);
        }
    }

    @Override
    public TitleStyle getTitleStyle() {
        return TitleStyle.TransparentLighter;
    }

    @Override
    public Boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void resetToolbarTitle() {

    }

    @Override
    @OnClick({com.evritec.orangerabbitplanet.R.id.female_tv, com.evritec.orangerabbitplanet.R.id.male_tv, R.id.birth_tv, com.evritec.orangerabbitplanet.R.id.next_btn, R.id.cl_gender_sel})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.evritec.orangerabbitplanet.R.id.next_btn:
                // Gender is written as 1 for male and 2 for female, the same codes read from
                // preferences. The nickname and avatar come from what step one saved, not from
                // fields on this screen.
                if (male) {
                    userInfo.put("gender", 1);
                } else {
                    userInfo.put("gender", 2);
                }
                userInfo.put("nickName", UserPrefsKt.getNickname());
                userInfo.put("icon", UserPrefsKt.getHeaderUrl());

                presenter.submitOrder(userInfo);
                showDefaultLoading();
                break;
            case R.id.birth_tv:
                // The chosen date replaces the default birthday in userInfo and is shown using
                // DateUtils.DATE_PATTERN.
                DatePickerUtils.createDatePicker(this, "选择生日", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                                birthTv.setText(DateUtils.formatDate(date.getTime(), DateUtils.DATE_PATTERN));
                                userInfo.put("birthday", date.getTime());

                    }
                }).show();
                break;
            case R.id.cl_gender_sel:
                // The toggle is disabled first and re-enabled only by the animator set's end
                // listener, so quick repeat taps cannot overlap animations.
                cl_gender_sel.setEnabled(false);
                male = !male;
                playGenderSwitchAnimation();
                break;
        }
    }
}
