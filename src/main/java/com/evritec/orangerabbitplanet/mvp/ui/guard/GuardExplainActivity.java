/*
 * Shows the guard explanation screen with a fixed toolbar title and a back control that closes the
 * screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.guard;

import android.view.View;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityGuardExplainBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.mvp.base.BasePresenter2;

public class GuardExplainActivity extends BaseActivity<ActivityGuardExplainBinding, BasePresenter2> {
    private void goBack(View view){
        finish();
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        this.titleView.setText("什么是守护");
        // The back view is looked up in the toolbar after super.resetToolbarTitle(), and tapping
        // it only calls finish().
        toolbar.findViewById(R.id.tv_back).setOnClickListener(view -> goBack(view));
    }
}
