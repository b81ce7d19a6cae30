/*
 * Binds the recycler into SetChatBackgroundActivity and routes the toolbar's right_tv click to its
 * onClick through a debouncing listener. unbind clears both.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class SetChatBackgroundActivity_ViewBinding implements Unbinder {
    public SetChatBackgroundActivity target;

    /**
     * Kept only so unbind can remove the save button's click listener.
     */
    public View rightView;

    public SetChatBackgroundActivity_ViewBinding(final SetChatBackgroundActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        View right_tv = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
        rightView = right_tv;
        right_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetChatBackgroundActivity target = this.target;
        // A second unbind throws instead of clearing twice. The local copy lets the recycler field
        // be nulled after target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;

        rightView.setOnClickListener(null);
        rightView = null;
    }
}
