/*
 * Attaches click handling for the profile-editing screen. The voice, birthday, avatar, tag and
 * gender views each get a debounced listener that forwards to the activity's one onClick, which
 * must tell them apart by view id. No fields of the activity are assigned here, so unbind only has
 * to detach the five listeners and drop its own references. Each required lookup fails at
 * construction if its id is missing from the inflated layout.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public final class EditMyUserInfoActivity_ViewBinding implements Unbinder {
    public EditMyUserInfoActivity target;

    /**
     * These five references exist only so unbind can reach the same views whose listeners the
     * constructor set.
     */
    public View updateVoiceView;
    public View birthView;
    public View changeAvatarView;
    public View tagView;
    public View genderSelView;

    public EditMyUserInfoActivity_ViewBinding(final EditMyUserInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.update_voice_layout, "method 'onClick'");
        updateVoiceView = view;
        // Debouncing lets one click through and ignores another delivered before it has been
        // handled, so a double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.birth_tv, "method 'onClick'");
        birthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_change_avatar, "method 'onClick'");
        changeAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_layout, "method 'onClick'");
        tagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.cl_gender_sel, "method 'onClick'");
        genderSelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditMyUserInfoActivity target = this.target;
        // Fails if unbind already ran, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing each listener drops the view's reference back to the activity before the field
        // itself is cleared.
        updateVoiceView.setOnClickListener(null);
        updateVoiceView = null;
        birthView.setOnClickListener(null);
        birthView = null;
        changeAvatarView.setOnClickListener(null);
        changeAvatarView = null;
        tagView.setOnClickListener(null);
        tagView = null;
        genderSelView.setOnClickListener(null);
        genderSelView = null;
    }
}
