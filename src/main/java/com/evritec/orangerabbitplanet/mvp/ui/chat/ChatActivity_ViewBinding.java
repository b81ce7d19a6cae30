/*
 * Wires the chat screen's two clickable views, the right image and the SVGA title, to
 * ChatActivity.onClick through debouncing listeners, and undoes that wiring on unbind. The
 * constructor looks each view up in the source view and keeps it in a field, so unbind can detach
 * its listener later.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class ChatActivity_ViewBinding implements Unbinder {
    public ChatActivity target;

    public View rightImgView;

    public View svgaTitleView;

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.right_img, "method 'onClick'");
        rightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.svga_title, "method 'onClick'");
        svgaTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once. A second call finds target null and throws instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rightImgView.setOnClickListener(null);
        rightImgView = null;
        svgaTitleView.setOnClickListener(null);
        svgaTitleView = null;
    }
}
