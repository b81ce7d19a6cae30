/*
 * Gives UpdateVoiceActivity click handling on three views: the start image, the voice animation
 * view and the right toolbar view. Each gets a debounced listener that calls the activity's
 * onClick, which tells them apart by id. No activity fields are assigned, so unbind only detaches
 * these listeners and drops the stored references, throwing if it has already run.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public final class UpdateVoiceActivity_ViewBinding implements Unbinder {
    public UpdateVoiceActivity target;

    /**
     * Stored so unbind can find the views whose listeners it must remove.
     */
    public View startView;
    public View voiceAnimationView;
    public View rightView;

    public UpdateVoiceActivity_ViewBinding(final UpdateVoiceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.start_img, "method 'onClick'");
        startView = view;
        // A second click delivered before the first has been handled is ignored, so onClick sees
        // one call per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_animation_view, "method 'onClick'");
        voiceAnimationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.right_tv, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateVoiceActivity target = this.target;
        // target doubles as the released flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        startView.setOnClickListener(null);
        startView = null;
        voiceAnimationView.setOnClickListener(null);
        voiceAnimationView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
