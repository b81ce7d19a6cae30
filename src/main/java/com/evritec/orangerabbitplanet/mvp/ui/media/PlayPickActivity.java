package com.evritec.orangerabbitplanet.mvp.ui.media;

import androidx.core.view.ViewCompat;

import com.evritec.component.core.model.entity.DynamicFile;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityPlayPickBinding;

import app.mvp.base.BasePresenter2;

/**
 * Plays a dynamic's video ("jump_data") full screen; the player is the shared element "IMG_TRANSITION".
 */
public class PlayPickActivity extends BaseActivity<ActivityPlayPickBinding, BasePresenter2> {

    @Override
    public void initIntentData() {
        DynamicFile file = (DynamicFile) getIntent().getSerializableExtra("jump_data");
        ViewCompat.setTransitionName(binding.videoPlayer, "IMG_TRANSITION");
        binding.videoPlayer.setUp(file.getUrl(), true, "");
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        binding.videoPlayer.onVideoRelease();
        super.onDestroy();
    }
}
